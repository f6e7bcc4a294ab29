package entity;

import java.io.Serializable;

/**
 * Maps an address string to coordinates. Plain and degree pairs are both stored as text.
 */
public class M024_MANUAL_COORDINATE implements Serializable  {		// Table 住所座標 
	private static final long serialVersionUID = 1L;
	public String JUSHO = "";		// 住所
	public String LAT = "";		// 緯度
	public String LNG = "";		// 経度
	public String DEGREE_LAT = "";		// 緯度(degree)
	public String DEGREE_LNG = "";		// 経度(degree)
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時
}

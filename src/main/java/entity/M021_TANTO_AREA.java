package entity;

import java.io.Serializable;

/**
 * Coordinate points keyed by ID. LAT and LNG are text.
 */
public class M021_TANTO_AREA implements Serializable  {		// Table エリア座標 
	private static final long serialVersionUID = 1L;
	public String ID = "";		//ID
	public String LAT = "";		//緯度
	public String LNG = "";		//経度
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Link rows between M009_CAR_MST and M004_HAISO_KYOTEN_MST by their ID columns.
 */
public class M006_HAISO_KYOTEN_CAR_MST implements Serializable  {		// Table 配送拠点Carマスタ
	private static final long serialVersionUID = 1L;
	public String CAR_ID = "";		//CAR_ID
	public String HAISO_KYOTEN_ID = "";		//配送拠点ID
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Position rows per SHAIN_ID. LAT and LNG are text.
 */
public class T007_DRIVER_GPS_INFO implements Serializable  {		// Table 携帯端末GPS管理 
	private static final long serialVersionUID = 1L;
	public String SHAIN_ID = "";		//社員ID
	public String LAT = "";		//緯度
	public String LNG = "";		//経度
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

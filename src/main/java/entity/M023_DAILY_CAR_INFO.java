package entity;

import java.io.Serializable;

/**
 * A car's driver and drive hours for one TARGET_DATE, kept as text.
 */
public class M023_DAILY_CAR_INFO implements Serializable  {		// Table 日次CAR情報 
	private static final long serialVersionUID = 1L;
	public String CAR_ID = "";		//CAR ID
	public String TARGET_DATE = "";		//対象日
	public String DRIVER_SHAIN_ID = "";		//ドライバー社員ID
	public String DRIVE_TIME_FROM = "";		//運転時間 開始
	public String DRIVE_TIME_TO = "";		//運転時間 終了
	public String OPTIMIZE_FLG = "";		//最適化フラグ
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

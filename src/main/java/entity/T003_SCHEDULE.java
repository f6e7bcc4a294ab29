package entity;

import java.io.Serializable;

/**
 * One schedule entry for a car and employee. Times, coordinates and minutes are text.
 */
public class T003_SCHEDULE implements Serializable  {		// Table スケジュール
	private static final long serialVersionUID = 1L;
	public String SCHEDULE_ID = "";		//スケジュールID
	public String CAR_ID = "";		//CAR ID
	public String SHAIN_ID = "";		//社員ID
	public String SCHEDULE_TIME_FROM = "";		//スケジュール時刻 開始
	public String SCHEDULE_TIME_TO = "";		//スケジュール時刻 終了
	public String SCHEDULE_NAME = "";		//スケジュール名
	public String BIKO = "";		//備考
	public String YUBIN_NO = "";		//郵便番号
	public String KEN_CD = "";		//都道府県コード
	public String SHIKUGUN_CD = "";		//市区郡コード
	public String JUSHO_KENSHIKUGUN = "";		//都道府県市区郡
	public String JUSHO1 = "";		//住所1：丁目番地
	public String JUSHO2 = "";		//住所2：建物名
	public String LAT = "";		//緯度 degree
	public String LNG = "";		//経度 degree
	public String MOVETIME_MINUTE = "";		//移動時間（分）
	public String NEXT_MOVETIME_MINUTE = "";		//次移動時間（分）
	/**
	 * Text codes: "0" normal, "1" lunch break.
	 */
	public String SCHEDULE_ST = "";		//スケジュール区分  0=通常、1=昼休み
	/**
	 * "0" not yet run, "1" already run.
	 */
	public String PROCESS_FLG = "";		//前処理フラグ  0=未実行、1=実行済
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * One vehicle. Codes, limits and dates are all text defaulting to "".
 */
public class M009_CAR_MST implements Serializable  {		// Table CARマスタ 
	private static final long serialVersionUID = 1L;
	public String CAR_ID = "";		//CAR_ID
	public String CAR_NAME = "";		//CAR名
	public String CHIMEI_BUNRUI = "";		//地名分類 例：千葉NW600
	public String NUMBER = "";		//ナンバー
	/**
	 * Compare codes as strings such as "1", not integers.
	 */
	public String CAR_ST = "";		//車両区分 1=バイク,2=軽自動車,3=普通,4=1TONカー,5=2TONカー,6=3TONカー…
	/**
	 * The same 1 to 3 codes that T001_ORDER.SHARYO_KEIJO_SHITEI_ST uses for a shape request.
	 */
	public String SHARYO_KEIJO_ST = "";		//車両形状区分 1=平, 2=バン, 3=箱
	/**
	 * Weight is in kg and heights are in cm. Counts are per floor, all as text.
	 */
	public String MAX_WEIGHT = "";		//積載制限_最大積載重量(kg)
	public String MAX_HEIGHT_1F = "";		//積載制限_1F最大高さ(cm)
	public String MAX_NUMBER_1F = "";		//積載制限_1F段数
	public String MAX_HEIGHT_2F = "";		//積載制限_2F最大高さ(cm)
	public String MAX_NUMBER_2F = "";		//積載制限_2F段数
	public String DRIVER_SHAIN_1_ID = "";		//メインドライバーID
	public String DRIVE_TIME_1_FROM = "";		//運転時間1 開始
	public String DRIVE_TIME_1_TO = "";		//運転時間1 終了
	public String DRIVER_SHAIN_2_ID = "";		//サブドライバーID
	public String DRIVE_TIME_2_FROM = "";		//運転時間2 開始
	public String DRIVE_TIME_2_TO = "";		//運転時間2 終了
	public String SHIFT_ST = "";		//監視期間区分 1=社員配順（倉庫なし） 0=シフト曜日指定、（倉庫あり）
	/**
	 * Eight-digit yyyymmdd text.
	 */
	public String SHIFT_START_DATE = "";		//シフト開始日 yyyymmdd
	public String SHIFT_WEEK_NUMBER = "";		//シフト週数
	public String SHIFT_WEEK_DAY = "";		//シフト週間数
	public String SHIFT_DAY_NUMBER = "";		//シフト稼動日数
	public String MAX_VOLUME = "";		//積載量最大
	public String DISPLAY_ORDER = "";		//表示順
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

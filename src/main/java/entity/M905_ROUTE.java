package entity;

import java.io.Serializable;

/**
 * Route result between two coordinate pairs. Distance and duration are text.
 */
public class M905_ROUTE implements Serializable  {		// Table ルートマスタ 
	private static final long serialVersionUID = 1L;
	public String START_LAT = "";		//開始緯度
	public String START_LNG = "";		//開始経度
	public String END_LAT = "";		//終了緯度
	public String END_LNG = "";		//終了経度
	public String DISTANCE = "";		//距離
	/**
	 * Minutes as text. "90" means an hour and a half once parsed.
	 */
	public String TOTAL_MINUES = "";		//合計時間（分）
	public String START_DATE = "";		//開始日付
	public String START_TIME = "";		//開始時刻
	public String ERROR_CODE = "";		//エラーコード
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * 訪問ポイントテーブル
 */
public class T025_VISIT_POINT implements Serializable{

	/**
	 * Every column is a String that starts empty rather than null, so callers must parse numeric,
	 * flag and date columns themselves. Coordinates are held twice: LAT/LNG as stored, and
	 * DEGREE_LAT/DEGREE_LNG converted to degrees, both in the world geodetic system.
	 * TARGET_DATETIME picks the arrival time: 1 means YOTEI_DATETIME, 2 means JISSEKI_DATETIME.
	 */
	private static final long serialVersionUID = 1L;

	/** 注文ID */
	public String ORDER_ID = "";

	/** 順番 */
	public String SEQ = "";

	/** 訪問ポイント区分 */
	public String VISIT_POINT_ST = "";

	/** 顧客ID */
	public String KOKYAKU_ID = "";

	/** 会社名 */
	public String KAISHA_NAME = "";

	/** 会社名フリガナ */
	public String KAISHA_KANA = "";

	/** 部署名 */
	public String BUSHO_NAME = "";

	/** 担当者名 */
	public String TANTOSHA_NAME = "";

	/** ＴＥＬ番号 */
	public String TEL_NO = "";

	/** ＦＡＸ番号 */
	public String FAX_NO = "";

	/** 郵便番号 */
	public String YUBIN_NO = "";

	/** 都道府県CD */
	public String KEN_CD = "";

	/** 市区郡CD */
	public String SHIKUGUN_CD = "";

	/** 住所１＿県市区郡の総称 */
	public String JUSHO_KENSHIKUGUN = "";

	/** 住所２＿住所のうち、市区郡より後ろの部分 */
	public String JUSHO1 = "";

	/** 住所３＿その他*/
	public String JUSHO2 = "";

	/** 地図ページＣＤ */
	public String MAP_PAGE_CD = "";

	/** メール・アドレス */
	public String MAIL_ADDRESS = "";

	/** 備考 */
	public String BIKO = "";

	/** 緯度（世界測地系） */
	public String LAT = "";

	/** 経度（世界測地系） */
	public String LNG = "";

	/** 緯度（度に変換したもの、世界測地系） */
	public String DEGREE_LAT = "";

	/** 経度（度に変換したもの、世界測地系） */
	public String DEGREE_LNG = "";

	/** 入力地点階層 */
	public String LINK_LEVEL = "";

	/** 希望日付 */
	public String KIBO_DATE = "";

	/** 希望時間（開始） */
	public String KIBO_TIME_FROM = "";

	/** 希望時間（終了） */
	public String KIBO_TIME_TO = "";

	/** 着FLG（0：着でない、1：着） */
	public String HICCHAKU_FLG = "";

	/** 予定日時 */
	public String YOTEI_DATETIME = "";

	/** 実績日時 */
	public String JISSEKI_DATETIME = "";

	/** 出発・到着日時 */
	public String DEPARTURE_DATETIME = "";

	/** 目的地への到着日時区分（到着日時区分。１：予定日時、２：実績日時） */
	public String TARGET_DATETIME = "";

	/** 荷扱い／作業時間 */
	public String HANDLING_TIME = "";

	/** 次拠点への移動時間 */
	public String MOVETIME_MINUTE = "";

	/** 次の移動時間（分） */
	public String NEXT_MOVETIME_MINUTE = "";

	/** 削除フラグ */
	public String DEL_FLG = "";

	/** 端末番号 */
	public String SHORI_USER_ID = "";

	/** 処理プログラムID */
	public String SHORI_PROGRAM_CD = "";

	/** ＤＢ登録日時 */
	public String INSERT_TIMESTAMP = "";

	/** ＤＢ更新日時 */
	public String UPDATE_TIMESTAMP = "";
}

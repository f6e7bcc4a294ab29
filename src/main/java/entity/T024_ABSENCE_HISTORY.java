/*
 * Carries one row of the absence history table as public String fields that start empty, recording
 * an order's absence time and the driver and car assigned at that moment.
 */
package entity;

import java.io.Serializable;

/**
 * 不在履歴テーブル
 */
public class T024_ABSENCE_HISTORY implements Serializable{

	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** 注文ID */
	public String ORDER_ID = "";

	/** 不在登録日時 */
	public String ABSENCE_DATETIME = "";

	/** 不在登録当時の担当ドライバー社員ID */
	public String TANTO_DRIVER_SHAIN_ID = "";

	/** 不在登録当時の担当車ID */
	public String TANTO_CAR_ID = "";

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

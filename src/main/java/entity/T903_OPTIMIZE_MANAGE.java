/*
 * Carries one optimization management row as public String fields defaulting to empty strings,
 * holding the delivery base, target date, optimization time and status, and the batch update time.
 */
package entity;

import java.io.Serializable;

/**
 * 最適化管理テーブル
 */
public class T903_OPTIMIZE_MANAGE implements Serializable{

	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** 配送拠点ID */
	public String HAISO_KYOTEN_ID = "";

	/** 対象日 */
	public String TARGET_DATE = "";

	/** 最適化日時 */
	public String OPTIMIZE_TIMESTAMP = "";

	/** 最適化ステータス */
	public String OPTIMIZE_STATUS = "";

	/** バッチ更新日時 */
	public String BATCH_DATETIME = "";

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

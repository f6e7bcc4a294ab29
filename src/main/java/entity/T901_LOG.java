/*
 * Carries one row of the log table as public String fields defaulting to empty strings: a message
 * with its level, output time and order, source and method, logged-in employee, exception and
 * stack trace, plus the shared flag and audit columns.
 */
package entity;

import java.io.Serializable;

/**
 * ログテーブル
 */
public class T901_LOG implements Serializable{

	/**
	 * Fixed version id for Java serialization, so it does not follow changes in the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/** ログID */
	public String LOG_ID = "";

	/** 出力時刻 */
	public String OUTPUT_TIME = "";

	/** 出力順番 */
	public String SEQ = "";

	/** ログレベル */
	public String LOG_LEVEL_ST = "";

	/** メッセージ */
	public String MESSAGE = "";

	/** 出力元 */
	public String SOURCE = "";

	/** メソッド */
	public String METHOD_NAME = "";

	/** ログイン社員ID */
	public String LOGIN_SHAIN_ID = "";

	/** エクセプション名/場所 */
	public String EXCEPTION_NAME = "";

	/** スタックトレース */
	public String STACK_TRACE = "";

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

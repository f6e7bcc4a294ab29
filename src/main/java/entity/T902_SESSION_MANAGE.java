/*
 * Carries one session management row as public String fields defaulting to empty strings, linking
 * a logged-in employee and system type to a session ID and its creation time, with a
 * multiple-order flag and a substitute employee ID.
 */
package entity;

import java.io.Serializable;

/**
 * セッション管理テーブル
 */
public class T902_SESSION_MANAGE implements Serializable{

	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** ログイン社員ID */
	public String SHAIN_ID = "";

	/** システム区分 */
	public String SYSTEM_ST = "";

	/** セッションID */
	public String SESSION_ID = "";

	/** セッション作成日時 */
	public String SESSION_CREATE_DATE = "";

	/** 複数注文フラグ */
	public String SPLITTER_FLG = "";

	/** 詰替え後社員ID */
	public String ALTERNATE_SHAIN_ID = "";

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

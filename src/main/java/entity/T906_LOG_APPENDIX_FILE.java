/*
 * Carries one row of the log attachment table as public String fields defaulting to empty strings;
 * the log ID and sequence place each attachment under a log, and the file content itself is held
 * as a String.
 */
package entity;

import java.io.Serializable;

/**
 * ログ添付ファイルテーブル
 */
public class T906_LOG_APPENDIX_FILE implements Serializable{

	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** ログID */
	public String LOG_ID = "";

	/** 添付ファイル順番 */
	public String APPENDIX_FILE_SEQ = "";

	/** 添付ファイル名 */
	public String APPENDIX_FILE_NAME = "";

	/** 添付ファイル */
	public String APPENDIX_FILE = "";

	/** 備考 */
	public String BIKO = "";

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

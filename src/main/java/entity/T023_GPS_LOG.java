/*
 * Carries one row of the GPS log table as public String fields, each starting as an empty string
 * so unset values read as "" rather than null.
 */
package entity;

import java.io.Serializable;

/**
 * GPSログテーブル
 */
public class T023_GPS_LOG implements Serializable{

	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** 取得日時(yyyyMMddHHmmss) */
	public String DATETIME = "";

	/** 担当ドライバー社員ID */
	public String ID = "";

	/** 緯度（DDMMmmmm形式） */
	public String DEGREE_LAT = "";

	/** 経度（DDDMMmmm形式） */
	public String DEGREE_LNG = "";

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

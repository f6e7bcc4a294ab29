package entity;

import java.io.Serializable;

/**
 * Same layout as M901_SYSTEM with HAISO_KYOTEN_ID added, so settings can differ per delivery base.
 */
public class M906_HAISO_KYOTEN_SYSTEM implements Serializable  {		// Table 配送拠点Systemマスタ
	private static final long serialVersionUID = 1L;
	public String HAISO_KYOTEN_ID = "";		//HAISO_KYOTEN_ID
	public String KBN_CD = "";		//区分CD
	public String KBN_VALUE_1 = "";		//値1
	public String KBN_VALUE_2 = "";		//値2
	public String KBN_VALUE_3 = "";		//値3
	public String KBN_NAME = "";		//名称
	public String BIKO = "";		//備考
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Settings keyed by KBN_CD. Each holds up to three text values plus a name.
 */
public class M901_SYSTEM implements Serializable  {		// Table システムマスタ 
	private static final long serialVersionUID = 1L;
	public String KBN_CD = "";		//区分CD
	public String KBN_VALUE_1 = "";		//値1
	public String KBN_VALUE_2 = "";		//値2
	public String KBN_VALUE_3 = "";		//値3
	public String KBN_NAME = "";		//区分名
	public String BIKO = "";		//備考
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Role names by ROLE_ID. M026 and M027 refer to them.
 */
public class M025_ROLE implements Serializable  {		// Table ロールマスタ 
	private static final long serialVersionUID = 1L;
	public String ROLE_ID = "";		// ロールID
	public String ROLE_NAME = "";		// ロール名称
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時
}

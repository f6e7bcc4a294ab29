package entity;

import java.io.Serializable;

/**
 * A role is assigned per employee and delivery base pair.
 */
public class M027_SHAIN_ROLE implements Serializable  {		// Table 社員ロールマスタ 
	private static final long serialVersionUID = 1L;
	public String SHAIN_ID = "";		//社員ID
	public String HAISO_KYOTEN_ID = "";		//配送拠点ID
	public String ROLE_ID = "";		//ロールID
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Access per role, function and item. AUTH_ST is text: "0" hidden, "1" shown, "2" editable.
 */
public class M026_ROLE_AUTH implements Serializable  {		// Table ロール権限マスタ 
	private static final long serialVersionUID = 1L;
	//ロールID
	public String ROLE_ID = "";		
	//機能CD
	public String FUNC_CD = "";		
	//アイテムCD
	public String ITEM_CD = "";		
	//権限状態 0=非表示 1=表示 2=更新可
	public String AUTH_ST = "";		
	//削除フラグ
	public String DEL_FLG = "";		
	//処理ユーザID
	public String SHORI_USER_ID = "";		
	//処理プログラムCD
	public String SHORI_PROGRAM_CD = "";		
	//登録日時
	public String INSERT_TIMESTAMP = "";		
	//更新日時
	public String UPDATE_TIMESTAMP = "";		
}

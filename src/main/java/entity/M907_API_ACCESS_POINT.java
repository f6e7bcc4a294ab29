package entity;

import java.io.Serializable;

/**
 * Maps API_ST to the URI to call. Both are text.
 */
public class M907_API_ACCESS_POINT implements Serializable  {		// Table アクセスポイントマスタ 
	private static final long serialVersionUID = 1L;
	public String API_ST = "";		//API種別
	public String URI = "";		//URI
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

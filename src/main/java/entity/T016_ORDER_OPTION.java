package entity;

import java.io.Serializable;

/**
 * Extra charges per order, numbered by ORDER_OPTION_SEQ. Amounts and times are text.
 */
public class T016_ORDER_OPTION implements Serializable  {		// Table オプション
	private static final long serialVersionUID = 1L;
	public String ORDER_ID = "";		// ORDER ID
	public String ORDER_OPTION_SEQ = "";		// オプションSEQ
	public String OPTION_NAME = "";		// オプション名
	public String SURYO = "";		// 数量
	public String TANKA = "";		// 単価
	public String RATE = "";		// レート
	public String KINGAKU = "";		// 金額(Night,Heavy等)
	public String TIME = "";		// 時間(Night,Heavy等)	
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時	
}

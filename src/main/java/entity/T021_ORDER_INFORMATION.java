package entity;

import java.io.Serializable;

/**
 * Totals for one order by ORDER_ID. TOTAL_FEE is stored and is not computed here from the other
 * totals.
 */
public class T021_ORDER_INFORMATION implements Serializable  {		// Table 注文合計情報 
	private static final long serialVersionUID = 1L;
	
	public String ORDER_ID = "";		// ORDER ID
	public String FARE = "";		// 基本運賃
	public String DISTANCE = "";		// 距離
	public String AMOUNT_TOTAL = "";		// 合計金額
	public String TAX_TOTAL = "";		// 消費税合計
	public String DISCOUNT_TOTAL = "";		// 値引合計
	public String TOTAL_FEE = "";		// 合計請求額 課税額
	public String PAYMENT_ST = "";		// 支払方法
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時
}

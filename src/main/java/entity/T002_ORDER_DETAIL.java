package entity;

import java.io.Serializable;

/**
 * Order lines. ORDER_ID joins to T001_ORDER. Weights are in kg and sizes in cm, all as text.
 */
public class T002_ORDER_DETAIL implements Serializable  {		// Table 注文明細
	private static final long serialVersionUID = 1L;
	public String ORDER_ID = "";		// ORDER ID
	public String ORDER_DETAIL_SEQ = "";		// 注文明細シーケンス
	public String NAIYO = "";		// 荷名
	public String KOSU = "";		// 個数
	public String SIZE = "";		// サイズ
	public String WEIGHT = "";		// 重量kg
	/**
	 * Stored as its own column. It is not computed here from WEIGHT and KOSU.
	 */
	public String TOTAL_WEIGHT = "";		// 合計重量kg
	public String HEIGHT = "";		// 高さcm
	public String NUMBER = "";		// 台or床
	public String BIKO = "";		// 備考
	public String SURYO = "";		// 数量
	public String TANKA = "";		// 単価
	public String KINGAKU = "";		// 金額
	public String TAX = "";		// 消費税
	/**
	 * Stored as its own column. It is not summed here from KINGAKU, TAX or DISCOUNT_KINGAKU.
	 */
	public String TOTAL_KINGAKU = "";		// 合計金額
	public String TAX_ST = "";		// 税率区分
	public String WIDTH = "";		// 幅 cm
	public String DEPTH = "";		// 奥行 cm
	public String VOLUME = "";		// 体積
	public String LINK_ID = "";		// 連携ID
	public String LINK_DETAIL_NO = "";		// 連携明細番号
	public String MENU_ID = "";		// メニューID
	public String DISCOUNT_KINGAKU = "";		// 値引額
	public String ATTRIBUTE_NAME_1 = "";		// 属性名1
	public String ATTRIBUTE_NAME_2 = "";		// 属性名2
	public String ATTRIBUTE_NAME_3 = "";		// 属性名3
	
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時

}

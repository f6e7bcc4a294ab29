package entity;

import java.io.Serializable;

/**
 * One delivery base. M006, M027, M906 and T001 refer to it through HAISO_KYOTEN_ID.
 */
public class M004_HAISO_KYOTEN_MST implements Serializable  {		// Table 配送拠点マスタ 
	private static final long serialVersionUID = 1L;
	public String HAISO_KYOTEN_ID = "";		//配送拠点ID
	public String HAISO_KYOTEN_NAME = "";		//配送拠点名
	public String PARTNER_SHOP_CD = "";		//取引先コード
	public String KEN_CD = "";		//都道府県CD
	public String SHIKUGUN_CD = "";		//市区郡CD
	public String JUSHO_KENSHIKUGUN = "";		//住所：都道府県市区郡
	public String JUSHO1 = "";		//住所1：丁目番地
	public String JUSHO2 = "";		//住所2
	/**
	 * LAT/LNG and DEGREE_LAT/DEGREE_LNG are separate text columns. Neither pair is derived from
	 * the other here.
	 */
	public String LAT = "";		//緯度
	public String LNG = "";		//経度
	public String YUBIN_NO = "";		//郵便番号
	public String TEL_NO = "";		//電話番号
	public String FAX_NO = "";		//FAX番号
	public String DEGREE_LAT = "";		//緯度(degree)
	public String DEGREE_LNG = "";		//経度(degree)
	public String DISPLAY_ORDER = "";		//表示順
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

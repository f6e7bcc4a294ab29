package entity;

import java.io.Serializable;

/**
 * One customer row. Every column, coordinates and timestamps included, is text defaulting to "".
 */
public class M001_CUST_MST implements Serializable  {		// Table 顧客マスタ 
	/**
	 * Changing this breaks reading objects serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;
	public String KOKYAKU_ID = "";		//顧客ID
	public String KOKYAKU_CD = "";		//顧客コード
	public String KOKYAKU_ST = "";		//顧客種別 各システムでリンクしたい場合に使用
	public String KAISHA_NAME = "";		//会社名
	public String KAISHA_KANA = "";		//会社名カナ
	public String BUSHO_NAME = "";		//担当部署
	public String TANTOSHA_NAME = "";		//担当者名
	public String TEL_NO = "";		//電話番号
	public String FAX_NO = "";		//FAX番号
	public String YUBIN_NO = "";		//郵便番号
	public String KEN_CD = "";		//都道府県コード
	public String SHIKUGUN_CD = "";		//市区郡コード
	public String JUSHO_KENSHIKUGUN = "";		//住所：都道府県市区郡
	public String JUSHO1 = "";		//住所1：丁目番地
	public String JUSHO2 = "";		//住所2：建物名
	/**
	 * Coordinates are text and must be parsed before any numeric use.
	 */
	public String LAT = "";		//緯度
	public String LNG = "";		//経度
	public String LINK_LEVEL = "";		//与信レベル
	public String MAIL_ADDRESS = "";		//メールアドレス
	public String BIKO = "";		//備考
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

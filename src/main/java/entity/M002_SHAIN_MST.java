package entity;

import java.io.Serializable;

/**
 * ShainData decodes the cached "SYAINLIST" JSON into this class by field name, so names must match
 * the JSON keys.
 */
public class M002_SHAIN_MST implements Serializable  {		// Table 社員マスタ 
	private static final long serialVersionUID = 1L;
	/**
	 * ShainData copies this into Code, and GetShainInfo looks employees up by it.
	 */
	public String SHAIN_ID = "";		//社員ID
	public String SHAIN_CD = "";		//社員コード 各システムでリンクしたい場合に使用
	public String SHAIN_NAME = "";		//社員名
	/**
	 * The value GetShainListData compares against the bushoSts filter.
	 */
	public String BUSHO_ST = "";		//所属 各システムでリンクしたい場合に使用
	public String SHAIN_ST = "";		//社員区分 各システムでリンクしたい場合に使用
	public String LOGIN_CD = "";		//ログインCD
	public String LOGIN_PWD = "";		//ログインパスワード
	public String ROLE_ST = "";		//ロール区分
	/**
	 * Held as text, so compare with "0", "1" or "2", not integers.
	 */
	public String MOBILE_ST = "";		//モバイル区分  0=android 1=ios 2=winPhone
	public String MOBILE_IMEI = "";		//モバイルプッシュデバイス通知用識別ID 携帯端末識別情報
	public String TEL_NO1 = "";		//電話番号1
	public String TEL_NO2 = "";		//電話番号2
	public String MAIL_ADDRESS1 = "";		//メールアドレス1
	public String MAIL_ADDRESS2 = "";		//メールアドレス2
	public String CAR_ST = "";		//CAR種別  0=車両業務に関係ない、1=ドライバー、2=助手
	public String DEFAULT_CAR_ID = "";		//デフォルトCAR
	public String DRIVE_TIME_FROM = "";		//運転時間 開始
	public String DRIVE_TIME_TO = "";		//運転時間 終了
	public String BREAK_TIME_FROM = "";		//休憩指定時間 開始
	public String BREAK_TIME_TO = "";		//休憩指定時間 終了
	/**
	 * Minutes as text. "45" means 45 minutes once parsed.
	 */
	public String MINIMUM_BREAK_TIME = "";		//最低休憩時間（分）
	public String START_KYOTEN_NAME = "";		//始業拠点名
	public String START_KEN_CD = "";		//始業都道府県コード
	public String START_SHIKUGUN_CD = "";		//始業市区郡コード
	public String START_JUSHO_KENSHIKUGUN = "";		//始業住所：県市区郡
	public String START_JUSHO1 = "";		//始業住所1：丁目番地
	public String START_JUSHO2 = "";		//始業住所2：建物名
	public String START_LAT = "";		//開始拠点 緯度
	public String START_LNG = "";		//開始拠点 経度
	public String END_KYOTEN_NAME = "";		//終業拠点名
	public String END_KEN_CD = "";		//終業都道府県コード
	public String END_SHIKUGUN_CD = "";		//終業市区郡コード
	public String END_JUSHO_KENSHIKUGUN = "";		//終業住所：県市区郡
	public String END_JUSHO1 = "";		//終業住所1：丁目番地
	public String END_JUSHO2 = "";		//終業住所2：建物名
	public String END_LAT = "";		//終了拠点 緯度
	public String END_LNG = "";		//終了拠点 経度
	public String OPTIMIZE_FLG = "";		//最適化フラグ 0=最適化対象外,1=最適化対象
	public String DISPLAY_ORDER = "";		//表示順
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

package entity;

import java.io.Serializable;

/**
 * Order header. T002, T016 and T021 rows share its ORDER_ID.
 */
public class T001_ORDER implements Serializable  {		// Table 注文管理 注文ヘッダ
	private static final long serialVersionUID = 1L;
	public String ORDER_ID = "";		// ORDER ID
	public String CHUMON_DATETIME = "";		// 注文日時
	public String OPERATER_SHAIN_ID = "";		// オペレータ社員ID 各システムでリンクしたい場合に使用
	public String TORIHIKI_STATUS_ST = "";		// 取引ステータス区分
	public String HAISO_KYOTEN_ID = "";		// 配送拠点ID
	public String BIKO_MOUSHIOKURI = "";		// 申し送り備考コピー
	public String CAR_SHITEI_ST = "";		// CAR指定種別 0=Carおまかせ　1=CAR指定
	/**
	 * Codes 1 to 3 match M009_CAR_MST.SHARYO_KEIJO_ST. "0" requests no particular shape.
	 */
	public String SHARYO_KEIJO_SHITEI_ST = "";		// 車両形状指定種別0=Carおまかせ　1-3=平バン箱指定
	public String SPOT_CHARTER_ST = "";		// スポットチャーター判定区分
	public String HAITATSU_KIBO_DATE = "";		// 配達希望日
	public String HAITATSU_YOTEI_DATETIME = "";		// 配達予定日時
	public String KIBO_TANTO_DRIVER_SHAIN_ID = "";		// 希望担当DRIVER社員ID
	public String SHONIN_SHAIN_ID = "";		// 決済社員ID
	public String TANTO_CAR_ID = "";		// 担当CAR_ID
	public String TANTO_DRIVER_SHAIN_ID = "";		// 担当DRIVER社員ID
	public String FOLLOWER_SHAIN_ID = "";		// 助手社員ID
	public String REGULAR_ORDER_ID = "";		// 定期ORDER ID（Web定期配送システム）
	public String OPTIMIZE_FLG = "";		// 最適化フラグ
	public String ROUTE_SEARCH_TYPE_OUT = "";		// ルート検索タイプ1（往路）
	public String ROUTE_SEARCH_TYPE_IN = "";		// ルート検索タイプ1（復路）
	public String ORDER_NO = "";		// 注文No
	public String LINK_ID = "";		// 連携ID
	public String LINK_DATETIME = "";		// 連携日時
	public String SLIP_NUMBER = "";		// 伝票番号
	public String ORDER_TYPE = "";		// 注文種別
	public String COLLECTION_FLG = "";		// 回収状況
	public String COLLECTION_DATE = "";		// 回収日時
	public String ORIGINAL_ORDER_ID = "";		// 元オーダーID 分割、横持ち時の元ID
	/**
	 * Flags here are text, so compare with "0" and "1".
	 */
	public String ABSENCE_FLG = "";		// 不在配達 0=通常配達,1=不在配達
	public String KOKYAKU_ST = "";		// 顧客種別
	public String TAKE_AWAY_FLG = "";		// 持帰り不可商品 0=通常配達、1=改造車	
	/**
	 * Orders dispatched together share one nonzero number. "0" means dispatch is not yet
	 * confirmed.
	 */
	public String FIX_GROUP_NUMBER = "";		// 確定グループ番号 0=確定前、配車確定時に同時に配車を行った時に設定されるID
	public String KANRYO_SHAIN_ID = "";		// 完了操作社員ID
	public String KANRYO_SHAIN_NAME = ""; 
	public String JYUTYU_SHAIN_NAME = ""; 
	public String DEL_FLG = "";		// 削除フラグ
	public String SHORI_USER_ID = "";		// 処理ユーザID
	public String SHORI_PROGRAM_CD = "";		// 処理プログラムCD
	public String INSERT_TIMESTAMP = "";		// 登録日時
	public String UPDATE_TIMESTAMP = "";		// 更新日時
}

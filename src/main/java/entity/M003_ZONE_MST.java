package entity;

import java.io.Serializable;

/**
 * Area names by KEN_CD and SHIKUGUN_CD, the same code pair the address tables carry.
 */
public class M003_ZONE_MST implements Serializable  {		// Table ゾーンマスタ 
	private static final long serialVersionUID = 1L;
	public String KEN_CD = "";		//都道府県コード
	public String SHIKUGUN_CD = "";		//市区群コード
	public String JUSHO_CK_CD = "";		//住所チェックコード
	public String KEN_KANA = "";		//県カナ
	public String SHIKU_KANA = "";		//市区カナ
	public String KEN_KANJI = "";		//県漢字
	public String SHIKU_KANJI = "";		//市区漢字
	/**
	 * Validity range kept as text.
	 */
	public String TEKIYO_START_YMD = "";		//適用開始日
	public String TEKIYO_END_YMD = "";		//適用終了日
	public String DEL_FLG = "";		//削除フラグ
	public String SHORI_USER_ID = "";		//処理ユーザID
	public String SHORI_PROGRAM_CD = "";		//処理プログラムCD
	public String INSERT_TIMESTAMP = "";		//登録日時
	public String UPDATE_TIMESTAMP = "";		//更新日時
}

/*
 * Holds fixed values shared across screens and data code: key strings under which screens pass
 * parameters and keep settings, code strings stored in database columns, message texts, server
 * reply codes, and code-to-label tables built from those codes. No method runs here; the only work
 * happens when the class loads, as the lists, arrays and two maps are filled. Most table entries
 * refer to the matching code constant, so changing a code's value carries into those tables, while
 * each label lives only in its table. Codes and keys are strings, so callers compare them with
 * equals, and keys match case-sensitively.
 */
package util;

import common.IF_Common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every top-level field is public static final, and no method is declared, so the class works only
 * as a namespace read through its name. A final reference still leaves the lists, arrays and maps
 * below open to set, element assignment or put, and any such change is seen by every reader in the
 * process.
 */
public class TmConst {
    /**
     * タグ名称
     */
    public static final String TAG_SYSTEM_NAME = "BccFSA";

    // modeFlg = 複数
    @Deprecated
    public static final String CM_01_S03_PARAM_MODEFLG_PLURAL = "1";
    //モード区分
    @Deprecated
    public static final String CM_01_S03_PARAM_MODEFLG = "MODEFLG";
    /**
     * Deprecated keys still hold working strings; using them only adds a deprecation warning where
     * they are referenced.
     */
    @Deprecated
    public static final String CM_01_S03_PARAM_SCAN_MODE = "SCAN_MODE";
    @Deprecated
    public static final String CM_01_S03_PARAM_QR_CODE_MODE = "QR_CODE_MODE";

    //読取り結果のコード・値のキー
    public static final String CM_01_S03_PARAM_NAME_CD = "SCAN_RESULT_CODE";
    /**
     * Read together with SCAN_RESULT_CODE above: a scan result travels as two entries, its code
     * under one key and its value under this one, so rebuilding one result needs both keys.
     */
    public static final String CM_01_S03_PARAM_NAME_VALUE = "SCAN_RESULT_VALUE";

    //選択日付のKey
    @Deprecated
    public static final String CM_01_S04_PARAM_SELECT_DATE = "SELECT_DATE";

    /**
     * Keys for CM_01_S01 parameters. Keys are case-sensitive, so this "SHAIN_CD" and the
     * lower-camel "shainCd" used further down name different entries.
     */
    public static final String CM_01_S01_PARAM_SHAIN_CD = "SHAIN_CD";
    public static final String CM_01_S01_PARAM_SELECT_DAY = "SELECT_DAY";
    public static final String CM_01_S01_PARAM_COLOR_KUBUN = "COLOR_KUBUN";
    public static final String CM_01_S01_PARAM_TITLE = "TITLE";
    /**
     * Target period flags as int: daily 1, monthly 2, half-yearly 3. The half-year flags below
     * reuse 1 and 2, with 0 for none, so an int alone does not tell which group it came from.
     */
    public static final int SOKUHO_TARGET_FLG_DAILY = 1;
    public static final int SOKUHO_TARGET_FLG_MONTHLY = 2;
    public static final int SOKUHO_TARGET_FLG_HALF_YEARLY = 3;
    public static final int SOKUHO_TARGET_HALF_YEAR_FLG_NON = 0;
    public static final int SOKUHO_TARGET_HALF_YEAR_FLG_FIRST = 1;
    public static final int SOKUHO_TARGET_HALF_YEAR_FLG_SECOND = 2;

    public static final String PARAM_SUB_IS_CONFIG_DELETE = "IS_CONFIG_DELETE";

    // 質問コード
    public static final String QUESTION_CODE = "QUS:";
    // 希望の質問コード
    public static final String QUESTION_CODE_KIBO = "QUS:1";

    //お客様コード
    public static final String PARAM_KOKYAKUCD = "KOKYAKUCD";
    //お客様No.
    public static final String PARAM_KOKYAKUNO = "KOKYAKUNO";
    //点検顧客製品Noのキーワード
    public static final String PARAM_MAINTE_CUST_PROD_NO = "PARAM_MAINTE_CUST_PROD_NO";
    /**
     * List form of the single product number key above, kept under its own string so both can
     * travel in one parameter set.
     */
    public static final String PARAM_MAINTE_CUST_PROD_NO_LIST = "PARAM_MAINTE_CUST_PROD_NO_LIST";

    //納品日のキーワード
    public static final String PARAM_NOHINYMD = "NOHINYMD";
    //対象商品のキーワード
    public static final String PARAM_TAISHO_SHOHIN = "TAISHO_SHOHIN";
    public static final String PARAM_HIYOGYO_LINE = "HIYOGYO_LINE";

    //活動情報のキーワード
    public static final String PARAM_KATSUDO_INFO = "KATSUDO_INFO";

    /**
     * A one-letter String, not a char, so it is compared with equals or startsWith against string
     * values, not with == against a char.
     */
    public static final String DB_KARI_KATSUDO_CHAR = "K";

    //活動No
    public static final String PARAM_KATSUDO_NO = "KATSUDO_NO";
    //商品コード
    public static final String PARAM_SHOHINCD = "SHOHINCD";
    //サロンコード
    public static final String PARAM_SALONCD = "SALONCD";
    //商品No・シリアルNo
    public static final String PARAM_SHOHINNO = "SHOHINNO";
    public static final String PARAM_SERIALNO = "SERIALNO";
    //コード・名称
    public static final String PARAM_CODE = "code";
    /**
     * PARAM_CODE and PARAM_NAME are the lower-case strings "code" and "name"; with case-sensitive
     * lookup they never match the upper-case keys elsewhere in this class.
     */
    public static final String PARAM_NAME = "name";
    public static final String PARAM_AFTER_UKETSUKE_NO = "AFTER_UKETSUKE_NO";
    public static final String PARAM_AFTER_SRV_ST = "AFTER_SRV_ST";
    //活動Noリスト
    public static final String PARAM_KATSUDO_NO_LIST = "KATSUDO_NO_LIST";

    /**
     * Key under which a work status is passed; the five values declared right after it, "0" to
     * "4", are the strings it may carry.
     */
    public static final String PARAM_SAGYOU_STATUS = "SAGYOU_STATUS";
    public static final String PARAM_SAGYOU_STATUS_NOARRANGE  = "0";
    public static final String PARAM_SAGYOU_STATUS_INQUIRY   = "1";
    public static final String PARAM_SAGYOU_STATUS_NOSTART    = "2";
    public static final String PARAM_SAGYOU_STATUS_START      = "3";
    public static final String PARAM_SAGYOU_STATUS_COMPLETE   = "4";

    //緊急度
    public static final String PARAM_KINKYUDO_ST_NOTHING = "0";
    /**
     * Urgency values rise with the letter rank: nothing "0", C "1", B "2", A "3". All are one
     * digit, so string comparison orders them the same way as numbers would.
     */
    public static final String PARAM_KINKYUDO_ST_C = "1";
    public static final String PARAM_KINKYUDO_ST_B = "2";
    public static final String PARAM_KINKYUDO_ST_A = "3";

    //要因識別ステータス
    public static final String YOIN_SHIKIBETSU_ST_FUGUAI = "C";
    /**
     * Status letters do not follow declaration order: C, A, Z, D, B, and Z stands apart from the A
     * to D run.
     */
    public static final String YOIN_SHIKIBETSU_ST_HASHO_KASHO = "A";
    public static final String YOIN_SHIKIBETSU_ST_KISHU = "Z";
    public static final String YOIN_SHIKIBETSU_ST_SHOCHI = "D";
    public static final String YOIN_SHIKIBETSU_ST_SHOJO   = "B";

    /**
     * SessionManagerKey
     */
    public static final String PARAM_NAME_SESSIONID = "sessionID";
    /**
     * Session key strings mix cases, "sessionID", "addAllFlg" and the upper-case "BACK_PGM_ID",
     * and must be used exactly as spelled.
     */
    public static final String PARAM_NAME_ADDALLFLG = "addAllFlg";
    public static final String PARAM_NAME_BACK_PGM_ID = "BACK_PGM_ID";

    /** 別画面でも使用するKey **/
    public static final String PARAM_TOMAS_RPC_URL = "TOMAS_RPC_URL";
    public static final String PARAM_TOMAS_DEVICE_ID = "TOMAS_DEVICE_ID";
    public static final String PARAM_TOMAS_PRINTER_PREVIEW = "TOMAS_PRINTER_PREVIEW";
    public static final String PARAM_BROADCAST_ACTION_PRINTER = "PARAM_BROADCAST_ACTION_PRINTER";
    /**
     * PARAM_KEY is the generic "param" key; SUB_PREF_KEY and DATAPREF_KEY are two distinct
     * preference names with different strings.
     */
    public static final String PARAM_KEY = "param";
    public static final String SUB_PREF_KEY = "tomas_setting_pref";
    public static final String DATAPREF_KEY = "pref";
    /**
     * Keys of locally kept master data. Each string in this group is unique, so none overwrites
     * another if they share one store.
     */
    public static final String LOCAL_MASTER_SCREEN_ORIENTATION_S15 = "SCREEN_ORIENTATION_S15";
    public static final String LOCAL_MASTER_SHOPLIST = "SHOPLIST";
    public static final String LOCAL_MASTER_BUKALIST = "BUKALIST";
    public static final String LOCAL_MASTER_HIYOULIST1 = "HIYOULIST1";
    public static final String LOCAL_MASTER_HIYOULIST2 = "HIYOULIST2";
    public static final String LOCAL_MASTER_HIYOULIST3 = "HIYOULIST3";
    public static final String LOCAL_MASTER_SHOMOHINST = "SHOMOHINST";
    public static final String LOCAL_MASTER_SYAINLIST = "SYAINLIST";
    public static final String LOCAL_MASTER_BCCSYAINLIST = "BCCSYAINLIST";
    public static final String LOCAL_MASTER_KOKYAKUST = "KOKYAKUST";
    public static final String LOCAL_MASTER_SHOHIZEI = "SHOHIZEI";
    public static final String LOCAL_MASTER_NEBIKI_INFO = "NEBIKI_INFO";
    public static final String LOCAL_MASTER_SHOHINGYOSHU = "SHOHINGYOSHU";
    public static final String LOCAL_MASTER_SERVICECAR_SHOPLIST = "SERVICECAR_SHOPLIST";
    public static final String LOCAL_MASTER_SERVICECAR_SYAINLIST = "SERVICECAR_SYAINLIST";
    /**
     * Date key for the master data, separate from GPS_GETDATE below, so the two fetch dates are
     * kept apart.
     */
    public static final String LOCAL_MASTER_GETDATE = "MASTER_GETDATE";
    public static final String LOCAL_MASTER_RIEKI_THRESHOLD = "RIEKI_THRESHOLD";
    /**
     * Latitude and longitude sit under two keys, so a reader needs both to form one position.
     */
    public static final String LOCAL_GPS_LATITUDE = "GPS_LATITUDE";
    public static final String LOCAL_GPS_LONGITUDE = "GPS_LONGITUDE";
    public static final String LOCAL_GPS_GETDATE = "GPS_GETDATE";
	public static final String LOCAL_DATA_ENDDATE = "END_DATE";
    public static final String LOCAL_MASTER_KATSUDOST = "KATSUDOST";
	/**
	 * The spaces before the equals signs only align the source; the stored strings carry no
	 * spaces.
	 */
	public static final String LOCAL_MASTER_MAINTE_RESULT_ST                = "MAINTE_RESULT_ST";
    public static final String LOCAL_MASTER_MAINTE_ACTION_ST                = "MAINTE_ACTION_ST";
    public static final String LOCAL_MASTER_KEKKA_ST                        = "KEKKA_ST";
    public static final String LOCAL_MASTER_MAINTE_ST_COMBINATION           = "MAINTE_ST_COMBINATION";

    public static final String PARAM_ZEIRITSU = "ZEIRITSU";

    public static final String PARAM_BIKO = "BIKO";
    public static final String PARAM_SHOHINNAME = "SHOHINNAME";
    public static final String PARAM_SALONNAME = "SALONNAME";
    public static final String PARAM_RECEIPT_DATE = "RECEIPT_DATE";

    /**
     * Staff selector values, "0" for oneself and "1" for another staff member; they are values,
     * not keys, despite the PARAM_ prefix.
     */
    public static final String PARAM_ONESELFSYAIN = "0";
    public static final String PARAM_OTHERSYAIN = "1";

    /** Parameter Key **/
    public static final String PARAM_PRODUCT_LIST = "PRODUCT_LIST";

    // 見積用keyword
    public static final String PARAM_MITSUMORI_DATA = "MITSUMORI_DATA";
    /**
     * Estimate keys: status and detail mode travel beside the data itself, and LIST_INDEX carries
     * a position that is meaningful only for the list it was taken from.
     */
    public static final String PARAM_MITSUMORI_STATUS = "MITSUMORI_STATUS";
    public static final String PARAM_MITSUMORI_MEISAI_MODE = "MITSUMORI_MEISAI_MODE";
    public static final String PARAM_LIST_INDEX = "LIST_INDEX";
    public static final String PARAM_PARTS_LIST = "PARTS_LIST";


    // 在庫フラグのKey
    public static final String IN_01_S01_PARAM_NAME_STOCKFLG = "stockFlg";

    //メッセージ用Key
    public static final String PARAM_MESSAGE_ENABLED_UKETSUKE = "ENABLED_UKETSUKE";
    /**
     * Message keys; the three filter keys at the end use mixed-case strings such as "FromShainCd",
     * unlike the upper-case keys around them, and must be matched exactly.
     */
    public static final String PARAM_MESSAGE_TITLE = "MESSAGE_TITLE";
    public static final String PARAM_MESSAGE_NO = "MESSAGE_NO";
    public static final String PARAM_MESSAGE_FILTER_SHOUSHIN_DATE_FROM = "SoushinDateFrom";
    public static final String PARAM_MESSAGE_FILTER_FROM_SHAIN_CD = "FromShainCd";
    public static final String PARAM_MESSAGE_FILTER_TO_SHAIN_CD = "ToShainCd";

    public static final String PARAM_NOTIFICATION_MESSAGEID = "NOTIFICATION_MESSAGEID";

    //Flag
    public static final String PARAM_SCREEN_REDRAW = "REDRAW";

    /** 処理区分用コード **/
    public static final String DB_SHORI_ST_VALID = "0";
    /**
     * Processing status "0" valid and "1" deleted; these are the same digits as DB_FLG_NO and
     * DB_FLG_YES but kept as separate fields.
     */
    public static final String DB_SHORI_ST_DELETE = "1";
    // 分類コード
    public static final String DB_BUNRUI_CD_BCCBUKA = "C";
    /**
     * Classification codes are single letters; DB_BUNRUI_CD_LIST further down pairs each one with
     * that same letter as its label.
     */
    public static final String DB_BUNRUI_CD_WESTBUKA = "W";
    public static final String DB_BUNRUI_CD_HTSBUKA = "V";
    // データベース連携の次処理区分
    public static final String DB_NEXT_ST_NON = "0";
    /**
     * Next-step codes after a database sync run "0" to "3", with "0" meaning no further step.
     */
    public static final String DB_NEXT_ST_CREATE_NOT_DECREMENT = "1";
    public static final String DB_NEXT_ST_CREATE_AND_DECREMENT = "2";
    public static final String DB_NEXT_ST_CREATE_AND_END = "3";
    // ローカルデータベースの行ステータス コード
    public static final String DB_ROW_STATUS_NO_CHANGE = "0";
    /**
     * Row status of local records: "0" unchanged, "1" updated, "2" new, "3" deleted.
     */
    public static final String DB_ROW_STATUS_UPDATE = "1";
    public static final String DB_ROW_STATUS_NEW = "2";
    public static final String DB_ROW_STATUS_DELETE = "3";
    // 営業情報ステータス
    public static final String DB_SALES_INFO_STATUS_WAIT = "1";
    /**
     * Sales info status codes 1 to 6; DB_SALES_INFO_STATUS_LIST further down pairs each one with
     * its label in this same order.
     */
    public static final String DB_SALES_INFO_STATUS_START = "2";
    public static final String DB_SALES_INFO_STATUS_CONTRACT = "3";
    public static final String DB_SALES_INFO_STATUS_FAIL = "4";
    public static final String DB_SALES_INFO_STATUS_ALREADY = "5";
    public static final String DB_SALES_INFO_STATUS_ESTIMATE = "6";
    // アフターサービス区分
    public static final String DB_AFTER_SRV_ST_SHURI = "1";
    /**
     * After-service kinds 1 to 5; the HENSHU codes that follow reuse the same digits, so a bare
     * "1" only has meaning alongside the field it came from.
     */
    public static final String DB_AFTER_SRV_ST_TORITSUKE = "2";
    public static final String DB_AFTER_SRV_ST_AZUKARI = "3";
    public static final String DB_AFTER_SRV_ST_TENKEN = "4";
    public static final String DB_AFTER_SRV_ST_SEIBI = "5";
    /**
     * Declared out of numeric order: KOKYAKU "1", BUKA "3", DAIRITEN "2". DB_AFTER_HENSHU_ST_LIST
     * lists them by value, 1 to 5, so its order differs from the order here.
     */
    public static final String DB_AFTER_HENSHU_ST_KOKYAKU = "1";
    public static final String DB_AFTER_HENSHU_ST_BUKA = "3";
    public static final String DB_AFTER_HENSHU_ST_DAIRITEN = "2";
    public static final String DB_AFTER_HENSHU_ST_SIIRESAKI = "4";
    public static final String DB_AFTER_HENSHU_ST_SONOTA = "5";

    // 配送区分
    public static final String HAISO_ST_CHOKUSO = "1";
    /**
     * Delivery kinds "1" and "2"; the place kinds just below reuse the same two digits.
     */
    public static final String HAISO_ST_SOKO = "2";
    // 場所区分
    public static final String BASHO_ST_BUKA = "1";
    public static final String BASHO_ST_SONOTA = "2";

    // 受注登録用
    public static final String NYUSHUKO_ST_NYUKO = "1";
    /**
     * Stock in is "1" and out is "2"; the department kinds that follow jump from "2" to "9", so
     * the car kind is not next in sequence.
     */
    public static final String NYUSHUKO_ST_SHUKO = "2";
    public static final String DB_BUSHO_ST_STAFF = "1";
    public static final String DB_BUSHO_ST_DRIVER = "2";
    public static final String DB_BUSHO_ST_CAR = "9";
    /**
     * Order types run "0" to "5", starting at zero for a normal order, unlike most code groups
     * here, which start at "1".
     */
    public static final String DB_ORDER_TYPE_NORMAL = "0";
    public static final String DB_ORDER_TYPE_COLLECTION = "1";
    public static final String DB_ORDER_TYPE_RETURN = "2";
    public static final String DB_ORDER_TYPE_TAKE_AWAY = "3";
    public static final String DB_ORDER_TYPE_CATERING = "4";
    public static final String DB_ORDER_TYPE_BREAK = "5";

    // スケジュール用
    public static final String DB_SCHEDULE_HOLIDAY = "1";
    /**
     * Two parallel code sets share "1" to "4": DB_SCHEDULE_TITLE_LIST labels code "1" as 休日 while
     * DB_SCHEDULE_ST_LIST labels it 休暇, so the same code reads differently depending on the list
     * used.
     */
    public static final String DB_SCHEDULE_BREAK = "2";
    public static final String DB_SCHEDULE_CONFERENCE = "3";
    public static final String DB_SCHEDULE_OTHER = "4";
    public static final String DB_SCHEDULE_ST_OFF = "1";
    public static final String DB_SCHEDULE_ST_REST = "2";
    public static final String DB_SCHEDULE_ST_MEETING = "3";
    public static final String DB_SCHEDULE_ST_OTHER = "4";
    public static final String DB_OPEN_ST_MIDOKU = "1";
    public static final String DB_OPEN_ST_JUSHIN = "2";
    public static final String DB_OPEN_ST_KIDOKU = "3";
    public static final String DB_OPEN_ST_SUMI = "4";

    // 受付用
    public static final String DB_UKETSUKE_HOMON_MOKUTEKI_SHURI = "1";
    /**
     * Visit purpose codes 1 to 4, labelled in DB_UKETSUKE_HOMON_MOKUTEKI_LIST further down in this
     * same order.
     */
    public static final String DB_UKETSUKE_HOMON_MOKUTEKI_TENKEN = "2";
    public static final String DB_UKETSUKE_HOMON_MOKUTEKI_TORITSUKE = "3";
    public static final String DB_UKETSUKE_HOMON_MOKUTEKI_URIKAKE = "4";

    // 伝票用
    public static final String DB_HACHU_ST_MIHATTYU = "1";
    public static final String DB_HACHU_ST_SUMI = "2";

    /** メッセージダイアログ Type **/
    public static final int DIALOG_ID_PROGRESS_DIALOG = 0;
    /**
     * Dialog IDs are ints: the progress dialog takes 0, and the other ID is set apart at 100.
     */
    public static final int DIALOG_ID_FREEE = 100;


    //件数上限・メニュー
    public static final int REC_LMT_COUNT = 1000;
    /**
     * STOCK_MENU_BTN_ID and ORDER_MENU_BTN_ID both hold 200, so the value 200 alone does not tell
     * the two apart. Java also rejects two equal case labels in one switch, so both cannot appear
     * together there.
     */
    public static final int STOCK_MENU_BTN_ID = 200;
    public static final int ORDER_MENU_BTN_ID = 200;
    /**
     * STOCK_MENU_PGM_ID and BALANCEINPUT_MENU_PGM_ID hold the same program ID string, so both
     * names lead to the same ID.
     */
    public static final String STOCK_MENU_PGM_ID = "AN_SS_ST_01_S01";
    public static final String BALANCEINPUT_MENU_PGM_ID = "AN_SS_ST_01_S01";
    /**
     * Second, smaller record limit; MSG_WRN_LMTOVER_2 builds its text from it, just as
     * MSG_WRN_LMTOVER does from REC_LMT_COUNT.
     */
    public static final int REC_LMT_COUNT_2 = 100;

    /** Message タイトル**/
    public static final String MSG_ERR_TITLE = "Error!";
    public static final String MSG_WRN_TITLE = "Warning!";

    /** Alert Message **/
    //For MessageBoxStr
    public static final String MSG_ERR_EXCEPTION = "予期せぬエラーが発生しました。";
    public static final String MSG_ERR_SESSION = "セッションが無効です。";
    /**
     * The text holds a \n, which splits it into two lines.
     */
    public static final String MSG_ERR_UPDATE = "管理システムでデータが更新されています。\n最新情報を取得する為に、ログインし直して下さい。";
    public static final String MSG_ERR_CONNECT = "接続エラーが発生しました。";
    public static final String MSG_ERR_APPEND = "アプリケーションを終了します。";
    public static final String MSG_WRN_DATANOTHING = "該当のデータはありません。\n";
    public static final String MSG_WRN_NODATA = "該当データがありません。";
    /**
     * Both check messages begin with a particle and have no subject, so a caller puts the item
     * name in front: that name plus MSG_WRN_NULCHK_1 asks for the item to be entered, and plus
     * MSG_WRN_NULCHK_2 asks for it to be selected.
     */
    public static final String MSG_WRN_NULCHK_1 = "を入力してください。";
    public static final String MSG_WRN_NULCHK_2 = "を選択してください。";
    /**
     * Built from REC_LMT_COUNT: with 1000 the text reads "1000件以上ヒットしました。\n1000件まで表示します。". Every
     * part is a constant, so the whole string is a compile-time constant that follows the limit.
     */
    public static final String MSG_WRN_LMTOVER = REC_LMT_COUNT + "件以上ヒットしました。\n" + REC_LMT_COUNT + "件まで表示します。";
    /**
     * Same pattern with REC_LMT_COUNT_2, which gives "100件以上ヒットしました。\n100件まで表示します。".
     */
    public static final String MSG_WRN_LMTOVER_2 = REC_LMT_COUNT_2 + "件以上ヒットしました。\n" + REC_LMT_COUNT_2 + "件まで表示します。";

    /** 処理中メッセージ **/
    public static final String SERVER_MESSAGE_ACTION = "データ処理中...";
    public static final String SERVER_MESSAGE_GET = "データ取得中...";
    public static final String SERVER_MESSAGE_GETLOCATION = "座標情報取得中...";
    public static final String SERVER_MESSAGE_LOGIN = "ログイン処理中...";

    //サーバ戻り値
    public static final String RET_OK = "OK";
    /**
     * Server replies are "OK" or "ERR:" followed by a number. Match them with equals, because a
     * prefix test such as startsWith("ERR:1") would also accept "ERR:101", "ERR:102", "ERR:103",
     * "ERR:105" and "ERR:109".
     */
    public static final String RET_ERR_SQL = "ERR:2";
    public static final String RET_ERR_PARAM = "ERR:3";
    public static final String RET_ERR_SESSION = "ERR:4";
    public static final String RET_ERR_NODATA = "ERR:5";
    public static final String RET_ERR_NODIR = "ERR:6";
    public static final String RET_ERR_NOFILE = "ERR:7";
    public static final String RET_ERR_UPDATE = "ERR:9";
    /**
     * Declared after "ERR:9" even though its number is 1. The codes from 101 upward form a range
     * separate from the single-digit ones.
     */
    public static final String RET_ERR_EXCEPTION = "ERR:1";
    public static final String RET_ERR_LOGIN = "ERR:101";
    public static final String RET_ERR_NOMOBILE = "ERR:102";
    public static final String RET_ERR_PASSWORD = "ERR:103";
    public static final String RET_ERR_SERVICECAR_NOTHING = "ERR:105";
    public static final String RET_ERR_SHAIN_CD_REQUIRED = "ERR:109";

    // 請求区分
    public static final String SEIKYU_ST_NASHI = "-2";
    /**
     * Billing kinds run from "-2" to "8"; the two negative codes appear in SEIKYU_ST but have no
     * row in SEIKYU_ST_AIKU.
     */
    public static final String SEIKYU_ST_HORYU = "-1";
    public static final String SEIKYU_ST_GENKIN = "0";
    public static final String SEIKYU_ST_TENPO = "1";
    public static final String SEIKYU_ST_JIMUSHO = "2";
    public static final String SEIKYU_ST_SONOTA = "3";
    public static final String SEIKYU_ST_DAIRITEN = "4";
    public static final String SEIKYU_ST_KANKEIGAISHA = "5";
    public static final String SEIKYU_ST_JIGYOHONBU = "6";
    public static final String SEIKYU_ST_KOJO = "7";
    public static final String SEIKYU_ST_BCC = "8";
    /**
     * Purchase kinds: service "0" and purchase "1"; SHIIRE_ST further down lists "1" first.
     */
    public static final String SHIIRE_ST_SERVICE = "0";
    public static final String SHIIRE_ST_SHIIRE = "1";
    public static final String DB_MITSUMORI_STATUS_NEW = "";
    /**
     * Estimate status codes "0" to "3"; the MITSUMORI_STATUS table lists them in this order after
     * a first row of its own.
     */
    public static final String DB_MITSUMORI_STATUS_WAIT = "0";
    public static final String DB_MITSUMORI_STATUS_ACCEPT = "1";
    public static final String DB_MITSUMORI_STATUS_LOST = "2";
    public static final String DB_MITSUMORI_STATUS_VISITED = "3";

    /**
     * Inventory screen keys use lower-camel strings, so "shainCd" here differs from the upper-case
     * "SHAIN_CD" of CM_01_S01_PARAM_SHAIN_CD.
     */
    public static final String IN_01_S01_PARAM_NAME_SHAIN_CD = "shainCd";
    public static final String IN_01_S01_PARAM_NAME_SERVICE_CAR_NO = "serviceCarNo";
    public static final String IN_01_S01_PARAM_NAME_INVENT_SHAIN_CD = "inventShainCd";
    public static final String IN_01_S01_PARAM_NAME_INVENT_SERVICE_CAR_NO = "inventServiceCarNo";
    public static final String IN_01_S01_PARAM_NAME_TARGET = "Target";
    public static final String IN_01_S01_PARAM_NAME_MEISAI = "meisai";
    public static final String IN_01_S01_PARAM_NAME_KARI_STOCKTAKE_FLG = "KariStockTakeFlg";
    public static final String IN_01_S01_PARAM_NAME_KARIZIME_ST_NOTHING = "0";
    public static final String IN_01_S01_PARAM_NAME_KARIZIME_ST_OK = "1";

    /**
     * Car stocktake flag key with three values, "0" nothing, "1" ok and "2" cancel, one state more
     * than the KariStockTakeFlg pair above.
     */
    public static final String IN_01_S01_PARAM_NAME_CAR_STOCKTAKE_FLG = "CarStockTakeFlg";
    public static final String IN_01_S01_PARAM_NAME_CAR_STOCK_TAKE_ST_NOTHING = "0";
    public static final String IN_01_S01_PARAM_NAME_CAR_STOCK_TAKE_ST_OK = "1";
    public static final String IN_01_S01_PARAM_NAME_CAR_STOCK_TAKE_ST_CANCEL = "2";

    /**
     * Closing month and year travel under separate keys, so naming one period takes both.
     */
    public static final String IN_01_S01_PARAM_NAME_CLOSE_INVENTORY_MONTH = "CloseInventoryMonth";
    public static final String IN_01_S01_PARAM_NAME_CLOSE_INVENTORY_YEAR = "CloseInventoryYear";

    // 選択在庫用
    public static final String SELECT_STOCK_ST_CAR = "1";
    public static final String SELECT_STOCK_ST_BUKA = "2";

    // 事業部区分
    public static final String DB_JIGYOBU_ST_MEDICAL = "J";
    /**
     * Division codes are the letters "J" and "H", not digits.
     */
    public static final String DB_JIGYOBU_ST_DENTAL = "H";

    /**
     * Sub-person codes: main "0", sub "1", and "-1" for none, a negative value like the billing
     * codes.
     */
    public static final String DB_SUB_TANTO_ST_MAIN = "0";
    public static final String DB_SUB_TANTO_ST_SUB = "1";
    public static final String DB_SUB_TANTO_ST_NOTHING = "-1";
    //発注区分
    public static final String ORDER_ST_NOTUSE = "0";
    public static final String ORDER_ST_NOTORDER = "1";
    public static final String ORDER_ST_ORDERED = "2";

    //要望区分
    public static final String DB_REQUEST_ST_CATALOG_JISAN = "1";
    /**
     * Request codes 1 to 8, labelled in DB_REQUEST_ST_LIST further down in this same order.
     */
    public static final String DB_REQUEST_ST_CATALOG_SEND = "2";
    public static final String DB_REQUEST_ST_MITSUMORI_JISAN = "3";
    public static final String DB_REQUEST_ST_MITSUMORI_SEND = "4";
    public static final String DB_REQUEST_ST_SHODAN = "5";
    public static final String DB_REQUEST_ST_SETSUMEI = "6";
    public static final String DB_REQUEST_ST_SODAN = "7";
    public static final String DB_REQUEST_ST_KAO = "8";

    //訪問希望時期
    public static final String DB_HOMON_KIBO_JIKI_ST_NOW = "1";
    public static final String DB_HOMON_KIBO_JIKI_ST_NEAR = "2";
    public static final String DB_HOMON_KIBO_JIKI_ST_ANYWHERE = "3";
    public static final String DB_HOMON_KIBO_JIKI_ST_CONTACT = "4";

    //部品検索モード
    public static final String ST_02_S04_PARAM_SEARCHMODE = "buhinSearchMode";
    /**
     * Search mode key and its values; the values are lower-case words and must be matched exactly
     * as written.
     */
    public static final String ST_02_S04_PARAM_SEARCHMODE_NOMAL = "nomal";
    public static final String ST_02_S04_PARAM_SEARCHMODE_ORDER = "order";
    public static final String ST_02_S04_PARAM_SEARCHMODE_USEPART = "usepart";
    public static final String ST_03_S01_PARAM_SEARCHMODE_PARTSCOSTCHECK = "partscostcheck";

    //部品選択に使用する
    public static final String ST_02_S04_PARAM_NAME_BUHIN_CD = "buhinCd";
    /**
     * Part selection keys. The same strings recur under the ST_03_S04 names below, so an entry put
     * under either name is read through the other.
     */
    public static final String ST_02_S04_PARAM_NAME_BUHIN_MEI = "buhinMei";
    public static final String ST_02_S04_PARAM_NAME_BUHIN_SERVICE_CAR_NO = "buhinServiceCarNo";
    public static final String ST_02_S04_PARAM_NAME_BUHIN_SELECT_FLG = "buhinSelectFlg";
    /**
     * Select flag values: "0" car and "1" all, identical to the ST_03_S04 pair below.
     */
    public static final String ST_02_S04_PARAM_NAME_BUHIN_SELECT_FLG_CAR = "0";
    public static final String ST_02_S04_PARAM_NAME_BUHIN_SELECT_FLG_ALL = "1";
    public static final String ST_02_S04_PARAM_NAME_SHOMOHIN_ST = "shomohinCd";
    public static final String ST_02_S04_PARAM_NAME_DAIHYO_KISHU = "daihyoKishu";
    public static final String ST_02_S04_PARAM_NAME_SHOHIN_GYOSHU = "shohinGyoshuSt";
    /**
     * ST_02_S05 and ST_02_S06 both use "bukaCd", the same string as the ST_03_S02 and ST_03_S06
     * keys further down.
     */
    public static final String ST_02_S05_PARAM_NAME_BUKA_CD = "bukaCd";
    public static final String ST_02_S06_PARAM_NAME_BUKA_CD = "bukaCd";
    public static final String ST_02_S07_PARAM_NAME_SELECT_CD = "shainBukaCd";
    public static final String ST_02_S07_PARAM_NAME_SELECT_MEI = "shainBukaMei";
    public static final String ST_02_S07_PARAM_NAME_SELECT_ST = "selectSt";

    /** ＳＴ０３－向け用 */

    //在庫リストに受け渡し
    public static final String ST_03_S02_PARAM_NAME_BASHO_ST = "bashoSt";
    public static final String ST_03_S02_PARAM_NAME_BUKA_CD = "bukaCd";
    public static final String ST_03_S02_PARAM_NAME_SHAIN_CD = "shainCd";
    public static final String ST_03_S02_PARAM_NAME_TODOKESAKI_CD = "todokesakiCd";
    public static final String ST_03_S02_PARAM_NAME_HAISO_ST = "haisoSt";
    public static final String ST_03_S02_PARAM_NAME_BIKO = "biko";
    public static final String ST_03_S02_PARAM_NAME_MEISAI = "meisai";
    public static final String ST_03_S02_PARAM_NAME_TERMINALSHIJIRAN = "terminalShijiRan";

    //在庫製作品リストに受け渡し
    public static final String ST_03_S06_PARAM_NAME_DATE_FROM = "fromDate";
    /**
     * A date range goes under two keys, fromDate and toDate, and a full range needs both.
     */
    public static final String ST_03_S06_PARAM_NAME_DATE_TO = "toDate";
    public static final String ST_03_S06_PARAM_NAME_BASHO_ST = "bashoSt";
    public static final String ST_03_S06_PARAM_NAME_BUKA_CD = "bukaCd";
    public static final String ST_03_S06_PARAM_NAME_SHAIN_CD = "shainCd";
    public static final String ST_03_S06_PARAM_NAME_TODOKESAKI_CD = "todokesakiCd";
    public static final String ST_03_S06_PARAM_NAME_HAISO_ST = "haisoSt";
    public static final String ST_03_S06_PARAM_NAME_MEISAI = "meisai";

    //在庫部品リストに受け渡し
    public static final String ST_03_S04_PARAM_NAME_BUHIN_CD = "buhinCd";
    public static final String ST_03_S04_PARAM_NAME_BUHIN_MEI = "buhinMei";
    public static final String ST_03_S04_PARAM_NAME_BUHIN_SERVICE_CAR_NO = "buhinServiceCarNo";
    public static final String ST_03_S04_PARAM_NAME_BUHIN_SELECT_FLG = "buhinSelectFlg";
    public static final String ST_03_S04_PARAM_NAME_BUHIN_SELECT_FLG_CAR = "0";
    public static final String ST_03_S04_PARAM_NAME_BUHIN_SELECT_FLG_ALL = "1";
    public static final String ST_03_S04_PARAM_NAME_SHOMOHIN_ST = "shomohinCd";
    public static final String ST_03_S04_PARAM_NAME_DAIHYO_KISHU = "daihyoKishu";
    public static final String ST_03_S04_PARAM_NAME_SHOHIN_GYOSHU = "shohinGyoshuSt";
    /**
     * Return keys are upper-case PARTS_ strings, unlike the lower-camel parameter keys above; the
     * ST_05_S02 return keys use the same three strings.
     */
    public static final String ST_03_S04_RETURN_NAME_BUHIN_CD = "PARTS_CD";
    public static final String ST_03_S04_RETURN_NAME_BUHIN_MEI = "PARTS_NAME";
    public static final String ST_03_S04_RETURN_NAME_BUHIN_SURYO = "PARTS_COUNT";

    //在庫概算発注リストに受け渡し
    public static final String ST_03_S08_PARAM_NAME_DATE = "date";
    public static final String ST_03_S08_PARAM_NAME_SHAIN_CD = "shainCd";

    //その他入力画面での倉庫および搬送方法のキー
    public static final String ST_03_S09_PARAM_NAME_BASHO_ST = "bashoSt";
    public static final String ST_03_S09_PARAM_NAME_TODOKESAKI_CD = "bukaSonotaCd";
    /**
     * Upper-case return keys for place, delivery kind and destination, separate from the
     * lower-camel parameter keys above.
     */
    public static final String ST_03_S09_RETURN_NAME_BASHO_ST = "BASHO_ST";
    public static final String ST_03_S09_RETURN_NAME_HAISO_ST = "HAISO_ST";
    public static final String ST_03_S09_RETURN_NAME_TODOKESAKI_CD = "TODOKESAKI_CD";

    // RD01向け//
    public static final String RD_01_S01_PARM_NAME_SUITO_ST = "suitoSt";
    /**
     * The S01 and S02 suito keys hold the same "suitoSt" string.
     */
    public static final String RD_01_S02_PARAM_NAME_MEISAI = "meisai";
    public static final String RD_01_S02_PARAM_NAME_SERVICE_CAR_NO = "serviceCarNo";
    public static final String RD_01_S02_PARAM_NAME_SUITO_ST = "suitoSt";
    /**
     * SUITO codes are not declared in numeric order and run from "2" to "10". Each code's number
     * is also the index of its label in SUITO_DENPYO_ST_DISPLAY: "4" gives 社内売上 and "10" gives
     * 部品センターへ返品.
     */
    public static final String SUITO_ST_INSIDESOLD = "4";
    public static final String SUITO_ST_OUTSIDESOLD = "2";
    public static final String SUITO_ST_OUTSIDERETURN = "3";
    public static final String SUITO_ST_INSIDERETURN = "5";
    public static final String SUITO_ST_AFTERUSED = "7";
    public static final String SUITO_ST_MISSING = "6";
    public static final String SUITO_ST_PARTCENTERBACK  = "10";

    // ＳＴ０４－向け用
    public static final String ST_04_S01_PARAM_NAME_MEISAI = "meisai";
    public static final String ST_04_S01_PARAM_NAME_SERVICE_CAR_NO = "serviceCarNo";

    // ＳＴ０５－向け用
    public static final String ST_05_S01_PARAM_NAME_MEISAI = "meisai";
    /**
     * Transfer keys name both sides of a move, toServiceCarNo and fromServiceCarNo.
     */
    public static final String ST_05_S01_PARAM_NAME_TO_SERVICE_CAR_NO = "toServiceCarNo";
    public static final String ST_05_S01_PARAM_NAME_FROM_SERVICE_CAR_NO = "fromServiceCarNo";
    public static final String ST_05_S01_PARAM_NAME_SHAIN_CD = "shainCd";
    public static final String ST_05_S02_PARAM_NAME_SERVICE_CAR_NO = "serviceCarNo";
    /**
     * The same return strings as ST_03_S04_RETURN_NAME_*, so these key strings carry the result
     * for both groups.
     */
    public static final String ST_05_S02_RETURN_NAME_BUHIN_CD = "PARTS_CD";
    public static final String ST_05_S02_RETURN_NAME_BUHIN_MEI = "PARTS_NAME";
    public static final String ST_05_S02_RETURN_NAME_BUHIN_SURYO = "PARTS_COUNT";

    //DB連携向け共通コード
    public static final String DB_FLG_NO = "0";
    /**
     * Yes/no flag codes; CODE_FLG_OFF and CODE_FLG_ON at the end hold the same "0" and "1".
     */
    public static final String DB_FLG_YES = "1";
    /**
     * Two-entry list with no first, then yes. Arrays.asList gives a fixed-size list: add or remove
     * throws UnsupportedOperationException, while set replaces an entry for every reader.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_FLG_LIST_YESNO = Arrays.asList(new IF_Common.CodeNameListStruct(DB_FLG_NO, "いいえ"), new IF_Common.CodeNameListStruct(DB_FLG_YES, "はい"));

    // 訪問結果
    public static final String DB_HOMON_KEKKA_SAGYO = "1";
    /**
     * Visit result codes 1 to 4, labelled in DB_HOMON_KEKKA_LIST in this order.
     */
    public static final String DB_HOMON_KEKKA_SHITAMI = "2";
    public static final String DB_HOMON_KEKKA_SHODAN = "3";
    public static final String DB_HOMON_KEKKA_FOLLOW = "4";
    // 再修理結果
    public static final String DB_RE_REPAIR_RESULT_ST_SAME = "1";
    /**
     * Re-repair result codes 1 to 4, labelled in DB_RE_REPAIR_RESULT_ST_LIST.
     */
    public static final String DB_RE_REPAIR_RESULT_ST_EQUIPMENT = "2";
    public static final String DB_RE_REPAIR_RESULT_ST_ONSETPOINT = "3";
    public static final String DB_RE_REPAIR_RESULT_ST_PARTS = "4";
    // 修理分類コード
    public static final String DB_SHURI_BUNRUI_CD_RIBIYOU = "1";
    /**
     * Repair classification codes 1 to 4, labelled in the DB_SHURI_BUNRUI_CDS array.
     */
    public static final String DB_SHURI_BUNRUI_CD_DENTAL = "2";
    public static final String DB_SHURI_BUNRUI_CD_MEDICAL = "3";
    public static final String DB_SHURI_BUNRUI_CD_KYUTOKI = "4";
    // 担当区分
    public static final String TANTO_ST_NAISEI = "1";
    /**
     * Three handling kinds, labelled in the TANTO_ST array.
     */
    public static final String TANTO_ST_NAISEI_GYOSHA = "2";
    public static final String TANTO_ST_GAISEI = "3";
    // 受付内容変更区分
    public static final String UKETSUKE_NAIYO_CHECK_ST_OK = "0";
    public static final String UKETSUKE_NAIYO_CHECK_ST_CHANGE = "1";
    // 再印刷理由
    public static final String DB_SAIINSATSU_RIYU_NONE = "0";
    /**
     * Reprint reasons skip "4". SAIINSATSU_RIYU_ID_LIST repeats the five codes as literals "1",
     * "2", "3", "5", "6" instead of using these fields, so a change here has to be copied there.
     */
    public static final String DB_SAIINSATSU_RIYU_JAM = "1";
    public static final String DB_SAIINSATSU_RIYU_EMPTY = "2";
    public static final String DB_SAIINSATSU_RIYU_MISS = "3";
    public static final String DB_SAIINSATSU_RIYU_COMMUNICATION = "5";
    public static final String DB_SAIINSATSU_RIYU_KINGAKU = "6";
    // 出力単価区分
    public static final String DB_SYUTSURYOKU_TANKA_ST_SHIIRE = "1";
    /**
     * Output price kinds 1 to 5, labelled in SYUTSURYOKU_TANKA_ST.
     */
    public static final String DB_SYUTSURYOKU_TANKA_ST_PROJECT = "2";
    public static final String DB_SYUTSURYOKU_TANKA_ST_DENTAL = "3";
    public static final String DB_SYUTSURYOKU_TANKA_ST_OROSHI = "4";
    public static final String DB_SYUTSURYOKU_TANKA_ST_KOURI = "5";
    // 情報分類
    public static final String DB_JYOUHOU_BUNRUI_RIBIYOU = "1";
    /**
     * Information classes use a different numbering from the repair classes above: here "2" is
     * KYUTOKI and "4" DENTAL, while the repair codes use "2" for DENTAL and "4" for KYUTOKI.
     */
    public static final String DB_JYOUHOU_BUNRUI_KYUTOKI = "2";
    public static final String DB_JYOUHOU_BUNRUI_ESTE = "3";
    public static final String DB_JYOUHOU_BUNRUI_DENTAL = "4";
    public static final String DB_JYOUHOU_BUNRUI_MEDICAL = "5";
    // 買替理由
    public static final String DB_KAIKAE_RIYU_ST_FUNO = "1";
    public static final String DB_KAIKAE_RIYU_ST_KOGAKU = "2";
    public static final String DB_KAIKAE_RIYU_ST_ROKYU = "3";
    public static final String DB_KAIKAE_RIYU_ST_SHINKI = "4";
    // 購入検討度合い
    public static final String DB_KOUNYU_KENTO_DOAI_ST_KONYU = "1";
    /**
     * Purchase consideration codes 1 to 5, labelled in DB_KOUNYU_KENTO_DOAI_ST_LIST.
     */
    public static final String DB_KOUNYU_KENTO_DOAI_ST_SHODAN = "2";
    public static final String DB_KOUNYU_KENTO_DOAI_ST_KYOMI = "3";
    public static final String DB_KOUNYU_KENTO_DOAI_ST_JOKYO = "4";
    public static final String DB_KOUNYU_KENTO_DOAI_ST_NETA = "5";
    // 購入検討時期
    public static final String DB_KOUNYU_KENTO_JIKI_ST_NOW = "1";
    /**
     * Purchase timing codes: the span grows with the digit from "1", same day, to "6", over one
     * year, and "7" stands for undecided.
     */
    public static final String DB_KOUNYU_KENTO_JIKI_ST_1M = "2";
    public static final String DB_KOUNYU_KENTO_JIKI_ST_3M = "3";
    public static final String DB_KOUNYU_KENTO_JIKI_ST_6M = "4";
    public static final String DB_KOUNYU_KENTO_JIKI_ST_1Y = "5";
    public static final String DB_KOUNYU_KENTO_JIKI_ST_OVER = "6";
    public static final String DB_KOUNYU_KENTO_JIKI_ST_MITEI = "7";
    // 重要度
    public static final String DB_IMPORTANT_ST_IMPORTANT = "1";
    public static final String DB_IMPORTANT_ST_RUSH = "2";
    public static final String DB_IMPORTANT_ST_LOOK = "3";
    public static final String DB_IMPORTANT_ST_ETC = "4";
    // 未入力理由
    public static final String DB_MINYURYOKU_ST_ZYOUKYO = "1";
    /**
     * Reasons a value could not be entered, 1 to 5, labelled in DB_MINYURYOKU_ST_LIST.
     */
    public static final String DB_MINYURYOKU_ST_REKKA = "2";
    public static final String DB_MINYURYOKU_ST_KONNAN = "3";
    public static final String DB_MINYURYOKU_ST_SONZAINASI = "4";
    public static final String DB_MINYURYOKU_ST_SONOTA = "5";
    // 活動種別
    public static final String DB_KATSUDO_SHUBETSU_ST_KATUDO_A = "1";
    /**
     * Activity kinds jump from "2" to "9" for the other kind, leaving 3 to 8 unused.
     */
    public static final String DB_KATSUDO_SHUBETSU_ST_KATUDO_B = "2";
    public static final String DB_KATSUDO_SHUBETSU_ST_ETC = "9";
    // 取引ステータス
    public static final String DB_TORIHIKI_STATUS_ST_JUCHU_CHU = "1";
    /**
     * Trade status codes 1 to 5 are labelled twice, in DB_TORIHIKI_STATUS_ST_LIST and in
     * DB_TORIHIKI_STATUS_ST_HASH_LIST, and both must be kept in step.
     */
    public static final String DB_TORIHIKI_STATUS_ST_JUCHU_KAN = "2";
    public static final String DB_TORIHIKI_STATUS_ST_HAISOU_CHU = "3";
    public static final String DB_TORIHIKI_STATUS_ST_HAISOU_KAN = "4";
    public static final String DB_TORIHIKI_STATUS_ST_DENPYO_SIME = "5";
    // 扱い区分
    public static final String DB_ATSUKAI_ST_IPPAN = "1";
    /**
     * Handling kinds 1 to 4 are labelled both in DB_ATSUKAI_ST_LIST and in
     * DB_ATSUKAI_ST_SEIMITSU_HASH_LIST, which holds all four codes.
     */
    public static final String DB_ATSUKAI_ST_WAREMONO = "2";
    public static final String DB_ATSUKAI_ST_SEIMITSU = "3";
    public static final String DB_ATSUKAI_ST_COOL = "4";
    // 荷受配送区分
    public static final String DB_NIUKE_HAISO_ST_NIUKE = "1";
    public static final String DB_NIUKE_HAISO_ST_HAISO = "2";
    // 税区分
    public static final String DB_TAX_ST_KAZEI = "1";
    public static final String DB_TAX_ST_HIKAZEI = "2";
    // 倉庫区分
    public static final String DB_SOKO_ST_SHAIN = "1";
    public static final String DB_SOKO_ST_SOKO = "2";
    public static final String DB_SOKO_ST_DAIKOTEN = "3";
    // 対象区分
    public static final String DB_TAISHO_ST_MOBILE = "2";
    // 点検契約区分
    public static final String MAINTE_CONTRACT_ST_NONE = "0";
    public static final String MAINTE_CONTRACT_ST_MAKED = "1";

    // コードリスト各種
    public static final List<IF_Common.CodeNameListStruct> DB_AFTER_HENSHU_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_AFTER_HENSHU_ST_KOKYAKU, "顧客"),
            new IF_Common.CodeNameListStruct(DB_AFTER_HENSHU_ST_DAIRITEN, "代理店"),
            new IF_Common.CodeNameListStruct(DB_AFTER_HENSHU_ST_BUKA, "営業所"),
            new IF_Common.CodeNameListStruct(DB_AFTER_HENSHU_ST_SIIRESAKI, "仕入先"),
            new IF_Common.CodeNameListStruct(DB_AFTER_HENSHU_ST_SONOTA, "その他"));
    /**
     * Visit purpose labels in code order; like the other Arrays.asList tables here, this list is
     * fixed-size.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_UKETSUKE_HOMON_MOKUTEKI_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_UKETSUKE_HOMON_MOKUTEKI_SHURI, "修理"),
            new IF_Common.CodeNameListStruct(DB_UKETSUKE_HOMON_MOKUTEKI_TENKEN, "点検"),
            new IF_Common.CodeNameListStruct(DB_UKETSUKE_HOMON_MOKUTEKI_TORITSUKE, "取付"),
            new IF_Common.CodeNameListStruct(DB_UKETSUKE_HOMON_MOKUTEKI_URIKAKE, "売掛金回収"));
    /**
     * Schedule title labels; code "1" reads 休日 here but 休暇 in DB_SCHEDULE_ST_LIST, which uses the
     * same digits.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_SCHEDULE_TITLE_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_HOLIDAY, "休日"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_BREAK, "休憩"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_CONFERENCE, "会議"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_OTHER, "その他"));
    public static final List<IF_Common.CodeNameListStruct> DB_SCHEDULE_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_ST_OFF, "休暇"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_ST_REST, "休憩"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_ST_MEETING, "会議"),
            new IF_Common.CodeNameListStruct(DB_SCHEDULE_ST_OTHER, "その他"));
    public static final List<IF_Common.CodeNameListStruct> DB_HOMON_KEKKA_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_HOMON_KEKKA_SAGYO, "作業"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KEKKA_SHITAMI, "下見"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KEKKA_SHODAN, "商談"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KEKKA_FOLLOW, "フォローUP"));
    public static final List<IF_Common.CodeNameListStruct> DB_RE_REPAIR_RESULT_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_RE_REPAIR_RESULT_ST_SAME, "同一内容修理"),
            new IF_Common.CodeNameListStruct(DB_RE_REPAIR_RESULT_ST_EQUIPMENT, "機器違い"),
            new IF_Common.CodeNameListStruct(DB_RE_REPAIR_RESULT_ST_ONSETPOINT, "発症箇所違い"),
            new IF_Common.CodeNameListStruct(DB_RE_REPAIR_RESULT_ST_PARTS, "部品不良"));
    // 修理分類コード:表示名 一覧
    public static final String[][] DB_SHURI_BUNRUI_CDS = {
            {DB_SHURI_BUNRUI_CD_RIBIYOU, "理美容"},
            {DB_SHURI_BUNRUI_CD_DENTAL, "デンタル"},
            {DB_SHURI_BUNRUI_CD_MEDICAL, "メディカル"},
            {DB_SHURI_BUNRUI_CD_KYUTOKI, "給湯機"},
    };
    /**
     * Labels found by position: index n holds the label of SUITO code n, so the code "7", read as
     * the number 7, picks アフター使用(未売上). The array has 14 entries, 0 to 13, so a code above 13 falls
     * outside it. Indexes 1, 8, 9 and 11 to 13 have no SUITO_ST_ constant in this class.
     */
    public static final String[] SUITO_DENPYO_ST_DISPLAY = {
            "",
            "パーツ使用",
            "部品払い出し",
            "部品払い戻し",
            "社内売上",
            "社内売上返品",
            "仕損・紛失",
            "アフター使用(未売上)",
            "移動入庫",
            "移動出庫",
            "部品センターへ返品",
            "入荷",
            "棚卸調整（増加）",
            "棚卸調整（減少）"
    };
    /**
     * Each label equals its code, so the names shown are the letters C, W and V themselves.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_BUNRUI_CD_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_BUNRUI_CD_BCCBUKA, "C"),
            new IF_Common.CodeNameListStruct(DB_BUNRUI_CD_WESTBUKA, "W"),
            new IF_Common.CodeNameListStruct(DB_BUNRUI_CD_HTSBUKA, "V"));

    /**
     * Rows for all eleven billing codes, negatives first; column 0 holds the code and column 1 its
     * label.
     */
    public static final String[][] SEIKYU_ST = {
            {SEIKYU_ST_NASHI, "請求なし"},
            {SEIKYU_ST_HORYU, "請求保留"},
            {SEIKYU_ST_GENKIN, "現金"},
            {SEIKYU_ST_TENPO, "店舗"},
            {SEIKYU_ST_JIMUSHO, "事務所"},
            {SEIKYU_ST_SONOTA, "その他"},
            {SEIKYU_ST_DAIRITEN, "代理店"},
            {SEIKYU_ST_KANKEIGAISHA, "販売系関係会社"},
            {SEIKYU_ST_JIGYOHONBU, "事業本部"},
            {SEIKYU_ST_KOJO, "工場（関係含）"},
            {SEIKYU_ST_BCC, "BCC（自社内）"},
    };

    /**
     * Second column per billing code. The codes "-2" and "-1" have no row here, and several codes
     * share a value: TENPO and JIMUSHO both map to "6".
     */
    public static final String[][] SEIKYU_ST_AIKU = {
            {SEIKYU_ST_GENKIN, "3"},
            {SEIKYU_ST_TENPO, "6"},
            {SEIKYU_ST_JIMUSHO, "6"},
            {SEIKYU_ST_SONOTA, "3"},
            {SEIKYU_ST_DAIRITEN, "1"},
            {SEIKYU_ST_KANKEIGAISHA, "5"},
            {SEIKYU_ST_JIGYOHONBU, "5"},
            {SEIKYU_ST_KOJO, "5"},
            {SEIKYU_ST_BCC, "5"}

    };

    /**
     * Purchase kind rows list "1" before "0", so row order is not code order.
     */
    public static final String[][] SHIIRE_ST = {
            {SHIIRE_ST_SHIIRE, "仕入"},
            {SHIIRE_ST_SERVICE, "サービス費"},
    };
    // 直販区分
    public static final String[][] CHOKUATSUKAI_ST = {
            {"99010", "直販 理容 １５"},
            {"99022", "直販 理容 ２０"},
            {"99610", "直販 理容 ３１"},
            {"99030", "直販 デンタル １５"},
            {"99032", "直販 デンタル ２０"},
            {"99130", "直販 デンタル ３１"},
    };
    // 担当区分 一覧
    public static final String[][] TANTO_ST = {
            {TANTO_ST_NAISEI, "内製"},
            {TANTO_ST_NAISEI_GYOSHA, "内製(業者同行)"},
            {TANTO_ST_GAISEI, "外製"},
    };
    // 受付内容変更区分 コード 一覧
    public static final String[][] UKETSUKE_NAIYO_CHECK_ST = {
            {"", "選択して下さい"},
            {UKETSUKE_NAIYO_CHECK_ST_OK, "受付内容通り"},
            {UKETSUKE_NAIYO_CHECK_ST_CHANGE, "受付内容の修正・追加"},
    };
    // 再印刷 理由
    public static final String[] SAIINSATSU_RIYU_ID_LIST = {"1", "2", "3", "5", "6"};
    /**
     * Parallel to SAIINSATSU_RIYU_ID_LIST: the name at index i belongs to the ID at index i, so
     * index 3 pairs "5" with 通信エラー. Both arrays hold five entries and must keep the same length
     * and order.
     */
    public static final String[] SAIINSATSU_RIYU_NAME_LIST = {"紙詰まり", "用紙切れ", "入力誤り", "通信エラー", "金額印字変更"};
    // 見積ステータス 一覧
    public static final String[][] MITSUMORI_STATUS = {
            {"", "返事待ち"},
            {DB_MITSUMORI_STATUS_WAIT, "返事待ち"},
            {DB_MITSUMORI_STATUS_ACCEPT, "受注"},
            {DB_MITSUMORI_STATUS_LOST, "キャンセル"},
            {DB_MITSUMORI_STATUS_VISITED, "訪問済み"},
    };

    // 出力単価 コード 一覧
    public static final String[][] SYUTSURYOKU_TANKA_ST = {
            {DB_SYUTSURYOKU_TANKA_ST_SHIIRE, "仕入価格"},
            {DB_SYUTSURYOKU_TANKA_ST_PROJECT, "プロジェクト仕切価格"},
            {DB_SYUTSURYOKU_TANKA_ST_DENTAL, "デンタル仕切価格"},
            {DB_SYUTSURYOKU_TANKA_ST_OROSHI, "卸価格"},
            {DB_SYUTSURYOKU_TANKA_ST_KOURI, "小売価格"},
    };

    // 情報分類
    public static final List<IF_Common.CodeNameListStruct> DB_JYOUHOU_BUNRUI_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_JYOUHOU_BUNRUI_RIBIYOU, "理美容"),
            new IF_Common.CodeNameListStruct(DB_JYOUHOU_BUNRUI_KYUTOKI, "給湯器"),
            new IF_Common.CodeNameListStruct(DB_JYOUHOU_BUNRUI_ESTE, "エステ"),
            new IF_Common.CodeNameListStruct(DB_JYOUHOU_BUNRUI_DENTAL, "デンタル"),
            new IF_Common.CodeNameListStruct(DB_JYOUHOU_BUNRUI_MEDICAL, "メディカル"));

    // 買替理由
    public static final List<IF_Common.CodeNameListStruct> DB_KAIKAE_RIYU_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_KAIKAE_RIYU_ST_FUNO, "機器修理不能"),
            new IF_Common.CodeNameListStruct(DB_KAIKAE_RIYU_ST_KOGAKU, "高額修理"),
            new IF_Common.CodeNameListStruct(DB_KAIKAE_RIYU_ST_ROKYU, "老朽化"),
            new IF_Common.CodeNameListStruct(DB_KAIKAE_RIYU_ST_SHINKI, "新規導入"));
    // 購入見込み度合い
    public static final List<IF_Common.CodeNameListStruct> DB_KOUNYU_KENTO_DOAI_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_DOAI_ST_KONYU, "間違いなく購入"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_DOAI_ST_SHODAN, "商談次第で購入"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_DOAI_ST_KYOMI, "購入するかどうか分からないが、興味はある"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_DOAI_ST_JOKYO, "興味は無いが、状況的に必要"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_DOAI_ST_NETA, "顧客情報"));
    // 購入検討時期
    public static final List<IF_Common.CodeNameListStruct> DB_KOUNYU_KENTO_JIKI_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_NOW, "即日"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_1M, "１ヶ月以内"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_3M, "３ヶ月以内"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_6M, "半年以内"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_1Y, "１年以内"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_OVER, "１年以上後"),
            new IF_Common.CodeNameListStruct(DB_KOUNYU_KENTO_JIKI_ST_MITEI, "特に決まっていない"));
    //訪問希望時期リスト
    public static final List<IF_Common.CodeNameListStruct> DB_HOMON_KIBO_JIKI_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_HOMON_KIBO_JIKI_ST_NOW, "即日訪問希望"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KIBO_JIKI_ST_NEAR, "近日中に訪問希望"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KIBO_JIKI_ST_ANYWHERE, "いつでも良い"),
            new IF_Common.CodeNameListStruct(DB_HOMON_KIBO_JIKI_ST_CONTACT, "連絡のみ"));

    /**
     * Request labels for codes 1 to 8 in code order.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_REQUEST_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_CATALOG_JISAN, "カタログ持参"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_CATALOG_SEND, "カタログ郵送"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_MITSUMORI_JISAN, "見積持参"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_MITSUMORI_SEND, "見積郵送"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_SHODAN, "商談して欲しい"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_SETSUMEI, "商品について説明"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_SODAN, "相談に乗って欲しい"),
            new IF_Common.CodeNameListStruct(DB_REQUEST_ST_KAO, "顔を見せて欲しい"));

    /**
     * Sales status labels for codes 1 to 6 in code order.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_SALES_INFO_STATUS_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_WAIT, "結果待ち"),
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_START, "接触開始"),
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_CONTRACT, "成約"),
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_FAIL, "不成立"),
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_ALREADY, "情報入手済み"),
            new IF_Common.CodeNameListStruct(DB_SALES_INFO_STATUS_ESTIMATE, "見積書作成"));

    public static final List<IF_Common.CodeNameListStruct> DB_IMPORTANT_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_IMPORTANT_ST_IMPORTANT, "重要"),
            new IF_Common.CodeNameListStruct(DB_IMPORTANT_ST_RUSH, "急ぎ"),
            new IF_Common.CodeNameListStruct(DB_IMPORTANT_ST_LOOK, "見といて"),
            new IF_Common.CodeNameListStruct(DB_IMPORTANT_ST_ETC, "その他"));

    public static final List<IF_Common.CodeNameListStruct> DB_MINYURYOKU_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_MINYURYOKU_ST_ZYOUKYO, "読み取り不能（設置状況）"),
            new IF_Common.CodeNameListStruct(DB_MINYURYOKU_ST_REKKA, "読み取り不能（劣化・消失）"),
            new IF_Common.CodeNameListStruct(DB_MINYURYOKU_ST_KONNAN, "読み取り困難（機器内部に製番がある等）"),
            new IF_Common.CodeNameListStruct(DB_MINYURYOKU_ST_SONZAINASI, "存在せず（元から）"),
            new IF_Common.CodeNameListStruct(DB_MINYURYOKU_ST_SONOTA, "その他"));

    public static final List<IF_Common.CodeNameListStruct> DB_KATSUDO_SHUBETSU_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_KATSUDO_SHUBETSU_ST_KATUDO_A, "活動Ａ"),
            new IF_Common.CodeNameListStruct(DB_KATSUDO_SHUBETSU_ST_KATUDO_B, "活動Ｂ"),
            new IF_Common.CodeNameListStruct(DB_KATSUDO_SHUBETSU_ST_ETC, "その他"));

    /**
     * The same five trade status pairs as the map below; this list keeps its order when iterated,
     * while HashMap defines no iteration order.
     */
    public static final List<IF_Common.CodeNameListStruct> DB_TORIHIKI_STATUS_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_TORIHIKI_STATUS_ST_JUCHU_CHU, "受注中"),
            new IF_Common.CodeNameListStruct(DB_TORIHIKI_STATUS_ST_JUCHU_KAN, "受注完了"),
            new IF_Common.CodeNameListStruct(DB_TORIHIKI_STATUS_ST_HAISOU_CHU, "配送中"),
            new IF_Common.CodeNameListStruct(DB_TORIHIKI_STATUS_ST_HAISOU_KAN, "配送完了"),
            new IF_Common.CodeNameListStruct(DB_TORIHIKI_STATUS_ST_DENPYO_SIME, "伝票締済"));

    /**
     * Anonymous HashMap subclass, filled by its instance initializer when TmConst loads. A lookup
     * by code returns the label, or null for a code it lacks such as "6". The reference is final,
     * but any caller can still put or remove entries.
     */
    public static final Map<String, String> DB_TORIHIKI_STATUS_ST_HASH_LIST = new HashMap<String, String>() {
        // HashMap is Serializable, so this anonymous subclass declares its own serialVersionUID
        // for serialization.
        private static final long serialVersionUID = -9207969171292625254L;

        {
            // put overwrites on a repeated key, so a second put with the same code would keep only
            // the later label.
            put(DB_TORIHIKI_STATUS_ST_JUCHU_CHU, "受注中");
            put(DB_TORIHIKI_STATUS_ST_JUCHU_KAN, "受注完了");
            put(DB_TORIHIKI_STATUS_ST_HAISOU_CHU, "配送中");
            put(DB_TORIHIKI_STATUS_ST_HAISOU_KAN, "配送完了");
            put(DB_TORIHIKI_STATUS_ST_DENPYO_SIME, "伝票締済");
        }
    };
    public static final List<IF_Common.CodeNameListStruct> DB_ATSUKAI_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_ATSUKAI_ST_IPPAN, "一般"),
            new IF_Common.CodeNameListStruct(DB_ATSUKAI_ST_WAREMONO, "われもの"),
            new IF_Common.CodeNameListStruct(DB_ATSUKAI_ST_SEIMITSU, "精密品"),
            new IF_Common.CodeNameListStruct(DB_ATSUKAI_ST_COOL, "冷凍・冷蔵"));
    /**
     * Same double-brace pattern as the trade status map, holding all four handling codes with the
     * labels of DB_ATSUKAI_ST_LIST.
     */
    public static final Map<String, String> DB_ATSUKAI_ST_SEIMITSU_HASH_LIST = new HashMap<String, String>() {
        private static final long serialVersionUID = 3250227699412320849L;

        {
            put(DB_ATSUKAI_ST_IPPAN, "一般");
            put(DB_ATSUKAI_ST_WAREMONO, "われもの");
            put(DB_ATSUKAI_ST_SEIMITSU, "精密品");
            put(DB_ATSUKAI_ST_COOL, "冷凍・冷蔵");
        }
    };
    public static final List<IF_Common.CodeNameListStruct> DB_NIUKE_HAISO_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_NIUKE_HAISO_ST_NIUKE, "荷受"),
            new IF_Common.CodeNameListStruct(DB_NIUKE_HAISO_ST_HAISO, "配送"));

    public static final List<IF_Common.CodeNameListStruct> DB_TAX_ST_LIST = Arrays.asList(
            new IF_Common.CodeNameListStruct(DB_TAX_ST_KAZEI, "課税"),
            new IF_Common.CodeNameListStruct(DB_TAX_ST_HIKAZEI, "非課税"));

    // 完了確認区分
    public static final String DB_KANRYO_KAKUNIN_ST_NONE = "0";
    public static final String DB_KANRYO_KAKUNIN_ST_UNFINISH = "1";
    public static final String DB_KANRYO_KAKUNIN_ST_FINISH = "2";

    /**
     * Log levels are ints that rise from ERROR 1 to VERBOSE 5, with 0 for undefined, so a numeric
     * comparison ranks them: WARNING 2 is below INFO 3.
     */
    public static final int DB_LOG_LEVEL_UNDEFINED = 0;
    public static final int DB_LOG_LEVEL_ERROR = 1;
    public static final int DB_LOG_LEVEL_WARNING = 2;
    public static final int DB_LOG_LEVEL_INFO = 3;
    public static final int DB_LOG_LEVEL_OPERATION = 4;
    public static final int DB_LOG_LEVEL_VERBOSE = 5;

    /**
     * Generic flag strings with the same values as DB_FLG_NO and DB_FLG_YES.
     */
    public static final String CODE_FLG_OFF = "0";
    public static final String CODE_FLG_ON = "1";

    public static final String PARAM_HAITENYMD = "HAITENYMD";
}

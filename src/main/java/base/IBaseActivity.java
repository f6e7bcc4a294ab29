/*
 * Shared constants for activities: Intent extra keys for bulk-back handling, view control IDs,
 * handler request flags, column indexes of a service car list row, an attendance status enum and a
 * serializable attendance record.
 */
package base;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * アクティビティ対するインターフェース
 */
public interface IBaseActivity {
    //一斉処理
    static final String EXTRA_NAME_BULK_BACK = "BULK_BACK";
    /** Bundle用パラメータのキー集 */

    static final String EXTRA_NAME_BULK_BACK_MENU = "AN_TS_CM_00_S01";
    //ワークを全て完了
    static final String EXTRA_NAME_BULK_BACK_ALLEND = "ALL_END";
    //ワークのキャンセル
    static final String EXTRA_NAME_BULK_BACK_STOCKTAKE_CANCEL = "STOCKTAKE_CANCEL";
    //ワークを全て完了
    static final String EXTRA_NAME_BULK_BACK_STOCKTAKE_OK = "STOCKTAKE_OK";
    //ワークのクリア
    static final String EXTRA_NAME_BULK_BACK_STOCKTAKE_CLEAR = "STOCKTAKE_CLEAR";
    //全受着日移動
    static final String EXTRA_NAME_BULK_BACK_RECEIPTALL_MOVE = "RECEIPTALL_MOVE";
    //全受着日移動の日付
    static final String EXTRA_NAME_BULK_BACK_RECEIPTALL_MOVE_DATE = "VISIT_DATE";

    static final String END_ONESELF = "END_ONESELF";


    /**
     * アクティビティ上のコントロールID
     */
    static final int HEADER_TITLE_END = 100; //これの延長でしかコントロールIDは作らないで下さい。

    /**
     * These follow HEADER_TITLE_END at 100 and take 101 to 103, so a new control ID added here
     * would start at 104 to stay unique.
     */
    static final int MENU_END_BTN_ID = 101;
    static final int HEADER_LEFT_PLUS_BTN_ID = 102;
    static final int HEADER_RIGHT_PLUS_BTN_ID = 103;


    // ハンドラのフラグ
    static final String HANDLER_REQUEST = "Request";
    /**
     * Receivers compare these values, not the constant names, so a spelling such as
     * HANDLER_REQUEST_NOTHING matters only to Java code.
     */
    static final String HANDLER_REQUEST_FINISH = "finish";
    static final String HANDLER_REQUEST_NOTIFY = "Notify";
    static final String HANDLER_REQUEST_NOTHING = "Nothing";
    static final String HANDLER_REQUEST_REDRAW = "Redraw";
    static final String HANDLER_REQUEST_REACCESS = "ReAccess";
    static final String HANDLER_REQUEST_RESETVIEW = "ReSetView"; //View再構築のみ行う

    // Errの時のフラグ
    static final String HANDLER_REQUEST_ERR = "Err";
    /**
     * Same value "Err" as HANDLER_REQUEST_ERR, so as Bundle keys both names reach the same entry,
     * and as compared values they match each other.
     */
    static final String HANDLER_REQUEST_ERRTITLE = "Err";
    static final String HANDLER_REQUEST_ERRMESSAGE = "ErrMessage";
    /**
     * Receivers must compare against the exact string "Worning" as written here.
     */
    static final String HANDLER_REQUEST_WARNING = "Worning"; //単なる警告表示

    // 必須項目切り替え
    static final int REQUEST_CD_DEFAULT = 1;

    // サービスカー一覧の列位置
    static final int SERVICE_CAR_LIST_SERVICECARNO = 0;
    /**
     * Indexes 0 through 4 give five columns, so a row needs at least five entries before
     * SERVICE_CAR_LIST_NUMBER can be read.
     */
    static final int SERVICE_CAR_LIST_CARNO = 1;
    static final int SERVICE_CAR_LIST_BUKACD = 2;
    static final int SERVICE_CAR_LIST_BUKAMEI = 3;
    static final int SERVICE_CAR_LIST_NUMBER = 4;


    /**
     * ログイン・出勤ボタンクリック時のエラー時のスイッチ
     */
    enum AttendanceStatus {
        /**
         * Declared order gives ordinals from 0 for Mishukkin to 4 for Taishutsu, so reordering
         * changes any value stored by ordinal.
         */
        Mishukkin,//デフォルト
        Shukkin, //アカウント設定・車両選択終了後出勤
        Shuppatsu, //出発
        Kisha, //帰社
        Taishutsu //退出
    }

    /**
     * Implements Serializable so the whole record can be passed as one extra. The fields have no
     * initializers, so the strings and Kyuyu start null and the int distances start at 0.
     */
    static class AttendanceInfo implements Serializable {
        private static final long serialVersionUID = -2516320600582318913L;

        public String KintaiYmd;
        public String ShainCd;
        public String UpdateTimestamp;
        public String ServiceCarNo;
        public BigDecimal Kyuyu;
        public String ShukkinTime;
        public String ShuppatsuTime;
        public String KishaTime;
        public String TyokkoFlg;
        public String TaishutsuTime;
        public String TyokkiFlg;
        public String NorikaeFlg;
        public String NorikaeServiceCarNo;
        /**
         * An unset distance reads as 0, the same as a recorded zero.
         */
        public int KitakuKyori; //帰宅距離
        public String KitakuTime; //帰宅時間
        public int KaishiKyori; //開始距離
        public int ShuryoKyori; //終了距離
        public int ShuttakuKyori; //出宅距離
        public String ShuttakuTime; //出宅時間
        public int NorimaeKyori; //乗換前距離
        public int NorigoKyori; //乗換後距離
    }


}

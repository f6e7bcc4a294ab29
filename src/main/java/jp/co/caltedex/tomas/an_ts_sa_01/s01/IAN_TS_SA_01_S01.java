/*
 * Declares the constants and data holders shared by the order-list screen. The constants cover
 * flags for overlapping orders, status IDs, menu and request codes, action codes and schedule-move
 * message IDs. The nested structs are serializable, and the service's JSON is decoded into them.
 * As interface members, the constants are implicitly public static final and the nested classes
 * implicitly public static. Data_AN_TS_SA_01_S01 implements the interface and so reads them
 * without qualification. The list redraw interval of 300000 ms equals five minutes.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public interface IAN_TS_SA_01_S01 
{
    /****************************************
     * Constant
     ****************************************/
    
    //重なっているときの変数
    public int OVER_TARGET_FLG = 0;
    /**
     * The two values tell which side of an overlap an order is on; they are ints here, while
     * ReplaceOrder in the data class takes its target flag as a String.
     */
    public int UNDER_TARGET_FLG = 1;
    
    //ステータスIDの変数
    public int SCHEDULE_ST = 2;
    /**
     * The status IDs are ints, while DetailListStruct.Status holds text; the row view compares
     * that text with the literals "2" and "3".
     */
    public int UKETSUKE_ST = 1;
    
    /** タイマーの発行間隔[ms] */
    public static final int INTERVAL_ORDER_LIST_REDRAW    = 300000;

    /**
     * The menu ID and the request codes 11 and 12 are distinct numbers, so a returned result can
     * be told apart by its code.
     */
    public static final int MENU_ID_MENU1            = 2;

    public static final int REQUEST_CODE_CALENDAR    = 11;

    public static final int REQUEST_CODE_NEW_SCHEDULE = 12;

    
    /**
     * 受付完了
     */
    public static final int SVRAC_COMPLETE_ORDER                = 6;
    
    /**
     * 後受け引数
     */
    public static final int SVRAC_REPLACE_AFTERUKETSUKENO_OVER  = 2;
    /**
     * With the over, under and retry variants at 2, 3 and 4, the action codes in this interface
     * cover 1 to 9 with no value repeated, so each action is identified by its number alone.
     */
    public static final int SVRAC_REPLACE_AFTERUKETSUKENO_UNDER = 3;
    public static final int SVRAC_REPLACE_AFTERUKETSUKENO_RETRY = 4;
    
    /**
     * 受付開始(int SVRAC_START_ORDER)
     */
    public static final int SVRAC_START_ORDER                   = 5;
    
    /**
     * アクション種別(共通)(int SVRAC_GET_RECEIPTLISTDATA)
     */
    public static final int SVRAC_GET_RECEIPTLISTDATA           = 1;
    
    /**
     * GoogleMap画面依頼(String SVRAC_REQUEST_GOOGLEMAP)
     */
    public static final String SVRAC_REQUEST_GOOGLEMAP          = "GoogleMap";
    
    /**
     * 宅配完了(int SVRAC_TAKUHAI_COMPLETE_ORDER)
     */
    public static final int SVRAC_TAKUHAI_COMPLETE_ORDER        = 7;
    
    /**
     * 不在(int SVRAC_UPDATE_ABSENCE)
     */
    public static final int SVRAC_UPDATE_ABSENCE                = 8;
    
    /**
     * 配達時間通知(int SVRAC_SEND_HAITATSU_NOTICE)
     */
    public static final int SVRAC_SEND_HAITATSU_NOTICE          = 9;
    
    /**
     * スケジュール移動ID(DATA無し)
     */
    public static final int SERVICE_SCHEDULE_MOVE_ID            = 400;
    
    /**
     * スケジュール移動ID(Messageの表示)
     */
    public static final int SERVICE_SCHEDULE_MESSAGE_ID         = 401;
    
    
    /****************************************
     * Model/Struct
     ****************************************/
    

    class Param implements Serializable
    {
        /**
         * A fixed serialVersionUID keeps serialized instances readable across builds as long as
         * the fields stay compatible.
         */
        private static final long serialVersionUID = -5614791076636285539L;
        
        public String currentDay;        //当日の時間

        /**
         * Both constructors run init first, so currentDay starts as an empty string; the
         * one-argument form then overwrites it, and passing null there leaves it null.
         */
        public Param ()
        {
            init();
        }
        /**
         * Constructor
         * @param _currentDay
         */
        public Param(String _currentDay)
        {
            init();
            currentDay = _currentDay;
        }

        /**
         * Class変数初期化
         */
        private void init()
        {
            currentDay = "";
        }

    }
    
    /**
     * 配達地点、回収地点の住所とタイプ
     */
    class DeliveryListStruct implements Serializable {
        private static final long serialVersionUID = 7765563022739591388L;
        
        public String Id                          = "";
        public String Time                        = "";
        public String Type                        = "";
        public String Name                        = "";
        public String Address                     = "";
        public String Address4Search              = "";
        /**
         * Unlike in DetailListStruct, the degree coordinates here are doubles defaulting to 0, so
         * a point without coordinates reads as 0.0, 0.0 rather than an empty string.
         */
        public double Address4SearchDegreeLat     = 0;
        public double Address4SearchDegreeLng     = 0;
        public String AddressWarningFlg           = "";
        public String AddressWarningText          = "";
        public String ManualCoordinateFlg         = "";
        public String ManualCoordinateText        = "";
        public String IsAbsent                    = "";
        public String movetimeMinute              = "";
    }
    
    /**
     * 発注情報
     */
    class DetailListStruct implements Serializable {

        /**
         * Every String field starts as an empty string and DeliveryList as an empty list. An
         * instance made with the default constructor therefore returns no null from these fields,
         * which lets the row view call equals on Status, OrderType and TantoDriverShainIid of its
         * default order.
         */
        private static final long serialVersionUID = -8123509463042005131L;
        
        /**
         * Id is the value Parts_OrderButton.getOrderId returns.
         */
        public String               Id                          = "";
        /**
         * No is written unchanged into the row's number text.
         */
        public String                      No                          = "";
        /**
         * The row view compares Status as text: "2" and "3" each select their own colour and
         * button set, and any other value, including the empty default, gets the dark,
         * all-disabled set.
         */
        public String                      Status                      = "";

        /**配車時間 */
        public String                      Value1                      = "";
        /**配車R*/
        public String                      Value2                      = "";
        /**指定時間：FromDateTime<br/>配達希望時間From：HaitasuKiboTimeFrom*/
        public String                      Value3                      = "";
        /**指定時間To：ToDateTime<br/>配達希望時間To：HaitasuKiboTimeTo*/
        public String                      Value4                      = "";
        
        /*
         * 発注データ用。
         * =======================================================================================
         * Address4Search           : 住所(座標無し)
         * Address4SearchLat        : 緯度(X).M型(世界測地系)で表される度単位緯度(X軸)を入力。Google地図に表示可。(初期値：0.0)
         * Address4SearchLng        : 経度(Y).M型(世界測地系)で表される度単位経度(Ｙ軸)を入力。Google地図に表示可。(初期値：0.0)
         * AddressWarningFlg        : 住所一致不完全時のフラグ。(0:完全一致、1:不完全一致-逆ジオコード、2:逆ジオコード歩、3:不完全一致-都道府県、
         *                                                      4:不完全一致-都道府県以下、5:不完全一致-郵便番号、6:不完全一致-ローカルDB)
         * AddressWarningText       : 住所一致不完全時のメッセージ。
         * ManualCoordinateFlg      : コールセンター使用：画面コントロールフラグ,1:利用。＊フラグが１の場合画面入力座標を優先利用。(初期値：0)
         * ManualCoordinateText     : コールセンター使用：画面入力住所,任意でコールセンター用画面から入力された住所。
         * =======================================================================================
         */
        public String                      Address4Search              = "";
        /**
         * Both coordinate pairs are strings in this struct, so any numeric use must parse them,
         * and an unset value is the empty string, not 0.0.
         */
        public String                      Address4SearchLat           = "";
        public String                      Address4SearchLng           = "";
        public String                      Address4SearchDegreeLat     = "";
        public String                      Address4SearchDegreeLng     = "";
        public String                      AddressWarningFlg           = "";
        public String                      AddressWarningText          = "";
        public String                      ManualCoordinateFlg         = "";
        public String                      ManualCoordinateText        = "";

        /** 指定時間：FromDateTime<br/>配達希望時間：FromDateTime<br/>(yyyy/mm/dd hh:mm:ss)*/
        public String                      FromDateTime                = "";
        /**指定時間To：ToDateTime<br/>配達希望時間To：ToDateTime*/
        public String                      ToDateTime                  = "";

        /**荷受希望時間From：NiukeKiboTimeFrom*/
        public String                      NiukeKiboTimeFrom           = "";
        /**荷受希望時間To：NiukeKiboTimeTo*/
        public String                      NiukeKiboTimeTo             = "";
        /**配達希望時間Form：HaitasuKiboTimeFrom*/
        public String                      HaitasuKiboTimeFrom         = "";
        /**配達希望時間To：HaitasuKiboTimeTo*/
        public String                      HaitasuKiboTimeTo           = "";

        /**配達希望時間(分換算)*/
        public String                      HaitasuMovetimeMinute       = "";
        /**配達データのMap用ページCD*/
        public String                      HaitasuMapPageCd            = "";

        public String                      DetailFlg                   = "";

        /**発注TYPE*/
        public String                      OrderType                   = "";
        /**
         * Type is separate from OrderType; the row view branches only on OrderType, treating "2"
         * and "1" specially and giving every other value, including empty, the blue scheme.
         */
        public String                      Type                        = "";

        /**
         * 不在区別。<br/>
         * 0:不在でない、1:不在
         */
        public String                      IsAbsent                    = "";

        /** 担当ドライバー社員ID */
        public String                      TantoDriverShainIid         = "";

        
        /**
         * 配達通知フラグ。<br/>
         * 1:配達時間通知済み、0:配達通知未
         */
        public String               HaitatsuNoticeFlg         = "";

        /**
         * 配達通知時間
         */
        public String               HaitatsuNoticeTime        = "";
        
        /**
         * 通知アリ
         */
        public String               IsNotice                    = "";
        /**
         * 伝票備考
         */
        public String               IsDenpyoMemo                = "";
        /**
         * 配達備考
         */
        public String               IsHaitatsuBiko              = "";
        
        /*
         * 配達回収地点、配達地点。
         */
        public List<DeliveryListStruct>  DeliveryList = new ArrayList<>(); 

    }

}

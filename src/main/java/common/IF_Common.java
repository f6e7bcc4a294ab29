/*
 * Data holders for values exchanged with the server. CodeNameListStruct pairs a code with a
 * display name: equality and hashing use only Code, while toString returns Name, so collections
 * match entries by code and list views show the name. OrderLegacyView extends T001_ORDER with
 * NINUSHI_, NIUKE_ and HAITATSU_ field groups, all starting as empty strings, so reads never see
 * null unless a caller assigns it.
 */
package common;

import entity.T001_ORDER;

import java.io.Serializable;

/**
 * Only a container: both types are static nested classes, so they are created without an IF_Common
 * instance.
 */
public class IF_Common {

    /** サーバーから送られてきたCodeNameListを保持するクラス*/
    public static class CodeNameListStruct implements Serializable{

        private static final long serialVersionUID = 8330118619717384641L;

        /**
         * コンストラクタ
         */
        public CodeNameListStruct(){
            // Both fields start as "" so equals, hashCode and toString work on a new instance
            // without NullPointerException.
            this.Code = "";
            this.Name = "";
        }
        /**
         * Values are stored as given: a null code makes equals and hashCode throw, and a null name
         * makes toString throw.
         */
        public CodeNameListStruct(String code,String name){
            this.Code = code;
            this.Name = name;
        };

        /**コード*/
        public String Code;
        /**名称*/
        public String Name;
        /**
         * equalsメソッド
         */
        public boolean equals(Object obj) {
            // Two entries with the same Code are equal whatever their names, so ("01","A") equals
            // ("01","B"), and contains or indexOf on a list finds an entry by code alone. Any
            // other type, or null, falls back to Object identity, which gives false here.
            boolean result = false;
            if(obj instanceof CodeNameListStruct)
                result = this.Code.equals(((CodeNameListStruct)obj).Code);
            else
                result = super.equals(obj);
            return result;
        }

        /**
         * Code only, as in equals, so equal instances hash alike.
         */
        public int hashCode() {
            // A HashSet of these keeps one entry per code; adding a second entry with the same
            // code leaves the first in place.
            return this.Code.hashCode();
        }

        /**
         *  toStringメソッド(ＩＦ用)
         */
        public String toString() {
            // Views that render items through toString, such as an ArrayAdapter, show the name,
            // not the code.
            return this.Name.toString();
        }
    }

    /**
     * T001_ORDERに荷主・荷受・配達の情報を加えた構造体
     */
    public static class OrderLegacyView extends T001_ORDER implements Serializable{
        private static final long serialVersionUID = 1L;

        /**
         * Sets all 74 fields declared below to "" in declaration order; fields inherited from
         * T001_ORDER are not touched here.
         */
        public OrderLegacyView(){
            this.NINUSHI_KOKYAKU_ID = "";
            this.NINUSHI_KAISHA_NAME = "";
            this.NINUSHI_KAISHA_KANA = "";
            this.NINUSHI_BUSHO_NAME = "";
            this.NINUSHI_TANTOSHA_NAME = "";
            this.NINUSHI_TEL_NO = "";
            this.NINUSHI_FAX_NO = "";
            this.NINUSHI_YUBIN_NO = "";
            this.NINUSHI_KEN_CD = "";
            this.NINUSHI_SHIKUGUN_CD = "";
            this.NINUSHI_JUSHO_KENSHIKUGUN = "";
            this.NINUSHI_JUSHO1 = "";
            this.NINUSHI_JUSHO2 = "";
            this.NINUSHI_MAIL_ADDRESS = "";
            this.NINUSHI_BIKO = "";
            this.NIUKE_KOKYAKU_ID = "";
            this.NIUKE_KAISHA_NAME = "";
            this.NIUKE_KAISHA_KANA = "";
            this.NIUKE_BUSHO_NAME = "";
            this.NIUKE_TANTOSHA_NAME = "";
            this.NIUKE_TEL_NO = "";
            this.NIUKE_FAX_NO = "";
            this.NIUKE_YUBIN_NO = "";
            this.NIUKE_KEN_CD = "";
            this.NIUKE_SHIKUGUN_CD = "";
            this.NIUKE_JUSHO_KENSHIKUGUN = "";
            this.NIUKE_JUSHO1 = "";
            this.NIUKE_JUSHO2 = "";
            this.NIUKE_MAIL_ADDRESS = "";
            this.NIUKE_BIKO = "";
            this.NIUKE_LAT = "";
            this.NIUKE_LNG = "";
            this.NIUKE_LINK_LEVEL = "";
            this.HAITATSU_KOKYAKU_ID = "";
            this.HAITATSU_KAISHA_NAME = "";
            this.HAITATSU_KAISHA_KANA = "";
            this.HAITATSU_BUSHO_NAME = "";
            this.HAITATSU_TANTOSHA_NAME = "";
            this.HAITATSU_TEL_NO = "";
            this.HAITATSU_FAX_NO = "";
            this.HAITATSU_YUBIN_NO = "";
            this.HAITATSU_KEN_CD = "";
            this.HAITATSU_SHIKUGUN_CD = "";
            this.HAITATSU_JUSHO_KENSHIKUGUN = "";
            this.HAITATSU_JUSHO1 = "";
            this.HAITATSU_JUSHO2 = "";
            this.HAITATSU_MAP_PAGE_CD = "";
            this.HAITATSU_MAIL_ADDRESS = "";
            this.HAITATSU_BIKO = "";
            this.HAITATSU_LAT = "";
            this.HAITATSU_LNG = "";
            this.HAITATSU_LINK_LEVEL = "";
            this.NIUKE_KIBO_DATE = "";
            this.NIUKE_KIBO_TIME_FROM = "";
            this.NIUKE_KIBO_TIME_TO = "";
            this.NIUKE_HICCHAKU_FLG = "";
            this.NIUKE_YOTEI_DATETIME = "";
            this.NIUKE_JISSEKI_DATETIME = "";
            this.NIUKE_DEPARTURE_DATETIME = "";
            this.NIUKE_TARGET_DATETIME = "";
            this.NIUKE_HANDLING_TIME = "";
            this.NIUKE_MOVETIME_MINUTE = "";
            this.NIUKE_NEXT_MOVETIME_MINUTE = "";
            this.HAITATSU_KIBO_TIME_FROM = "";
            this.HAITATSU_KIBO_TIME_TO = "";
            this.HAITATSU_HICCHAKU_FLG = "";
            this.HAITATSU_JISSEKI_DATETIME = "";
            this.HAITATSU_DEPARTURE_DATETIME = "";
            this.HAITATSU_TARGET_DATETIME = "";
            this.HAITATSU_HANDLING_TIME = "";
            this.HAITATSU_MOVETIME_MINUTE = "";
            this.HAITATSU_NEXT_MOVETIME_MINUTE = "";
            this.HAITATSU_DEGREE_LAT = "";
            this.HAITATSU_DEGREE_LNG = "";
        }
        /**
         * Three groups, NINUSHI_, NIUKE_ and HAITATSU_, share the same fifteen base fields from
         * KOKYAKU_ID to BIKO. NIUKE_ adds LAT, LNG and LINK_LEVEL, and HAITATSU_ adds MAP_PAGE_CD
         * as well as those three.
         */
        public String NINUSHI_KOKYAKU_ID ;
        public String NINUSHI_KAISHA_NAME ;
        public String NINUSHI_KAISHA_KANA ;
        public String NINUSHI_BUSHO_NAME ;
        public String NINUSHI_TANTOSHA_NAME ;
        public String NINUSHI_TEL_NO ;
        public String NINUSHI_FAX_NO ;
        public String NINUSHI_YUBIN_NO ;
        public String NINUSHI_KEN_CD ;
        public String NINUSHI_SHIKUGUN_CD ;
        public String NINUSHI_JUSHO_KENSHIKUGUN ;
        public String NINUSHI_JUSHO1 ;
        public String NINUSHI_JUSHO2 ;
        public String NINUSHI_MAIL_ADDRESS ;
        public String NINUSHI_BIKO ;
        public String NIUKE_KOKYAKU_ID ;
        public String NIUKE_KAISHA_NAME ;
        public String NIUKE_KAISHA_KANA ;
        public String NIUKE_BUSHO_NAME ;
        public String NIUKE_TANTOSHA_NAME ;
        public String NIUKE_TEL_NO;
        public String NIUKE_FAX_NO ;
        public String NIUKE_YUBIN_NO ;
        public String NIUKE_KEN_CD ;
        public String NIUKE_SHIKUGUN_CD ;
        public String NIUKE_JUSHO_KENSHIKUGUN ;
        public String NIUKE_JUSHO1 ;
        public String NIUKE_JUSHO2 ;
        public String NIUKE_MAIL_ADDRESS ;
        public String NIUKE_BIKO ;
        /**
         * Coordinates are held as strings, so numeric use needs parsing; for example,
         * Common.ParseDouble(NIUKE_LAT, 0) falls back to 0 for "" or bad text.
         */
        public String NIUKE_LAT ;
        public String NIUKE_LNG ;
        public String NIUKE_LINK_LEVEL ;
        public String HAITATSU_KOKYAKU_ID ;
        public String HAITATSU_KAISHA_NAME ;
        public String HAITATSU_KAISHA_KANA ;
        public String HAITATSU_BUSHO_NAME ;
        public String HAITATSU_TANTOSHA_NAME ;
        public String HAITATSU_TEL_NO ;
        public String HAITATSU_FAX_NO ;
        public String HAITATSU_YUBIN_NO ;
        public String HAITATSU_KEN_CD ;
        public String HAITATSU_SHIKUGUN_CD ;
        public String HAITATSU_JUSHO_KENSHIKUGUN ;
        public String HAITATSU_JUSHO1 ;
        public String HAITATSU_JUSHO2 ;
        public String HAITATSU_MAP_PAGE_CD ;
        public String HAITATSU_MAIL_ADDRESS ;
        public String HAITATSU_BIKO ;
        public String HAITATSU_LAT ;
        public String HAITATSU_LNG ;
        public String HAITATSU_LINK_LEVEL ;
        /**
         * The dates, times and minute counts below are also strings; no format is enforced here,
         * and a new object holds "" in each.
         */
        public String NIUKE_KIBO_DATE ;
        public String NIUKE_KIBO_TIME_FROM ;
        public String NIUKE_KIBO_TIME_TO ;
        public String NIUKE_HICCHAKU_FLG ;
        public String NIUKE_YOTEI_DATETIME ;
        public String NIUKE_JISSEKI_DATETIME ;
        public String NIUKE_DEPARTURE_DATETIME ;
        public String NIUKE_TARGET_DATETIME ;
        public String NIUKE_HANDLING_TIME ;
        public String NIUKE_MOVETIME_MINUTE ;
        public String NIUKE_NEXT_MOVETIME_MINUTE ;
        /**
         * The HAITATSU_ timing fields mirror the NIUKE_ ones, except that there is no HAITATSU_
         * KIBO_DATE or YOTEI_DATETIME.
         */
        public String HAITATSU_KIBO_TIME_FROM ;
        public String HAITATSU_KIBO_TIME_TO ;
        public String HAITATSU_HICCHAKU_FLG ;
        public String HAITATSU_JISSEKI_DATETIME ;
        public String HAITATSU_DEPARTURE_DATETIME ;
        public String HAITATSU_TARGET_DATETIME ;
        public String HAITATSU_HANDLING_TIME ;
        public String HAITATSU_MOVETIME_MINUTE ;
        public String HAITATSU_NEXT_MOVETIME_MINUTE ;
        /**
         * DEGREE_LAT and DEGREE_LNG exist only for HAITATSU_, alongside the HAITATSU_LAT and
         * HAITATSU_LNG strings above.
         */
        public String HAITATSU_DEGREE_LAT ;
        public String HAITATSU_DEGREE_LNG ;
    }



}

/*
 * Process-wide state kept in one static Data instance, d, holding the base RPC URL and the
 * logged-in employee data. The static setters and getters read and write d's fields directly, so
 * every screen and service in the process sees the same values. The employee getters dereference
 * CurrentInfo, so it must stay non-null; the clear methods keep it non-null by replacing or
 * resetting fields instead of dropping the object.
 */
package base;

import android.app.Activity;
import android.app.Service;

import java.io.Serializable;

import jp.co.caltedex.tomas.an_ts_cm_00.s00.IAN_TS_CM_00_S00;

/**
 *  アプリ全体でつかう様なパラメーターはこちらに保存をする
 */
public class PublicValue {
    /*================================
     * 変数定義
     =================================*/

    /**
     * 端末全体で持つ変数の集まり
     */
    public static Data d = new Data();


    /**
     * 端末全体で持つ変数の集まりの設定用
     */
    public static void SetRpcUrl(String set) {
        // Connect.RpcConnect appends servicePath to this value, so it must be set before the first
        // remote call.
        d.RpcUrl = set;
    }

    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String GetRpcUrl() {
        return d.RpcUrl;
    }

    /**
     * 端末全体で持つ変数の集まりの設定用
     */
    public static void SetLoginShainData(IAN_TS_CM_00_S00.LogingShainData sData) {
        // Passing null would make every employee getter throw NullPointerException.
        d.CurrentInfo = sData;
    }

    /**
     * 端末に設定してある端末情報を削除する
     */
    public static void ClearLoginShainData() {
        d.CurrentInfo = new IAN_TS_CM_00_S00.LogingShainData();
    }

    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String GetLoginShainId() {
        return d.CurrentInfo.LoginShainId;
    }
    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String  GetLoginShainName() {
        return d.CurrentInfo.LoginShainName;
    }
    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String GetSessionID() {
        return d.CurrentInfo.SessionID;
    }

    /**
     * セッションIDのオブジェクトを削除する
     */
    public static void ClearSessionID() {
        // Only the session ID is reset to ""; the employee ID, name and business hours stay.
        d.CurrentInfo.SessionID = "";
    }
    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String  GetEigyoStartHour() {
        return d.CurrentInfo.EigyoStartHour;
    }

    /**
     * 端末全体で持つ変数の集まりの取得用
     */
    public static String  GetEigyoEndHour() {
        return d.CurrentInfo.EigyoEndHour;
    }


    /** 自分がテストバージョンかそうではないのか false = 製品バージョン */
    public static boolean isTestVersion(Activity activity){
        // Compares against "test.an.ss" exactly; any other package name counts as the production
        // build.
        String app = activity.getApplication().getPackageName();
        return app.equals("test.an.ss");
    }

    /** 自分がテストバージョンかそうではないのか false = 製品バージョン */
    public static boolean isTestVersion(Service service){
        String app = service.getApplication().getPackageName();
        return app.equals("test.an.ss");
    }


    /**
     * 画面遷移で情報を持つべきデータの塊
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 2120351535986222263L;
        /**
         * ログインするService用URL
         */
        public String RpcUrl = "";

        /**
         * 端末に保存されているデータの情報
         */
        public  IAN_TS_CM_00_S00.LogingShainData CurrentInfo =  new IAN_TS_CM_00_S00.LogingShainData();
    }
}

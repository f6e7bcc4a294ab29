/*
 * Fixes the login mode to employee plus password and defines the serializable result of a login
 * call. The login activity fills this result by decoding the server's JSON reply, and it treats an
 * empty SessionID as a failed login.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s00;

import java.io.Serializable;

/**
 * <pre>
 * ログイン画面
 * </pre>
 */
public interface IAN_TS_CM_00_S00 {

    //ログインモード　
    public enum LoginModeOptions {
        //パスワードのみ
        PasswordOnly,
        //配送社員とパスワード
        ShainPassword,
    }

    //ログインモード設定
    static final LoginModeOptions LOGIN_MODE = LoginModeOptions.ShainPassword;

    /**
     * サービス IF
     *
     */
    public static class LogingShainData implements Serializable {
        private static final long serialVersionUID = 876221698612332096L;
		/**
         * ログイン者社員ID
         */
        public String LoginShainId = "";
        /**
         * ログイン者氏名
         */
        public String LoginShainName = "";
        /**
         * セッションID
         */
        public String SessionID = "";

        /**
         * The working hours arrive here as strings.
         */
        public String EigyoStartHour = "";

        public String EigyoEndHour = "";

    }
}

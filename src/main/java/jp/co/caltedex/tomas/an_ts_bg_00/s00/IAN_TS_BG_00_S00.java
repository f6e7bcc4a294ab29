/*
 * Constants shared by the position service and the screens that read its stored fix time: a
 * one-minute interval between runs and a 14-character date pattern. Also holds the message record
 * decoded from the server's JSON.
 */
package jp.co.caltedex.tomas.an_ts_bg_00.s00;

import java.io.Serializable;

/**
 * <pre>
 * 位置情報・メッセージ受信サービス
 * </pre>
 */
public interface IAN_TS_BG_00_S00 {

    /** サービスの実行間隔（ミリ秒） */
    long SERVICE_INTERVAL = 60 * 1000L;

    /** GPS取得日時の書式（AN_TS_SA_01_S01と同じ） */
    String GPS_DATE_FORMAT = "yyyyMMddHHmmss";

    /**
     * 運転手へのメッセージ
     */
    public static class S00_Message implements Serializable {
        private static final long serialVersionUID = 4093717410628395017L;
        /** メッセージNo */
        public String MessageNo = "";
        /** 送信日時 */
        public String SendDate = "";
        /** 送信者名 */
        public String SenderName = "";
        /** メッセージ本文 */
        public String Message = "";
    }
}

/*
 * Wraps operations of one remote service as static methods, one per operation. Each method packs
 * its arguments into an array of name/value pairs, using a session ID from PublicValue when none
 * is passed. It then hands the pairs, the fixed service path, the interface name and its own
 * operation name to ServiceUtils.executeRemoteMethodWithCrLfToLf. The string that call returns
 * goes back to the caller unchanged, so any parsing happens in the caller. No state is kept
 * between calls; the methods share only the two constants that name the endpoint and the
 * interface.
 */
package service;

import base.PublicValue;

import util.TomasException;

public class Service_BL_TS_SA_01
{
    /**
     * Interface name sent with every call in this class; all operations below go through this one
     * interface.
     */
    private static final String ACTION_INTERFACE = "IBL_TS_SA_01";
    /**
     * Relative service path shared by every method, so changing it moves all operations at once.
     */
    private static final String SVC_PATH = "BL_TS_SA_01/BL_TS_SA_01.svc";

    /**
     * ■　選定　SA_01　物品受注テーブル、リース契約テーブルデータを返す
     */
    public static String S01_GetOrderAndScheduleList (//
            String sessionID, String shainCd, String visitDay) throws TomasException
    {
        // Each row is a two-element array {name, value}. The name text is what the remote side
        // sees, so it must keep its exact spelling and case.
        String[][] params = new String[3][];
        // A null sessionID falls back to PublicValue.GetSessionID(). An explicit value, even an
        // empty one, is sent as is. This same fallback repeats in every method below.
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        // String.valueOf(Object) turns a null argument into the four-character text "null" rather
        // than failing. For example, shainCd "A1" with visitDay null sends {"shainCd","A1"} and
        // {"visitDay","null"}.
        params[1] = new String[] { "shainCd", String.valueOf(shainCd) };
        params[2] = new String[] { "visitDay", String.valueOf(visitDay) };

        // The operation name must match the remote method exactly. Any TomasException raised here
        // propagates out, because this method declares it and does not catch it.
        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S01_GetOrderAndScheduleList", params);

        return result;
    }

    /**
     * ■　選定　SA_01　物品受注テーブル、リース契約テーブルのデータの最終更新日と最終更新日時カウントを返す
     */
    public static String S01_GetOrderLastUpdateTimestampAndCount(//
            String sessionID, String shainCd, String visitDay) throws TomasException
    {
        // Takes the same three arguments as S01_GetOrderAndScheduleList and builds identical
        // pairs; only the operation name sent below differs.
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "shainCd", String.valueOf(shainCd) };
        params[2] = new String[] { "visitDay", String.valueOf(visitDay) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S01_GetOrderLastUpdateTimestampAndCount", params);

        return result;
    }

    /**
     * ■　選定　SA_01　物品受注テーブル、リース契約テーブルのデータを更新する
     */
    public static String S01_ReplaceOrder (//
            String sessionID, String shainCd, String visitDay, String orderId, String upDownFlg) throws TomasException
    {
        // Five pairs, in the same order as the parameters. The first three match the S01 list
        // calls, and orderId and upDownFlg are appended after them.
        String[][] params = new String[5][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "shainCd", String.valueOf(shainCd) };
        params[2] = new String[] { "visitDay", String.valueOf(visitDay) };
        params[3] = new String[] { "orderId", String.valueOf(orderId) };
        // upDownFlg is passed through as text with no check here, so the remote side decides which
        // values are valid.
        params[4] = new String[] { "upDownFlg", String.valueOf(upDownFlg) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S01_ReplaceOrder", params);

        return result;
    }

    /**
     * ■　選定　SA_02　物品受注テーブルデータを返す
     */
    public static String S02_GetOrderDate (//
            String sessionID, String orderId) throws TomasException
    {
        // Only the session and the order key are sent; the result string is returned without being
        // read here.
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S02_GetOrderDate", params);

        return result;
    }

    /**
     * ■　選定　SA_02　物品受注テーブルの荷受予定日時を更新する。ステータス（荷受予定中）
     */
    public static String S02_SetNiukeYoteiDateTime (//
            String sessionID, String orderId, String niukeYoteiDateTime) throws TomasException
    {
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };
        // The date-time travels as a plain string, and no format is checked or applied locally.
        params[2] = new String[] { "niukeYoteiDateTime", String.valueOf(niukeYoteiDateTime) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S02_SetNiukeYoteiDateTime", params);

        return result;
    }

    /**
     * ■　選定　SA_02　物品受注テーブルの配達予定日時を更新する。ステータス（配達中）
     */
    public static String S02_SetHaitatsuYoteiDateTime (//
            String sessionID, String orderId, String haitatsuYoteiDateTime) throws TomasException
    {
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };
        // Same shape as S02_SetNiukeYoteiDateTime; only the third pair's name and the operation
        // name differ.
        params[2] = new String[] { "haitatsuYoteiDateTime", String.valueOf(haitatsuYoteiDateTime) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "S02_SetHaitatsuYoteiDateTime", params);

        return result;
    }

    /**
     * ■　選定　SA_01　物品受注テーブルのステータスをスタートにする。
     */
    public static String StatusStart (//
            String sessionID, String orderId) throws TomasException
    {
        // StatusStart, StatusCancel, StatusCancelComplete, AddAbsenceHistory and
        // SendHaitatsuNotice all send just these two pairs and differ only in the operation name.
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "StatusStart", params);

        return result;
    }

    /**
     * ■　選定　SA_01　物品受注テーブルのステータスをキャンセルにする。
     */
    public static String StatusCancel (//
            String sessionID, String orderId) throws TomasException
    {
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "StatusCancel", params);

        return result;
    }

    /**
     * ■　選定　SA_02　物品受注テーブルのステータス（完了）
     */
    public static String StatusComplete (//
            String sessionID, String orderId, String tantoDriverShainId) throws TomasException
    {
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };
        // The only status call that adds a third value; a null tantoDriverShainId is sent as the
        // text "null".
        params[2] = new String[] { "tantoDriverShainId", String.valueOf(tantoDriverShainId) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "StatusComplete", params);

        return result;
    }

    /**
     * ■　選定　SA_01　物品受注テーブルのステータス（キャンセル完了）
     */
    public static String StatusCancelComplete (//
            String sessionID, String orderId) throws TomasException
    {
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        // Each status method makes exactly one remote call, and nothing here enforces the order in
        // which callers use them.
        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "StatusCancelComplete", params);

        return result;
    }

    /**
     * ■　選定　SA_03　物品受注テーブル不在履歴を設定する。
     */
    public static String AddAbsenceHistory (//
            String sessionID, String orderId) throws TomasException
    {
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        // Like the other calls, this one has no local retry or deduplication, so each call sends
        // one request.
        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "AddAbsenceHistory", params);

        return result;
    }

    /**
     * ■　選定　SA_01　配達通知
     */
    public static String SendHaitatsuNotice (//
            String sessionID, String orderId) throws TomasException
    {
        String[][] params = new String[2][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };

        // Returns whatever text the remote operation produces, and callers must interpret it
        // themselves.
        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "SendHaitatsuNotice", params);

        return result;
    }

    /**
     * ■　選定　SA_04　物品受注明細削除
     */
    public static String DeleteOrderDetail (//
            String sessionID, String orderId, String seq) throws TomasException
    {
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };
        // seq stays a string and is sent as given; no numeric parsing or range check happens
        // locally.
        params[2] = new String[] { "seq", String.valueOf(seq) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "DeleteOrderDetail", params);

        return result;
    }

    /**
     * ■　選定　SA_05　物品受注テーブル　立寄先　削除
     */
    public static String DeleteTachiyorisaki (//
            String sessionID, String orderId, String seq) throws TomasException
    {
        String[][] params = new String[3][];
        params[0] = new String[] { "sessionID", String.valueOf(sessionID == null ? PublicValue.GetSessionID() : sessionID) };
        params[1] = new String[] { "orderId", String.valueOf(orderId) };
        // Same three pairs as DeleteOrderDetail; only the operation name distinguishes the two
        // deletes.
        params[2] = new String[] { "seq", String.valueOf(seq) };

        String result = ServiceUtils.executeRemoteMethodWithCrLfToLf(SVC_PATH, ACTION_INTERFACE, "DeleteTachiyorisaki", params);

        return result;
    }
}

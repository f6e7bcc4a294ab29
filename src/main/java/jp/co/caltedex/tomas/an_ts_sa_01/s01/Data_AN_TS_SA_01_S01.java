/*
 * Holds the order-list screen's state and passes it to Service_BL_TS_SA_01 with the session ID
 * from PublicValue. That state is the selected day as yyyyMMdd text, the employee ID, the selected
 * order ID and the last server timestamp. getDetailList decodes the service's JSON into
 * detailList. hasLastUpdateTimestampChanged compares a server stamp with the stored one to tell
 * when that list must be fetched again. select_day and shainId must be set before those calls, and
 * selectedId before the start, complete, absence and notice calls.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import base.BaseData;
import base.PublicValue;

import common.IF_Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.arnx.jsonic.JSON;

import service.Service_BL_TS_SA_01;

import util.TomasException;

public class Data_AN_TS_SA_01_S01 extends BaseData implements IAN_TS_SA_01_S01
{

    private static final long serialVersionUID = -4894722661104644668L;
    

    /****************************************
     * Parameter
     ****************************************/
    public int lastTargetFlg 			= 0;
    /**
     * Empty until a row is chosen; StartOrder, CompleteOrder, UpdateAbsence and SendHaitatsuNotice
     * send whatever value it holds, empty or not.
     */
    public String selectedId			= "";
    /**
     * 発注データ変更時保存用
     */
    public String lastUpdateTimestamp	= "";
    
    public String operatorMode;
    public List<IF_Common.CodeNameListStruct> ShainList;
    /**
     * Null until getDetailList has run; each call replaces the whole array rather than merging
     * rows.
     */
    public DetailListStruct[] detailList;
    public Param param;
    /**
     * yyyyMMdd text sent to every list, timestamp and replace call, and used to seed
     * lastUpdateTimestamp when that is empty.
     */
    public String select_day;
    public String shainId;
    
    
    /****************************************
     * Set/Get各項目値
     ****************************************/
    
    
    /**
     * パラメータ保持値
     * @param select_day
     */
    public void SetSelect_day(String select_day)
    {
        this.select_day = select_day;
    }

    /**
     * パラメータ保持値
     * @param select_day
     */
    public void SetSelect_day(Date select_day)
    {
        // Stores the Date as yyyyMMdd text, so both setters leave select_day in the form that
        // GetSelect_Formatted_day parses.
        SetSelect_day (new SimpleDateFormat("yyyyMMdd").format(select_day));
    }
    
    /**
     * パラメータ保持値
     */
    public String GetSelect_day()
    {
        return this.select_day;
    }

    /**
     * パラメータ日付
     * @param format
     */
    public String GetSelect_Formatted_day(String format)
    {
        // Parses the stored yyyyMMdd text, then reformats it with the caller's pattern; for
        // example the pattern yyyy/MM/dd puts slashes between the same digits. Text that does not
        // parse yields an empty string instead of an exception.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = sdf.parse(select_day);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        sdf = new SimpleDateFormat(format);
        
        return sdf.format(date);
    }

    public void SetShainCD(String shainCD)
    {
        this.shainId = shainCD;
    }
    public String GetShainCD()
    {
        return this.shainId;
    }

    public void SetOperatorMode(String operatorMode)
    {
        this.operatorMode = operatorMode;
    }
    public String GetOperatorMode()
    {
        return operatorMode;
    }

    /**
     * 発注一覧をサービスから取得
     */
    public void getDetailList() throws TomasException{
        // Uses the current shainId and select_day, and drops the previous rows because the decoded
        // array replaces detailList wholesale.
        String result = Service_BL_TS_SA_01.S01_GetOrderAndScheduleList(PublicValue.GetSessionID(), shainId, select_day);
        detailList = JSON.decode(result, DetailListStruct[].class);
    }

    /**
     * 発注データの更新があるかを確認
     * Trueの場合、データの再取得が必要
     * @return 更新がある場合true
     * @throws TomasException 
     */
    public boolean hasLastUpdateTimestampChanged() throws TomasException {
        boolean ret = false;
        // An empty or null stored stamp is seeded from select_day, so the comparison below always
        // has a non-empty baseline.
        if(lastUpdateTimestamp == null || "".equals(lastUpdateTimestamp)){
            lastUpdateTimestamp = select_day + ":0000000000000000:0";
        }
        String result = Service_BL_TS_SA_01.S01_GetOrderLastUpdateTimestampAndCount(PublicValue.GetSessionID(), shainId, select_day);
        // Any difference counts as a change, not only a newer value; the new stamp is stored, so
        // the next call returns false until the server value moves again.
        if (!result.equals(lastUpdateTimestamp)) {
            ret = true;
            lastUpdateTimestamp = result;
        }
        return ret;
    }

    //Webサービスを呼び、発注を入れ替える
    public void ReplaceOrder(String orderId, String targetFlg) throws TomasException {
        // Acts on the list of the current shainId and select_day; orderId and targetFlg pass
        // through unchanged.
        Service_BL_TS_SA_01.S01_ReplaceOrder(PublicValue.GetSessionID(),shainId,select_day,orderId,targetFlg);
        
    }

    //選択中の発注を開始状態にする
    public void StartOrder() throws TomasException {
        Service_BL_TS_SA_01.StatusStart(PublicValue.GetSessionID(), selectedId);
    }

    //選択中の発注を完了状態にする
    public void CompleteOrder() throws TomasException {
        // Unlike StartOrder, completion also sends shainId along with the selected order.
        Service_BL_TS_SA_01.StatusComplete(PublicValue.GetSessionID(), selectedId, shainId);
    }

    public void UpdateAbsence() throws TomasException {
        Service_BL_TS_SA_01.AddAbsenceHistory(PublicValue.GetSessionID(), selectedId);
    }
    
    public void SendHaitatsuNotice() throws TomasException {
        Service_BL_TS_SA_01.SendHaitatsuNotice(PublicValue.GetSessionID(), selectedId);
    }

}

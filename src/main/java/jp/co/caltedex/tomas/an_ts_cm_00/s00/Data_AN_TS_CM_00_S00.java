/*
 * Holds the login screen's state in one serializable object: the decoded login result, the version
 * list from the server, and the entries of the employee picker.
 */
package jp.co.caltedex.tomas.an_ts_cm_00.s00;

import base.BaseData;

import common.IF_Common;

import java.util.List;

public class Data_AN_TS_CM_00_S00 extends BaseData implements IAN_TS_CM_00_S00 {
    private static final long serialVersionUID = 7974128011340821012L;

    public IAN_TS_CM_00_S00.LogingShainData LogingShainData;
    public IF_Common.CodeNameListStruct[] VersionList = new IF_Common.CodeNameListStruct[0];

    public List<IF_Common.CodeNameListStruct> shainList;
}

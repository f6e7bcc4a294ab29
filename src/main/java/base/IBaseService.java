/*
 * Constants implemented by service classes: handler flags with a "Service_" prefix, and the int
 * codes that BaseService stores as its connection-control and GPS count-control settings.
 */
package base;

/**
 * Serviceクラスでインプリメントされたインターフェース
 */
public interface IBaseService {
    /**
     * ハンドラのフラグ
     */
    String HANDLER_SERVICE_REQUEST = "Service_Request";
    String HANDLER_SERVICE_REQUEST_FINISH = "Service_finish";
    String HANDLER_SERVICE_REQUEST_NOTHING = "Service_Nothing";
    String HANDLER_SERVICE_ERR = "Service_Err";



    // 通信制御区分
    int PARAM_CONNECTION_CONTROL_KB_ALL = 0;
    int PARAM_CONNECTION_CONTROL_KB_NO = 1;

    // GPS_Count区分
    int PARAM_GPSCOUNT_CONTROL_NORMAL = 0;
    int PARAM_GPSCOUNT_CONTROL_WORKING = 1;
}

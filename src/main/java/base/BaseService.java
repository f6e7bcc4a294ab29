/*
 * Base Android Service whose onBind returns null, so binding to a subclass gives no IBinder. It
 * also holds two process-wide static settings, connection control and GPS count control, which
 * every caller shares through static setters and getters.
 */
package base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * serviceクラスのベースとなるクラス
 */
public abstract class BaseService extends Service implements IBaseService {

    /*================================
    * 関数定義
    =================================*/
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }



    /**
     * 通信制御区分の設定
     */
    private static int ConnectionControlKb = PARAM_CONNECTION_CONTROL_KB_NO;

    /**
     * 通信制御区分の設定
     */
    public static void SetConnectionControlKb(int set) {
        ConnectionControlKb = set;
    }

    /**
     * 通信制御区分の取得
     */
    public static int GetConnectionControlKb() {
        return ConnectionControlKb;
    }

    /**
     * GPSの制御区分の設定
     */
    public static int GpsCountControl = PARAM_GPSCOUNT_CONTROL_NORMAL;

    /**
     * GPSの制御区分の設定
     */
    public static void SetGpsCountControl(int set) {
        // The field is public, so it can also be written directly without this setter; there is no
        // range check, and any int is stored.
        GpsCountControl = set;
    }

    /**
     * GPSの制御区分の取得
     */
    public static int GetGpsCountControl() {
        return GpsCountControl;
    }

}

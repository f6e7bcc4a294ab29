package base;

import common.Connect;
import common.ServerResult;

import java.io.Serializable;

import service.ServiceUtils;

import util.TomasException;

/**
 * dataクラスのベースとなるクラス
 */
public abstract class BaseData  implements Serializable{
    /**
     * Changing this value makes previously serialized subclass instances fail to deserialize,
     * because the BaseData class descriptor is checked too.
     */
    private static final long serialVersionUID = -4071680862595750326L;



    /**
     * <pre>
     *  サーバーに接続する処理
     * </pre>
     * @param servicePath ServiceのURL名
     * @param actionInterface ActionのURL名
     * @param methodName メソッド名
     * @param parameter String[][] { パラメーターのKEY値, パラメーターのVALUE値 }
     *
     * @throws TomasException サーバーに接続できない場合
     * @return サーバーからの応答文字列
     */
    @Deprecated
    public String executeRemoteMethod(String servicePath, String actionInterface, String methodName, String[][] parameter) throws TomasException {
        // RpcConnect already throws TomasException for transport failures and for the session
        // error reply, so the check below only sees replies that passed both.
        String outStr = Connect.RpcConnect(servicePath, actionInterface, methodName, parameter);
        ServerResult.CheckResultCode(outStr); //Tomasのエラーを確認する
        return outStr;
    }

    /**
     * <pre>
     *  サーバーに接続する処理(CR->LFへ)
     * </pre>
     * @param servicePath ServiceのURL名
     * @param actionInterface ActionのURL名
     * @param methodName メソッド名
     * @param parameter String[][] { パラメーターのKEY値, パラメーターのVALUE値 }
     *
     * @throws TomasException サーバーに接続できない場合
     * @return サーバーからの応答文字列
     */
    @Deprecated
    public String executeRemoteMethodWithCrLfToLf(String servicePath, String actionInterface, String methodName, String[][] parameter) throws TomasException {
        // Only delegates; no result-code check is added here, unlike executeRemoteMethod.
        return  ServiceUtils.executeRemoteMethodWithCrLfToLf(servicePath, actionInterface, methodName, parameter);
    }

}

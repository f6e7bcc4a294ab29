/*
 * Sends one SOAP 1.1 request through ksoap2 to a URL built from PublicValue's RPC URL plus
 * servicePath, adds each key/value pair as a property, and returns the response as text. A stream
 * that ends early is retried. Any other failure is logged and turned into a TomasException warning
 * with a generic message. A reply of exactly "ERR:4" is also thrown, as an invalid session.
 */
package common;

import base.PublicValue;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import util.TomasException;

/**
 * サーバーへの接続、結果処理するクラス
 */
public class Connect {
    private static final String TAG = Connect.class.getSimpleName();

    /*================================
    * 変数定義
    =================================*/
    /**
     * サービスの名前空間
     */
    private static final String RPC_NAMESPACE = "http://tempuri.org/";

    //Actionのｗｓdlファイル置き場 ネームスペースと同じ値が入ります。
    private static final String RPC_SOAP_ACTION = "http://tempuri.org/";


    private static Connect instance = new Connect();

    private Connect(){
    }

    public static Connect getInstance() {
        return instance;
    }

    /**
     * サーバーに接続する処理
     * @param servicePath URL名
     * @param actionInterface ActionのURL名
     * @param methodName メソッド名
     * @param parameter String[][] { パラメーターのKEY値, パラメーターのVALUE値 }
     *
     * @throws TomasException サーバーに接続できない場合、セッションが無効な場合
     * @return サーバーからの応答文字列
     */
    @Deprecated
    public static String RpcConnect(String servicePath, String actionInterface, String methodName, String[][] parameter) throws TomasException{

        // This sets a system property, so it turns off HTTP keep-alive for the whole process, not
        // just this call.
        java.lang.System.setProperty("http.keepAlive", "false");

        HttpTransportSE ht = new HttpTransportSE(PublicValue.GetRpcUrl()+servicePath );

        String str;
        try {
            SoapObject request = new SoapObject(RPC_NAMESPACE, methodName);

            //パラメータの加工
            if (parameter != null) {
                // Each row must hold the key at [0] and the value at [1]; a shorter row throws
                // inside the try and surfaces as the connection error.
                for (int i = 0; i <= parameter.length-1; i++) {
                    request.addProperty(parameter[i][0], parameter[i][1]);
                }
            }

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true; // .NET のコードから呼び出す際には、必要な宣言（重要！）
            envelope.setOutputSoapObject(request); // createMessage() に相当（重要！）

            ht.debug = false; //Android内部でのログ出力を行わない

            /*
             * 呼び出し 第一引数は SOAPアクション+インターフェース名+メソッド名 第二引数は、SOAP Envelope（重要！）
             * Envelopeが、メッセージの組み立て、応答の展開を担当
             * call()：SOAPメッセージの送出、応答メッセージの受信
             * getResponse()：受信した応答メッセージから SoapObjectを取り出す
             * "unexpected end of stream" の場合は最大5回まで再試行する
             */
            long start = System.currentTimeMillis();
            // Five retries allow up to six attempts, with no pause between them. Only a message
            // equal to "unexpected end of stream", ignoring case, is retried; anything else is
            // rethrown at once.
            int retry = 5;
            while (true) {
                try {
                    // The SOAPAction is the namespace, then actionInterface, then "/", then
                    // methodName.
                    ht.call(RPC_SOAP_ACTION + actionInterface + "/" + methodName, envelope); //通信開始
                    break;
                } catch(Exception e){
                    if("unexpected end of stream".equalsIgnoreCase(e.getMessage())){
                        if(retry>0){
                            retry--;
                            continue;
                        }
                    }
                    throw e;
                }

            }
            long stop = System.currentTimeMillis();
            // Whole seconds use integer division, so 2500 ms logs as 2 seconds.
            Log.v(TAG, "速度チェック:" + (stop - start) + "ミリ秒 : " + (stop - start) / 1000 + "秒");


            //返ってきた値をセット 解析

            str = envelope.getResponse().toString();
            Log.v(TAG, "response:" + str);
        }catch(Exception e){
            // The logging is guarded so that a failure while writing the dumps cannot replace the
            // TomasException thrown next.
            try {
                Log.w(TAG, e.getMessage() ,e);
                Log.v(TAG, "*****requestDump*****:\n" + ht.requestDump);
                Log.v(TAG, "*****responseDump*****:\n" + ht.responseDump);
            }catch (Exception ignore){
                //Ignore
            }
            throw new TomasException(TomasException.ERRCODE_WARNING, "接続エラーが発生しました。");
        }
        // This check runs after the try, so an invalid session is reported with its own message
        // rather than as a connection error.
        if (str.equals("ERR:4")) {
            throw new TomasException(TomasException.ERRCODE_WARNING, "セッションが無効です。");
        }
        return str;
    }
}

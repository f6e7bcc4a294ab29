package jp.co.jalrario.bpprint;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface fields are implicitly public, static and final, so the STATE_ values are shared
 * constants and getState returns one of them. A negative return from either connect means failure.
 * The first overload takes the address as six colon-separated hex pairs.
 */
public interface BP100Comm {
	/** 未接続 */
	public int STATE_NONE = 0;
	/** 接続中 */
	public int STATE_CONNECTING = 1;
	/** 接続済み */
	public int STATE_CONNECTED  = 2;
	
	/**
	 * 接続処理(BD Address指定)
	 * @param bdAddress	BD Addressの文字列(XX:XX:XX:XX:XX:XX形式)
	 * @param fParity	フロー制御(true:使用/false:不使用)
	 * @param bParity	ブロックチェック・キャラクタ・コード(true:使用/false:不使用)
	 * @param baudrate	転送速度(19200/9600 or 115200 or 38400)
	 * @return 成功/失敗(0<成功、0未満<失敗)
	 * @throws IOException
	 */
	public int connect(String bdAddress, boolean fParity, boolean bParity, int baudrate) throws IOException;
	/**
	 * 接続処理(BD Address選択)
	 * @param fParity	フロー制御(true:使用/false:不使用)
	 * @param bParity	ブロックチェック・キャラクタ・コード(true:使用/false:不使用)
	 * @param baudrate	転送速度(19200/9600 or 115200 or 38400)
	 * @return 成功/失敗(0<成功、0未満<失敗)
	 * @throws IOException
	 */
	public int connect(boolean fParity, boolean bParity, int baudrate) throws IOException;
	/**
	 * 切断処理
	 */
	public void disconnect();
	/**
	 * 接続状態取得
	 * @return STATE_NONE / STATE_CONNECTING / STATE_CONNECTED
	 */
	public int getState();
	/**
	 * T-Node送信用OutputStream取出し
	 * @param buffering	バッファリングするか否か
	 * @return OutputStream
	 */
	public OutputStream getTelegramOutputStream(boolean buffering);
	/**
	 * T-Node送信用API
	 * @param buf 送信データ
	 * @param off 開始位置
	 * @param len 送信データサイズ
	 * @throws IOException
	 */
	public void sendTelegram(byte[] buf, int off, int len) throws IOException;
	/**
	 * ステータス要求
	 * @return ステータス
	 */
	public byte getPrinterStatus();
	/**
	 * プリンタ情報要求
	 * @param request 情報要求内容
	 * @return 戻り値
	 */
	public byte[] getPrinterInfo(int request);
}

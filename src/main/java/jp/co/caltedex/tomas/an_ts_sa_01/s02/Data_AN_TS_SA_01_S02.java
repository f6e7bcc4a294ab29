/*
 * Holds the order shown on the screen and forwards order actions to Service_BL_TS_SA_01, always
 * with the current session id and orderId. GetOrderData and DeleteOrderDetail replace t001Ex with
 * the decoded JSON reply. The two date setters send the date already stored in t001Ex, so it must
 * be set before they are called. Server failures reach callers as TomasException.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s02;

import base.BaseData;
import base.PublicValue;

import java.io.Serializable;

import net.arnx.jsonic.JSON;

import service.Service_BL_TS_SA_01;

import util.TomasException;

/**
 * [クラス]<br>
 * TS_SA_01_S02アンドロイド実行データ<br>
 *
 */
public class Data_AN_TS_SA_01_S02 extends BaseData implements IAN_TS_SA_01_S02, Serializable {

	/** シリアルUID */
	private static final long serialVersionUID = 4237987981788164858L;

	/** パラメータ */
	public Param param;
	/** オーダーID */
	public String orderId = "";
	/** 社員ID */
	public String shainId = "";
	/** オーダー詳細ID */
	public String orderDetailSeq = "";
	/**
	 * Starts as an empty object, so reads before GetOrderData do not hit null.
	 */
	public T001_ORDER_EX t001Ex = new T001_ORDER_EX(); // 画面表示用オーダーデータ

	public void GetOrderData() throws TomasException{
		//オーダーデータ取得・返却
		String ret = Service_BL_TS_SA_01.S02_GetOrderDate(PublicValue.GetSessionID(), orderId);

		//デシリアライズ
		this.t001Ex = JSON.decode(ret,T001_ORDER_EX.class);
	}

	public void StartOrder() throws TomasException {
		//配達開始
		Service_BL_TS_SA_01.StatusStart(PublicValue.GetSessionID(),orderId);
	}

	public void CancelOrder() throws TomasException {
		//キャンセル
		Service_BL_TS_SA_01.StatusCancel(PublicValue.GetSessionID(),orderId);
	}

	/**
	 * Unlike start and cancel, completion also sends shainId.
	 */
	public void CompleteOrder() throws TomasException {
		//配達完了
		Service_BL_TS_SA_01.StatusComplete(PublicValue.GetSessionID(),orderId,shainId);
	}

	public void UpdateAbsence() throws TomasException{
		//不在登録
		Service_BL_TS_SA_01.AddAbsenceHistory(PublicValue.GetSessionID(),orderId);
	}

	public void SetNiukeYoteiDateTime() throws TomasException{
		//荷受予定日時の更新
		Service_BL_TS_SA_01.S02_SetNiukeYoteiDateTime(PublicValue.GetSessionID(),orderId,t001Ex.NIUKE_YOTEI_DATETIME);
	}

	public void SetHaitatsuYoteiDateTime() throws TomasException{
		//配達予定日時の更新
		Service_BL_TS_SA_01.S02_SetHaitatsuYoteiDateTime(PublicValue.GetSessionID(),orderId,t001Ex.HAITATSU_YOTEI_DATETIME);
	}

	/**
	 * orderDetailSeq picks the line to delete; the reply is decoded as the whole order view and
	 * replaces t001Ex.
	 */
	public void DeleteOrderDetail() throws TomasException{
		//明細削除
		String ret = Service_BL_TS_SA_01.DeleteOrderDetail(PublicValue.GetSessionID(),orderId,orderDetailSeq);

		//デシリアライズ
		this.t001Ex = JSON.decode(ret,T001_ORDER_EX.class);
	}

 }

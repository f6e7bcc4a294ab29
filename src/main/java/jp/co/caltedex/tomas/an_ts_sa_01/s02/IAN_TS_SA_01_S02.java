/*
 * Shared by the order screen's data class: integer codes naming each service request, the order
 * view passed between screen and server, and a small parameter holder. The codes run 1 to 7, then
 * 9 and 10. T001_ORDER_EX adds the detail list, the T021 information and several string flags and
 * texts to IF_Common.OrderLegacyView, all starting as empty values rather than null.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s02;

import common.IF_Common;

import entity.T002_ORDER_DETAIL;
import entity.T021_ORDER_INFORMATION;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data_AN_TS_SA_01_S02 implements this, so it can use T001_ORDER_EX and Param without
 * qualification.
 */
public interface IAN_TS_SA_01_S02 {

	/** サービス識別　- オーダーデータの取得 */
	public static final int SVC_GET_ORDER_DATA	= 1;
	/** サービス識別　- 配達開始 */
	public static final int SVC_START_ORDER	= 2;
	/** サービス識別　- キャンセル */
	public static final int SVC_CANCEL_ORDER	= 3;
	/** サービス識別　- 配達完了 */
	public static final int SVC_COMPLETE_ORDER	= 4;
	/** サービス識別　- 荷受予定日時更新 */
	public static final int SVC_SET_NIUKE_YOTEI_DATETIME	= 5;
	/** サービス識別　- 配達予定日時更新 */
	public static final int SVC_SET_HAITATSU_YOTEI_DATETIME	= 6;
	/** サービス識別　- DeleteOrderDetail */
	public static final int SVC_DELETE_ORDER_DETAIL	= 7;
	/** サービス識別　- 宅配完了 */
	public static final int SVC_TAKUHAI_COMPLETE_ORDER	= 9;
	/** サービス識別　- 不在登録 */
	public static final int SVC_UPDATE_ABSENCE	= 10;

	/** [クラス]<br>オーダーヘッダと詳細のクラス構成 */
	public class T001_ORDER_EX extends IF_Common.OrderLegacyView {
		/** シリアルUID */
		private static final long serialVersionUID = 449504789631498599L;

		/** オーダー詳細リスト */
		public List<T002_ORDER_DETAIL> t002List = new ArrayList<T002_ORDER_DETAIL>();

		/** [Entity]荷受情報 */
		public T021_ORDER_INFORMATION t021 = new T021_ORDER_INFORMATION();
		/**	配達先住所警告フラグ */
		public String AddressWarningFlg = "";
		/**	配達先住所警告内容 */
		public String AddressWarningText = "";
		/**	緯度経度手動入力フラグ */
		public String ManualCoordinateFlg = "";
		/**	緯度経度手動入力内容 */
		public String ManualCoordinateText = "";
		/**	不在フラグ */
		public String IsAbsent = "";
		/**	完了入力時配達完了者名 */
		public String HaitatsuKanryoShainName = "";
	};

	/**
	 * [クラス]<br>
	 * IF定義クラス<br>
	 *
	 */
	public class Param implements Serializable {
		/** シリアルUID */
		private static final long serialVersionUID = -6818544782748132965L;
		/** オーダーID */
		public String orderId;
		/** 社員ID */
		public String shainId;

		/**
		 * [コンストラクタ]</br>
		 *
		 */
		public Param(String orderId, String shainId) {
			// init blanks both fields first, but the arguments overwrite them straight after, so a
			// null argument still ends up as null.
			init();
			this.orderId = orderId;
			this.shainId = shainId;
		}

		/**
		 * データを初期化します<br>
		 *
		 */
		private void init() {
			orderId = "";
			shainId = "";
		}
	}

}

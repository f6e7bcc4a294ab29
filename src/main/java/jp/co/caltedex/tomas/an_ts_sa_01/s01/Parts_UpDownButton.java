package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.caltedex.tomas.R;

/**
 * ユニットを上に上げたり下に下げるボタン
 *
 */
public class Parts_UpDownButton extends Button {

	/**
	 * Stays empty when the view is built with the context-only constructor.
	 */
	private String id = "";

	/**
	 * 指定した Context オブジェクトで UpDownButton のインスタンスを
	 * 初期化します。
	 * @param context	インスタンスのコンテキスト
	 */
	public Parts_UpDownButton(Context context) {
		super(context);
	}

	/**
	 * 指定した Context オブジェクトで UpDownButton のインスタンスを
	 * 初期化します。
	 * @param context			インスタンスのコンテキスト
	 * @param id				オーダーID
	 * @param upOrDownFlg		trueならup、falseならdown
	 */
	public Parts_UpDownButton(Context context,String id,boolean upOrDownFlg) {
		super(context);
		this.id = id;

        // レイアウトパラメータを作成する
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 余白を入れる
        setLayoutParams(lp);
        setPadding(1,1,1,1);

        // true gives the "up" label and false gives "down"; both use the same background.
        if(upOrDownFlg){
        	// upにする場合
            setText(R.string.ts_sa_01_s01_detailUp);
        } else {
        	// downにする場合
            setText(R.string.ts_sa_01_s01_detailDown);
        }
        setBackgroundResource(R.drawable.ts_sa_01_s01_detail_updown);
        setTextColor(Color.WHITE);
	}

	/**
	 * このボタンのオーダーIDを取得します
	 * @return オーダーID
	 */
	public String getOrderId(){
		return this.id;
	}

	/**
	 * ボタンを有効、無効にします。
	 * @param isEnabled		有効、無効をあらわすboolean
	 */
	@Override
	public void setEnabled(boolean isEnabled){
		// Disabling greys the button out; enabling it again gives back the constructor's look.
		super.setEnabled(isEnabled);

		// 無効化する場合
		if(!isEnabled){
            setBackgroundResource(R.drawable.ts_sa_01_s01_detail_updown_ng);
            setTextColor(Color.rgb(140, 140, 140));
            setClickable(false);
		} else {
            setBackgroundResource(R.drawable.ts_sa_01_s01_detail_updown);
            setTextColor(Color.WHITE);
            setClickable(true);
		}
	}

}

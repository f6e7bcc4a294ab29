package common;

import android.view.View;

import base.BaseActivity;

/** CSAのオンクリックリスナー</br>
 *  onClickExで使いたいメソッドをオーバライドしてください。 </br>
 *  throws Exceptionされていますので、何も意識しなくても実装出来ます。 </br>
 *  例外をキャッチしたらセットしてあるActivityクラスを呼び出してハンドリングしてくれます。
 */
public abstract class CsaOnClickListener implements View.OnClickListener {

    /**オンクリックリスナーが呼び出されたActivityです*/
    private BaseActivity mActivity;

    /**
     * コンストラクタ</br>
     * カスタムリスナーをつかうActivityを設定します
     *
     * @param activity
     */
    public CsaOnClickListener(BaseActivity activity)
    {
        // activity must be non-null, because onClick hands every caught exception to it.
        mActivity = activity;
    }

    /** クリックイベントの実装（Androidシステムから呼び出されるメソッド）<br>
     * 例外発生時はActivityのCatchExceptionで処理します
     */
    @Override
    public void onClick(View view)
    {
        // Only Exception is caught, so Errors still reach the system, while onClickEx may throw
        // checked exceptions freely.
        try {
            this.onClickEx( view );
        } catch (Exception e) {
            mActivity.CatchException(e);
        }
    }

    /**
     * クリックイベントの実質のメソッド
     * @param view
     * @throws Exception
     */
    public abstract void onClickEx(View view) throws Exception;

}

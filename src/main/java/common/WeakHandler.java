/*
 * A Handler that refers to its owner only weakly and drops messages while an owning Activity is
 * finishing; SetWeakParent must be called before any dispatch, because weakParent starts null.
 */
package common;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/// <summary>弱参照ハンドラ </summary>
public class WeakHandler<T> extends Handler {

	// 弱参照コントロール
	protected WeakReference<T> weakParent;

	// コントロール登録
	public void SetWeakParent(T aWeakParent) {
		weakParent = new WeakReference<T>(aWeakParent);
	}

	// 親がActivityで終了処理中の場合はメッセージを破棄
	@Override
	public void dispatchMessage(Message msg) {
		T checkActivity = weakParent.get();
		// An owner that has been collected, or one that is not an Activity, still gets its message
		// dispatched.
		if (!(checkActivity instanceof Activity) || !((Activity)checkActivity).isFinishing()) {
			super.dispatchMessage(msg);
		}
	};
	
}

/*
 * Wraps android.app.ProgressDialog. With a BaseActivity context, the dialog is handed to the
 * activity and shown or removed as its managed dialog 0; with any other context it is shown and
 * dismissed directly. Exceptions in construction, show and dismiss are logged and swallowed.
 */
package common;

import android.content.Context;
import android.util.Log;

import base.BaseActivity;

public class ProgressDialog {

	/**
     * Creates a dialog window that uses a spinner UI to show
     * that something is in progress
     */
    public static final int STYLE_SPINNER       = 0;

    public ProgressDialog(Context context) {
    	try {
    		dialog = new android.app.ProgressDialog(context);
    		// A null activity selects the direct show and dismiss path.
    		activity = context instanceof BaseActivity ? (BaseActivity)context : null;
		} catch (Exception e) {
			Log.e("TOMAS", e.getMessage(), e);
		}
    }

    public void setProgressStyle(int style) {
    	dialog.setProgressStyle(style);
    }

    public void setMessage(CharSequence message) {
    	dialog.setMessage(message);
    }

    // キャンセル可否は show() で固定するため何もしない
    public void setCancelable(boolean flag) {
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
    }

    public void show() {
    	try {
			if (activity != null) {
				// On the activity path the dialog is always forced non-cancelable.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				// Stored on the activity before showDialog(0), so it is in place when the activity
				// handles that id.
				activity.progressDialog = dialog;
				activity.showDialog(0);
			} else {
				dialog.show();
			}
		} catch (Exception e) {
			Log.e("TOMAS", e.getMessage(), e);
		}
    }

    public void dismiss() {
    	try {
    		if (activity != null) {
    			// Removes dialog id 0, the same id used in show.
    			activity.removeDialog(0);
    		} else {
    			dialog.dismiss();
    		}
		} catch (Exception e) {
			Log.e("TOMAS", e.getMessage(), e);
		}
    }

    private android.app.ProgressDialog dialog;
    private BaseActivity activity;
}

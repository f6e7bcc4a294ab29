/*
 * Builds a plain Dialog from the messageview layout, fills in the title and message, and closes it
 * when its return button is pressed. Each call creates and shows a new dialog.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import jp.co.caltedex.tomas.R;

/**
 * メッセージダイアログ（レイアウト messageview）
 */
public class messageDialog {

    /**
     * タイトルとメッセージをダイアログで表示する。戻るボタンで閉じる。
     */
    public void showMessageDialog(String message, String title, Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(title);
        // The content view must be set before findViewById, or the lookups below find nothing and
        // return null.
        dialog.setContentView(R.layout.messageview);
        ((TextView) dialog.findViewById(R.id.message_area)).setText(message);
        dialog.findViewById(R.id.mesageview_btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the same dialog instance captured above, so the button only closes its
                // own dialog.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

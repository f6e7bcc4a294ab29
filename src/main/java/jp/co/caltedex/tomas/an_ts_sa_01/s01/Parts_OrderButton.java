/*
 * Builds one row of the order list from a DetailListStruct. The main constructor inflates the row
 * layout and picks colours, drawables, enabled flags and visibility for the start, complete,
 * absence and departure buttons. Its inputs are the order's Status and OrderType and whether the
 * login employee ID from PublicValue equals the assigned driver. For the departure button, it also
 * uses whether the row is first and the notice flag. It applies these values, writes the order
 * number and split map page code, then hides the start button; for status "2" the complete button
 * stands in for it.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.PublicValue;

import jp.co.caltedex.tomas.R;

/**
 * The row is fixed at construction; no method changes it afterwards, so a changed order needs a
 * new instance.
 */
public class Parts_OrderButton extends LinearLayout
{
    /****************************************
     * Parameter
     ****************************************/
    IAN_TS_SA_01_S01.DetailListStruct order = new IAN_TS_SA_01_S01.DetailListStruct();
    String shainCd = "";

    /**
     * Constructor
     * @param context
     */
    public Parts_OrderButton(Context context)
    {
        // Inflates no layout, so the row has no child views and order stays the empty default
        // struct.
        super(context);
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public Parts_OrderButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Child views are inflated but no order is applied, so colours, texts and buttons keep the
        // layout's own settings and getOrderId returns an empty string.
        LayoutInflater.from(context).inflate(R.layout.ts_sa_01_s01_listrow, this);

    }

    /**
     * Constructor
     * @param context
     * @param _order
     * @param _shainCd
     * @param isFirst 先頭の発注かどうか
     */
    public Parts_OrderButton(Context context, IAN_TS_SA_01_S01.DetailListStruct _order, String _shainCd, boolean isFirst)
    {
        super(context);
        // With a non-null root, inflate attaches the row to this LinearLayout and returns the root
        // itself, so the findViewById calls below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.ts_sa_01_s01_listrow, this);
        order = _order;
        shainCd = _shainCd;

        // These three, and absenceButtonColor, have no initial value, so Java's
        // definite-assignment check forces every branch below to set them; a new status or type
        // branch must do the same or the class will not compile.
        int backgroundColor;
        int buttonBackgroundColor;
        int flagColor;

        //以下は画面には反映されない色設定
        int baseColor;
        int buttonColor;
        int textColor;
        int buttonTextColor;
        int startButtonTextColor;
        int completeButtonTextColor;

        // Defaults for the four buttons: start and complete are visible but disabled, absence and
        // departure hidden. Branches override only what differs. For example, departureButtonColor
        // stays 0, a fully transparent colour, in every branch that never sets it; in all of those
        // the departure button is hidden.
        int startButtonImageID = R.drawable.ts_sa_01_s01_start_black;
        boolean startButtonEnable = false;
        int startButtonVisibility = View.VISIBLE;
        int startButtonColor = Color.parseColor("#000000");

        int completeButtonImageID = R.drawable.ts_sa_01_s01_complete_black;
        boolean completeButtonEnable = false;
        int completeButtonVisibility = View.VISIBLE;
        int completeButtonColor = Color.parseColor("#000000");

        int absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
        boolean absenceButtonEnable = false;
        int absenceButtonVisibility = View.GONE;
        int absenceButtonColor;

        int departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
        boolean departureButtonEnable = false;
        int departureButtonVisibility = View.GONE;
        int departureButtonColor = 0;

        // An empty text leaves the complete button's layout text in place; this happens for any
        // status other than "2" or "3" combined with an OrderType other than "1" or "2".
        String strButtonText = "";

        //ステータスと発注TYPEによって色とボタンの状態を決定
        if (_order.Status.equals("2"))
        {
            // Status "2": start is usable and completion is not yet. Within it, OrderType "2" gets
            // grey, "1" orange and brown, and any other value blue. Status and OrderType are
            // compared with equals, so they must not be null.
            if (_order.OrderType.equals("2"))
            {
                baseColor = Color.parseColor("#D4D4D4");
                backgroundColor = Color.parseColor("#D4D4D4");
                buttonBackgroundColor = Color.parseColor("#B7B7B7");
                flagColor = Color.parseColor("#999999");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_black;

                strButtonText = context.getString(R.string.ts_sa_01_s01_return_complete);
                absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                absenceButtonEnable = false;
                absenceButtonVisibility = View.GONE;
                absenceButtonColor = Color.parseColor("#b4b4b4");
            }
            else if (_order.OrderType.equals("1"))
            {
                //回収
                baseColor = Color.parseColor("#ffc68c");
                backgroundColor = Color.parseColor("#ffc68c");
                buttonBackgroundColor = Color.parseColor("#ff7700");
                flagColor = Color.parseColor("#773300");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_brown;

                strButtonText = context.getString(R.string.ts_sa_01_s01_collection_complete);
                // Only the assigned driver gets a usable absence button; anyone else still sees
                // it, grey and disabled. Example: TantoDriverShainIid "A1" with login ID "B2"
                // gives the grey, disabled variant.
                if (_order.TantoDriverShainIid.equals(PublicValue.GetLoginShainId()))
                {
                    absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_brown;
                    absenceButtonEnable = true;
                    absenceButtonVisibility = View.VISIBLE;
                    absenceButtonColor = Color.parseColor("#ffffff");
                }
                else
                {
                    absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                    absenceButtonEnable = false;
                    absenceButtonVisibility = View.VISIBLE;
                    absenceButtonColor = Color.parseColor("#b4b4b4");
                }
            }
            else
            {
                baseColor = Color.parseColor("#c2d1ea");
                backgroundColor = Color.parseColor("#c2d1ea");
                buttonBackgroundColor = Color.parseColor("#6495ed");
                flagColor = Color.parseColor("#0159bd");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_blue;

                strButtonText = context.getString(R.string.ts_sa_01_s01_complete);
                absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                absenceButtonEnable = false;
                absenceButtonVisibility = View.GONE;
                absenceButtonColor = Color.parseColor("#ffffff");
            }

            // Shared by all three status-2 types: start is white and enabled, complete grey and
            // disabled. The complete button's state set here is replaced near the end, where
            // status "2" restyles it as the start button.
            startButtonColor = Color.parseColor("#ffffff");
            startButtonEnable = true;
            startButtonVisibility = View.VISIBLE;

            completeButtonImageID = R.drawable.ts_sa_01_s01_complete_gray;
            completeButtonEnable = false;
            completeButtonVisibility = View.VISIBLE;
            completeButtonColor = Color.parseColor("#b4b4b4");

            buttonColor = Color.parseColor("#ffa500");
            buttonTextColor = Color.parseColor("#4c4c4c");
            startButtonTextColor = Color.parseColor("#000000");
            completeButtonTextColor = Color.parseColor("#4c4c4c");

            departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
        }
        else if (_order.Status.equals("3"))
        {
            //用途区分によって画像を変更
            if (_order.OrderType.equals("2"))
            {
                // For OrderType "2" the departure image becomes black, but
                // departureButtonVisibility keeps its hidden default, so this type never shows the
                // departure button.
                baseColor = Color.parseColor("#D4D4D4");
                backgroundColor = Color.parseColor("#D4D4D4");
                buttonBackgroundColor = Color.parseColor("#B7B7B7");
                flagColor = Color.parseColor("#999999");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_black;

                completeButtonImageID = R.drawable.ts_sa_01_s01_complete_black;

                strButtonText = context.getString(R.string.ts_sa_01_s01_return_complete);
                absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                absenceButtonEnable = false;
                absenceButtonVisibility = View.GONE;
                absenceButtonColor = Color.parseColor("#b4b4b4");
                
                departureButtonImageID = R.drawable.ts_sa_01_s01_departure_black;
            }
            else if (_order.OrderType.equals("1"))
            {
                //回収
                baseColor = Color.parseColor("#ffc68c");
                backgroundColor = Color.parseColor("#ffc68c");
                buttonBackgroundColor = Color.parseColor("#ff7700");
                flagColor = Color.parseColor("#773300");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_brown;

                completeButtonImageID = R.drawable.ts_sa_01_s01_complete_brown;

                strButtonText = context.getString(R.string.ts_sa_01_s01_collection_complete);

                if (_order.TantoDriverShainIid.equals(PublicValue.GetLoginShainId()))
                {
                    absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_brown;
                    absenceButtonEnable = true;
                    absenceButtonVisibility = View.VISIBLE;
                    absenceButtonColor = Color.parseColor("#ffffff");
                }
                else
                {
                    absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                    absenceButtonEnable = false;
                    absenceButtonVisibility = View.VISIBLE;
                    absenceButtonColor = Color.parseColor("#b4b4b4");
                }

                // The departure button appears only on the first row, only for the assigned
                // driver, and only while HaitatsuNoticeFlg is exactly "0"; an empty flag counts as
                // already notified. Example: first row, own order, flag "1" gives a hidden grey
                // button whose enabled flag stays false.
                if(isFirst && _order.TantoDriverShainIid.equals(PublicValue.GetLoginShainId()))
                {
                    if("0".equals(_order.HaitatsuNoticeFlg))
                    {
                        departureButtonImageID = R.drawable.ts_sa_01_s01_departure_brown;
                        departureButtonEnable = true;
                        departureButtonVisibility = View.VISIBLE;
                        departureButtonColor = Color.parseColor("#ffffff");
                    }
                    else
                    {
                        departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
                        departureButtonVisibility = View.GONE;
                        departureButtonColor = Color.parseColor("#b4b4b4");
                    }
                }
                else
                {
                    departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
                    departureButtonVisibility = View.GONE;
                }


            }
            else
            {
                baseColor = Color.parseColor("#c2d1ea");
                backgroundColor = Color.parseColor("#c2d1ea");
                buttonBackgroundColor = Color.parseColor("#6495ed");
                flagColor = Color.parseColor("#0159bd");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_blue;

                completeButtonImageID = R.drawable.ts_sa_01_s01_complete_blue;

                strButtonText = context.getString(R.string.ts_sa_01_s01_complete);
                absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
                absenceButtonEnable = false;
                absenceButtonVisibility = View.GONE;
                absenceButtonColor = Color.parseColor("#ffffff");
                
                // Same departure rule as for collection orders, using the blue image.
                if(isFirst && _order.TantoDriverShainIid.equals(PublicValue.GetLoginShainId()))
                {
                    if("0".equals(_order.HaitatsuNoticeFlg))
                    {
                        departureButtonImageID = R.drawable.ts_sa_01_s01_departure_blue;
                        departureButtonEnable = true;
                        departureButtonVisibility = View.VISIBLE;
                        departureButtonColor = Color.parseColor("#ffffff");
                    }
                    else
                    {
                        departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
                        departureButtonVisibility = View.GONE;
                        departureButtonColor = Color.parseColor("#b4b4b4");
                    }
                }
                else
                {
                    departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
                    departureButtonVisibility = View.GONE;
                }
            }

            // In status "3" start is disabled for everyone, while completion depends on the
            // assigned driver; for anyone else the complete image is forced grey, replacing the
            // coloured one chosen per type above.
            startButtonColor = Color.parseColor("#b4b4b4");
            startButtonEnable = false;

            //完了ボタンは担当ドライバーのみ押下可
            if (_order.TantoDriverShainIid.equals(PublicValue.GetLoginShainId()))
            {
                completeButtonColor = Color.parseColor("#ffffff");
                completeButtonEnable = true;
            }
            else
            {
                completeButtonImageID = R.drawable.ts_sa_01_s01_complete_gray;
                completeButtonColor = Color.parseColor("#b4b4b4");
                completeButtonEnable = false;
            }

            buttonTextColor = Color.parseColor("#4c4c4c");
            buttonColor = Color.parseColor("#ffa500");
            startButtonTextColor = Color.parseColor("#4c4c4c");
            completeButtonTextColor = Color.parseColor("#000000");

            startButtonVisibility = View.VISIBLE;
            completeButtonVisibility = View.VISIBLE;
        }
        else
        {
            // Any other status, including the empty default, gets a dark scheme with every button
            // disabled; only OrderType "1" still shows the absence button, greyed.
            if (_order.OrderType.equals("2"))
            {
                baseColor = Color.parseColor("#333333");
                backgroundColor = Color.parseColor("#333333");
                buttonBackgroundColor = Color.parseColor("#444444");
                buttonColor = Color.parseColor("#ffffff");
                textColor = Color.parseColor("#ffffff");
                flagColor = Color.parseColor("#2f4f4f");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_gray;

                strButtonText = context.getString(R.string.ts_sa_01_s01_return_complete);
                absenceButtonVisibility = View.GONE;
            }
            else if (_order.OrderType.equals("1"))
            {
                //回収
                baseColor = Color.parseColor("#330000");
                backgroundColor = Color.parseColor("#330000");
                buttonBackgroundColor = Color.parseColor("#440000");
                buttonColor = Color.parseColor("#ffffff");
                textColor = Color.parseColor("#ffffff");
                flagColor = Color.parseColor("#2f4f4f");

                startButtonImageID = R.drawable.ts_sa_01_s01_start_gray;

                strButtonText = context.getString(R.string.ts_sa_01_s01_collection_complete);
                absenceButtonVisibility = View.VISIBLE;
            }
            else
            {
                baseColor = Color.parseColor("#000033");
                backgroundColor = Color.parseColor("#000033");
                buttonBackgroundColor = Color.parseColor("#000044");
                buttonColor = Color.parseColor("#ffffff");
                textColor = Color.parseColor("#ffffff");
                flagColor = Color.parseColor("#2f4f4f");


                startButtonImageID = R.drawable.ts_sa_01_s01_start_gray;

                absenceButtonVisibility = View.GONE;
            }

            // Applied after the type split, so every type in this branch ends with the same grey,
            // disabled start, complete and absence buttons; only absence visibility differs by
            // type.
            startButtonEnable = false;
            startButtonVisibility = View.VISIBLE;
            startButtonColor = Color.parseColor("#b4b4b4");

            completeButtonImageID = R.drawable.ts_sa_01_s01_complete_gray;
            completeButtonEnable = false;
            completeButtonVisibility = View.VISIBLE;
            completeButtonColor = Color.parseColor("#b4b4b4");

            absenceButtonImageID = R.drawable.ts_sa_01_s01_absence_gray;
            absenceButtonEnable = false;
            absenceButtonColor = Color.parseColor("#b4b4b4");

            buttonColor = Color.parseColor("#b4b4b4");
            buttonTextColor = Color.parseColor("#b4b4b4");
            startButtonTextColor = Color.parseColor("#4c4c4c");
            completeButtonTextColor = Color.parseColor("#4c4c4c");

            departureButtonImageID = R.drawable.ts_sa_01_s01_departure_gray;
        }

        //背景色セット
        //本体
        view.setBackgroundColor(backgroundColor);
        //ボタン周り background-color
        view.findViewById(R.id.ts_sa_01_s01_listrow_button_back).setBackgroundColor(buttonBackgroundColor);
        //ボタン周り border-color
        view.findViewById(R.id.ts_sa_01_s01_listrow_border).setBackgroundColor(flagColor);

        // The computed values are applied in the order start, complete, absence, departure. The
        // start button is hidden further down for every status, so its settings here have no
        // visible effect.
        view.findViewById(R.id.ts_sa_01_s01_listrow_start).setBackgroundDrawable(getResources().getDrawable(startButtonImageID));
        ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_start)).setTextColor(startButtonColor);
        view.findViewById(R.id.ts_sa_01_s01_listrow_start).setEnabled(startButtonEnable);
        view.findViewById(R.id.ts_sa_01_s01_listrow_start).setVisibility(startButtonVisibility);

        view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setBackgroundDrawable(getResources().getDrawable(completeButtonImageID));
        if(!"".equals(strButtonText))
        {
            ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_complete)).setText(strButtonText);
        }
        ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_complete)).setTextColor(completeButtonColor);
        view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setEnabled(completeButtonEnable);
        view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setVisibility(completeButtonVisibility);

        view.findViewById(R.id.ts_sa_01_s01_listrow_absence).setBackgroundDrawable(getResources().getDrawable(absenceButtonImageID));
        ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_absence)).setTextColor(absenceButtonColor);
        view.findViewById(R.id.ts_sa_01_s01_listrow_absence).setEnabled(absenceButtonEnable);
        view.findViewById(R.id.ts_sa_01_s01_listrow_absence).setVisibility(absenceButtonVisibility);

        view.findViewById(R.id.ts_sa_01_s01_listrow_departure).setBackgroundDrawable(getResources().getDrawable(departureButtonImageID));
        ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_departure)).setText(context.getString(R.string.ts_sa_01_s01_departure));
        ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_departure)).setTextColor(departureButtonColor);
        view.findViewById(R.id.ts_sa_01_s01_listrow_departure).setEnabled(departureButtonEnable);
        view.findViewById(R.id.ts_sa_01_s01_listrow_departure).setVisibility(departureButtonVisibility);

        //Noセット
        ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_triangle)).setText(order.No);

        //地図NO.セット
        if(_order.HaitasuMapPageCd != null && !"".equals(_order.HaitasuMapPageCd)){
            // The map page code is split into lines of 14 characters. Under 15 characters it goes
            // whole into the second line. From 15 to 28, the first line gets 14 and the second the
            // rest. From 29 up, the second line gets characters 14 to 27 and the third the
            // remainder, of any length. Example: a 20-character code shows 14 characters, then 6.
            // Lines not written keep the layout's text.
            if(_order.HaitasuMapPageCd.length() < 15){
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_2)).setText(_order.HaitasuMapPageCd);
            }else if(_order.HaitasuMapPageCd.length() < 29){
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_1)).setText(_order.HaitasuMapPageCd.substring(0,14));
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_2)).setText(_order.HaitasuMapPageCd.substring(14));
            }else{
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_1)).setText(_order.HaitasuMapPageCd.substring(0,14));
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_2)).setText(_order.HaitasuMapPageCd.substring(14,28));
                ((TextView)view.findViewById(R.id.ts_sa_01_s01_listrow_map_no_3)).setText(_order.HaitasuMapPageCd.substring(28));
            }
        }

        //開始ボタンは非表示にし、ステータス2では完了ボタンを開始ボタンの見た目で使う
        view.findViewById(R.id.ts_sa_01_s01_listrow_start).setVisibility(View.GONE);
        // For status "2" the complete button is re-enabled and drawn with the start image and
        // startButtonColor, replacing the grey, disabled state chosen above; its text stays
        // strButtonText. For other statuses the earlier complete settings stand.
        if (_order.Status.equals("2")){
            view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setEnabled(true);
            view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ts_sa_01_s01_listrow_complete).setBackgroundDrawable(getResources().getDrawable(startButtonImageID));
            ((Button)view.findViewById(R.id.ts_sa_01_s01_listrow_complete)).setTextColor(startButtonColor);
        }
        
    }
    
    /**
     * 発注ID取得
     * @return
     */
    public String getOrderId() {
        // Returns the empty default for a row built by a constructor that takes no order.
        return order.Id;
    }
    
    /**
     * 配車R取得
     */
    public String getValue2() {
        return order.Value2;
    }
    
    /**
     * Value4取得
     */
    public String getValue4() {
        return order.Value4;
    }

}

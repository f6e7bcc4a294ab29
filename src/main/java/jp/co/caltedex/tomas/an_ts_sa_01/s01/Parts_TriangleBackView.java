/*
 * Draws its text bold and centred over a filled triangle, in place of TextView's own drawing,
 * since onDraw never calls super. setTriangleSetting stores the direction and color and
 * invalidates, so the next onDraw uses them. Until then the color is transparent and the direction
 * draws no path.
 */
package jp.co.caltedex.tomas.an_ts_sa_01.s01;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * タイトル背景に三角形を付けるクラス
 *
 */
public class Parts_TriangleBackView extends TextView {
	/**
	 * 三角の向き
	 */
	private int triangleDirection = TRIANGLE_DIRECTION_NONE;
	/**
	 * onDraw builds a path only for DOWN and UP; NONE or any other value leaves it empty.
	 */
	public static final int TRIANGLE_DIRECTION_DOWN = 1;
	public static final int TRIANGLE_DIRECTION_UP = 2;
	public static final int TRIANGLE_DIRECTION_NONE = 3;

	/**
	 * 三角の色
	 */
	private int triangleColor = Color.TRANSPARENT;

	/**
	 * 指定したアトリビュートおよび Context オブジェクトを使用して TextView クラスのインスタンスを初期化します。
	 * @param context			インスタンスのコンテキスト
	 * @param attrs				XML タグで指定した属性
	 */
	public Parts_TriangleBackView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    /**
     * 三角形の背景とテキストを描画します。
     * @param canvas		キャンバスを表す Canvas オブジェクト
     */
    @SuppressLint("DrawAllocation") @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(this.triangleColor);

		// アンチエイリアスをかけ、fillさせる
        p.setStyle(Paint.Style.FILL_AND_STROKE);

		// 向きが指定されていない場合は空のパス
		Path pathUp = new Path();
		switch (this.triangleDirection){
		case Parts_TriangleBackView.TRIANGLE_DIRECTION_DOWN:
			// 下向きの三角を書くパス
			pathUp = new Path();
			// The base sits 10 pixels below the top and the point at the bottom centre; e.g. width
			// 100 and height 40 give (0,10), (100,10), (50,40).
			pathUp.moveTo(0,10);
			pathUp.lineTo(this.getWidth(),10);
			pathUp.lineTo(this.getWidth()/2,this.getHeight());
			pathUp.lineTo(0,10);
			break;
		case Parts_TriangleBackView.TRIANGLE_DIRECTION_UP:
			// 上向きの三角を書くパス
			pathUp = new Path();
			// The point is at the top centre and the base 10 pixels above the bottom; the last
			// side is not drawn explicitly, and the fill closes it.
			pathUp.moveTo(this.getWidth()/2, 0);
			pathUp.lineTo(0, this.getHeight() - 10);
			pathUp.lineTo(this.getWidth(), this.getHeight() - 10);
			break;
		}

		canvas.drawPath(pathUp, p);

		//テキストの描画
		p.setColor(getCurrentTextColor());
		p.setTextSize(getTextSize());
        p.setTextAlign( Paint.Align.CENTER ); 	//文字の左右中央揃え
        p.setTypeface( Typeface.DEFAULT_BOLD ); 		//ボールド設定
		int px = this.getWidth()/2;
		// ascent is negative, so subtracting half of descent+ascent moves the baseline down to
		// centre the glyphs; e.g. height 40, ascent -20 and descent 5 give 20 + 7.5, truncated to
		// 27.
		int py = (int) ((this.getHeight() / 2) - (p.descent() + p.ascent()) / 2);
		canvas.drawText((String)getText(), px, py, p);

    }

    /**
     * レイアウトのサイズを計測するメソッドです。android:layout_width、layout_height にかかわらず与えられたサイズを使用します。
     * @param widthMeasureSpec	親レイアウトによって与えられた View の幅に関する要件
     * @param heightMeasureSpec	親レイアウトによって与えられた View の高さに関する要件
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * テキスト以外の設定を行う
     * @param fromToFlg	三角の向き
     * @param color		三角の色
     */
    public void setTriangleSetting(int fromToFlg,int color){
    	// 向きと色をセットする
    	triangleDirection = fromToFlg;
    	triangleColor = color;

    	// 再描画をおこなう
    	invalidate();
    }

}

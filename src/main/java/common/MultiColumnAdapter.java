/*
 * Renders each list item as a horizontal row of weighted cells separated by one-pixel grey
 * borders. Cell text and colors come from a DisplayInfo callback, and column layout comes from an
 * array of ColumnAttr. createRow builds the row structure and gives cell i the id
 * android.R.id.text1 + i, so getView and getHeader can find the cell again. getView fills a new or
 * recycled row, and for editable columns it attaches a TextWatcher that forwards each edit to
 * DisplayInfo.setText. The row root is Checkable, so the state_checked entry of the row's
 * StateListDrawable can show selection; getHeader reuses the same structure for column titles.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MultiColumnAdapter<T> extends ArrayAdapter<T> {

	/**
	 * Per-item callback for text and colors; only getText must be implemented, and the default
	 * setText ignores edits.
	 */
	public static abstract class DisplayInfo<T> {
		/**
		 * 行の背景色を取得します。
		 * @param item
		 * @return 行の背景色
		 */
		public int getRowBackgroundColor(T item) {
			return Color.WHITE;
		}

		/**
		 * セルの背景色を取得します。
		 * 基底オブジェクトセルメソッドは色をセットしません。
		 * @param columnNo
		 * @param item
		 * @return セルの背景色
		 */
		public int getCellBackgroundColor(int columnNo, T item) {
			// Transparent lets the row's state-list background (pressed, checked or row color)
			// show through the cell.
			return Color.TRANSPARENT;
		}
		/**
		 * セルの文字色を取得します。
		 * @param columnNo
		 * @param item
		 * @return セルの文字色
		 */
		public int getTextColor(int columnNo, T item) {
			return Color.BLACK;
		}
		/**
		 * セルのテキストを取得します。
		 * @param columnNo
		 * @param item
		 * @return 表示用文字列
		 */
		public abstract String getText(int columnNo, T item);

		/**
		 * セルのテキストを変更した際に呼ばれます。
		 * @param sender
		 * @param columnNo
		 * @param item
		 * @param value
		 */
		public void setText(EditText sender, int columnNo, T item, String value) {
		}
	}

	/**
	 * Per-column layout and header settings; every shorter constructor delegates to the
	 * ten-argument one, filling in non-header, non-editable defaults.
	 */
	public static class ColumnAttr {
		private float weight;
		private int gravity;
		private float textSize;
		private String headerText;
		private int headerTextSize;
		private int headerTextColor;
		private int headerBgColor;
		/**
		 * Boxed, but createRow and getView read it by auto-unboxing, so it must not be null.
		 */
		private Boolean isEditable;
		private int editInputType;
		/**
		 * Becomes the LengthFilter limit on editable cells; a value of 0 lets no characters be
		 * typed.
		 */
		private int maxLength;

		public ColumnAttr(float weight, int gravity) {
			// A textSize of -1 makes createRow skip setTextSize, so the widget keeps its default
			// size.
			this(weight, gravity, -1, "", 0, Color.TRANSPARENT, Color.TRANSPARENT, false, InputType.TYPE_CLASS_TEXT, 0);
		}

		public ColumnAttr(float weight, int gravity, float textSize) {
			this(weight, gravity, textSize, "", 0, Color.TRANSPARENT, Color.TRANSPARENT, false, InputType.TYPE_CLASS_TEXT, 0);
		}

		public ColumnAttr(float weight, int gravity, float textSize, Boolean isEditable, int editInputType, int maxLength) {
			this(weight, gravity, textSize, "", 0, Color.TRANSPARENT, Color.TRANSPARENT, isEditable, editInputType, maxLength);
		}

		public ColumnAttr(float weight, int gravity, float textSize, String headerText) {
			// Header defaults: size 20, black text on light green, column not editable.
			this(weight, gravity, textSize, headerText, 20, Color.BLACK, Color.rgb(144, 238, 144));	//ライトグリーン
		}

		public ColumnAttr(float weight, int gravity, float textSize, String headerText, int headerTextSize, int headerTextColor, int headerBgColor) {
			this(weight, gravity, textSize, headerText, headerTextSize, headerTextColor, headerBgColor, false, InputType.TYPE_CLASS_TEXT, 0);
		}

		public ColumnAttr(float weight, int gravity, float textSize, String headerText, int headerTextSize, int headerTextColor, int headerBgColor, Boolean isEditable, int editInputType, int maxLength) {
			this.weight = weight;
			this.gravity = gravity;
			this.textSize = textSize;
			this.headerText = headerText;
			this.headerTextSize = headerTextSize;
			this.headerTextColor = headerTextColor;
			this.headerBgColor = headerBgColor;
			this.isEditable = isEditable;
			this.editInputType = editInputType;
			this.maxLength = maxLength;
		}
	}

	/**
	 * Index i in this array is column i and matches the cell id android.R.id.text1 + i.
	 */
	private ColumnAttr[] columnAttrs;
	/**
	 * Used directly as the layout height of each row's cell strip.
	 */
	private int rowHeight;
	/**
	 * Negative means no minimum height; the shorter constructor passes -1.
	 */
	private int rowMinHeight;
	private DisplayInfo<T> displayInfo;
	/**
	 * When false, rows get only the item's background color, with no pressed or checked highlight.
	 */
	private boolean isClickable;

	private int COLOR_CLICK = Color.rgb(255,170,  0);
	private int COLOR_SELECTED = Color.rgb(170,255,170);

	public MultiColumnAdapter(Context context, List<T> objects, ColumnAttr[] columnAttrs, int rowHeight, DisplayInfo<T> displayInfo) {
		this(context, objects, columnAttrs, rowHeight, displayInfo, -1);
	}

	public MultiColumnAdapter(Context context, List<T> objects, ColumnAttr[] columnAttrs, int rowHeight, DisplayInfo<T> displayInfo, int rowMinHeight) {
		this(context, objects, columnAttrs, rowHeight, displayInfo, rowMinHeight, true);
	}

	public MultiColumnAdapter(Context context, List<T> objects, ColumnAttr[] columnAttrs, int rowHeight, DisplayInfo<T> displayInfo, int rowMinHeight, boolean isClickable) {
		// Resource id 0 is passed because getView builds its rows in code instead of inflating a
		// layout.
		super(context, 0, objects);
		this.columnAttrs = columnAttrs;
		this.rowHeight = rowHeight;
		this.displayInfo = displayInfo;
		this.rowMinHeight = rowMinHeight;
		this.isClickable = isClickable;
	}

	/**
	 * Built with createRow, so header cells share the data rows' weights and borders and line up
	 * with their columns; the caller places the returned view, as MultiRowView.setHeaderView does.
	 */
	public View getHeader() {
		View result = createRow();
		for (int i = 0; i < columnAttrs.length; i++) {
			// The lookup is scoped to this row, so the same ids in other rows do not clash.
			TextView tv = (TextView)result.findViewById(android.R.id.text1 + i);
			tv.setText(columnAttrs[i].headerText);
			tv.setTextSize(columnAttrs[i].headerTextSize);
			tv.setTextColor(columnAttrs[i].headerTextColor);
			tv.setBackgroundDrawable(new ColorDrawable(columnAttrs[i].headerBgColor));
			// Header text is always centered, whatever gravity the column uses for data.
			tv.setGravity(Gravity.CENTER);
		}
		return result;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled view must come from this adapter's createRow, because the id lookups and
		// casts below assume that structure.
		if (convertView == null) {
			convertView = createRow();
		}
		for (int i = 0; i < columnAttrs.length; i++) {
			final TextView tv = (TextView)convertView.findViewById(android.R.id.text1 + i);
			// A recycled cell still carries the watcher of the item it showed before; it goes
			// before the new text is set, so that text is not written into that item.
			if (tv.getTag() instanceof TextWatcher) {
				tv.removeTextChangedListener((TextWatcher)tv.getTag());
			}
			tv.setText(displayInfo.getText(i, getItem(position)));
			tv.setTextColor(displayInfo.getTextColor(i, getItem(position)));
			tv.setBackgroundDrawable(new ColorDrawable(displayInfo.getCellBackgroundColor(i, getItem(position))));
			if (columnAttrs[i].isEditable) {
				final int columnIndex = i;
				// Capturing the item makes edits go to the item bound now, not to whatever later
				// sits at this position.
				final T item = getItem(position);

				TextWatcher watcher = new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Runs on each keystroke with the cell's whole text; the cast holds
						// because createRow makes editable columns as EditText.
						displayInfo.setText((EditText)tv, columnIndex, item, s.toString());
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					@Override
					public void afterTextChanged(Editable s) {
					}
				};
				// The watcher is added after setText, so the text set during binding is not
				// reported back as an edit.
				tv.addTextChangedListener(watcher);
				// The tag keeps the watcher so the next bind of this cell can remove it.
				tv.setTag(watcher);
			}
		}
		// A StateListDrawable uses the first entry whose states match, so the order sets priority:
		// a row that is both checked and pressed shows COLOR_CLICK.
		StateListDrawable sld = new StateListDrawable();
		if (isClickable) {
			sld.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(COLOR_CLICK));
			sld.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(COLOR_SELECTED));
		}
		// An empty state set matches every state, so it must be added last as the fallback.
		sld.addState(new int[]{ }, new ColorDrawable(displayInfo.getRowBackgroundColor(getItem(position))));

		convertView.setBackgroundDrawable(sld);
		return convertView;
	}

	/**
	 * A vertical row holds a horizontal cell strip followed by a one-pixel bottom border. The
	 * strip opens with a left border, and each cell is followed by a border, so three columns give
	 * seven strip children.
	 */
	private View createRow() {
		CheckedLinearLayout row = new CheckedLinearLayout(getContext());
		row.setOrientation(LinearLayout.VERTICAL);
		LinearLayout columns = new LinearLayout(getContext());
		columns.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				rowHeight));
		columns.setOrientation(LinearLayout.HORIZONTAL);
		if (rowMinHeight >= 0) {
			columns.setMinimumHeight(rowMinHeight);
		}
		row.addView(columns);
		//horizontalバーダー
		TextView borderH = new TextView(getContext());
		borderH.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				1));
		borderH.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
		row.addView(borderH);
		//最内左バーダー
		TextView borderV = new TextView(getContext());
		borderV.setLayoutParams(new ViewGroup.LayoutParams(1,
				ViewGroup.LayoutParams.MATCH_PARENT));
		borderV.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
		columns.addView(borderV);
		for (int i = 0; i < columnAttrs.length; i++) {
			// Zero width plus weight makes LinearLayout share the width by weight; weights 1 and 3
			// give roughly 25% and 75%.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.MATCH_PARENT);
			lp.weight = columnAttrs[i].weight;
			TextView column;
			if (columnAttrs[i].isEditable) {
				EditText edit = new EditText(getContext());
				edit.setInputType(columnAttrs[i].editInputType);
				// Selecting all on focus means typing replaces the cell's value instead of
				// appending to it.
				edit.setSelectAllOnFocus(true);
				edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(columnAttrs[i].maxLength) });
				column = edit;
			} else {
				column = new TextView(getContext());
			}
			column.setLayoutParams(lp);
			// Negative sizes, such as the -1 default, keep the widget's own text size.
			if (0 <= columnAttrs[i].textSize)
				column.setTextSize(columnAttrs[i].textSize);
			column.setGravity(columnAttrs[i].gravity);
			column.setId(android.R.id.text1 + i);

			columns.addView(column);
			// 柱バーダー
			TextView borderV1 = new TextView(getContext());
			ViewGroup.LayoutParams lpb1 = new ViewGroup.LayoutParams(
					1, ViewGroup.LayoutParams.MATCH_PARENT);
			borderV1.setLayoutParams(lpb1);
			borderV1.setBackgroundDrawable(new ColorDrawable(Color.LTGRAY));
			columns.addView(borderV1);
		}
		return row;
	}

	/**
	 * A LinearLayout with a checked state, so MultiRowView's Checkable handling and the
	 * state_checked background entry take effect on rows.
	 */
	private static class CheckedLinearLayout extends LinearLayout implements Checkable {
		public CheckedLinearLayout(Context context) {
			this(context, null);
		}

		public CheckedLinearLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		public boolean isChecked() {
			return mChecked;
		}

		@Override
		public void setChecked(boolean checked) {
			// Drawable state is refreshed only on a real change.
			if (mChecked != checked) {
				mChecked = checked;
				refreshDrawableState();
			}
		}

		@Override
		public void toggle() {
			setChecked(!mChecked);
		}

		@Override
		protected int[] onCreateDrawableState(int extraSpace) {
			// One extra slot is reserved because mergeDrawableStates writes state_checked into the
			// spare space of this array.
			final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
			if (isChecked()) {
				mergeDrawableStates(drawableState, CHECKED_STATE_SET);
			}
			return drawableState;
		}

		private boolean mChecked;

		private static final int[] CHECKED_STATE_SET = {
			android.R.attr.state_checked
		};
	}

}

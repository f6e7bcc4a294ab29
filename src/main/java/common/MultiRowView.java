/*
 * Stacks adapter rows in a vertical layout, one page at a time, with a header slot and top and
 * bottom pager bars. setAdapter must run before the selection or row queries. It sizes checkedRows
 * and rows to the adapter count, resets to page 1 and calls showPage, which rebuilds only the
 * current page's views. A shared touch listener reports finger-up to the OnRowClickListener and,
 * when checking is on, toggles the row and records it in checkedRows, so selection survives page
 * changes. getSelectedItems reads checkedRows, not the views.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultiRowView extends LinearLayout {

	/**
	 * Single choice mode. Only one row can be checked at a time.
	 */
	public static final int CHOICE_MODE_SINGLE = 1;

	/**
	 * Multiple choice mode. Any number of rows can be checked at a time.
	 */
	public static final int CHOICE_MODE_MULTIPLE = 2;

	private Adapter adapter;
	/**
	 * Selection by adapter position; showPage pushes it back onto the views.
	 */
	private boolean[] checkedRows;
	/**
	 * One cached view per position, null until its page is first shown, and passed back as
	 * convertView so each position reuses its own view.
	 */
	private View[] rows;
	private int maxPage;
	private int currentPage;
	private FrameLayout header;
	private LinearLayout detail;
	private RelativeLayout pagerTop;
	private RelativeLayout pagerBottom;
	private boolean isCheckable;
	private OnRowClickListener onRowClickListener;
	/**
	 * The view's tag is the adapter position set in showPage.
	 */
	private View.OnTouchListener onTouchListener = new View.OnTouchListener() {

		@SuppressWarnings("deprecation")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Acts only on finger-up. Returning false lets the view's own handling run, which
			// gives it the pressed state used by the row background.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (onRowClickListener != null) {
					onRowClickListener.onSelect((Integer)v.getTag(), adapter.getItem((Integer)v.getTag()));
				}
				if (isCheckable && v instanceof Checkable) {
					((Checkable)v).setChecked(! ((Checkable)v).isChecked());
					checkedRows[(Integer)v.getTag()] = ((Checkable)v).isChecked();
					// Single mode clears every other position in checkedRows, including rows on
					// pages not yet shown.
					if (choiceMode == CHOICE_MODE_SINGLE) {
						for (int i = 0; i < rows.length; i++) {
							if (i != ((Integer)v.getTag()).intValue()) {
								// 未表示ページの行はまだ生成されていない
								if (rows[i] instanceof Checkable) {
									((Checkable)rows[i]).setChecked(false);
								}
								checkedRows[i] = false;
							}
						}
					}
				}
			}
			return false;
		}
	};

	private View.OnClickListener prevPageAction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both page actions keep currentPage within 1..maxPage.
			if (currentPage > 1) {
				currentPage--;
				showPage();
			}
		}
	};

	private View.OnClickListener nextPageAction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (currentPage < maxPage) {
				currentPage++;
				showPage();
			}
		}
	};

	/**
	 * Only CHOICE_MODE_SINGLE is tested, so any other value behaves as multiple choice.
	 */
	private int choiceMode = CHOICE_MODE_MULTIPLE;
	/**
	 * The short setAdapter overloads pass this field, so a page size given earlier to the full
	 * overload carries over.
	 */
	private int maxRowPerPage = 100;
	private List<TextView> currentPageView;
	private float textSize = 20f;

	public MultiRowView(Context context) {
		super(context);
		init(context);
	}

	public MultiRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Read before init, because createPager applies textSize to the pager buttons and label.
		textSize = attrs.getAttributeFloatValue(null, "textSize", 20f);
		init(context);
	}

	public void setHeaderView(View headerView) {
		header.removeAllViews();
		header.addView(headerView);
	}

	public void setAdapter(Adapter adapter) {
		setAdapter(adapter, null, false, maxRowPerPage);
	}

	public void setAdapter(Adapter adapter, OnRowClickListener onRowClickListener) {
		setAdapter(adapter, onRowClickListener, false, maxRowPerPage);
	}

	public void setAdapter(Adapter adapter, boolean isCheckable) {
		setAdapter(adapter, null, isCheckable, maxRowPerPage);
	}

	public void setAdapter(Adapter adapter, OnRowClickListener onRowClickListener, boolean isCheckable, int maxRowPerPage) {
		this.adapter = adapter;
		this.onRowClickListener = onRowClickListener;
		this.isCheckable = isCheckable;
		this.maxRowPerPage = maxRowPerPage;
		// Fresh arrays discard any earlier selection and cached rows.
		checkedRows = new boolean[adapter.getCount()];
		rows = new View[adapter.getCount()];
		currentPage = 1;
		// Ceiling division, which requires maxRowPerPage above 0. With 250 items and 100 per page,
		// 249/100+1 = 3; with 0 items, -1/100 truncates to 0, giving one page.
		maxPage = (adapter.getCount() - 1) / maxRowPerPage + 1;
		// The pager bars are shown only when there is more than one page.
		int visibility = maxPage > 1 ? View.VISIBLE : View.GONE;
		pagerTop.setVisibility(visibility);
		pagerBottom.setVisibility(visibility);
		showPage();
	}

	public List<Object> getSelectedItems() {
		List<Object> result = new ArrayList<Object>();
		for (int i = 0; i < checkedRows.length; i++) {
			if (checkedRows[i]) {
				result.add(adapter.getItem(i));
			}
		}
		return result;
	}

	public Object getItemAtPosition(int position) {
		return adapter.getItem(position);
	}

	public boolean getIsCheckable() {
		return isCheckable;
	}

	/**
	 * All checks, in checkedRows and in views already built, are cleared before the mode changes.
	 */
	public void setIsCheckable(boolean isCheckable) {
		if (checkedRows != null) {
			for (int i = 0; i < checkedRows.length; i++) {
				checkedRows[i] = false;
				if (rows[i] instanceof Checkable) {
					((Checkable)rows[i]).setChecked(false);
				}
			}
		}
		this.isCheckable = isCheckable;
	}

	public int getChoiceMode() {
		return choiceMode;
	}

	public void setChoiceMode(int mode) {
		this.choiceMode = mode;
	}

	private void showPage() {
		detail.removeAllViews();
		// Covers one page; page 2 with 100 per page binds positions 100 to 199, or fewer on the
		// last page.
		for (int i = (currentPage - 1) * maxRowPerPage; i < adapter.getCount() && i < (currentPage - 1) * maxRowPerPage + maxRowPerPage; i++) {
			View v = adapter.getView(i, rows[i], this);
			rows[i] = v;
			// The row tag holds the position; MultiColumnAdapter keeps its watchers on cell tags,
			// so the two do not collide.
			v.setTag(i);
			if (v instanceof Checkable) {
				((Checkable)v).setChecked(checkedRows[i]);
			}
			v.setClickable(true);
			v.setOnTouchListener(onTouchListener);
			detail.addView(v);
		}
		// Updates the label in both pager bars.
		for (TextView i : currentPageView) {
			i.setText(currentPage + "/" + maxPage);
		}
	}

	/**
	 * Children in order: top pager, header, rows, bottom pager.
	 */
	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		currentPageView = new ArrayList<TextView>();
		header = new FrameLayout(context);
		detail = new LinearLayout(context);
		pagerTop = createPager(context);
		pagerBottom = createPager(context);
		detail.setOrientation(LinearLayout.VERTICAL);
		addView(pagerTop);
		addView(header);
		addView(detail);
		addView(pagerBottom);
	}

	private RelativeLayout createPager(Context context) {
		RelativeLayout result = new RelativeLayout(context);
		// Hidden until setAdapter finds more than one page.
		result.setVisibility(View.GONE);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		Button button = new Button(context);
		button.setLayoutParams(lp);
		button.setTextSize(textSize);
		button.setText("<<");
		button.setOnClickListener(prevPageAction);
		result.addView(button);

		lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		button = new Button(context);
		button.setLayoutParams(lp);
		button.setTextSize(textSize);
		button.setText(">>");
		button.setOnClickListener(nextPageAction);
		result.addView(button);

		lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);

		TextView t = new TextView(context);
		t.setTextSize(textSize);
		t.setLayoutParams(lp);
		currentPageView.add(t);
		result.addView(t);

		return result;
	}

	public static interface OnRowClickListener {
		void onSelect(int position, Object item);
	}

	public void performItemClick(int position) {
		// Calls the listener directly without toggling any check, so a listener must have been
		// set.
		onRowClickListener.onSelect(position, adapter.getItem(position));
	}

	public View getViewAtPosition(int position) {
		// Null for positions whose page has not been shown yet.
		return rows[position];
	}

	public int getRowsCount() {
		return rows.length;
	}

}

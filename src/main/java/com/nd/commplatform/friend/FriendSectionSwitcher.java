/*
 * A vertical index strip made of 27 TextView labels that are created once and then reused.
 * setSections stores the titles and requests a new layout. onMeasure sizes the strip and its
 * labels. onLayout works out how many labels fit (at least two text heights each, and no more than
 * the number of sections), stacks them, tags each with a section index from computeSpan and moves
 * the rest out of sight. Clicking a label reports its tagged index to the SectionSelectListener.
 * While the strip is pressed, its background is shown half transparent.
 */
package com.nd.commplatform.friend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FriendSectionSwitcher extends ViewGroup implements View.OnClickListener {

	private String[] sections;

	private SectionSelectListener sectionListener;
	/**
	 * Number of labels placed by the last onLayout.
	 */
	int visibleCount = 0;

	public FriendSectionSwitcher(Context context) {
		super(context);
		init();
	}

	public FriendSectionSwitcher(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FriendSectionSwitcher(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	// Maps a visible label slot to a section index when not all sections fit.
	private int computeSpan(int count, int j) {
		// Slots spread evenly over all sections and stay below sections.length. For example, 26
		// sections in 13 slots maps slot 3 to section 6; in 15 slots, slot 14 maps to section 24.
		if ((this.sections == null) || (this.sections.length <= count))
			return j;
		return j * this.sections.length / count;
	}

	private void init() {
		int i = 0;
		setFocusable(false);
		setBackgroundColor(Color.rgb(0, 0, 0));
		setDimmed(true);
		// All labels are created here once, and every layout reuses them instead of adding new
		// views.
		while (i < 27) {
			TextView label = createLabel();
			label.setOnClickListener(this);
			addView(label);
			i++;
		}
	}

	private void bindSection(int index, TextView label) {
		String text = null;
		// A null section array or an index past its end leaves the label with null text.
		if ((this.sections != null) && (this.sections.length > index))
			text = this.sections[index];
		label.setText(text);
	}

	private void setDimmed(boolean dimmed) {
		Drawable background = super.getBackground();
		if (background != null)
			background.mutate().setAlpha(dimmed ? 0 : 127);
		invalidate();
	}

	private int computeColumnCount(int top, int bottom) {
		// Each label needs twice the text height, and the result is at least 1. Example: a height
		// of 600 with a text height of 25 gives 600/50 = 12 labels.
		int i = (bottom - top) / (2 * getTextHeight());
		if (i <= 0)
			i = 1;
		return i;
	}

	private TextView createLabel() {
		TextView label = new TextView(super.getContext());
		label.setLayoutParams(new LayoutParams(0, 0));
		label.setPadding(0, 0, 0, 0);
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.rgb(0, 0, 0));
		return label;
	}

	private int getCellWidth() {
		// A cell is as wide as the letter "H" plus the strip's horizontal padding. measureWidth
		// asks for four cells.
		int i = (int) ((TextView) getChildAt(0)).getPaint().measureText("H");
		int j = getPaddingLeft();
		int k = getPaddingRight();
		return i + j + k;
	}

	private int getCellHeight(int height) {
		int i = 0;
		int j = 0;
		if (this.sections != null)
			j = Math.min(computeColumnCount(0, height), this.sections.length);
		if (j > 0)
			i = (int) Math.round((double) height / j);
		return i;
	}

	private int getTextHeight() {
		TextView label = (TextView) getChildAt(0);
		// Ascent is negative in Paint, so negating it and adding descent gives the full text
		// height. That height is rounded up, and the strip's own vertical padding is then added.
		int i = (int) Math.ceil(-label.getPaint().ascent()
				+ label.getPaint().descent());
		int j = getPaddingTop();
		int k = getPaddingBottom();
		return i + j + k;
	}

	protected int measureWidth(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode != MeasureSpec.EXACTLY) {
			// Unless the parent fixes the width, the strip asks for four cells and is clipped to
			// any AT_MOST limit.
			int wanted = 4 * getCellWidth();
			if (mode == MeasureSpec.AT_MOST)
				size = Math.min(wanted, size);
			else
				size = wanted;
		}
		return size;
	}

	public void setSectionListener(SectionSelectListener listener) {
		this.sectionListener = listener;
	}

	public void setSections(String[] titles) {
		this.sections = titles;
		requestLayout();
		invalidate();
	}

	protected int measureHeight(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode != MeasureSpec.EXACTLY) {
			// The wanted height is one text height per section, or 27 text heights while no
			// sections are set.
			int wanted = this.sections != null ? getTextHeight()
					* this.sections.length : getTextHeight() * 27;
			if (mode == MeasureSpec.AT_MOST)
				size = Math.min(wanted, size);
			else
				size = wanted;
		}
		return size;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setDimmed(false);
			break;
		case MotionEvent.ACTION_UP:
			setDimmed(true);
			break;
		}
		// The event is still passed on to super so that the labels receive their clicks.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		if ((v instanceof TextView) && (this.sectionListener != null)) {
			// The tag is set in onLayout. A label that has never been laid out has no tag, so a
			// click on it is ignored.
			Integer tag = (Integer) v.getTag();
			if (tag != null) {
				int j = tag.intValue();
				this.sectionListener.onSectionSelected(j);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		int i = 0;
		if (this.sections != null)
			i = Math.min(computeColumnCount(top, bottom),
					this.sections.length);

		int j = 0;
		if (i > 0)
			j = (int) Math.round((double) (bottom - top) / i);
		visibleCount = i;

		int k = right - left;
		int l = 0;
		for (int i1 = 0; i1 < i; i1++) {
			TextView label = (TextView) getChildAt(i1);
			label.layout(0, l, k, l + j);
			int section = computeSpan(i, i1);
			label.setTag(section);
			bindSection(section, label);
			l += j;
		}
		// Labels beyond the visible count are moved out of sight.
		while (i < 27) {
			TextView label = (TextView) getChildAt(i);
			// Unused labels get a zero-size box at -1 so they are neither drawn nor reachable by
			// touch.
			label.layout(-1, -1, -1, -1);
			i++;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int i = measureWidth(widthMeasureSpec);
		int j = measureHeight(heightMeasureSpec);
		setMeasuredDimension(i, j);
		// Every child is measured at the full width and at the same rounded cell height that
		// onLayout computes again from the laid-out height.
		int k = getCellHeight(j);

		int childWidthSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(k, MeasureSpec.EXACTLY);
		int childCount = getChildCount();
		for (int i3 = 0;; i3++) {
			if (i3 >= childCount)
				return;
			((TextView) getChildAt(i3)).measure(childWidthSpec, childHeightSpec);
		}
	}

}

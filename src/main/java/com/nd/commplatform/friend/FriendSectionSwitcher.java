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

/**
 * Vertical index strip of up to 27 reusable labels. Clicking a label reports the section index
 * stored in its tag.
 */
public class FriendSectionSwitcher extends ViewGroup implements View.OnClickListener {

	private String[] sections;

	private SectionSelectListener sectionListener;
	int visibleCount = 0;

	public FriendSectionSwitcher(Context paramContext) {
		super(paramContext);
		init();
	}

	public FriendSectionSwitcher(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init();
	}

	public FriendSectionSwitcher(Context paramContext,
			AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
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
		// All labels are created once here. onLayout only repositions and rebinds them.
		while (i < 27) {
			TextView localTextView = createLabel();
			localTextView.setOnClickListener(this);
			addView(localTextView);
			i++;
		}
	}

	private void bindSection(int paramInt, TextView paramTextView) {
		String localObject = null;
		// A slot past the end of sections gets null text instead of throwing.
		if ((this.sections != null) && (this.sections.length > paramInt))
			localObject = this.sections[paramInt];
		paramTextView.setText(localObject);
	}

	private void setDimmed(boolean dimmed) {
		Drawable localDrawable = super.getBackground();
		if (localDrawable != null)
			localDrawable.mutate().setAlpha(dimmed ? 0 : 127);
		invalidate();
	}

	private int computeColumnCount(int paramInt1, int paramInt2) {
		// Each slot takes twice the text height. For example, 600 px of height and text height 20
		// gives 15 slots. The result is never below 1.
		int i = (paramInt2 - paramInt1) / (2 * getTextHeight());
		if (i <= 0)
			i = 1;
		return i;
	}

	private TextView createLabel() {
		TextView localTextView = new TextView(super.getContext());
		localTextView.setLayoutParams(new LayoutParams(0, 0));
		localTextView.setPadding(0, 0, 0, 0);
		localTextView.setGravity(Gravity.CENTER);
		localTextView.setTextColor(Color.rgb(0, 0, 0));
		return localTextView;
	}

	private int getCellWidth() {
		// Width of "H" plus horizontal padding is used as the single-character cell width.
		int i = (int) ((TextView) getChildAt(0)).getPaint().measureText("H");
		int j = getPaddingLeft();
		int k = getPaddingRight();
		return i + j + k;
	}

	private int getCellHeight(int paramInt) {
		int i = 0;
		int j = 0;
		if (this.sections != null)
			j = Math.min(computeColumnCount(0, paramInt), this.sections.length);
		// For example, 600 px over min(15 slots, 26 sections) gives 40 px per label. The result is
		// 0 when there are no sections.
		if (j > 0)
			i = (int) Math.round((double) paramInt / j);
		return i;
	}

	private int getTextHeight() {
		TextView localTextView = (TextView) getChildAt(0);
		int i = (int) Math.ceil(-localTextView.getPaint().ascent()
				+ localTextView.getPaint().descent());
		int j = getPaddingTop();
		int k = getPaddingBottom();
		return i + j + k;
	}

	protected int measureWidth(int paramInt) {
		int i = MeasureSpec.getMode(paramInt);
		int j = MeasureSpec.getSize(paramInt);
		// Exact mode keeps the given size. At-most mode caps the wanted width of four cells, and
		// any other mode uses it outright.
		if (i != MeasureSpec.EXACTLY) {
			int k = 4 * getCellWidth();
			if (i == MeasureSpec.AT_MOST)
				j = Math.min(k, j);
			else
				j = k;
		}
		return j;
	}

	public void setSectionListener(SectionSelectListener paramSectionSelectListener) {
		this.sectionListener = paramSectionSelectListener;
	}

	public void setSections(String[] paramArrayOfString) {
		this.sections = paramArrayOfString;
		requestLayout();
		invalidate();
	}

	protected int measureHeight(int paramInt) {
		int i = MeasureSpec.getMode(paramInt);
		int j = MeasureSpec.getSize(paramInt);
		if (i != MeasureSpec.EXACTLY) {
			// Wants one text height per section, or 27 when sections are not set yet.
			int k = this.sections != null ? getTextHeight()
					* this.sections.length : getTextHeight() * 27;
			if (i == MeasureSpec.AT_MOST)
				j = Math.min(k, j);
			else
				j = k;
		}
		return j;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// Touch only toggles the highlight. The event still goes on to the labels so their clicks
		// fire.
		case MotionEvent.ACTION_DOWN:
			setDimmed(false);
			break;
		case MotionEvent.ACTION_UP:
			setDimmed(true);
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onClick(View paramView) {
		if ((paramView instanceof TextView) && (this.sectionListener != null)) {
			Integer localInteger = (Integer) paramView.getTag();
			// Labels that were never laid out have no tag and are ignored.
			if (localInteger != null) {
				int j = localInteger.intValue();
				this.sectionListener.onSectionSelected(j);
			}
		}
	}

	@Override
	protected void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);
	}

	@Override
	protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2,
			int paramInt3, int paramInt4) {
		int i = 0;
		if (this.sections != null)
			i = Math.min(computeColumnCount(paramInt2, paramInt4),
					this.sections.length);

		int j = 0;
		if (i > 0)
			j = (int) Math.round((double) (paramInt4 - paramInt2) / i);
		visibleCount = i;

		int k = paramInt3 - paramInt1;
		int l = 0;
		// Labels are stacked top to bottom at full width, and each tag is set to its mapped
		// section index.
		for (int i1 = 0; i1 < i; i1++) {
			TextView localTextView2 = (TextView) getChildAt(i1);
			localTextView2.layout(0, l, k, l + j);
			int i3 = computeSpan(i, i1);
			localTextView2.setTag(i3);
			bindSection(i3, localTextView2);
			l += j;
		}
		// Labels beyond the visible count are moved out of sight.
		while (i < 27) {
			TextView localTextView1 = (TextView) getChildAt(i);
			localTextView1.layout(-1, -1, -1, -1);
			i++;
		}
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {
		int i = measureWidth(paramInt1);
		int j = measureHeight(paramInt2);
		setMeasuredDimension(i, j);
		int k = getCellHeight(j);

		// Every label gets the same exact size, including hidden ones.
		int l = MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY);
		int i1 = MeasureSpec.makeMeasureSpec(k, MeasureSpec.EXACTLY);
		int i2 = getChildCount();
		for (int i3 = 0;; i3++) {
			if (i3 >= i2)
				return;
			((TextView) getChildAt(i3)).measure(l, i1);
		}
	}

}

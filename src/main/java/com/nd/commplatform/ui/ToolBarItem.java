/*
 * A tool bar cell. It is a RelativeLayout holding a 48 by 48 dp label with a 14 dp icon drawn
 * above its text, plus a 20 dp badge pinned to the label's top-right corner. The badge stays
 * invisible until a positive count is set. Clicks are attached to the label rather than to the
 * cell.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToolBarItem extends RelativeLayout {

    private TextView label;

    /**
     * 48 dp in pixels; ToolBarLayout sums this value into its total width.
     */
    private int itemWidth;
    private RelativeLayout.LayoutParams badgeParams;
    private TextView badgeView;
    /**
     * A fixed id is enough, since ALIGN_RIGHT and ALIGN_TOP resolve among this cell's own
     * children.
     */
    private int labelId;
    private int badgeCount;

    ToolBarItem(Context context, int iconResId, int textResId) {
        super(context);
        labelId = 10086;
        itemWidth = DimensionUtil.dipToPx(getContext(), 48);
        buildItem(iconResId, textResId);
    }

    private void buildItem(int iconResId, int textResId) {
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                itemWidth, DimensionUtil.dipToPx(getContext(), 48));

        labelParams.setMargins(0, DimensionUtil.dipToPx(getContext(), 3), 0, 0);

        label = new TextView(getContext());
        label.setId(labelId);
        label.setSingleLine(true);
        label.setLayoutParams(labelParams);

        // A resource id of 0 or less leaves the label without text.
        if (textResId > 0) {
            label.setText(textResId);
        }

        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        label.setTextColor(getResources().getColor(ColorRes.toolbarText));
        label.setGravity(Gravity.CENTER);
        label.setCompoundDrawablePadding(0);

        // setCompoundDrawables draws nothing without explicit bounds, so a 14 by 14 dp box is set
        // first.
        Drawable icon = getContext().getResources().getDrawable(iconResId);
        icon.setBounds(0, 0, DimensionUtil.dipToPx(getContext(), 14),
                DimensionUtil.dipToPx(getContext(), 14));

        label.setCompoundDrawables(null, icon, null, null);
        addView(label);

        // Badge sits on the label's top-right corner
        badgeParams = new RelativeLayout.LayoutParams(
                DimensionUtil.dipToPx(getContext(), 20), DimensionUtil.dipToPx(
                        getContext(), 20));
        // The negative margin lifts the badge 4 dp above the label's top edge.
        badgeParams.topMargin = DimensionUtil.dipToPx(getContext(), -4);
        badgeParams.rightMargin = DimensionUtil.dipToPx(getContext(), 0);
        badgeParams.addRule(ALIGN_RIGHT, labelId);
        badgeParams.addRule(ALIGN_TOP, labelId);

        badgeView = new TextView(getContext());
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        badgeView.setBackgroundResource(DrawableIds.badgeBackground);
        badgeView.setLayoutParams(badgeParams);
        badgeView.setVisibility(View.INVISIBLE);
        addView(badgeView);
    }

    int getItemWidth() {
        return itemWidth;
    }

    /**
     * The count is stored even when hidden. Zero or less hides the badge while keeping its space
     * (INVISIBLE); for example, 3 shows "3".
     */
    void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        if (badgeCount <= 0) {
            badgeView.setVisibility(INVISIBLE);
        } else {
            badgeView.setText(String.valueOf(badgeCount));
            badgeView.setVisibility(VISIBLE);
            badgeView.setLayoutParams(badgeParams);
        }
    }

    /**
     * Returns the last stored value, even a negative one.
     */
    int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Only the label receives the listener; the cell container and badge get none, and a call made
     * before the label exists is dropped.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (label != null) {
            label.setOnClickListener(listener);
        }
    }

}

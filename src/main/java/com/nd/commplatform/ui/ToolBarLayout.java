/*
 * Lays out a horizontal tool bar of four fixed ToolBarItems followed by a "more" item, all inside
 * an inner container. rebuild fills the container, giving each regular item a TabClickListener
 * with its index, and sums the item widths. setBadgeCount and getBadgeTotal work on the regular
 * items by index. startAnimation animates the inner container instead of this layout.
 */
package com.nd.commplatform.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.nd.commplatform.gc.widget.NdToolBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ToolBarLayout extends LinearLayout {

    /**
     * Raw list holding only ToolBarItem; the capacity is 10 but four items are added.
     */
    private List /* ToolBarItem */items;

    private ToolBarItem firstItem;
    private ToolBarItem secondItem;
    private ToolBarItem thirdItem;
    private ToolBarItem fourthItem;
    /**
     * Caps the item count: 5 in mode 2, otherwise 7; with four items, both caps let all of them
     * through.
     */
    private int mode;
    /**
     * Pixel sum of the shown items, recomputed by rebuild; for example, four items plus "more"
     * give 5 × 48 dp.
     */
    private int totalWidth;
    OnTabSelectedListener listener;
    NdToolBar toolBar;
    private LinearLayout container;

    public ToolBarLayout(NdToolBar toolBar, int mode) {
        super(toolBar.getContext());

        this.toolBar = toolBar;
        this.mode = mode;
        items = new ArrayList(10);

        firstItem = new ToolBarItem(this.toolBar.getContext(), DrawableIds.firstTabIcon,
                StringIds.firstTabLabel);
        items.add(firstItem);
        secondItem = new ToolBarItem(this.toolBar.getContext(), DrawableIds.secondTabIcon,
                StringIds.secondTabLabel);
        items.add(secondItem);

        thirdItem = new ToolBarItem(this.toolBar.getContext(), DrawableIds.thirdTabIcon,
                StringIds.thirdTabLabel);
        items.add(thirdItem);

        fourthItem = new ToolBarItem(this.toolBar.getContext(), DrawableIds.fourthTabIcon,
                StringIds.fourthTabLabel);
        items.add(fourthItem);
        rebuild();
        setListener(new TabSelectListener(this));
    }

    void rebuild() {
        removeAllViews();

        this.container = new LinearLayout(getContext());
        this.container.setOrientation(LinearLayout.HORIZONTAL);

        // Example: mode 2 gives a cap of 5, but only four items exist, so indices 0 to 3 are laid
        // out.
        int maxItemCount = mode == 2 ? 5 : 7;

        totalWidth = 0;
        // The loop stops at whichever is smaller, the list size or the cap.
        for (int index = 0; index < items.size() && index < maxItemCount; ++index) {
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);

            ToolBarItem item = (ToolBarItem) items.get(index);
            item.setPadding(0, 0, 0, 0);

            ((ToolBarItem) items.get(index)).setLayoutParams(layoutParams);
            container.addView((View) items.get(index));
            ((ToolBarItem) items.get(index)).setOnClickListener(
                    new TabClickListener(this, index));
            totalWidth += ((ToolBarItem) items.get(index)).getItemWidth();
        }

        // The "more" item is always appended after the regular items
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        // A new "more" item is made on each rebuild and kept out of items, so it has no badge slot
        // and getBadgeTotal skips it.
        ToolBarItem item = new ToolBarItem(getContext(),
                DrawableIds.moreTabIcon, StringIds.moreTabLabel);
        item.setPadding(0, 0, 0, 0);

        item.setLayoutParams(layoutParams);
        item.setOnClickListener(new MoreClickListener(this));
        container.addView(item);
        totalWidth += item.getItemWidth();

        addView(container);
    }

    public void setBadgeCount(int index, int badgeCount) {
        // Indices at or past the size are ignored; the index must also be non-negative for
        // List.get.
        if (items != null && index < items.size()) {
            ((ToolBarItem) items.get(index)).setBadgeCount(badgeCount);
        }
    }

    void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getTotalWidth() {
        return totalWidth;
    }

    public int getBadgeTotal() {
        // Sums the stored counts of every item in the list, including hidden ones and negative
        // values.
        int badgeCount = 0;
        if (items != null && items.size() > 0) {
            for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                ToolBarItem item = (ToolBarItem) iterator.next();
                badgeCount += item.getBadgeCount();
            }
        }
        return badgeCount;
    }

    @Override
    public void startAnimation(Animation animation) {
        // Applied to the inner container rather than to this layout.
        container.startAnimation(animation);
    }
}

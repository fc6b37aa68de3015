/*
 * Drives one NdAppPropertyItem. bindItem attaches the view, and updateView then draws it from
 * getIconRes and getTitleRes. An incomplete state shows a grayscale icon, hides the arrow and
 * removes the click listener. A completed state shows the normal icon and arrow and makes this
 * object the click listener, so clicks reach onAction. Subclasses override the three hooks; the
 * base returns 0 and does nothing.
 */
package com.nd.commplatform.widget;

import android.view.View;

import com.nd.commplatform.ui.GrayscaleUtil;

public class NdAppPropertyHolder implements View.OnClickListener {
    
    private NdAppPropertyItem item;
    protected String itemKey;
    
    protected int getIconRes() {
        return 0;
    }
    
    protected int getTitleRes() {
        return 0;
    }
    
    protected void onAction() {
        
    }
    
    public void bindItem(NdAppPropertyItem item) {
        this.item = item;
    }
    
    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }
    
    /**
     * Does nothing until bindItem has been called. Each call rebuilds the icon from the resource.
     */
    public void updateView(boolean completed) {
        if (item != null) {
            if (!completed) {
                item.icon.setImageDrawable(GrayscaleUtil.toGrayscale(item.getResources().getDrawable(getIconRes())));
                item.title.setText(getTitleRes());
                item.arrow.setVisibility(View.INVISIBLE);
                item.setOnClickListener(null);
            } else {
                item.icon.setImageDrawable(item.getResources().getDrawable(getIconRes()));
                item.title.setText(getTitleRes());
                item.arrow.setVisibility(View.VISIBLE);
                item.setOnClickListener(this);
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        onAction();
    }
}

/*
 * Row showing an icon, a title and an arrow, with the child views bound by id after inflation.
 * NdAppPropertyHolder reads these public fields to update the row.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdAppPropertyItem extends RelativeLayout {
    public ImageView icon;
    public TextView title;
    public ImageView arrow;
    
    public NdAppPropertyItem(Context context) {
        super(context);
    }
    
    public NdAppPropertyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdAppPropertyItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Fields stay null until onFinishInflate, or for good if the layout lacks that id.
     */
    private void bindViews() {
        icon = (ImageView) findViewById(IdRes.nd_property_icon);
        title = (TextView) findViewById(IdRes.nd_property_title);
        arrow = (ImageView) findViewById(IdRes.nd_property_arrow);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come after super.onFinishInflate, when the inflated children are present.
        bindViews();
    }
}

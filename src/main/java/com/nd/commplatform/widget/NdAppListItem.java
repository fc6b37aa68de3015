/*
 * List row whose public child views are looked up by id once the layout has been inflated. Callers
 * read icon, title, ratingBar and detail directly.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

public class NdAppListItem extends RelativeLayout {
    public ImageView icon;
    public TextView title;
    public RatingBar ratingBar;
    public TextView detail;
    
    public NdAppListItem(Context context) {
        super(context);
    }
    
    public NdAppListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdAppListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Each field stays null until onFinishInflate runs, and it stays null if the inflated layout
     * has no child with that id.
     */
    private void bindViews() {
        icon = (ImageView) findViewById(IdRes.nd_app_icon);
        title = (TextView) findViewById(IdRes.nd_app_name);
        ratingBar = (RatingBar) findViewById(IdRes.nd_app_rating);
        detail = (TextView) findViewById(IdRes.nd_app_detail);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups have to wait until this point, because the children only exist after
        // inflation is done.
        bindViews();
    }
}

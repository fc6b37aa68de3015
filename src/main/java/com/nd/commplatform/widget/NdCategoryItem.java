package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

/**
 * A category row whose title view is bound once inflation from XML finishes.
 */
public class NdCategoryItem extends RelativeLayout {
    public TextView title;

    public NdCategoryItem(Context context) {
        super(context);
    }

    public NdCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdCategoryItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When the row is constructed in code, title stays null.
     */
    private void bindViews() {
        title = (TextView) findViewById(IdRes.nd_category_title);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }
}

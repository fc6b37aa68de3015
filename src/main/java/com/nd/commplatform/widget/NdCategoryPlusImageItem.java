package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.ui.IdRes;

/**
 * A category row with an icon. Its views are found by id after XML inflation.
 */
public class NdCategoryPlusImageItem extends RelativeLayout {
    public ImageView icon;
    public TextView title;
    
    public NdCategoryPlusImageItem(Context context) {
        super(context);
    }
    
    public NdCategoryPlusImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdCategoryPlusImageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Both fields remain null unless the row was inflated from XML.
     */
    private void bindViews() {
        icon = (ImageView) findViewById(IdRes.nd_category_icon);
        title = (TextView) findViewById(IdRes.nd_category_title);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }
}

/*
 * Shows a scrollable menu of four category entries and turns a tap on one of them into a call that
 * opens another page. onContentViewCreated finds each entry in the inflated layout, sets its
 * title, makes this frame its click listener and tags it with an integer from 0 to 3. onClick
 * reads that tag back and sends control to one of four private openers. Tags 1 and 2 both go
 * through StrangerSearchFrame.setSearchType and differ only in the type they pass.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdCategoryItem;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 分类菜单页
 */
public class CategoryMenuFrame extends NdFrameInnerContent implements View.OnClickListener {

    /**
     * The four entry fields are null until onContentViewCreated fills them from the inflated
     * layout.
     */
    private NdCategoryItem  firstItem;
    private NdCategoryItem  secondItem;
    private NdCategoryItem  thirdItem;
    private NdCategoryItem  fourthItem;

    public CategoryMenuFrame(Context context) {
        super(context);
    }

    public CategoryMenuFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void openStrangerList() {
        StrangerListFrame.openStrangerPage();
    }

    private void openSearchNormal() {
        // setSearchType accepts only 0 or 1. Passing 0 makes the search page use query type 1 and
        // the normal search title.
        StrangerSearchFrame.setSearchType(0);
    }

    private void openSearchFull() {
        StrangerSearchFrame.setSearchType(1);
    }

    private void openDynamicList() {
        UserInfoDialog.openSearch();
    }

    @Override
    protected View createView(LayoutInflater inflater) {

        return inflater.inflate(LayoutRes.category_menu, null);

    }

    @Override
    protected void initContent() {

        Context context = getContext();
        headerVisible = true;
        backVisible = true;
        title = context.getString(StringRes.category_menu_title);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = true;
        scrollable = true;
    }

    @Override
    protected void onContentViewCreated(View view) {

        firstItem = (NdCategoryItem) view.findViewById(IdRes.category_stranger_list);
        firstItem.title.setText(StringRes.stranger_list_title);
        firstItem.setOnClickListener(this);
        // onClick switches on this integer tag, so each entry's tag must stay distinct and match a
        // case there. An entry with any other tag would do nothing when clicked.
        firstItem.setTag(0);

        secondItem = (NdCategoryItem) view.findViewById(IdRes.category_search_normal);
        secondItem.title.setText(StringRes.search_normal_title);
        secondItem.setOnClickListener(this);
        secondItem.setTag(1);
        
        thirdItem = (NdCategoryItem) view.findViewById(IdRes.category_search_full);
        thirdItem.title.setText(StringRes.search_full_title);
        thirdItem.setOnClickListener(this);
        thirdItem.setTag(2);
        
        fourthItem = (NdCategoryItem) view.findViewById(IdRes.category_dynamic_list);
        fourthItem.title.setText(StringRes.dynamic_list_entry);
        fourthItem.setOnClickListener(this);
        fourthItem.setTag(3);
        
    }

    @Override
    protected void onContentChanged(boolean shown, int position) {

    }

    @Override
    public void onClick(View v) {
        // The tag is cast to Integer and unboxed, so only views tagged in onContentViewCreated
        // should reach this listener. For example, tapping the third entry gives tag 2, which
        // calls openSearchFull.
        switch ((Integer) v.getTag()) {
        case 0:
            openStrangerList();
            break;
        case 1:
            openSearchNormal();
            break;
        case 2:
            openSearchFull();
            break;
        case 3:
            openDynamicList();
            break;
        }
    }
}

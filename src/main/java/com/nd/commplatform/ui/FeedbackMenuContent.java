/*
 * Shows the prompts for one chosen feedback menu, titled with that menu's name. openMenuSelection
 * stores the menu value and name under request code 12001 and shows page 5005. initContent
 * restores them before setting the title. Each time the page becomes visible, loadMenus requests
 * the prompts for menuValue from PlatformCore through a FeedbackListLoadListener. Hiding the page
 * only refreshes the adapter.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class FeedbackMenuContent extends NdFrameInnerContent {

    HolderArrayAdapter  adapter;
    ResultInfo        menuModel;

    View                headerView;
    ListView            listView;

    private String      menuName;
    private String      menuValue;

    public FeedbackMenuContent(Context context) {
        super(context);
    }

    public static void openMenuSelection(final String menuValue, final String menuName) {
        ActionData data = new ActionData(12001);
        // Both strings are needed; if either is null the page is shown with null data and keeps
        // the menu it restored before, if any.
        if (menuValue == null || menuName == null) {
            data = null;
        } else {
            data.put("MenuValue", menuValue);
            data.put("MenuName", menuName);
        }
        PageRouter.showPage(5005, data);
    }

    private void loadMenus() {
        updateLoading(true);
        FeedbackListLoadListener listener = new FeedbackListLoadListener(this);
        addGlobalCallback(listener);
        // Uses the menuValue restored in initContent, so the request targets the menu passed by
        // the last openMenuSelection call.
        PlatformCore.getInstance().requestFeedbackPrompt(getContext(), menuValue, listener);
    }

    private void restoreArguments() {
        ActionData data;
        if ((data = PageRouter.getListener(12001)) != null) {
            menuValue = (String) data.get("MenuValue");
            menuName = (String) data.get("MenuName");
            // Removing listener 12001 after reading means the arguments are used once; they are
            // only read again after a new openMenuSelection.
            PageRouter.removeListener(12001);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.feedbackMenu, null, false);
    }

    @Override
    protected void initContent() {
        // Must run before title is assigned, because the title is the menu name passed in.
        restoreArguments();
        backVisible = true;
        headerVisible = true;
        title = menuName;
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        listView = (ListView) findViewById(IdRes.menuList);
        headerView = findViewById(IdRes.headerArea);
        adapter = new FeedbackListAdapter(this, super.getContext(), LayoutRes.menuItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FeedbackItemClickListener(this));
    }

    @Override
    protected void onContentChanged(boolean visible, int key) {
        if (visible) {
            loadMenus();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}

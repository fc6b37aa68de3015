/*
 * Shows the feedback menu list page (page 5004), with a header action button and a button that
 * leads to the contact page. Each time the page becomes visible, or when needsRefresh is set,
 * loadList shows the loading state and asks PlatformCore for the menu, which is delivered to a
 * MenuLoadListener registered as a global callback. When the page is hidden with key 5007, the
 * current menu list is first saved through PlatformCore and then reloaded. The adapter is notified
 * on every content change so the rows follow feedbackMenuList.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class FeedbackListContent extends NdFrameInnerContent implements View.OnClickListener {

    /**
     * Null until assigned; refreshButtonState treats null the same as a disabled list.
     */
    FeedbackMenuList    feedbackMenuList;
    HolderArrayAdapter  adapter;
    private ListView    listView;
    /**
     * When true, forces a reload on the next content change even if the page is being hidden;
     * cleared after that reload.
     */
    boolean             needsRefresh;
    private View        closeView;

    public FeedbackListContent(Context context) {
        super(context);
    }

    public static void openFeedbackList(Context context) {
        PageRouter.openControlCenter(context, -1, 5004, null);
    }

    public static void closeFeedbackList() {
        PageRouter.showPage(5004, null);
    }

    private void loadList() {
        updateLoading(true);
        MenuLoadListener l = new MenuLoadListener(this);
        addGlobalCallback(l);
        PlatformCore.getInstance().requestFeedbackMenu(super.getContext(),l);
    }

    /**
     * Both branches set the right button's text and background from the list's enabled flag and
     * then call finishOuterFrame; only the enabled branch also shows a toast.
     */
    final void refreshButtonState() {
        if (feedbackMenuList != null && feedbackMenuList.isEnabled()) {
            rightButtonText = getContext().getString(StringRes.actionTextActive);
            getActionButton().setBackgroundResource(DrawableRes.actionActiveBackground);
            ToastHelper.showToast(getContext(), StringRes.actionActiveToast);
            finishOuterFrame();
        } else {
            rightButtonText = getContext().getString(StringRes.actionTextDefault);
            getActionButton().setBackgroundResource(DrawableRes.actionDefaultBackground);
            finishOuterFrame();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.feedbackList, null, false);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext().getString(StringRes.feedbackListTitle);
        // Unlike the other pages, rightButtonVisible is true and a right button text and listener
        // are set, so the frame can show the action button.
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.actionTextDefault);
        rightButtonListener = new MenuClickListener(this);
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        closeView = findViewById(IdRes.newFeedbackButton);
        closeView.setOnClickListener(this);
        listView = (ListView) findViewById(IdRes.feedbackList);
        adapter = new MenuAdapter(this, super.getContext(), LayoutRes.menuItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    protected void onContentChanged(boolean visible, int key) {
        // Example: visible=false with needsRefresh=true still reloads once and clears the flag; if
        // key is also 5007, the block below saves and reloads a second time.
        if (visible || needsRefresh) {
            loadList();
            if (needsRefresh) {
                needsRefresh = false;
            }
        }

        if (!visible && key == 5007) {
            if (feedbackMenuList != null) {
                PlatformCore.getInstance().saveFeedbackMenu(getContext(), feedbackMenuList);
            }
            loadList();
        }
        // Runs on every change, visible or not, so adapter must already exist; it is created in
        // onContentViewCreated.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(final View v) {
        // This button shows the contact page 5003 through SubmitFragment.closeContact.
        if (v == closeView) {
            SubmitFragment.closeContact();
        }
    }

}

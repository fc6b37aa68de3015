/*
 * Shows the feedback home page (page 5007): a list of feedback records and a button that opens the
 * new-feedback form through SubmitFragment.openContact. Every content change, whether the page is
 * shown or hidden, shows the loading state and asks PlatformCore for the records, which are
 * delivered to a FeedbackTypeLoadListener. Rows are drawn by a FeedbackTypeAdapter, and row taps
 * go to a FeedbackTypeItemClickListener.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class ViewController extends NdFrameInnerContent implements View.OnClickListener {

    ListView                          listView;
    HolderArrayAdapter                adapter;
    List                              items;

    View                              rootView;
    private View                      feedbackButton;

    /**
     * Maps indexes 0, 1 and 2 to the three type labels; any other index returns null.
     */
    String getTitleAt(int index) {
        String title = null;
        switch (index) {
            case 0:
                title = getContext().getString(StringRes.typeLabelFirst);
                break;
            case 1:
                title = getContext().getString(StringRes.typeLabelSecond);
                break;
            case 2:
                title = getContext().getString(StringRes.typeLabelThird);
                break;
        }
        return title;
    }

    public static void openMainPage() {
        PageRouter.showPage(5007, null);
    }

    public static void closeMainPage() {
        // Uses showCategory with false instead of showPage; what that flag does is decided by
        // PageRouter.
        PageRouter.showCategory(5007, false, null);
    }

    private void loadData() {
        updateLoading(true);
        PlatformCore.getInstance().loadFeedbackRecords(super.getContext(), new FeedbackTypeLoadListener(this));
    }

    public ViewController(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.feedbackHome, null, false);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext().getString(StringRes.feedbackHomeTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        rootView = findViewById(IdRes.headerArea);
        feedbackButton = findViewById(IdRes.newFeedbackButton);
        feedbackButton.setOnClickListener(this);
        listView = (ListView) findViewById(IdRes.feedbackHomeList);
        LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(
                                                                                       Context.LAYOUT_INFLATER_SERVICE);
        adapter = new FeedbackTypeAdapter(this, super.getContext(), LayoutRes.feedbackHomeItem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new FeedbackTypeItemClickListener(this));
    }

    @Override
    protected void onContentChanged(boolean visible, int key) {
        // No visibility check, so hiding the page also starts a reload.
        loadData();
    }

    @Override
    public void onClick(final View view) {
        if (view == feedbackButton) {
            SubmitFragment.openContact();
        }
    }

}

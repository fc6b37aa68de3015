/*
 * Shows the title and body of a single FAQ entry in a scrollable frame page. openFaq puts the
 * entry into an ActionData under request code 12002 and asks PageRouter to show page 5006. When
 * the page becomes visible, onContentChanged reads that data back, removes the listener so it is
 * used only once, and fills the two text views.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class FeedbackFaqContent extends NdFrameInnerContent {

    private TextInfo faqItem;

    public FeedbackFaqContent(Context context) {
        super(context);
    }

    public static void openFaq(final TextInfo item) {
        ActionData data = new ActionData(12002);
        // A null item sends the page request with null data instead of an ActionData holding no
        // entry.
        if (item == null) {
            data = null;
        } else {
            data.put("FeedbackFAQItem", item);
        }
        PageRouter.showPage(5006, data);
    }

    private void restoreFaqItem() {
        ActionData data;
        // Removing listener 12002 after reading makes the stored item one-shot; a later show
        // without new data keeps the previous faqItem.
        if ((data = PageRouter.getListener(12002)) != null) {
            faqItem = (TextInfo) data.get("FeedbackFAQItem");
            PageRouter.removeListener(12002);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.feedbackFaq, null, false);
    }

    @Override
    protected void initContent() {
        backVisible = true;
        headerVisible = true;
        title = getContext().getString(StringRes.faqTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        bottomBarVisible = false;
        scrollable = true;
    }

    @Override
    protected void onContentViewCreated(View view) {}

    @Override
    protected void onContentChanged(boolean visible, int key) {
        if (visible) {
            restoreFaqItem();
            ((TextView) findViewById(IdRes.faqTitleText)).setText(faqItem.getTitle());
            ((TextView) findViewById(IdRes.faqBodyText)).setText(faqItem.getBody());
        }
    }

}

/*
 * Shows the friend list with a keyword filter. A static sender packs two flags under action 3014
 * and opens page 2, and initContent reads them to decide whether the header shows the back button
 * and the settings button. Each time the page becomes visible, it sets up the section panel,
 * registers a result callback with PlatformCore and listens for its own invisibility, where that
 * callback can be removed again. The keyword field is disabled while the panel loads and enabled
 * when it finishes.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.friend.NdFriendSectionPanel;
import com.nd.commplatform.friend.LoadListener;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class FriendListPage extends NdFrameInnerContent implements LoadListener,
        NdFrameInnerContent.OnInvisibleListener
{
    /**
     * friendsOnly is stored under "key-1", which notifyOuterFrame reads to show the right button,
     * and orderedByTime under "key-2", which readOfflineFlag reads to show the back button.
     */
    public static void sendFilter(boolean orderedByTime, boolean friendsOnly)
    {
        final int actionId = 3014;
        ActionData data = new ActionData(actionId);
        data.put("key-1", friendsOnly);
        data.put("key-2", orderedByTime);

        final int pageId = 2;
        PageRouter.showPage(pageId, data);
    }

    public FriendListPage(Context context)
    {
        super(context);
    }

    public FriendListPage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        return inflater.inflate(LayoutRes.friendList, null, false);
    }

    @Override
    protected void initContent()
    {
        // Order matters: notifyOuterFrame reads without removing, then readOfflineFlag removes the
        // shared 3014 entry. Swapped, the first call would remove it and the second would fall
        // back to its default.
        boolean outer = notifyOuterFrame(false);
        boolean loading = readOfflineFlag(true);

        Context context = super.getContext();

        {
            this.headerVisible = true;
            this.backVisible = loading;
            this.title = context.getString(StringRes.friendListTitle);

            if (outer)
            {
                this.rightButtonVisible = true;
                this.rightButtonText = context.getString(StringRes.friendListAction);
                this.rightButtonListener = new SettingsClickListener(this);
            }
            else
            {
                this.rightButtonVisible = false;
            }

            this.bottomBarVisible = true;

            this.scrollable = false;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        keywordEdit = (EditText) contentView.findViewById(IdRes.keywordEdit);
        keywordEdit.addTextChangedListener(new FriendKeywordWatcher(this));

        sectionPanel = (NdFriendSectionPanel) findViewById(IdRes.sectionPanel);
        sectionPanel.setItemListener(new FriendSelectListener(this));

        setBackgroundResource(ColorRes.pageBackground);
    }

    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
        if (visible)
        {
            // Stays disabled until onLoadFinish, because the panel reports its loading through
            // this page as its LoadListener.
            keywordEdit.setEnabled(false);
            sectionPanel.setup();
            resultCallback = new FriendSectionListCallback(this);
            sectionPanel.setLoadListener(this);
            PlatformCore.getInstance().addUserInfoListener(resultCallback);
            setInvisibleListener(this);
        }

        // Runs on both showing and hiding, so focus is dropped and the keyboard hidden on every
        // visibility change.
        keywordEdit.clearFocus();
        PageRouter.hideKeyboard();
    }

    /**
     * Returns the "key-2" flag, false when there is no pending data or no flag; remove=true
     * consumes the pending data.
     */
    private boolean readOfflineFlag(boolean remove)
    {
        boolean offlineFlag = false;
        ActionData data = PageRouter.getListener(3014);
        if (data != null)
        {
            Boolean flag = (Boolean) data.get("key-2");
            offlineFlag = flag != null ? flag : false;
            if (remove)
            {
                PageRouter.removeListener(3014);
            }
        }
        return offlineFlag;
    }

    /**
     * Returns the "key-1" flag, defaulting to true when no data or flag is present, so a page
     * opened without sendFilter shows the right button.
     */
    private boolean notifyOuterFrame(boolean remove)
    {
        boolean outer = true;
        ActionData data = PageRouter.getListener(3014);
        if (data != null)
        {
            Boolean flag = (Boolean) data.get("key-1");
            outer = flag != null ? flag : true;
            if (remove)
            {
                PageRouter.removeListener(3014);
            }
        }
        return outer;
    }

    void setData(FriendSection[] sections)
    {
        sectionPanel.setData(sections);
    }

    EditText keywordEdit;
    NdFriendSectionPanel sectionPanel;
    private ListResultCallback resultCallback;

    @Override
    public void onLoadStart()
    {
        keywordEdit.setEnabled(false);
    }

    @Override
    public void onLoadFinish()
    {
        keywordEdit.setEnabled(true);
    }

    @Override
    public void onInvisible(int reason)
    {
        // Only reason 1 unregisters the callback; the panel is refreshed for every reason.
        if (resultCallback != null && reason == 1)
        {
            PlatformCore.getInstance().removeUserInfoListener(resultCallback);
        }
        if (sectionPanel != null)
        {
            sectionPanel.refresh();
        }
    }
}

/*
 * Lists strangers who match an advanced search. openWithCondition stores an NdAdvanceSearch under
 * action 3012 and opens page 3006; each time the page is shown, it reads that condition, attaches
 * a ListController to its ListView and reloads when a condition is present. The controller drives
 * the page through ListCallback: it asks for item, blank and footer views, calls loadPage with a
 * page index, and passes each returned object to bindItem for a UserListItemHolder. pageHelper
 * holds the paging state and supplies the page size for each request.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

public class StrangerInfoPage extends NdFrameInnerContent implements
        ListCallback
{
    public static void openWithCondition(NdAdvanceSearch condition)
    {
        int actionId = 3012;
        ActionData data = new ActionData(actionId);
        data.put("Condition_Key", condition);
        int pageId = 3006;
        PageRouter.showPage(pageId, data);
    }

    public StrangerInfoPage(Context context)
    {
        super(context);
    }

    public StrangerInfoPage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected View createView(LayoutInflater inflater)
    {
        // The inflated root is the ListView itself, kept so the controller can attach to it.
        listView = (ListView) inflater.inflate(LayoutRes.strangerList, null,
                false);
        return listView;
    }

    @Override
    protected void initContent()
    {
        Context context = super.getContext();

        {
            headerVisible = true;
            backVisible = true;
            title = context.getString(StringRes.advanceSearchTitle);

            rightButtonVisible = false;
            rightButtonText = null;
            rightButtonListener = null;
            bottomBarVisible = true;
            scrollable = false;
        }
    }

    @Override
    protected void onContentViewCreated(View contentView)
    {
        setBackgroundResource(ColorRes.pageBackground);
    }

    @Override
    protected void onContentChanged(boolean visible, int reason)
    {
        // Reading the condition first means a reload always searches with the newest condition.
        if (visible)
        {
            // 读取传递进的条件
            readCondition();
            // Attach runs every time the page is shown; without a condition, nothing is reloaded.
            listHelper.attach(super.getContext(), this.listView, this,
                    pageHelper);
            if (this.condition != null)
            {
                listHelper.reload();
            }
        }
    }

    /**
     * The 3012 entry is removed even when no data was found, and condition then keeps its previous
     * value.
     */
    private void readCondition()
    {
        int actionId = 3012;
        ActionData data = PageRouter.getListener(actionId);
        if (data != null)
        {
            condition = (NdAdvanceSearch) data.get("Condition_Key");
        }
        PageRouter.removeListener(actionId);
    }

    @Override
    public ItemHolder createItemHolder(View itemView)
    {
        // Each holder gets its own StrangerUserInfoItem bound to this page.
        UserListItemHolder holder = new UserListItemHolder(
                (NdUserListItem) itemView, new StrangerUserInfoItem(this));
        return holder;
    }

    @Override
    public View createBlankView(LayoutInflater inflater)
    {
        return (NdListBlankView) inflater.inflate(LayoutRes.listBlankView,
                null);
    }

    @Override
    public View createFooterView(LayoutInflater inflater)
    {
        NdListViewFooter footer = (NdListViewFooter) inflater.inflate(
                LayoutRes.listFooter, null);
        return footer;
    }

    @Override
    public View createItemView(LayoutInflater inflater)
    {
        NdUserListItem itemView = (NdUserListItem) inflater.inflate(
                LayoutRes.userListItem, null);
        itemView.setBackgroundResource(DrawableRes.listItemBackground);
        return itemView;
    }

    /**
     * The controller's index is raised by one for the request: index 0 asks for page 1, index 2
     * for page 3. Each call creates a fresh PageListCallback, added with addGlobalCallback before
     * the request.
     */
    @Override
    public void loadPage(int pageIndex)
    {
        PlatformCore core = PlatformCore.getInstance();
        PageListCallback callback = new PageListCallback(this);
        addGlobalCallback(callback);
        NdPagination page = new NdPagination();
        page.setPage(pageIndex + 1);
        page.setPageSize(pageHelper.getPageSize());
        core.requestSearch(condition, page,
                super.getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object tag)
    {
        // The controller's tag is cast to NdStrangerUserInfo; any other type throws
        // ClassCastException.
        NdStrangerUserInfo user = (NdStrangerUserInfo) tag;
        bindUserItem(holder, user);
    }

    @Override
    public void resetItem(ItemHolder holder)
    {
        UserListItemHolder userViewItem = (UserListItemHolder) holder;
        userViewItem.clearItem();
    }

    public void bindUserItem(ItemHolder holder, NdStrangerUserInfo user)
    {
        UserListItemHolder userViewItem = (UserListItemHolder) holder;
        userViewItem.bind(user);
    }

    @Override
    public void onItemClick(Object data, ItemHolder holder)
    {
        NdStrangerUserInfo info = (NdStrangerUserInfo) data;
        openUserSpace(info, holder);
    }

    /**
     * Only the base user info's uin is used; holder plays no part.
     */
    public void openUserSpace(NdStrangerUserInfo info, ItemHolder holder)
    {
        UserProfileHelper.onFriendSelected(info.getBaseUserInfo().getUin());
    }

    @Override
    public void bindBlankView(View blankView, int retryCount)
    {
        NdListBlankView view = (NdListBlankView) blankView;
        // Shows the no-result message whatever retryCount is.
        view.showMessage(StringRes.noSearchResult);
    }

    @Override
    public void bindFooterView(View footer, int retryCount, int pageCount,
            boolean showLoading)
    {
        NdListViewFooter footerView = (NdListViewFooter) footer;
        // Only showLoading affects the footer; retryCount and pageCount are not used.
        footerView.setLoading(showLoading);
    }

    @Override
    public void initBlankView(View blankView)
    {
        NdListBlankView view = (NdListBlankView) blankView;
        view.showEmptyState(0);
    }

    /**
     * Rewrites each user's nickname in place to DateTimeUtil.displayName(uin, nickname) and
     * returns the same object; a null page list or null inner list is returned as is.
     */
    NdPageList fillUserDetails(NdPageList pageList)
    {
        if (pageList != null)
        {
            List<Object> userList = pageList.getList();
            if (userList != null)
            {
                int size = userList.size();
                for (int i = 0; i < size; i++)
                {
                    NdStrangerUserInfo user = (NdStrangerUserInfo) userList
                            .get(i);
                    user.getBaseUserInfo().setNickName(DateTimeUtil.displayName(
                            user.getBaseUserInfo().getUin(),
                            user.getBaseUserInfo().getNickName()));
                }
            }
        }
        return pageList;
    }

    ListController listHelper = new ListController();
    private ListView listView;
    private ListPagingState pageHelper = new ListPagingState();
    /**
     * Null until readCondition finds one; loadPage passes it to requestSearch unchanged.
     */
    private NdAdvanceSearch condition = null;

}

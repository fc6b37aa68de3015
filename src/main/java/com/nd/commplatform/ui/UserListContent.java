/*
 * Lists the users of one app in a paged list. saveAppId stores the app id under key 118 and opens
 * page 105, and initContent reads it back into appId. On the first content change a ListController
 * is attached to the ListView, with this object as its ListCallback and with the shared paging
 * state. The overridden ListCallback methods build and bind the blank, footer and item views and
 * fetch pages. loadPage asks PlatformCore for one page of users and registers a
 * StrangerPageCallback for the reply. Clicking a row opens that user's profile only when someone
 * is logged in.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

public class UserListContent extends NdFrameInnerContent implements ListCallback {
    ListController adapter;
    private ListView listView;
    private int   appId;

    public UserListContent(Context context) {
        super(context);
        // Both constructors create the controller and the paging state, so either creation path
        // leaves them ready for onContentChanged.
        adapter = new ListController();

        pageHelper = new ListPagingState();
    }

    public UserListContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ListController();

        pageHelper = new ListPagingState();
    }

    private ListPagingState pageHelper;

    // Replaces each user's nickname with its formatted display form.
    NdPageList fillUserInfo(NdPageList pageList) {
        // Edits the entries in place and returns the same page object. A null page or a null list
        // passes through unchanged.
        if (null != pageList) {
            List<NdStrangerUserInfo> infoList = pageList.getList();
            if (null != infoList) {
                for (int i = 0, size = infoList.size(); i < size; i++) {
                    NdStrangerUserInfo userInfo = infoList.get(i);
                    userInfo.getBaseUserInfo().setNickName(
                            DateTimeUtil.displayName(userInfo.getBaseUserInfo().getUin(),
                                    userInfo.getBaseUserInfo().getNickName()));
                }
            }
        }
        return pageList;
    }

    private void loadAppId() {
        ActionData actionData = PageRouter.getListener(118);
        if (null != actionData) {
            // The stored Integer is unboxed here. When no entry exists, appId stays 0, which makes
            // loadPage skip every request.
            appId = (Integer) actionData.get("appId");
        }
        PageRouter.removeListener(118);
    }

    public static void saveAppId(int appId) {
        ActionData actionData = new ActionData(118);
        actionData.put("appId", appId);
        PageRouter.showPage(105, actionData);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        listView = (ListView) inflater.inflate(Res.LayoutRes.user_list, null,
                false);
        return listView;
    }

    @Override
    protected void initContent() {
        Context context = super.getContext();
        backVisible = true;
        headerVisible = true;
        title = context
                .getString(Res.StringRes.user_list_title);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;

        loadAppId();
    }

    @Override
    protected void onContentViewCreated(View view) {
    }

    @Override
    public void bindBlankView(View view, int position) {
        ((NdListBlankView) view)
                .showMessage(Res.StringRes.user_list_empty);
    }

    @Override
    public void bindFooterView(View view, int position, int count, boolean loaded) {
        ((NdListViewFooter) view).setLoading(loaded);
    }

    @Override
    public void resetItem(ItemHolder holder) {
        ((UserListItemHolder) holder).applyRowBackground();
        ((UserListItemHolder) holder).clearItem();
    }

    public void bindItem(ItemHolder holder, NdStrangerUserInfo info) {
        UserListItemHolder holder_ = (UserListItemHolder) holder;
        holder_.applyRowBackground();
        holder_.bind(info);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        // The cast assumes each list item is an NdStrangerUserInfo, and any other type throws
        // ClassCastException.
        bindItem(holder, (NdStrangerUserInfo) item);
    }

    public void handleItemClick(NdStrangerUserInfo info,
            ItemHolder holder) {
        // A click when nobody is logged in does nothing.
        if (PlatformCore.getInstance().isLoggedIn()) {
            UserProfileHelper.onFriendSelected(info.getBaseUserInfo()
                    .getUin());
        }
    }

    @Override
    public void onItemClick(Object item, ItemHolder holder) {
        handleItemClick((NdStrangerUserInfo) item, holder);
    }

    @Override
    protected void onContentChanged(boolean firstLoad, int reason) {
        // The adapter is attached and loaded only once, and later content changes leave the list
        // as it is.
        if (firstLoad) {
            adapter.attach(super.getContext(), listView, this, pageHelper);
            adapter.load();
        }
    }

    @Override
    public View createBlankView(LayoutInflater inflater) {
        return (NdListBlankView) inflater.inflate(Res.LayoutRes.list_blank, null);
    }

    @Override
    public ItemHolder createItemHolder(View view) {
        // Each holder pairs the inflated row with a StrangerItemWrapper bound to this content.
        return new UserListItemHolder((NdUserListItem) view,
                new StrangerItemWrapper(this));
    }

    @Override
    public void loadPage(int page) {
        // An appId of 0 means none was passed, so no request is sent and no callback is
        // registered.
        if (appId != 0) {
            PlatformCore core = PlatformCore.getInstance();
            StrangerPageCallback l = new StrangerPageCallback(this);
            NdPagination page_ = new NdPagination();
            // The page index is zero-based here while NdPagination is set one-based, so page 0
            // asks for page 1 and page 2 asks for page 3. The page size comes from the shared
            // paging state.
            page_.setPage(page + 1);
            page_.setPageSize(pageHelper.getPageSize());
            addGlobalCallback(l);
            core.loadAppUsers(appId, page_,
                    super.getContext(), l);
        }
    }

    @Override
    public View createFooterView(LayoutInflater inflater) {
        return (NdListViewFooter) inflater.inflate(Res.LayoutRes.list_footer, null);
    }

    @Override
    public void initBlankView(View view) {
        ((NdListBlankView) view)
                .showEmptyState(Res.ColorRes.list_blank_text);
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        return (NdUserListItem) inflater.inflate(Res.LayoutRes.user_list_item, null);
    }
}

/*
 * Shows a paged list of strangers through ListController and needs no page arguments.
 * openStrangerPage asks PageRouter for page 3002, and each showing attaches the controller and
 * starts a load. loadPage queries the stranger page with a StrangerListCallback. decorateUsers
 * rewrites the nicknames on a returned page in place. Rows are UserListItemHolder instances, each
 * built around its own StrangerNameItem, and a click passes the user's uin to
 * UserProfileHelper.onFriendSelected.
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

/**
 * 陌生人列表
 */
public class StrangerListFrame extends NdFrameInnerContent implements ListCallback {
    
    ListController loadHelper = new ListController();
    private ListPagingState pageState = new ListPagingState();
    private ListView listView;
    
    public StrangerListFrame(Context context) {
        super(context);
    }

    public StrangerListFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    // 分页回调用来处理返回的用户列表
    NdPageList decorateUsers(NdPageList pageList) {
        // A null page or a null item list is returned as it is, so the caller always gets back the
        // same object it passed in.
        if (null == pageList) {
            return pageList;
        }
        List<?> items = pageList.getList();
        if (null == items) {
            return pageList;
        }
        int sz = items.size();
        // Each item must be an NdStrangerUserInfo. Its nickname is replaced by
        // DateTimeUtil.displayName of the user's uin and current nickname. The list is changed in
        // place, not copied.
        for (int i = 0; i < sz; i++) {
            NdStrangerUserInfo friend = (NdStrangerUserInfo) items.get(i);
            friend.getBaseUserInfo().setNickName(                    
                    DateTimeUtil.displayName(friend.getBaseUserInfo().getUin(), friend.getBaseUserInfo().getNickName()));
        }
        return pageList;
    }
    
    public static void openStrangerPage() {
        PageRouter.showPage(3002, null);
    }
    
    @Override
    protected View createView(LayoutInflater inflater) {
        listView = (ListView) inflater.inflate(LayoutRes.list_view, null, false);
        return listView;
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.stranger_list_title);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = true;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        
        // The background is set on the frame itself, not on the inflated list view.
        this.setBackgroundResource(ColorRes.list_background);
    }

    @Override
    protected void onContentChanged(boolean shown, int position) {
        // Each showing attaches the controller again and reloads. Hiding the frame does nothing.
        if (shown) {
            loadHelper.attach(getContext(), listView, this, pageState);
            loadHelper.load();
        }
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        NdUserListItem item = (NdUserListItem) inflater.inflate(LayoutRes.user_list_item, null);
        // Every row gets the same item background when it is created.
        item.setBackgroundResource(DrawableRes.list_item_background);
        return item;
    }

    @Override
    public View createBlankView(LayoutInflater inflater) {
        return (NdListBlankView) inflater.inflate(LayoutRes.list_blank_view, null);
    }

    @Override
    public View createFooterView(LayoutInflater inflater) {
        return (NdListViewFooter) inflater.inflate(LayoutRes.list_view_footer, null);
    }

    @Override
    public ItemHolder createItemHolder(View view) {
        // Each holder gets a new StrangerNameItem built with this frame.
        return new UserListItemHolder((NdUserListItem)view, new StrangerNameItem(this));
    }

    @Override
    public void loadPage(int page) {
        PlatformCore core = PlatformCore.getInstance();

        StrangerListCallback callback = new StrangerListCallback(this);
        addGlobalCallback(callback);

        NdPagination pagination = new NdPagination();
        // Index 0 from the controller becomes page 1 in the request.
        pagination.setPage(page+1);
        pagination.setPageSize(pageState.getPageSize());
        
        core.queryStrangerPage(pagination, getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        bindUserItem(holder, (NdStrangerUserInfo) item);
    }

    @Override
    public void bindBlankView(View view, int page) {
        ((NdListBlankView) view).showMessage(StringRes.stranger_list_empty);
    }

    @Override
    public void initBlankView(View view) {
        ((NdListBlankView) view).showEmptyState(0);
    }

    @Override
    public void bindFooterView(View view, int page, int index, boolean hasMore) {
        ((NdListViewFooter) view).setLoading(hasMore);
    }
    
    @Override
    public void resetItem(ItemHolder holder) {
        UserListItemHolder userHolder = (UserListItemHolder) holder;
        userHolder.clearItem();
    }

    @Override
    public void onItemClick(Object item, ItemHolder holder) {
        openUserProfile((NdStrangerUserInfo) item, holder);
    }

    public void bindUserItem(ItemHolder holder, NdStrangerUserInfo item) {
        UserListItemHolder userHolder = (UserListItemHolder) holder;
        userHolder.bind(item);
    }
    
    public void openUserProfile(NdStrangerUserInfo item, ItemHolder holder) {
        // Only the uin is passed on; the holder is not used.
        UserProfileHelper.onFriendSelected(item.getBaseUserInfo().getUin());
    }
    
}

/*
 * Searches for strangers and pages the results through ListController. setSearchType stores a 0 or
 * 1 under action key 3001 and asks PageRouter for page 3003. When the frame is shown,
 * restoreSearchType turns that value into query type 1 or 2 and picks the title, and then the
 * controller is attached without loading. loadPage reads the current text of the search box and
 * sends it with that type through requestUserSearch, using a FriendListCallback. The right header
 * button gets a SearchClickListener bound to this frame. decorateUsers rewrites the nicknames on a
 * returned page in place.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * 搜索陌生人
 */
public class StrangerSearchFrame extends NdFrameInnerContent implements ListCallback {
    
    ListController loadHelper = new ListController();
    private ListPagingState pageState = new ListPagingState();
    /**
     * keyword is read from the search box only once, when the content view is created. loadPage
     * takes its text from searchInput instead.
     */
    String keyword = "";
    EditText searchInput;
    private ListView listView;
    /**
     * This is the query type sent to requestUserSearch. It is 1 or 2 once restoreSearchType has
     * run, and 0 before that.
     */
    private int searchType;
    
    public StrangerSearchFrame(Context context) {
        super(context);
    }
    
    // 分页回调用来处理返回的用户列表
    NdPageList decorateUsers(NdPageList pageList) {
        // A null page or a null item list is returned unchanged. Otherwise the same list comes
        // back with its nicknames rewritten.
        if (null == pageList) {
            return pageList;
        }
        List<?> items = pageList.getList();
        if (null == items) {
            return pageList;
        }
        int sz = items.size();
        // Each item must be an NdStrangerUserInfo. Its nickname becomes DateTimeUtil.displayName
        // of its uin and current nickname.
        for (int i = 0; i < sz; i++) {
            NdStrangerUserInfo friend = (NdStrangerUserInfo) items.get(i);
            friend.getBaseUserInfo().setNickName(                    
                    DateTimeUtil.displayName(friend.getBaseUserInfo().getUin(), friend.getBaseUserInfo().getNickName()));
        }
        return pageList;
    }
    
    private void restoreSearchType() {
        // This local variable shadows the field and defaults to 1, so when no arguments are
        // waiting the query type becomes 2 and the full search title is used.
        int searchType = 1;
        ActionData args = PageRouter.getListener(3001);
        if (null != args) {
            Integer tmp = (Integer) args.get("NormalSearchType");
            if (null != tmp) {
                searchType = tmp;
            }
            // Unlike the other frames, this one removes the listener only when arguments were
            // found.
            PageRouter.removeListener(3001);
        }
        // 页面参数 0/1 对应查询用的搜索类型 1/2
        if (0 == searchType) {
            this.searchType = 1;
        }
        else if (1 == searchType) {
            this.searchType = 2;
        }
        else {
            // Any other stored value also maps to 2. For example, a stored 0 gives type 1 and the
            // normal title, while a stored 1 gives type 2 and the full title.
            this.searchType = 2;
        }
        if (this.searchType == 2) {
            title = getContext().getString(StringRes.search_full_title);
        }
        else if (this.searchType == 1) {
            title = getContext().getString(StringRes.search_normal_title);
        }
        // The title is chosen before finishOuterFrame is called.
        finishOuterFrame();
    }
    
    public static void setSearchType(int type) {
        // Types other than 0 or 1 are ignored, and no page is shown.
        if (type == 0 || type == 1) {
            ActionData args = new ActionData(3001);
            args.put("NormalSearchType", type);
            PageRouter.showPage(3003, args);
        }
    }
    
    @Override
    protected View createView(LayoutInflater inflater) {
        
        return inflater.inflate(LayoutRes.stranger_search, null, false);
    }

    @Override
    protected void initContent() {
        
        Context context = getContext();
        headerVisible = true;
        backVisible = true;
        rightButtonVisible = true;
        rightButtonText = context.getString(StringRes.search_button);
        rightButtonListener = new SearchClickListener(this);
        bottomBarVisible = true;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        
        searchInput = (EditText) view.findViewById(IdRes.search_input);
        keyword = searchInput.getText().toString();
        
        listView = (ListView) view.findViewById(IdRes.search_result_list);
        // The background is set on the inflated root view.
        view.setBackgroundResource(ColorRes.list_background);
    }

    @Override
    protected void onContentChanged(boolean shown, int position) {
        
        // Unlike the list frames, this frame starts no load when shown; it only restores the type
        // and attaches the controller.
        if (shown) {
            restoreSearchType();
            loadHelper.attach(getContext(), listView, this, pageState);
        }
        // Focus is cleared and the keyboard hidden on every change, whether the frame is being
        // shown or hidden.
        searchInput.clearFocus();
        PageRouter.hideKeyboard();
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        NdUserListItem item = (NdUserListItem) inflater.inflate(LayoutRes.user_list_item, null);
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
        return new UserListItemHolder((NdUserListItem)view, new FriendNameItem(this));
    }

    @Override
    public void loadPage(int page) {
        PlatformCore core = PlatformCore.getInstance();

        FriendListCallback callback = new FriendListCallback(this);
        addGlobalCallback(callback);

        NdPagination pagination = new NdPagination();
        pagination.setPage(page + 1);
        pagination.setPageSize(pageState.getPageSize());
        
        // The text is read when each request is made, so every page uses whatever the box holds at
        // that moment. Index 0 becomes page 1.
        core.requestUserSearch(pagination, searchInput.getText().toString(), null, searchType, 0, getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        bindUserItem(holder, (NdStrangerUserInfo) item);
    }

    @Override
    public void bindBlankView(View view, int page) {
        ((NdListBlankView) view).showMessage(StringRes.search_result_empty);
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

/*
 * Shows a paged list of one user's friends. postFriendSelection stores the target uin and name
 * under action code 3004 and opens page 112; on the first content change loadArguments reads and
 * removes that data, sets the title, attaches the ListController to the list view with this class
 * as its ListCallback, and starts loading only if a uin was given. The controller calls loadPage
 * with a zero-based index, sent to PlatformCore as a one-based page, and the create and bind
 * methods supply row, blank and footer views. Selecting a row hands the friend's uin to
 * UserProfileHelper.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

public class DetailNavigator extends NdFrameInnerContent implements ListCallback {

    /**
     * Created in both constructors so it exists before onContentChanged attaches it.
     */
    ListController pageLoader;
    private ListPagingState pageConfig;
    private String friendUin;
    private String friendName;
    private ListView listView;

    public DetailNavigator(Context context) {
        super(context);
        pageLoader = new ListController();
        pageConfig = new ListPagingState();
    }

    public DetailNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageLoader = new ListController();
        this.pageConfig = new ListPagingState();
    }
    
    /**
     * Rewrites each friend's nickname in place through DateTimeUtil.displayName, given the uin and
     * current nickname, and returns the same list object; a null page list or null inner list is
     * returned untouched.
     */
    NdPageList decodeNames(NdPageList pageList) {
        if (pageList != null) {
            List<NdFriendUserInfo> infoList = pageList.getList();
            if (infoList != null) {
                int count = infoList.size();
                for (int i=0; i<count; ++i) {
                    NdFriendUserInfo friendInfo = infoList.get(i);
                    friendInfo.getBaseUserInfo().setNickName(DateTimeUtil.displayName(
                            friendInfo.getBaseUserInfo().getUin(),
                            friendInfo.getBaseUserInfo().getNickName()));
                }
            }
        }
        return pageList;
    }

    public static void postFriendSelection(String uin, String name) {
        ActionData action = new ActionData(3004);
        action.put("Uin", uin);
        action.put("Name", name);
        PageRouter.showPage(112, action);
    }

    /**
     * The listener data is removed right after reading so a later visit does not pick it up again;
     * when it was absent, friendUin and friendName keep their earlier values.
     */
    private void loadArguments() {
        ActionData data = PageRouter.getListener(3004);
        if (data != null) {
            friendUin = (String) data.get("Uin");
            friendName = (String) data.get("Name");
        }
        PageRouter.removeListener(3004);
        // The user-friends title is a format string filled with the friend's name; without a name
        // the plain friends title is used.
        if (friendName != null) {
            title = super.getContext().getString(StringRes.userFriendsTitle);
            title = String.format(title, friendName);
        }else {
            title = super.getContext().getString(StringRes.friendsTitle);
        }
        finishOuterFrame();
    }

    @Override
    protected void onContentViewCreated(View view) {

    }

    @Override
    protected View createView(LayoutInflater inflater) {
        listView = (ListView) inflater.inflate(LayoutRes.friendListView, null, false);
        return listView;
    }

    @Override
    protected void initContent() {
        Context c = getContext();
        headerVisible = true;
        backVisible = true;
        title = c.getString(StringRes.friendsTitle);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = true;
        scrollable = false;
    }

    @Override
    public void bindBlankView(View objectView, int status) {
        ((NdListBlankView) objectView).showMessage(StringRes.emptyListMessage);
    }

    @Override
    public void bindFooterView(View footerView, int transactionId, int state, boolean visibility) {
        ((NdListViewFooter) footerView).setLoading(visibility);
    }

    /**
     * Recycled rows get their background reapplied and their contents cleared before reuse.
     */
    @Override
    public void resetItem(ItemHolder objectHolder) {
        UserListItemHolder holder = (UserListItemHolder) objectHolder;
        holder.applyRowBackground();
        holder.clearItem();
    }

    public void bindUserItem(ItemHolder holder, NdFriendUserInfo item) {
        UserListItemHolder itemHolder = (UserListItemHolder) holder;
        itemHolder.applyRowBackground();
        itemHolder.bind(item);
    }

    /**
     * Items arrive as Object and are cast to NdFriendUserInfo, so any other type throws
     * ClassCastException.
     */
    @Override
    public void bindItem(ItemHolder itemHolder, Object object) {
        bindUserItem(itemHolder, (NdFriendUserInfo) object);
    }

    @Override
    public void onItemClick(Object object, ItemHolder holder) {
        openFriend((NdFriendUserInfo) object, holder);
    }

    @Override
    protected void onContentChanged(boolean initialized, int state) {
        // Only the first content change loads arguments and attaches the loader; later changes do
        // nothing.
        if (initialized) {
            loadArguments();
            pageLoader.attach(super.getContext(), listView, this, pageConfig);
            // With no uin the list is attached but no page is ever requested.
            if (friendUin != null) {
                pageLoader.load();
            }
        }
    }

    @Override
    public View createBlankView(LayoutInflater inflater) {
        return (NdListBlankView) inflater.inflate(LayoutRes.listBlankView, null);
    }

    @Override
    public ItemHolder createItemHolder(View objectView) {
        return new UserListItemHolder((NdUserListItem) objectView, 
                new ContactNameItem(this));
    }

    /**
     * countIndex counts from zero while NdPagination pages count from one, so index 0 requests
     * page 1 and index 2 requests page 3, each with the page size held in pageConfig.
     */
    @Override
    public void loadPage(int countIndex) {
        PlatformCore core = PlatformCore.getInstance();
        ContactListCallback callback = new ContactListCallback(this);
        // The callback is handed to addGlobalCallback before the request is started.
        addGlobalCallback(callback);
        NdPagination pagenation = new NdPagination();
        pagenation.setPage(countIndex + 1);
        pagenation.setPageSize(pageConfig.getPageSize());
        core.requestFriends(friendUin, pagenation, super.getContext(), callback);
    }

    /**
     * holder is not used; only the friend's uin is passed on.
     */
    public void openFriend(NdFriendUserInfo user, ItemHolder holder) {
        UserProfileHelper.onFriendSelected(user.getBaseUserInfo().getUin());
    }

    @Override
    public View createFooterView(LayoutInflater inflater) {
        return (NdListViewFooter) inflater.inflate(LayoutRes.listFooter, null);
    }

    @Override
    public void initBlankView(View objectView) {
        ((NdListBlankView) objectView).showEmptyState(ColorRes.blankBackground);
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        return (NdUserListItem) inflater.inflate(LayoutRes.userListItem, null);
    }
}

/*
 * Lists the apps of one friend in a paged list driven by ListController. openFriendAppList stores
 * the friend's uin and name under action key 3005 and asks PageRouter for page 111. When the frame
 * is shown, restoreFriendName reads and removes those arguments and sets the title. Only after
 * that is the controller attached, and loading starts only if a uin is known. loadPage passes that
 * uin to queryFriendApps, so the arguments must be restored before any page request. Rows are
 * FriendAppItemPresenter holders, and a click launches the app by its id.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdFriendAppInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdAppListItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

/**
 * 好友的应用列表
 */
public class ProfileActionHandler extends NdFrameInnerContent implements ListCallback {
    
    ListController loadHelper = new ListController();
    private ListPagingState pageState = new ListPagingState();
    private ListView listView;
    /**
     * uin and userName are set only from the router arguments. If a later showing finds no
     * arguments, both keep their earlier values.
     */
    private String uin;
    private String userName;
    
    public ProfileActionHandler(Context context) {
        super(context);
    }

    public ProfileActionHandler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * The keys "Uin" and "Name" must match the ones read back in restoreFriendName.
     */
    public static void openFriendAppList(String friendUin, String friendName) {
        ActionData args = new ActionData(3005);
        args.put("Uin", friendUin);
        args.put("Name", friendName);
        PageRouter.showPage(111, args);
    }
    
    private void restoreFriendName() {
        ActionData args = PageRouter.getListener(3005);
        if (null != args) {
            uin = (String) args.get("Uin");
            userName = (String) args.get("Name");
        }
        // The listener is removed whether or not arguments were found, so each set of arguments is
        // used by a single showing.
        PageRouter.removeListener(3005);
        // With a name, the name is inserted into the friend_app_list_title_format string by
        // String.format. Without a name, the plain title is used. The title is set before
        // finishOuterFrame is called.
        if (null != userName) {
            title = getContext().getString(StringRes.friend_app_list_title_format);
            title = String.format(title, userName);
        }
        else {
            title = getContext().getString(StringRes.friend_app_list_title);
        }
        finishOuterFrame();
    }
    
    @Override
    protected View createView(LayoutInflater inflater) {
        listView = (ListView) inflater.inflate(LayoutRes.list_view, null);
        return listView;
    }

    @Override
    protected void initContent() {
        
        Context context = getContext();
        headerVisible = true;
        backVisible = true;
        // This plain title can be replaced by the formatted one when restoreFriendName runs on
        // showing.
        title = context.getString(StringRes.friend_app_list_title);
        rightButtonVisible = false;
        rightButtonText = null;
        rightButtonListener = null;
        bottomBarVisible = true;
        scrollable = false;
    }

    @Override
    protected void onContentViewCreated(View view) {
        
    }

    @Override
    protected void onContentChanged(boolean shown, int position) {
        if (shown) {
            restoreFriendName();
            loadHelper.attach(getContext(), listView, this, pageState);
            // Without a uin no request is made, and the list stays attached but unloaded.
            if (null != uin) {
                loadHelper.load();
            }
        }
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        return (NdAppListItem) inflater.inflate(LayoutRes.app_list_item, null);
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
        return new FriendAppItemPresenter((NdAppListItem)view);
    }

    @Override
    public void loadPage(int page) {
        PlatformCore core = PlatformCore.getInstance();

        PageListCallback2 callback = new PageListCallback2(this);
        addGlobalCallback(callback);

        NdPagination pagination = new NdPagination();
        // The page number sent is one above the controller's index, so index 0 requests page 1.
        pagination.setPage(page + 1);
        pagination.setPageSize(pageState.getPageSize());
        core.queryFriendApps(uin, pagination, getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        bindAppItem(holder, (NdFriendAppInfo) item);
    }

    @Override
    public void bindBlankView(View view, int page) {
        ((NdListBlankView) view).showMessage(StringRes.friend_app_list_empty);
    }

    @Override
    public void initBlankView(View view) {
        ((NdListBlankView) view).showEmptyState(ColorRes.empty_state_color);
    }

    @Override
    public void bindFooterView(View view, int page, int index, boolean hasMore) {
        ((NdListViewFooter) view).setLoading(hasMore);
    }
    
    @Override
    public void resetItem(ItemHolder holder) {
        FriendAppItemPresenter appHolder = (FriendAppItemPresenter) holder;
        appHolder.clear();
    }

    @Override
    public void onItemClick(Object item, ItemHolder holder) {
        openAppDetail((NdFriendAppInfo) item, holder);
    }

    public void bindAppItem(ItemHolder holder, NdFriendAppInfo item) {
        FriendAppItemPresenter appHolder = (FriendAppItemPresenter) holder;
        appHolder.bind(item);
    }
    
    public void openAppDetail(NdFriendAppInfo item, ItemHolder holder) {
        // The item's base app info must be non-null; only its app id is passed to AppLauncher.
        AppLauncher.launch(item.getBaseAppInfo().getAppId());
    }
}

/*
 * Shows a paged list of dynamic entries by plugging into a ListController through the ListCallback
 * methods. When the frame is shown, onContentChanged hands the controller the context, the list
 * view, this frame and a ListPagingState, then calls load. The ListCallback methods supply the
 * row, blank and footer views, and loadPage issues page requests through loadDynamicPage with a
 * GroupListCallback. resolveDynamicNames is a static helper that fills in author details on a
 * returned page. Rows are UserFangleExtPresenter holders, and a click renders the item through
 * DynamicInfoTranslator.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserFangleExtItem;

import java.util.List;

/**
 * 动态信息列表
 */
public class DynamicListFrame extends NdFrameInnerContent implements ListCallback {
    
    /**
     * pageState supplies the page size in loadPage and is passed to the controller on each attach,
     * so both work from the same paging state.
     */
    protected ListController loadHelper = new ListController();
    private ListPagingState pageState = new ListPagingState();
    ListView listView;
    
    public DynamicListFrame(Context context) {
        super(context);
    }

    public static void openDynamicHome() {
        PageRouter.showPage(120, null);
    }
    
    // 分页回调用来补全返回的动态信息
    static void resolveDynamicNames(NdPageList pageList) {
        // A null page or a null item list returns early and changes nothing.
        if (null == pageList) {
            return;
        }
        List<?> items = pageList.getList();
        if (null == items) {
            return;
        }
        int sz = items.size();
        PlatformCore core = PlatformCore.getInstance();
        // Every item must be a DynamicInfo or the cast throws. Items whose author has no friend
        // section are left untouched. For the others, the summary becomes the friend's signature,
        // and the time is replaced by the note only when the note is non-null and not blank after
        // trimming. A note of "  " therefore leaves the time as it was.
        for (int i = 0; i < sz; i++) {
            DynamicInfo dynaInfo = (DynamicInfo) items.get(i);
            FriendSection section = core.getFriendSection(dynaInfo.getAuthor());
            if (null != section) {
                dynaInfo.setSummary(section.getSignature());
                String note = section.getNote();
                if (null != note && !note.trim().equals("")) {
                    dynaInfo.setTime(note);
                }
            }
        }
    }
    
    @Override
    protected View createView(LayoutInflater inflater) {
        listView = (ListView) inflater.inflate(LayoutRes.dynamic_list_view, null, false);
        return listView;
    }

    @Override
    protected void initContent() {
        
        Context context = getContext();
        headerVisible = true;
        backVisible = true;
        title = context.getString(StringRes.dynamic_list_title);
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
        // Each showing attaches the controller again and reloads. Hiding the frame does nothing.
        if (shown) {
            loadHelper.attach(getContext(), listView, this, pageState);
            loadHelper.load();
        }
    }

    @Override
    public View createItemView(LayoutInflater inflater) {
        return (NdUserFangleExtItem) inflater.inflate(LayoutRes.user_fangle_ext_item, null);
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
        return new UserFangleExtPresenter((NdUserFangleExtItem)view, DynamicInfoTranslator.newPlaceholder());
    }

    @Override
    public void loadPage(int page) {
        
        // The callback is registered with addGlobalCallback before the request is sent.
        GroupListCallback callback = new GroupListCallback(this);
        addGlobalCallback(callback);
        
        NdPagination pagination = new NdPagination();
        // The requested page number is one above the index passed in: index 0 asks for page 1, and
        // index 1 asks for page 2.
        pagination.setPage(page+1);
        pagination.setPageSize(pageState.getPageSize());
        
        loadDynamicPage(pagination, getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        // Items are cast to DynamicMessage here and in onItemClick, so the loaded list must hold
        // that type.
        bindDynamicItem(holder, (DynamicMessage) item);
    }

    @Override
    public void bindBlankView(View view, int page) {
        ((NdListBlankView) view).showMessage(StringRes.dynamic_list_empty);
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
        UserFangleExtPresenter userHolder = (UserFangleExtPresenter) holder;
        userHolder.clear();
    }
    
    /**
     * Every page request for this list passes through this method, after loadPage has built the
     * pagination and the callback.
     */
    protected void loadDynamicPage(NdPagination pagination, Context context, NdCallbackListener listener) {
        PlatformCore.getInstance().requestUnreadList(pagination, context, listener);
    }
    
    @Override
    public void onItemClick(Object item, ItemHolder holder) {
        openDynamic((DynamicMessage) item, holder);
    }

    public void bindDynamicItem(ItemHolder holder, DynamicMessage item) {
        UserFangleExtPresenter userHolder = (UserFangleExtPresenter) holder;
        userHolder.bind(item);
    }
    
    public void openDynamic(DynamicMessage item, ItemHolder holder) {
        // A click ignores the holder and only renders the item.
        DynamicInfoTranslator.render(item);
    }
}

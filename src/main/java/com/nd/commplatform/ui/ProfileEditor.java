/*
 * Lists the dynamic entries of one specified user in a paged list driven by ListController.
 * openCheckRequest stores a uin, a name and a check value under action key 3015 and asks
 * PageRouter for page 121. When the frame is shown, restoreCheckArgs reads and removes these
 * values before the controller is attached, and loading starts only when a uin is present.
 * loadPage sends that uin through loadCheckPage with a MemberListCallback. fillCheckInfo stamps
 * the stored values onto every item of a returned page. Rows are UserFangleExtPresenter holders,
 * and a click renders the item.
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
 * 指定用户的动态信息列表
 */
public class ProfileEditor extends NdFrameInnerContent implements ListCallback {
    
    protected ListController loadHelper = new ListController();
    private ListPagingState pageState = new ListPagingState();
    ListView listView;
    
    /**
     * These three fields change only in restoreCheckArgs. When no arguments are waiting, they keep
     * the values from an earlier showing.
     */
    private String uin;
    private String userName;
    private String checkCode;
    
    public ProfileEditor(Context context) {
        super(context);
    }
    
    // 分页回调用来给返回的动态信息填入当前用户的数据
    void fillCheckInfo(NdPageList pageList) {
        // A null page or a null item list returns without changes.
        if (null == pageList) {
            return;
        }
        List<?> items = pageList.getList();
        if (null == items) {
            return;
        }
        int sz = items.size();
        // Every item must be a DynamicInfo. Each item gets the same three values, overwriting what
        // came back: the summary from checkCode, the time from userName and the author from uin.
        // Any of these fields that is still null is written as null.
        for (int i = 0; i < sz; i++) {
            DynamicInfo dynaInfo = (DynamicInfo) items.get(i);
            dynaInfo.setSummary(checkCode);
            dynaInfo.setTime(userName);
            dynaInfo.setAuthor(uin);
        }
    }
    
    /**
     * The keys "Uin", "Name" and "check" must match the ones read in restoreCheckArgs.
     */
    public static void openCheckRequest(String uin, String name, String checkCode) {
        ActionData args = new ActionData(3015);
        args.put("Uin", uin);
        args.put("Name", name);
        args.put("check", checkCode);
        PageRouter.showPage(121, args);
    }
    
    private void restoreCheckArgs() {
        ActionData args = PageRouter.getListener(3015);
        if (null != args) {
            uin = (String) args.get("Uin");
            userName = (String) args.get("Name");
            checkCode = (String) args.get("check");
        }
        // The listener is removed even when nothing was found, so each set of arguments is used by
        // one showing only.
        PageRouter.removeListener(3015);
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
        // The title stays the generic dynamic list title, because restoreCheckArgs does not change
        // it.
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
        if (shown) {
            restoreCheckArgs();
            loadHelper.attach(getContext(), listView, this, pageState);
            // With no uin the list is attached, but no request is made.
            if (null != uin) {
                loadHelper.load();
            }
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
        
        MemberListCallback callback = new MemberListCallback(this);
        addGlobalCallback(callback);
        
        NdPagination pagination = new NdPagination();
        // The page number sent is the controller's index plus one, so index 0 asks for page 1.
        pagination.setPage(page+1);
        pagination.setPageSize(pageState.getPageSize());
        
        loadCheckPage(uin, pagination, getContext(), callback);
    }

    @Override
    public void bindItem(ItemHolder holder, Object item) {
        bindCheckItem(holder, (DynamicMessage) item);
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
     * The uin is passed explicitly, so the query is for the user restored from the page arguments.
     */
    protected void loadCheckPage(String uin, NdPagination pagination, Context context, NdCallbackListener listener) {
        PlatformCore.getInstance().queryCheckPage(uin, pagination, context, listener);
    }
    
    @Override
    public void onItemClick(Object item, ItemHolder holder) {
        onCheckClick((DynamicMessage) item, holder);
    }

    public void bindCheckItem(ItemHolder holder, DynamicMessage item) {
        UserFangleExtPresenter userHolder = (UserFangleExtPresenter) holder;
        userHolder.bind(item);
    }
    
    public void onCheckClick(DynamicMessage item, ItemHolder holder) {
        DynamicInfoTranslator.render(item);
    }
}

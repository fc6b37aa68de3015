/*
 * Lists the accounts returned by PlatformCore as friends to pay for, and passes the chosen one's
 * uin on to page 1207. The page implements ListCallback, so ListController calls back into it to
 * create and bind rows, the footer and the blank view, and to load pages. loadPage answers
 * synchronously with the whole account list as one page. A tapped row stores its uin in the data
 * under listener 5002 before the next page is shown.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdPayFriendListItem;

import java.util.List;

public class PayFriendListContent extends NdFrameInnerContent implements
        ListCallback {
    ListController adapter;
    private ListView listView;
    private ListPagingState pageLoader;

    public PayFriendListContent(Context context) {
        super(context);
        // The controller and paging state are created once per page object and reused every time
        // the page becomes current.
        adapter = new ListController();
        pageLoader = new ListPagingState(100000);
    }

    private void sendUin(String s) {
        ActionData actiondata = PageRouter.getListener(5002);
        // If nothing is registered under 5002, the tap is ignored and no page is shown.
        if (actiondata != null) {
            actiondata.put("uin", s);
            PageRouter.showPage(1207, null);
        }
    }

    @Override
    protected View createView(LayoutInflater layoutinflater) {
        View view = layoutinflater.inflate(LayoutRes.payFriendListContent, null, false);
        listView = (ListView) view.findViewById(IdRes.friendList);
        return view;
    }

    @Override
    protected void initContent() {
        headerVisible = true;
        backVisible = true;
        title = getContext().getString(StringRes.payForAnotherTitle);
        rightButtonVisible = true;
        rightButtonText = getContext().getString(StringRes.friendListAction);
        rightButtonListener = new BalanceCheckClickListener(this);
        bottomBarVisible = false;
        scrollable = false;
    }

    @Override
    protected void onContentChanged(boolean flag, int i) {
        if (flag) {
            // The list view, this callback and the paging state are attached to the controller,
            // and a load is started, only when flag is true.
            adapter.attach(super.getContext(), listView, this, pageLoader);
            adapter.load();
        }
    }

    @Override
    protected void onContentViewCreated(View view) {
    }

    @Override
    public void bindBlankView(View view, int i) {
        ((NdListBlankView) view).showMessage(StringRes.friendListEmpty);
        // When the friend list is empty, rightButtonVisible is cleared and finishOuterFrame is called.
        rightButtonVisible = false;
        finishOuterFrame();
    }

    @Override
    public void bindFooterView(View view, int i, int j, boolean flag) {
        ((NdListViewFooter) view).setLoading(flag);
    }

    public void onFooterClick(View view, boolean flag) {
    }

    public void refreshItem(FriendSection friendsection, ItemHolder itemholder) {
    }

    @Override
    public void resetItem(ItemHolder itemholder) {
        ((FriendItemHolder) itemholder).clear();
    }

    /**
     * The typed overload does the work; the Object overloads cast and forward, so every list item
     * must be a FriendSection.
     */
    public void bindItem(ItemHolder itemholder, FriendSection friendsection) {
        ((FriendItemHolder) itemholder).bind(friendsection);
    }

    @Override
    public void bindItem(ItemHolder itemholder, Object obj) {
        bindItem(itemholder, (FriendSection) obj);
    }

    public void refreshItem(Object obj, ItemHolder itemholder) {
        refreshItem((FriendSection) obj, itemholder);
    }

    @Override
    public void onItemClick(Object data, ItemHolder holder) {
        // This uin is what PayForAnotherContent.buildRequest later reads back from listener 5002.
        sendUin(((FriendSection) data).getUin());
    }

    @Override
    public View createBlankView(LayoutInflater layoutinflater) {
        // The cast requires the inflated root to be an NdListBlankView; a different root type
        // would throw ClassCastException.
        return (NdListBlankView) layoutinflater.inflate(LayoutRes.listBlank, null);
    }

    @Override
    public ItemHolder createItemHolder(View view) {
        return new FriendItemHolder((NdPayFriendListItem) view,
                new FriendItemBinder());
    }

    @Override
    public void loadPage(int i) {
        // The requested page number i is ignored. All accounts come back as page 1, with page size
        // and total both equal to the list size: 7 accounts give one page of 7, and an empty list
        // gives 0 for both.
        List list = PlatformCore.getInstance().getAccountList();
        NdPageList page1 = new NdPageList();
        NdPagination page = new NdPagination();
        page.setPage(1);
        page.setPageSize(list.size());
        page1.setPagination(page);
        page1.setTotalCount(list.size());
        page1.setList(list);
        adapter.onLoaded(null, 0, page1);
    }

    @Override
    public View createFooterView(LayoutInflater layoutinflater) {
        return (NdListViewFooter) layoutinflater
                .inflate(LayoutRes.listFooter, null);
    }

    @Override
    public void initBlankView(View view) {
        ((NdListBlankView) view).showEmptyState(0);
    }

    @Override
    public View createItemView(LayoutInflater layoutinflater) {
        return (NdPayFriendListItem) layoutinflater.inflate(
                LayoutRes.payFriendListItem, null);
    }
}

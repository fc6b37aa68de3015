/*
 * A paged list of purchasable products under a header that shows the user's virtual-currency
 * balance. On show, readArguments takes appId, category, feed type and package id from key 7060,
 * and requestBalance asks BalanceCache for the balance. On the other branch, the cached balance is
 * copied in, the header is rebound and the list reloads. ListController drives the list through
 * the ListCallback and HeaderCallback methods, and loadPage fetches each page through
 * PlatformCore. The shared balance field feeds the header, every row and each purchase report.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;
import com.nd.commplatform.widget.goods.NdGoodsListItem;

public class ProductListContent extends NdFrameInnerContent implements ListCallback, HeaderCallback {
  /**
   * The controller calls back into this class to create, bind and reset rows, the header, the
   * footer and the blank view, and to load pages.
   */
  ListController listController = new ListController();
  /**
   * Supplies the page size sent with each page request.
   */
  private ListPagingState pageState = new ListPagingState();
  private NdListBlankView blankView;

  /**
   * These keep their defaults (0, null, 0, 0) when the matching argument is missing.
   */
  private int appId = 0;
  private String categoryId;
  private int feedType = 0;
  private int packageId;

  private ListView listView;

  public ProductListContent(Context context) {
    super(context);
  }

  public ProductListContent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected View createView(LayoutInflater inflater) {
    return inflater.inflate(LayoutRes.goods_list, null);
  }

  @Override
  protected void initContent() {
    Context context = super.getContext();
    headerVisible = true;
    backVisible = true;
    title = context.getString(StringRes.goods_list_title);

    rightButtonVisible = false;
    bottomBarVisible = false;
    scrollable = false;

  }

  @Override
  protected void onContentViewCreated(View view) {
    listView = (ListView) view.findViewById(IdRes.goods_list_view);
  }

  @Override
  protected void onContentChanged(boolean visible, int tag) {
    if (visible) {
      readArguments();
      requestBalance();
    } else {
      // A null cached balance keeps whatever balance was set before.
      NdVirtualCurrencyBalance b = BalanceCache.getInstance().getBalance();
      if (b != null) {
        balance = b;
      }
      // Passing null rebinds the existing header holder with the current balance instead of
      // building a new one.
      bindUserItem(null);
      listController.reload();
    }
  }

  @Override
  public ItemHolder createItemHolder(View parent) {
    // The row view is cast to NdGoodsListItem, matching the type createItemView inflates.
    return new GoodsItemBinder((NdGoodsListItem) parent);
  }

  @Override
  public View createFooterView(LayoutInflater inflater) {
    return (NdListViewFooter) inflater.inflate(LayoutRes.list_footer, null);
  }

  @Override
  public void resetItem(ItemHolder holder) {
    final GoodsItemBinder binder = (GoodsItemBinder) holder;
    binder.reset();
  }

  @Override
  public void bindItem(ItemHolder holder, Object data) {
    bindGoodsItem(holder, (NdProductInfo) data);
  }

  NdVirtualCurrencyBalance balance;

  /**
   * Relies on balance being set before any item is bound; balance.getVirtualCurrency() is read for
   * every row.
   */
  public void bindGoodsItem(ItemHolder holder, NdProductInfo info) {
    GoodsItemBinder binder = (GoodsItemBinder) holder;
    binder.bind(info, balance.getVirtualCurrency());
  }

  @Override
  public void onItemClick(Object data, ItemHolder holder) {
    purchaseGoods((NdProductInfo) data, holder);
  }

  /**
   * The holder is not used; the report carries the current appId, the product and the balance's
   * virtual currency.
   */
  public void purchaseGoods(NdProductInfo info, ItemHolder holder) {
    int appId = this.appId;
    PurchaseContentView.reportPurchase(appId, info, balance.getVirtualCurrency());
  }

  @Override
  public View createBlankView(LayoutInflater inflater) {
    blankView = (NdListBlankView) inflater.inflate(LayoutRes.list_blank, null);
    return blankView;
  }

  @Override
  public View createItemView(LayoutInflater inflater) {
    return (NdGoodsListItem) inflater.inflate(LayoutRes.goods_list_item, null);
  }

  @Override
  public View createHeaderView(LayoutInflater inflater) {
    // The user item sits in a RelativeLayout with top and bottom margins of 20 dp each. For
    // example, a density of 1.5 gives 30 pixels each.
    RelativeLayout wraper = new RelativeLayout(getContext());
    NdUserListItem item = (NdUserListItem) inflater.inflate(
        LayoutRes.user_list_item, null);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    float density = getResources().getDisplayMetrics().density;
    params.topMargin = params.bottomMargin = (int) (20 * density);
    wraper.addView(item, params);
    item.setBackgroundResource(DrawableRes.user_item_bg);
    // This builds a new purchaseHelper around the header item.
    bindUserItem(item);
    return wraper;
  }

  @Override
  public void bindBlankView(View emptyView, int state) {
    // This local shadows the blankView field and works on the view the controller passes in.
    NdListBlankView blankView = (NdListBlankView) emptyView;
    blankView.showMessage(StringRes.goods_list_empty);
  }

  @Override
  public void bindHeader(View self, int state, Object data) {
  }

  /**
   * Only hasData drives the footer's loading state; state and data are ignored.
   */
  @Override
  public void bindFooterView(View header, int state, int data, boolean hasData) {
    ((NdListViewFooter) header).setLoading(hasData);
  }

  @Override
  public void initBlankView(View parent) {
    NdListBlankView b = (NdListBlankView) parent;
    b.showEmptyState(0);
  }

  @Override
  public void loadPage(int page) {
    PlatformCore instance = PlatformCore.getInstance();
    final Context context = super.getContext();

    PageListCallback3 listener = new PageListCallback3(this);
    addGlobalCallback(listener);

    NdPagination nextPage = new NdPagination();
    // The page requested is one more than the page the controller passes; for example, page 0
    // requests page 1.
    nextPage.setPage(page + 1);
    nextPage.setPageSize(pageState.getPageSize());

    instance.queryProductPage(appId, categoryId, feedType, packageId, nextPage, context,
        listener);
  }

  private void readArguments() {
    // The arguments are removed after reading whether or not they existed, so a later show without
    // new arguments keeps the previous values.
    ActionData data = PageRouter.getListener(7060);

    if (data != null) {
      Integer i = (Integer) data.get("appId");
      if (i != null)
        appId = i.intValue();

      // Unlike the integers, categoryId is overwritten even when the entry is missing, which sets
      // it to null.
      categoryId = (String) data.get("cateId");

      i = (Integer) data.get("feedType");
      if (i != null)
        feedType = i.intValue();

      i = (Integer) data.get("packageId");
      if (i != null) {
        packageId = i.intValue();
      }
    }
    PageRouter.removeListener(7060);
  }

  /**
   * The header callback must be set before attach, which adds the header above the rows.
   */
  final void setupList() {
    ListView list = listView;
    ListController controllerHandle = listController;

    controllerHandle.setCallback(this);
    controllerHandle.attach(super.getContext(), list, this, pageState);
    // The first load is requested only after attach has wired the list, header and paging state.
    controllerHandle.load();
  }

  final void setBlankVisible(boolean b) {
    if (blankView != null) {
      // Clearing the ListView's empty view leaves the blank view's visibility under this method's
      // control.
      listView.setEmptyView(null);

      if (!b) {
        blankView.setVisibility(View.INVISIBLE);
      } else {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blankView.getLayoutParams();

        // The blank view is shown only if it already has RelativeLayout params; otherwise it is
        // left as it was.
        if (params != null) {
          blankView.setVisibility(View.VISIBLE);
          blankView.showMessage(StringRes.goods_list_empty);
          blankView.setLayoutParams(params);
          blankView.invalidate();
        }
      }
    }
  }

  final void hideBlankView() {
    if (blankView != null) {
      blankView.setVisibility(View.INVISIBLE);
    }
  }

  private void bindUserItem(NdUserListItem item) {
    // When no holder exists yet, a new one is built even when item is null.
    if (item == null && purchaseHelper != null) {
      purchaseHelper.bindWithAnimation(balance, false);
    } else {
      purchaseHelper = new UserListItemHolder(item, new BalanceTextProvider(
          this));
      purchaseHelper.bindWithAnimation(balance, false);
    }
  }

  private boolean isServerError(String error) {
    // If BalanceCache.handleError returns true, showErrorDialog shows no dialog.
    return BalanceCache.getInstance().handleError(error);
  }

  final void showErrorDialog(String errorMsg) {
    if (!isServerError(errorMsg)) {
      // 换行替换为空格，回车替换为不可见字符
      String error = errorMsg.replace('\n', ' ').replace('\r', '\uFEFF');

      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setMessage(error);
      builder.setPositiveButton(StringRes.confirm, new DismissClickListener2(this));
      // The dialog can be closed with back or the button, but not by touching outside it.
      builder.setCancelable(true).show().setCanceledOnTouchOutside(false);
    }
  }

  private void requestBalance() {
    BalanceCallback callback = new BalanceCallback(this);
    // Loading is shown before the callback is registered and the balance query is made.
    updateLoading(true);
    addGlobalCallback(callback);
    BalanceCache.getInstance().queryBalance(getContext(), callback, false);
  }

  /**
   * Queries the products for the current appId, delivering the result to a StringCallback and
   * showing loading while it runs.
   */
  final void loadProducts() {
    final Context context = super.getContext();
    int appId = this.appId;
    StringCallback callback = new StringCallback(this);
    addGlobalCallback(callback);
    updateLoading(true);
    PlatformCore.getInstance().queryProducts(appId, context, callback);
  }

  /**
   * Built lazily by bindUserItem; it binds the balance into the header with its own text provider.
   */
  UserListItemHolder purchaseHelper;
}

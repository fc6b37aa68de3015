/*
 * Shows a paged list of achievements for one user and app. Callers store the uin and app id as
 * ActionData under 3007 and show page 106. When the page becomes current, loadArguments consumes
 * that data, and the ListController is attached and told to load. The controller calls back into
 * this class as its ListCallback to build blank, footer and item views and to fetch pages through
 * loadPage, whose results arrive through a PageListListener registered on this frame. Tapping an
 * item opens the achievement detail for the same uin.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

public class AppAchieveContent extends NdFrameInnerContent implements
		ListCallback {
	
	public AppAchieveContent(Context context) {
		super(context);
	}
	
	public AppAchieveContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	ListController loader = new ListController();
	private ListPagingState pageState = new ListPagingState();
	private int appId;
	private String uin;
	private ListView listView;
	
	
	/**
	 * Both helpers store the same ActionData. This one opens page 106 through the control center
	 * with the given context, while sendAchieveRequest shows the page through the router directly.
	 */
	public static void openAchievePage(Context context, String uin, int appId){
		ActionData actionData = new ActionData(3007);
		actionData.put("Uin", uin);
		actionData.put("App", appId);
		PageRouter.openControlCenter(context, -1, 106, actionData);
	}
	
	public static void sendAchieveRequest(String uin, int appId){
		ActionData actionData = new ActionData(3007);
		actionData.put("Uin", uin);
		actionData.put("App", appId);
		PageRouter.showPage(106, actionData);
	}
	
	{
		// Default app id, used until loadArguments finds a value.
		appId = PlatformCore.getInstance().getAppId();
	}
	
	/**
	 * The listener data is removed even when absent, so the arguments are read once per opening. A
	 * missing App value falls back to the platform's app id; missing action data leaves uin and
	 * appId unchanged.
	 */
	private void loadArguments() {
		ActionData actionData = PageRouter.getListener(3007);
		if (actionData != null) {
			uin = (String) actionData.get("Uin");
			Integer nAppId = (Integer) actionData.get("App");
			if (nAppId != null) {
				appId = nAppId;
			} else {
				appId = PlatformCore.getInstance().getAppId();
			}
		}
		PageRouter.removeListener(3007);
	}
	
	
	@Override
	protected View createView(LayoutInflater inflater) {
		View view = inflater.inflate(LayoutRes.achieve_list, null, false);
		listView = (ListView) view;
		return view;
	}

	@Override
	protected void initContent() {
		Context context = super.getContext();
		headerVisible = true;
		backVisible = true;
		title = context.getString(StringRes.achieve_title);
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = true;
		scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
	}

	@Override
	protected void onContentChanged(boolean changed, int position) {
		if (changed) {
			loadArguments();
			// Attached on each change with the same pageState, after the arguments have been read
			// again.
			loader.attach(super.getContext(), listView, this, pageState);
			loader.load();
		}
	}

	@Override
	public View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.list_blank_view, null);
	}

	@Override
	public void bindBlankView(View blankView, int state) {
		((NdListBlankView) blankView).showMessage(StringRes.achieve_empty);
	}

	@Override
	public void initBlankView(View blankView) {
		((NdListBlankView) blankView).showEmptyState(ColorRes.list_blank_color);
	}

	@Override
	public View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.list_footer, null);
	}

	@Override
	public void bindFooterView(View footerView, int hitCount, int pageSize, boolean loading) {
		((NdListViewFooter) footerView).setLoading(loading);
	}

	@Override
	public View createItemView(LayoutInflater inflater) {
		return (NdUserListItem) inflater.inflate(LayoutRes.user_list_item, null);
	}

	@Override
	public ItemHolder createItemHolder(View listItem) {
		return new AchieveItemPresenter((NdUserListItem) listItem, new AchieveInfoAdapter(this));
	}

	@Override
	public void resetItem(ItemHolder itemHolder) {
		// Clears both the icon and the content, so a recycled row keeps nothing from its previous
		// achievement.
		AchieveItemPresenter presenter = (AchieveItemPresenter) itemHolder;
		presenter.resetIcon();
		presenter.clearItem();
	}

	@Override
	public void bindItem(ItemHolder itemHolder, Object data) {
		bindAchieveItem(itemHolder, (NdAppAchieveInfo) data);
		
	}
    public void bindAchieveItem(ItemHolder itemHolder, NdAppAchieveInfo info) {
    	AchieveItemPresenter presenter = (AchieveItemPresenter) itemHolder;
    	// The icon is reset before every bind, so rebinding a row never keeps the previous
    	// achievement's icon.
    	presenter.resetIcon();
    	presenter.bindWithAnimation(info, false);
	}

	@Override
	public void onItemClick(Object data, ItemHolder itemHolder) {
		openAchieveDetail((NdAppAchieveInfo) data, itemHolder);
	}
    public void openAchieveDetail(final NdAppAchieveInfo appAchieveInfo, final ItemHolder itemHolder) {
    	// The item holder is not used; only the achievement and this page's uin are passed on.
    	AchieveDetailContent.openAchieveDetail(appAchieveInfo, uin);
	}


	@Override
	public void loadPage(int curPage) {
		PlatformCore core = PlatformCore.getInstance();
		PageListListener listener = new PageListListener(this);
		addGlobalCallback(listener);
		NdPagination pagination = new NdPagination();
		pagination.setPage(curPage + 1);
		pagination.setPageSize(pageState.getPageSize());
		core.loadAchieveList(pagination, appId, uin, super.getContext(), listener);
	}
}

/*
 * Drives the account login page. It lays out an orientation-specific login form and fills the
 * account and password fields from the saved login config, the search history or an intent extra.
 * It also shows a row of third-party platform icons. When the page becomes current,
 * onContentChanged picks guestLogin, loginWithSavedAccount or autoLogin from the login status, and
 * each registers a listener on this frame before calling PlatformCore. Two dialogs let the user
 * pick a remembered account. setTabIndex rebuilds the form with buildViews, which reassigns the
 * view fields to the newly inflated layout and carries over the typed text.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;
import java.util.Vector;

public class AccountLoginContent extends NdFrameInnerContent {
	/**
	 * setTabIndex and onContentChanged draw the platform bar from this list only while it is
	 * non-null.
	 */
	List accountHistory;
	private LinearLayout platformContainer;
	EditText accountInput;
	private View switchButton;
	EditText passwordInput;
	private TextView historyLabel;
	private View passwordToggle;
	CheckBox rememberCheck;
	private View guestButton;
	private View guestLayout;
    /**
     * Holds whichever of the two selection dialogs was shown last.
     */
    private AlertDialog historyDialog;
    /**
     * Reloaded from PlatformCore each time restoreAccount runs.
     */
    NdLoginConfig loginConfig;
    View forgetButton;
	
	public AccountLoginContent(Context context) {
		super(context);
	}
	
	/**
	 * The callback is registered with addGlobalCallback before the icon request starts; when the
	 * icon arrives, it sets the bitmap on imageView.
	 */
	private void loadPlatformIcon(NdThirdPartyPlatform thirdPartyPlatform, ImageView imageView) {
		PlatformIconCallback callback = new PlatformIconCallback(
				this, imageView, thirdPartyPlatform);
		addGlobalCallback(callback);
		PlatformCore.getInstance().loadThirdPlatformIcon(thirdPartyPlatform.getPlatformId(),
				thirdPartyPlatform.getIconKey(), getContext(), callback);
	}

	/**
	 * Fills the form in three passes, each able to overwrite the last: saved login config, then
	 * the intent_account extra, then the password field from the stored account record. Example:
	 * if config user bob is in accountList, auto-login and bob's password are restored. If the
	 * intent carries alice, the account becomes alice and the password is cleared, then set to
	 * eight asterisks if alice's stored record has a non-empty sign.
	 */
	void restoreAccount(List accountList) {
		loginConfig = PlatformCore.getInstance().getLoginConfig(getContext());
		// The saved config is used only when its user name is still in accountList. Otherwise the
		// saved account is cleared through PlatformCore, and the first history entry, if any, is
		// offered with remember checked.
		boolean finding = loginConfig != null && loginConfig.getUserName() != null;
		finding = finding && accountList.indexOf(loginConfig.getUserName()) != -1;
		if (finding) {
			rememberCheck.setChecked(loginConfig.isAutoLogin());
			accountInput.setText(loginConfig.getUserName());
			passwordInput.setText(loginConfig.getPassword());
		} else {
			PlatformCore.getInstance().clearAccount(getContext());
			
			rememberCheck.setChecked(true);
			if (accountList.size() > 0) {
				accountInput.setText(((CharSequence) accountList.get(0)));
			}
			passwordInput.setText(null);
		}
		if (PageRouter.getCurrentActivity() != null) {
			String inputAccount = PageRouter.getCurrentActivity().getIntent().getStringExtra("intent_account");
			if (!TextUtils.isEmpty(inputAccount)) {
				accountInput.setText(inputAccount);
				passwordInput.setText(null);
			}
		}
		
		//获取密码
		if (accountInput.getText() != null && !TextUtils.isEmpty(accountInput.getText())) {
			// The lookup uses the trimmed account text. With no record or an empty sign the
			// password field is emptied; otherwise it shows eight asterisks rather than a real
			// password.
			AccountInfo accountInfo = SearchHistory.getHelper(getContext()).findAccount(accountInput.getText().toString().trim());
			if (accountInfo == null) {
				passwordInput.setText("");
			} else {
				if (TextUtils.isEmpty(accountInfo.getSign())) {
					passwordInput.setText("");
				} else {
					passwordInput.setText("********");
				}
			}
		}
		clearFocus();
	}

	/**
	 * The account is checked first, so with both fields empty only the account toast appears. Only
	 * length is tested, so whitespace-only values pass.
	 */
	boolean validateInput(String account, String password) {
		boolean ok = false;
		if (account == null || account.length() == 0) {
			ToastHelper.showToast(getContext(), StringRes.account_empty);
		} else if (password == null || password.length() == 0) {
			ToastHelper.showToast(getContext(), StringRes.password_empty);
		} else {
			ok = true;
		}
		return ok;
	}
	
	public static void openRegisterPage() {
		PageRouter.showCategory(1004, true, null);
	}
	
	/**
	 * A null or empty list hides the platform bar. Otherwise the fitting icon count is the screen
	 * width, minus container padding and twice the bar margin, divided by the icon size plus two
	 * icon margins. Example: 720 px, 10+10 padding and a 20 margin give 660; a 48 px icon with 8
	 * px margins gives 64 per item, so 10 fit. With 12 platforms, 9 icons plus the more icon are
	 * shown. With 10 or fewer, all are shown and no more icon appears.
	 */
	void showPlatforms(List accountList) {
		if (accountList == null || accountList.size() == 0) {
			findViewById(IdRes.platform_bar).setVisibility(View.GONE);
		} else {
			findViewById(IdRes.platform_bar).setVisibility(View.VISIBLE);
			// Old icons are removed first, so repeated calls from setTabIndex and onContentChanged
			// do not stack icons.
			platformContainer.removeAllViews();
			int scrrenWitdh = getContext().getApplicationContext()
					.getResources().getDisplayMetrics().widthPixels
					- platformContainer.getPaddingLeft()
					- platformContainer.getPaddingRight()
					- (int) getContext().getResources()
							.getDimension(DimenIds.platform_bar_margin) * 2;
			final int itemWidth = (int) (getContext().getResources()
					.getDimension(DimenIds.platform_icon_size) + 2 * getContext()
					.getResources().getDimension(DimenIds.platform_icon_margin));
			int maxIconCount = scrrenWitdh / itemWidth;
			int displayCount = accountList.size();
			// leave room for the "more" icon when not all fit
			if (displayCount > maxIconCount) {
				// If maxIconCount is 0, displayCount becomes -1; the loop then adds no icon and
				// only the more icon is added.
				displayCount = maxIconCount - 1;
			}

			for (int k = 0; k < displayCount; k++) {
				ImageView imageView = (ImageView) LayoutInflater.from(
						getContext()).inflate(LayoutRes.platform_icon, null);
				loadPlatformIcon(
						((NdThirdPartyPlatform) accountList.get(k)), imageView);
				// Each icon carries its NdThirdPartyPlatform as its tag and gets its own
				// PlatformBindClickListener.
				imageView.setTag(accountList.get(k));
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) getContext().getResources().getDimension(
								DimenIds.platform_icon_size), (int) getContext().getResources()
								.getDimension(DimenIds.platform_icon_size));
				platformContainer.addView(imageView, param);
				imageView
						.setOnClickListener(new PlatformBindClickListener(this));
			}

			// Added only when some platforms were left out; its click goes to an
			// AccountListClickListener instead of a platform listener.
			if (displayCount != accountList.size()) {
				ImageView listImageView = (ImageView) LayoutInflater.from(
						getContext()).inflate(LayoutRes.platform_icon, null);
				listImageView.setImageResource(DrawableRes.platform_more);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						(int) getContext().getResources().getDimension(
								DimenIds.platform_icon_size), (int) getContext().getResources()
								.getDimension(DimenIds.platform_icon_size));
				platformContainer.addView(listImageView, param);
				listImageView
						.setOnClickListener(new AccountListClickListener(this));
			}
		}
	}

	private void bindEditorActions() {
		// Skipped until both fields have been looked up; after that, editor actions on the account
		// field go to FocusPasswordEditorListener and those on the password field go to
		// SubmitEditorActionListener.
		if (accountInput != null && passwordInput != null) {
			accountInput.setOnEditorActionListener(new FocusPasswordEditorListener(this));
			passwordInput.setOnEditorActionListener(new SubmitEditorActionListener(this));
		}
	}
	
	private void hideGuestOptions() {
		// This only hides. When guests are allowed, the visibility left by the layout or by the
		// guest-login check stays as it is.
		if (!PlatformCore.getInstance().isGuestAllowed()) {
            guestButton.setVisibility(View.GONE);
            guestLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Rebuilds the form in the layout for the current orientation and wires listeners again on the
	 * new views. Unlike onContentViewCreated, it gives the switch button
	 * ManageAccountClickListener and the history label CopyAccountClickListener2, and it copies
	 * the typed account and password across.
	 */
	private void buildViews() {
		View innerView;
		if (!PageRouter.isPortrait()) {
			innerView = inflate(getContext(), LayoutRes.login_land, null);
		} else {
			innerView = inflate(getContext(), LayoutRes.login_port, null);
		}
		
		switchButton = innerView.findViewById(IdRes.switch_button);
		switchButton.setOnClickListener(new ManageAccountClickListener(this));
		guestButton = innerView.findViewById(IdRes.guest_button);
		guestButton.setOnClickListener(new OpenRegisterClickListener(this));
		forgetButton = innerView.findViewById(IdRes.forget_button);
		forgetButton.setOnClickListener(new LoginClickListener(this));
		accountInput = (EditText) innerView.findViewById(IdRes.account_input);
		// carry over what was typed into the layout being replaced
		EditText ortherAccountInput = (EditText) findViewById(IdRes.account_input);
		accountInput.setText(ortherAccountInput.getText());
		EmailAutoComplete.enable(accountInput);
		
		passwordToggle = innerView.findViewById(IdRes.password_toggle);
		passwordToggle.setOnClickListener(new ListToggleClickListener(this));
		passwordInput = (EditText) innerView.findViewById(IdRes.password_input);
		EditText ortherPasswordInput = (EditText) findViewById(IdRes.password_input);
		passwordInput.setText(ortherPasswordInput.getText());
		rememberCheck = (CheckBox) innerView.findViewById(IdRes.remember_check);
		this.findViewById(IdRes.login_option).setVisibility(View.GONE);
		platformContainer = (LinearLayout) innerView.findViewById(IdRes.platform_container);
		historyLabel = (TextView) innerView.findViewById(IdRes.history_label);
		historyLabel.setOnClickListener(new CopyAccountClickListener2(this));

		// Child 0 is the container from createView. Clearing it before adding innerView discards
		// the old layout, which is why the old inputs are read first.
		ViewGroup outterView = (ViewGroup)getChildAt(0);
		outterView.removeAllViews();
		outterView.addView(innerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		guestLayout = innerView.findViewById(IdRes.guest_layout);
        // During a guest login, the guest button and guest layout are hidden whether or not guests
        // are allowed.
        if (FriendPageView.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
        	guestLayout.setVisibility(View.GONE);
            guestButton.setVisibility(View.GONE);
        } 
		bindEditorActions();
	}
	
	/**
	 * Used when the user is neither a guest nor logged in. The ResetListener goes under id 1, the
	 * same id loginWithSavedAccount uses for its history listener.
	 */
	private void autoLogin() {
		ResetListener listener = new ResetListener(this);
		this.updateLoading(false);
		this.addUniqueCallback(1, listener, true);
		this.updateLoading(true);
		PlatformCore.getInstance().loadLoginState(getContext(), listener);
	}

	final void loginWithSavedAccount() {
		// If history is already loaded, it requests the platform list and fills the form at once.
		// Otherwise it starts loading history and leaves the rest to AccountListListener.
		if (SearchHistory.isLoaded()) {
			guestLogin();
			restoreAccount(SearchHistory.getHistory());
		} else {
			AccountListListener accountListListener = new AccountListListener(this);
			this.addUniqueCallback(1, accountListListener, true);
			PlatformCore.getInstance().loadAccountHistory(getContext(), accountListListener);
		}
	}

	/**
	 * Requests the third-party platform list through PlatformCore with AccountListRefreshListener
	 * under id 2; it does not touch the form fields.
	 */
	final void guestLogin() {
		AccountListRefreshListener listener = new AccountListRefreshListener(this);
		this.updateLoading(false);
		this.addUniqueCallback(2, listener, true);
		this.updateLoading(true);
		PlatformCore.getInstance().requestThirdPlatformList(getContext(), listener);
	}

	/**
	 * The adapter gets this page as both owner and host, so delete clicks register their callbacks
	 * on this frame. No item is preselected (-1); the adapter instead draws its own check mark
	 * beside the typed account.
	 */
	final void showAccountHistory() {
		PageRouter.hideKeyboard();
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
		            .setTitle(StringRes.select_account);
		AccountHistoryAdapter adapter = new AccountHistoryAdapter(this, getContext(), this, LayoutRes.account_history_item, IdRes.account_text);
		adapter.setSelectedAccount(accountInput.getText().toString());
		builder.setSingleChoiceItems(adapter, -1, new AccountSelectListener(this, adapter));
		// The clear button appears when history is editable, when there is no account, or during a
		// guest login.
		if (PlatformCore.getInstance().isHistoryEditable() || (!PlatformCore.getInstance().hasAccount()) || PlatformCore.getInstance().isGuestLogin()) {
			builder.setNeutralButton(StringRes.clear_accounts, new ClearAccountsListener(this, adapter));
		}
		builder.setNegativeButton(StringRes.cancel, new CancelDialogListener(this));
		historyDialog = builder.show();
		historyDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Lists every history entry as plain text. The entries are copied into a Vector, so a null
	 * history gives an empty list. The typed account is preselected when it matches, but a match
	 * at position 5 or beyond is shown with nothing selected.
	 */
	final void showAccountList() {
		List accountList = SearchHistory.getHistory();
		Vector recentAccounts = new Vector();
		
		if(accountList != null)
			recentAccounts.addAll(accountList);
		PageRouter.hideKeyboard();
		AlertDialog.Builder builder = (new AlertDialog.Builder(getContext()))
				.setTitle(StringRes.select_account);
		int selectedPos = -1;
		String selectedAccount = accountInput.getText().toString();
		if (selectedAccount != null) {
			for (int k = 0; k < recentAccounts.size(); k++) {
				if (selectedAccount.equals(recentAccounts.get(k))) {
					selectedPos = k;
					break;
				}
			}
		}
		if (selectedPos >= 5)
			selectedPos = -1;
		// AccountSelectListener2 gets the same Vector, so a clicked index maps to the entry shown
		// at that position.
		builder.setSingleChoiceItems((CharSequence[])recentAccounts.toArray(new CharSequence[recentAccounts.size()]), selectedPos, new AccountSelectListener2(this, recentAccounts));
		builder.setNegativeButton(StringRes.cancel, new DialogCancelListener5(this));
		historyDialog = builder.show();
		historyDialog.setCanceledOnTouchOutside(false);
	}
	
	@Override
	protected View createView(LayoutInflater inflater) {
		// Only the outer container; onContentViewCreated adds the orientation layout, and
		// buildViews later replaces it.
		return (ViewGroup)inflater.inflate(LayoutRes.login_container, null);
	}

	@Override
	public NdFrameInnerContent setTabIndex(int target) {
		buildViews();
		hideGuestOptions();
		if (accountHistory != null) {
			showPlatforms(accountHistory);
		}
		return super.setTabIndex(target);
	}

	@Override
	protected void initContent() {
		// The login page shows no header, back button, right button or bottom bar, and does not
		// scroll.
		headerVisible = false;
		backVisible = false;
		title = null;
		rightButtonVisible = false;
		rightButtonText = null;
		rightButtonListener = null;
		bottomBarVisible = false;
		scrollable = false;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		if (!PageRouter.isPortrait()) {
			((ViewGroup) contentView).addView(inflate(getContext(), LayoutRes.login_land, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		} else {
			((ViewGroup) contentView).addView(inflate(getContext(), LayoutRes.login_port, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		switchButton = contentView.findViewById(IdRes.switch_button);
		switchButton.setOnClickListener(new BindAccountClickListener2(this));
		guestButton = contentView.findViewById(IdRes.guest_button);
		guestButton.setOnClickListener(new OpenRegisterClickListener(this));
		forgetButton = contentView.findViewById(IdRes.forget_button);
		forgetButton.setOnClickListener(new LoginClickListener(this));
		accountInput = (EditText) contentView.findViewById(IdRes.account_input);
		EmailAutoComplete.enable(accountInput);
		passwordToggle = contentView.findViewById(IdRes.password_toggle);
		passwordToggle.setOnClickListener(new ListToggleClickListener(this));
		passwordInput = (EditText) contentView.findViewById(IdRes.password_input);
		rememberCheck = (CheckBox) contentView.findViewById(IdRes.remember_check);
		this.findViewById(IdRes.login_option).setVisibility(View.GONE);
		platformContainer = (LinearLayout) contentView.findViewById(IdRes.platform_container);
		historyLabel = (TextView) contentView.findViewById(IdRes.history_label);
		historyLabel.setOnClickListener(new ClipboardCopyListener(this));
		
		guestLayout = contentView.findViewById(IdRes.guest_layout);
		if (FriendPageView.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
			guestLayout.setVisibility(View.GONE);
            guestButton.setVisibility(View.GONE);
		} 
		bindEditorActions();
		// Guest rules run after the guest-login check, so either one can hide the guest views.
		hideGuestOptions();
	}

	@Override
	protected void onContentChanged(boolean changed, int position) {
		// Focus is cleared on every content change, including when the page is left.
		clearFocus();
		if (changed) {
			// The path depends on login status. A guest requests the platform list only while
			// accountHistory is null, a logged-in user goes through loginWithSavedAccount, and
			// anyone else gets autoLogin.
			if (FriendPageView.getInstance().getLoginStatus() == NdLoginStatus.GuestLogin) {
				if (accountHistory == null) {
					guestLogin();
				}
			} else if (FriendPageView.getInstance().isLoggedIn()) {
				loginWithSavedAccount();
			} else {
				autoLogin();
			}
            if (accountHistory == null) {
            }
            if (accountHistory != null) {
            	showPlatforms(accountHistory);
            }
		}
	}

	
}

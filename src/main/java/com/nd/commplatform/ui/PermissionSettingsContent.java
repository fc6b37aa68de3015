/*
 * Shows the add-friend permission as three options with check marks, plus a pay-password switch,
 * and sends changes to PlatformCore. Each refresh hides every check mark and asks PlatformCore for
 * the current settings through a load callback. All option views and the switch share one click
 * listener built with this content. Within this class the visible check mark is the only record of
 * the chosen option: savePermission shows one with showOnly and then reads it back through
 * selectedOption to pick the value it sends.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PermissionSettingsContent extends NdFrameInnerContent {
	protected View allowAllOption;
	protected View allowFriendsOption;
	protected View denyOption;
	protected View allowAllCheck;
	protected View allowFriendsCheck;
	protected View denyCheck;
	CompoundButton switchButton;
	/**
	 * Loaded permission state; savePermission returns at once while this is null, so nothing is
	 * sent before it is set.
	 */
	NdPermission permission;

	public PermissionSettingsContent(Context context) {
		super(context);
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.nd_permission_setting_content, null);
	}

	@Override
	protected void initContent() {
    
		headerVisible = true;
		backVisible = true;
		title = getContext().getString(R.string.nd_dialog_addfriend_permission_setting_title);
		// The commit button gets text and a listener here but stays hidden, because
		// rightButtonVisible is false.
		rightButtonVisible = false;
		rightButtonText = getContext().getString(R.string.nd_button_text_commit);
		rightButtonListener = new ActionBackListener(this);
		bottomBarVisible = false;
		scrollable = true;
    
	}

	@Override
	protected void onContentViewCreated(View view) {
    		
		ActionClickListener listener = new ActionClickListener(this);
		
		allowAllOption = view.findViewById(R.id.permission_setting_allow_all_option);
		allowAllOption.setOnClickListener(listener);
		
		allowFriendsOption = view.findViewById(R.id.permission_setting_allow_friends_option);
		allowFriendsOption.setOnClickListener(listener);
		
		denyOption = view.findViewById(R.id.permission_setting_deny_option);
		denyOption.setOnClickListener(listener);

		allowAllCheck = view.findViewById(R.id.permission_setting_allow_all_option_checked);
		allowFriendsCheck = view.findViewById(R.id.permission_setting_allow_friends_option_checked);
		denyCheck = view.findViewById(R.id.permission_setting_deny_option_checked);

		switchButton = (CompoundButton) view.findViewById(R.id.paypassword_switcher);
		switchButton.setOnClickListener(listener);
    		
	}

	@Override
	protected void onContentChanged(boolean refresh, int mode) {
		
		// Hiding all three marks on every change leaves nothing selected until a load result shows
		// one, and selectedOption returns null in the meantime.
		allowAllCheck.setVisibility(View.GONE);
		allowFriendsCheck.setVisibility(View.GONE);
		denyCheck.setVisibility(View.GONE);
    		
		if (refresh) {
			loadPermission();
		}
    
	}

	/**
	 * Reports which check mark is visible, testing them in a fixed order; returns null when none
	 * is shown, for example right after onContentChanged hides all three.
	 */
	final View selectedOption() {

		if (allowAllCheck.getVisibility() == View.VISIBLE) {
			return allowAllCheck;
		}

		if (allowFriendsCheck.getVisibility() == View.VISIBLE) {
			return allowFriendsCheck;
		}

		if (denyCheck.getVisibility() == View.VISIBLE) {
			return denyCheck;
		}

		return null;
	}

	void savePermission(View view) {
		
		if (permission == null) return;
		
		View toggledOption = null;
		
		// A clicked view that matches none of the three options, such as the switch, leaves
		// toggledOption null, and showOnly then hides every mark.
		if (view == allowAllOption) {
			toggledOption = allowAllCheck;
		} else if (view == allowFriendsOption) {
			toggledOption = allowFriendsCheck;
		} else if (view == denyOption) {
			toggledOption = denyCheck;
		}
		
		showOnly(toggledOption);
		
		// The callback goes under key 2, the same key savePayPassword uses, between two
		// updateLoading calls; loadPermission uses key 1.
		PermissionSaveCallback callback = new PermissionSaveCallback(this);
		updateLoading(false);
		addUniqueCallback(2, callback, true);
		updateLoading(true);
		
		// anything other than the first or last option counts as 1
		int permission = 1;
		// Worked case: a tap on denyOption leaves denyCheck as the only visible mark, so 2 is
		// sent; a tap on allowAllOption sends 0.
		View checked = selectedOption();
		if (checked == allowAllCheck) {
			permission = 0;
		} else if (checked == denyCheck) {
			permission = 2;
		}
		
		// A fresh NdPermission carrying only the add-friend setting is sent, not the loaded field,
		// which the local int shadows in this method.
		NdPermission m = new NdPermission();
		
		NdAddFriendPermission perm = new NdAddFriendPermission();
		perm.setPermission(permission);
		m.setAddFriendPermission(perm);
	
		PlatformCore.getInstance().requestFriendPermission(m, getContext(), callback);
		
	}

	private void loadPermission() {
		
		PermissionLoadCallback callback = new PermissionLoadCallback(this);
		updateLoading(false);
		addUniqueCallback(1, callback, true);
		updateLoading(true);
		// The current settings are requested through requestPayPermission, and the result reaches
		// PermissionLoadCallback under key 1.
		PlatformCore.getInstance().requestPayPermission(getContext(), callback);
		
	}

	void showOnly(View view) {
		
		allowAllCheck.setVisibility(View.GONE);
		allowFriendsCheck.setVisibility(View.GONE);
		denyCheck.setVisibility(View.GONE);
		
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
    
	}

	void savePayPassword(boolean enable) {
		
		PayPasswordCallback callback = new PayPasswordCallback(this, enable);
		updateLoading(false);
		addUniqueCallback(2, callback, true);
		updateLoading(true);
		
		// The switch state is sent as 1 when enabled and 0 when disabled.
		NDCanPayPassword passwordModel = new NDCanPayPassword(enable ? 1 : 0);
		
		PlatformCore.getInstance().requestCanPay(passwordModel, getContext(), callback);
		
	}

	final void showNicknameDialog() {
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(R.layout.nd_singleline_edittext_dialog, null);
		TextView label = (TextView) view.findViewById(R.id.edittext_label);
		label.setText(R.string.nd_dialog_set_nickname_label);
		
		EditText text = (EditText) view.findViewById(R.id.edittext);
		// Only the nickname field forces plain text input; the remark field keeps the input type
		// its layout gives it.
		text.setInputType(InputType.TYPE_CLASS_TEXT);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(view);
		
		builder.setPositiveButton(R.string.nd_button_text_ok, new NicknameConfirmListener(this, text));
		builder.setNegativeButton(R.string.nd_button_text_cancel, new DialogCancelListener2(this));
		
		
		// With cancel-on-outside-touch off, a touch outside the dialog does not dismiss it.
		builder.show().setCanceledOnTouchOutside(false);
		
	}

	final void showRemarkDialog() {
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View v = inflater.inflate(R.layout.nd_singleline_edittext_dialog, null);
		TextView label = (TextView) v.findViewById(R.id.edittext_label);
		label.setText(R.string.nd_dialog_set_remark_label);
		
		EditText text = (EditText) v.findViewById(R.id.edittext);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setView(v);
		
		// Both dialogs share one layout and differ only in label, input type and their own confirm
		// and cancel listeners.
		builder.setPositiveButton(R.string.nd_button_text_ok, new RemarkConfirmListener(this, text));
		builder.setNegativeButton(R.string.nd_button_text_cancel, new RemarkCancelListener(this));
		
		builder.show().setCanceledOnTouchOutside(false);
		
	}
	
}

/*
 * Shows a share screen with a text box, an optional photo and three lists: bound accounts with
 * checkboxes, bound-type entries still to bind, and platforms with no entry at all. initContent
 * first takes the arguments that sendInfoEvent stored under id 113, and onContentViewCreated finds
 * the views and hides the sections. On first display, onContentChanged restores or fetches the
 * text and asks PlatformCore for the account list. The callbacks passed to PlatformCore get the
 * results. refreshViews then rebuilds all three sections from bindInfos and platforms, and both
 * lists must be set before it runs. selectedIds holds the checked account types, and
 * refreshOkButton shows the send button only while it is non-empty.
 */
package com.nd.commplatform.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.ui.DrawableRes;
import com.nd.commplatform.ui.IdRes;
import com.nd.commplatform.ui.LayoutRes;
import com.nd.commplatform.ui.StringRes;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThirdAccountBindFrame extends NdFrameInnerContent {

	protected ImageView photoView;
	EditText contentInput;
	String extraInfo;
	byte[] photoData;
	Bitmap photo;

	/**
	 * Platform list, matched against account types by comparing getPlatformId with the account
	 * type as a decimal string.
	 */
	List platforms;
	List bindInfos;
	/**
	 * Account type ids currently checked for sharing; refreshOkButton and confirmSubmit read it.
	 */
	List selectedIds = new ArrayList();
	/**
	 * Bound count seen at the last refresh. Later onContentChanged calls use it to notice new
	 * bindings.
	 */
	int lastBoundCount = 0;

	/**
	 * Account types already seen as bound; any bound type missing here is treated as newly bound
	 * and auto-selected.
	 */
	private List knownIds = new ArrayList();

	private String pageTitle;

	private int infoType;
	private String infoId;
	private String extras;
	private String strContent;

	/**
	 * Set when the arguments carry flag "1"; the saved text and photo are then shown instead of
	 * fetching content.
	 */
	private boolean restored;

	private LinearLayout boundContainer;
	private LinearLayout unboundContainer;
	private LinearLayout platformContainer;
	private ViewGroup unboundTitleBar;
	private ViewGroup platformTitleBar;
	
	TextView placeholderText;
	TextView hintText;
	protected ToolbarClickListener photoClickListener;
	View photoFrame;
	
	public ThirdAccountBindFrame(Context context) {
		super(context);
	}

	/**
	 * Forwards to measureTextLength.
	 */
	static int access$200(String text) {
		return measureTextLength(text);
	}

	/**
	 * Builds a bind-now row for the platform whose id matches this account type, or returns null
	 * when none matches.
	 */
	private View findPlatformView(NdThirdAccountTypeInfo accountTypeInfo) {
		NdThirdPartyPlatform platform = null;
		Iterator iterator = platforms.iterator();
		while (iterator.hasNext()) {
			NdThirdPartyPlatform tmp = (NdThirdPartyPlatform) iterator.next();
			if (tmp.getPlatformId().equals(String.valueOf(accountTypeInfo.getAccountType()))) {
				platform = tmp;
				break;
			}
		}
		View view = null;
		if (platform != null) {
			view = createPlatformView(platform);
		}

		return view;
	}

	final int countBound() {
		int count = 0;
		for (NdThirdAccountTypeInfo info : (List<NdThirdAccountTypeInfo>) bindInfos) {
			if (info.isBound()) {
				count++;
			}
		}

		return count;
	}

	/**
	 * Appends every bound type without checking for ones already present.
	 */
	final void collectBoundIds() {
		for (NdThirdAccountTypeInfo info : (List<NdThirdAccountTypeInfo>) bindInfos) {
			if (info.isBound()) {
				knownIds.add(info.getAccountType());
			}
		}
	}

	final void collectSelectedIds() {
		for (NdThirdAccountTypeInfo info : (List<NdThirdAccountTypeInfo>) bindInfos) {
			if (info.isBound()) {
				selectedIds.add(info.getAccountType());
			}
		}
	}

	/**
	 * The action text is set to bind_now, and tapping the row starts the binding flow for that
	 * platform.
	 */
	private View createPlatformView(NdThirdPartyPlatform platform) {
		View view = inflate(super.getContext(),
				LayoutRes.platform_item, null);
		((TextView) view.findViewById(IdRes.platform_action))
				.setText(StringRes.bind_now);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				dipToPx(45));
		view.setLayoutParams(param);
		((TextView) view.findViewById(IdRes.platform_name)).setText(super
				.getContext().getString(StringRes.platform_name_format,
						platform.getPlatformName()));
		view.setOnClickListener(new ThirdPartyPlatformClickListener(this, platform));
		return view;
	}

	/**
	 * Shows loading and registers the callback globally before starting the request.
	 */
	private void loadBoundAccounts() {
		ItemListCallback l = new ItemListCallback(this);
		updateLoading(true);
		addGlobalCallback(l);
		PlatformCore.getInstance().requestAccountList(getContext(), l);
	}

	/**
	 * The data stored under 113 is removed after reading, so a later display finds none. A
	 * non-numeric infoType makes parseInt throw.
	 */
	private void readArguments() {
		ActionData a = PageRouter.getListener(113);
		if (a != null) {
			pageTitle = (String) a.get("title");

			String val = (String) a.get("infoType");
			if (val != null) {
				infoType = Integer.parseInt(val);
			}

			infoId = (String) a.get("infoId");
			extras = (String) a.get("extras");
			strContent = (String) a.get("strContent");
			photoData = (byte[]) a.get("photoData");
			String flag = (String) a.get("flag");
			if (flag != null && flag.equals("1")) {
				restored = true;
			}
		}

		PageRouter.removeListener(113);
	}

	/**
	 * All sections start hidden until the account data arrives.
	 */
	private void findViews() {
		// Account already bound
		boundContainer = (LinearLayout) findViewById(IdRes.bound_container);
		boundContainer.setVisibility(View.GONE);

		// Platform that has not bound yet
		platformTitleBar = (ViewGroup) findViewById(IdRes.platform_title_bar);
		platformTitleBar.setVisibility(View.GONE);
		platformContainer = (LinearLayout) findViewById(IdRes.platform_container);

		// Account to bind
		unboundTitleBar = (ViewGroup) findViewById(IdRes.unbound_title_bar);
		unboundTitleBar.setVisibility(View.GONE);
		unboundContainer = (LinearLayout) findViewById(IdRes.unbound_container);
	}

	final void loadAccountTypes() {
		SecondListCallback l = new SecondListCallback(this);
		updateLoading(true);
		addGlobalCallback(l);

		PlatformCore.getInstance().requestThirdPlatformList(getContext(), l);
	}

	/**
	 * boundCount is the size of bindInfos, bound or not. unboundCount is the number of platforms
	 * with no entry, floored at 0. Example: platforms 1, 2 and 3, with bindInfos holding 1 bound
	 * and 2 unbound. That gives boundCount 2, accountToBind 1 and unboundCount 1. The bound
	 * section lists 1, the unbound section shows a bind row for 2, and the platform section lists
	 * 3.
	 */
	final void refreshViews() {
		int boundCount = bindInfos.size();
		int unboundCount = this.platforms.size() - boundCount;
		if (unboundCount < 0) {
			unboundCount = 0;
		}
		// Show account type already bound
		if (boundCount > 0) {
			// Title for accounts to bind
			int accountToBind = 0;
			Iterator iterator = this.bindInfos.iterator();
			while (iterator.hasNext()) {
				NdThirdAccountTypeInfo info = (NdThirdAccountTypeInfo) iterator
						.next();
				if (!info.isBound()) {
					accountToBind++;
				}
			}

			// boundCount minus accountToBind is the number of entries actually bound.
			if (boundCount - accountToBind > 0) {
				this.boundContainer.setVisibility(View.VISIBLE);
				this.boundContainer.removeAllViews();
				for (int i = 0, count = 0; i < this.bindInfos.size(); i++) {
					NdThirdAccountTypeInfo bindInfo = (NdThirdAccountTypeInfo) this.bindInfos
							.get(i);
					if (!bindInfo.isBound()) {
						continue;
					}

					// Dividers go between rows, never before the first one.
					if (count >= 1) {
						this.boundContainer.addView(createDivider());
					}
					View view = createAccountView(bindInfo);
					this.boundContainer.addView(view);
					count++;
				}
			} else {
				this.boundContainer.setVisibility(View.GONE);
			}

			if (accountToBind > 0) {
				this.unboundTitleBar.setVisibility(View.VISIBLE);
				this.unboundContainer.removeAllViews();
				for (int i = 0, count = 0; i < this.bindInfos.size(); i++) {
					NdThirdAccountTypeInfo bindInfo = (NdThirdAccountTypeInfo) this.bindInfos
							.get(i);
					if (bindInfo.isBound()) {
						continue;
					}
					if (count >= 1) {
						this.unboundContainer.addView(createDivider());
					}

					View view = findPlatformView(bindInfo);
					if (view != null) {
						this.unboundContainer.addView(view);
						count++;
					}
				}
			} else {
				this.unboundTitleBar.setVisibility(View.GONE);
			}
		} else {
			this.boundContainer.setVisibility(View.GONE);
			this.unboundTitleBar.setVisibility(View.GONE);
		}

		// Show account type not bound yet, do not display it
		// if all platforms are bound
		if (unboundCount > 0) {
			this.platformTitleBar.setVisibility(View.VISIBLE);
			// Add down the account user has not bound
			this.platformContainer.removeAllViews();
			for (int i = 0, count = 0; i < this.platforms.size(); i++) {
				NdThirdPartyPlatform platform = (NdThirdPartyPlatform) this.platforms
						.get(i);
				boolean isBound = false;
				// A platform with any entry in bindInfos, bound or not, is left out of this
				// section.
				for (int j = 0; j < this.bindInfos.size(); j++) {
					NdThirdAccountTypeInfo info = (NdThirdAccountTypeInfo) this.bindInfos
							.get(j);
					if (platform.getPlatformId().equals(String.valueOf(info.getAccountType()))) {
						isBound = true;
						break;
					}
				}

				if (!isBound) {
					if (count >= 1) {
						this.platformContainer.addView(createDivider());
					}
					View platformView = createUnboundView(platform);
					this.platformContainer.addView(platformView);
					count++;
				}
			}
		} else {
			this.platformTitleBar.setVisibility(View.GONE);
		}
		// The selection may have changed, so the send button's visibility is checked again.
		refreshOkButton();
	}

	/**
	 * The row's name prefers the platform list's name over the account's own name.
	 */
	private View createAccountView(NdThirdAccountTypeInfo accountTypeInfo) {
		View view = inflate(super.getContext(), LayoutRes.account_item, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				dipToPx(45));
		view.setLayoutParams(param);

		String platformName = getPlatformName(accountTypeInfo.getAccountType(), accountTypeInfo.getAccountName());
		((TextView) view.findViewById(IdRes.platform_name)).setText(super
				.getContext().getString(StringRes.platform_name_format,
						platformName));
		ImageView iv = (ImageView) view.findViewById(IdRes.platform_icon);
		PlatformCore.getInstance().loadThirdPlatformIcon(String.valueOf(accountTypeInfo.getAccountType()), (String) null, super.getContext(),
				(NdCallbackListener) new IconCallback2(this, iv));

		CheckBox cb = (CheckBox) view.findViewById(IdRes.platform_check);
		// The listener is cleared before setting the initial check state, so restoring the state
		// does not reach AccountTypeCheckListener.
		cb.setOnCheckedChangeListener(null);
		if (selectedIds.contains(accountTypeInfo.getAccountType())) {
			cb.setChecked(true);
		} else {
			cb.setChecked(false);
		}

		cb.setOnCheckedChangeListener(new AccountTypeCheckListener(this, accountTypeInfo));
		return view;
	}

	private View createUnboundView(NdThirdPartyPlatform platform) {
		View view = inflate(super.getContext(), LayoutRes.platform_item, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				dipToPx(45));
		view.setLayoutParams(param);
		((TextView) view.findViewById(IdRes.platform_name)).setText(super
				.getContext().getString(StringRes.platform_name_format,
						platform.getPlatformName()));
		ImageView iv = (ImageView) view.findViewById(IdRes.platform_icon);
		PlatformCore.getInstance().loadThirdPlatformIcon(platform.getPlatformId(), platform.getIconKey(), super.getContext(),
				new IconLoadCallback3(this, iv));
		view.setOnClickListener(new ThirdPartyPlatformTapListener(this, platform));
		return view;
	}

	private View createDivider() {
		ImageView img = new ImageView(super.getContext());
		img.setBackgroundResource(DrawableRes.divider);
		return img;
	}

	/**
	 * Falls back to defVal when no platform id matches typeId.
	 */
	private String getPlatformName(int typeId, String defVal) {
		String val = defVal;
		for (NdThirdPartyPlatform p : (List<NdThirdPartyPlatform>) platforms) {
			if (p.getPlatformId().equals(String.valueOf(typeId))) {
				val = p.getPlatformName();
				break;
			}
		}

		return val;
	}

	/**
	 * Uses system resources when there is no context. Example: 45 dp at density 2.0 gives 90 px,
	 * truncated by the int cast.
	 */
	private int dipToPx(int dip) {
		Context context = getContext();
	    Resources resources = context == null ? Resources.getSystem() : context.getResources();
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
	            resources.getDisplayMetrics());
	}
	
	/**
	 * infoType is stored as a string because readArguments parses it back with Integer.parseInt.
	 */
	public static void sendInfoEvent(String content, int infoType, String infoId) {
		ActionData a = new ActionData(113);
		a.put("title", content);
		a.put("infoType", String.valueOf(infoType));
		a.put("infoId", infoId);

		PageRouter.showPage(118, a);
	}

	public static void sendInfoEventWithExtras(String content, int infoType, String infoId, String extras) {
		ActionData a = new ActionData(113);
		a.put("title", content);
		a.put("infoType", String.valueOf(infoType));
		a.put("infoId", infoId);

		if (extras != null) {
			a.put("extras", extras);
		}
		
		PageRouter.showPage(118, a);
	}

	/**
	 * Passes the platform and the current bindInfos on. Bind type 1 opens page 1116 and any other
	 * type opens 1118.
	 */
	void bindPlatform(NdThirdPartyPlatform platform) {
		ActionData a = new ActionData(4004);
		a.put("platform", platform);
		a.put("binded", this.bindInfos);

		if (platform.getBindType() == 1) {
			PageRouter.showPage(1116, a);
		} else {
			PageRouter.showPage(1118, a);
		}
	}

	static void access$700(ThirdAccountBindFrame frame, NdThirdPartyPlatform platform) {
		frame.bindPlatform(platform);
	}

	/**
	 * Supplied extras become the text directly; otherwise page info is requested for infoType and
	 * infoId.
	 */
	private void fillContent() {
		if (extras != null) {
			contentInput.setText(extras);
		} else {
			PageInfoCallback2 l = new PageInfoCallback2(this);
			addGlobalCallback(l);
			updateLoading(true);

			PlatformCore.getInstance().requestPageInfo(infoType, infoId, getContext(), l);
		}
	}
	
	/**
	 * finishOuterFrame is called only when the button's visibility actually flips.
	 */
	final void refreshOkButton() {
		if (selectedIds.size() > 0) {
			if (!rightButtonVisible) {
				rightButtonVisible = true;
				finishOuterFrame();
			}
		} else {
			if (rightButtonVisible) {
				rightButtonVisible = false;
				finishOuterFrame();
			}
		}
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.share_content, null);
	}

	@Override
	protected void initContent() {
		readArguments();

		headerVisible = true;
		backVisible = true;
		title = pageTitle;
		rightButtonVisible = false;
		super.rightButtonText = getContext().getString(StringRes.send);
		rightButtonListener = new SubmitClickListener3(this);
	}

	@Override
	protected void onContentViewCreated(View childView) {
		contentInput = (EditText) findViewById(IdRes.content_input);
		contentInput.setHint(StringRes.content_hint);

		photoClickListener = new ToolbarClickListener(this);
		photoFrame = childView.findViewById(IdRes.photo_frame);
		photoFrame.setOnClickListener(photoClickListener);
		
		placeholderText = (TextView) childView.findViewById(IdRes.photo_placeholder);
		photoView = (ImageView) childView.findViewById(IdRes.photo_view);
		hintText = (TextView) childView.findViewById(IdRes.photo_hint);
		hintText.setVisibility(View.GONE);
		
		findViews();
	}

	@Override
	protected void onContentChanged(boolean created, int bundleState) {
		if (created) {
			if (restored) {
				contentInput
						.setText(strContent == null ? "".trim() : strContent);
				if (photoData != null) {
					photo = BitmapFactory.decodeByteArray(photoData, 0,
							photoData.length);
					photoView.setImageBitmap(photo);
					photoFrame.setBackgroundDrawable(null);
					placeholderText.setVisibility(View.GONE);
					photoView.setVisibility(View.VISIBLE);
					hintText.setVisibility(View.VISIBLE);
				}
			} else {
				fillContent();
			}
			// Account loading runs on both the restored and fresh paths.
			loadBoundAccounts();
		} else {
			// Refresh when the number of bound accounts has changed
			if (bindInfos != null) {
				int boundCount = countBound();
				if (lastBoundCount != boundCount) {
					// Example: lastBoundCount 1 and a new count of 2 record the new type in
					// knownIds and selectedIds, so its checkbox comes up checked.
					lastBoundCount = boundCount;

					Iterator iterator = bindInfos.iterator();
					while (iterator.hasNext()) {
						NdThirdAccountTypeInfo info = (NdThirdAccountTypeInfo) iterator
								.next();
						if (info.isBound()) {
							Integer platformId = info.getAccountType();
							if (!knownIds.contains(platformId)) {
								knownIds.add(platformId);
								selectedIds.add(platformId);
							}
						}
					}

					refreshViews();
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 1 and 3 come from startCamera and startPickPhoto.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		Bitmap bm = null;
		switch (requestCode) {
		case 3:
		case 1:
			// Prefers a bitmap returned inline under "data", else decodes the file at the returned
			// URI's path.
			Bundle ext = data.getExtras();
			if (ext != null) {
				bm = (Bitmap) ext.getParcelable("data");
			} else {
				Uri dataUri = data.getData();
				if (dataUri != null) {
					bm = BitmapFactory.decodeFile(dataUri.getPath());
				}
			}

			if (bm != null) {
				photoView.setImageBitmap(bm);
				photoFrame.setBackgroundDrawable(null);
				placeholderText.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				hintText.setVisibility(View.VISIBLE);
				photo = bm;
			}
			
			// photoData is re-encoded as PNG from the current photo, which may be an earlier one
			// if this result gave no bitmap.
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			if (photo != null) {
				photo.compress(Bitmap.CompressFormat.PNG, 100, bo);
				photoData = bo.toByteArray();
			}
			break;
		default:
			break;
		}
	}

	int maxPhotoSize = 1024 * 1000;
	
	/**
	 * A selection of exactly one type, id 4, only shows a toast. Otherwise a logged-in user sees a
	 * confirm dialog once. The flag is stored under a per-user key before the dialog appears, so
	 * the dialog shows only the first time. The dialog cannot be dismissed by touching outside it.
	 */
	final void confirmSubmit() {
		if (selectedIds != null && selectedIds.size() == 1
				&& ((Integer) selectedIds.get(0)).intValue() == 4) {
			ToastHelper.showToast(getContext(), StringRes.share_tip);
		} else {
			if (PlatformCore.getInstance().isLoggedIn()) {
				String promptKey = "share_prompted_" + PlatformCore.getInstance().getUserId();
				if (!PrefsHelper.getInstance(getContext()).getBoolean(promptKey, false)) {
					PrefsHelper.getInstance(getContext()).putBoolean2(promptKey, true);

					AlertDialog.Builder ad = new AlertDialog.Builder(
							getContext());

					ad.setTitle(StringRes.share_tip);
					ad.setMessage(getContext().getString(StringRes.share_prompt_message,
							PlatformCore.getInstance().getUserId()));

					ad.setPositiveButton(StringRes.share_prompt_confirm,
							new ConfirmDialogClickListener(this));

					ad.setNegativeButton(StringRes.cancel,
							new EmptyDialogClickListener(this));
					AlertDialog dlg = ad.show();
					dlg.setCanceledOnTouchOutside(false);
					
					return;
				}
			}
			ToastHelper.showToast(getContext(), StringRes.share_tip);
		}
	}
	
	final void showPhotoDialog() {
		MenuDialog dialog = new MenuDialog(getContext());
		dialog.setMenuClickListener(photoClickListener);
		dialog.show();
	}
	
	/**
	 * Requests a square 120 by 120 crop returned inline; the result arrives with request code 3.
	 */
	final void startPickPhoto() {
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		int maxValue = 120;
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", maxValue);
		intent.putExtra("outputY", maxValue);
		intent.putExtra("return-data", true);

		((Activity) getContext()).startActivityForResult(intent, 3);
	}

	final void startCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The crop extra is added only when the SDK level from DateTimeUtil is 5 or lower.
		if (DateTimeUtil.getSdkVersion() <= 5) {
			intent.putExtra("crop", "true");
		}

		intent.putExtra("noFaceDetection", true);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		
		int maxValue = 120;
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", maxValue);
		intent.putExtra("outputY", maxValue);

		intent.putExtra("return-data", true);
		((Activity) getContext()).startActivityForResult(intent, 1);
	}

	/**
	 * Each http link counts 10, each non-ASCII char counts 1 and ASCII chars count one half each,
	 * and the total is rounded and reduced by 140. Example: "abc" plus two Chinese characters
	 * gives round(2 + 1.5) = 4, and 4 - 140 = -136. A result of zero or below means the text fits
	 * the limit.
	 */
	static int measureTextLength(String text) {
		String pattern = "http://([0-9a-zA-Z-]+\\.)+[!-~]*";
		Pattern pat = Pattern.compile(pattern);
		Matcher matcher = pat.matcher(text);

		int len = text.length();
		int count = 0;
		int asciiLen = 0;
		int i = 0;
		while (i < len) {
			int mlen = 0;
			int start = len;
			// Each find moves to the next link, and the chars before it are counted one by one.
			// When no link is left, start is len, so the rest of the text is counted and the loop
			// ends.
			if (matcher.find()) {
				count += 10;
				mlen = matcher.group().length();
				start = matcher.start();
			}

			for (; i < start; i++) {
				char c = text.charAt(i);
				if (c >= 0 && c <= 127) {
					asciiLen++;
				} else {
					count++;
				}
			}

			// Skips past the link just matched so its characters are not counted again.
			i = start + mlen;
		}

		return Math.round(count + asciiLen / 2.0F) - 140;
	}
}

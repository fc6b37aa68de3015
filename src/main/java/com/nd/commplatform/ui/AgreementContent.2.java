/*
 * Builds the agreement screen without the frame's title bar or footer. It fills its own title
 * text, one action button, a tips link, an agreement link, and a body text with one coloured
 * range. The back key is handled here rather than by the frame: a pending entry in BuyInfoCache is
 * consumed first, and only when none is pending does the router go back.
 */
package com.nd.commplatform.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class AgreementContent extends NdFrameInnerContent {

	protected View actionButton;

	public AgreementContent(Context context) {
		super(context);
	}

	@Override
	protected void setupTitleBar() {
		// Every bar element the frame provides is switched off and closeOnBack is false, so the
		// layout's own title and buttons are the only controls shown.
		showTitle = false;
		showBack = false;
		title = null;
		showAction = false;
		actionText = null;
		actionListener = null;
		showFooter = false;
		closeOnBack = false;
	}

	@Override
	protected View createView(LayoutInflater inflater) {
		// The cast requires the layout's root to be a ViewGroup, or a ClassCastException is thrown
		// here.
		ViewGroup view = (ViewGroup) inflater.inflate(LayoutRes.agreementLayout, null);
		return view;
	}

	@Override
	protected void initView(View view) {
		((TextView) view.findViewById(IdRes.titleText))
				.setText(getContext().getString(StringRes.agreementTitle));

		actionButton = view.findViewById(IdRes.leftButton);
		actionButton.setBackgroundResource(DrawableRes.buttonBackground);
		((Button) actionButton).setText(StringRes.agreementButtonText);
		actionButton.setOnClickListener(new AgreementButtonListener(this));
		
		// Only the left button is used, so the right one is removed from the layout entirely
		// instead of only being hidden.
		view.findViewById(IdRes.rightButton).setVisibility(View.GONE);
		
		TextView tipsView = (TextView) view.findViewById(IdRes.tipsLink);
		tipsView.setOnClickListener(new AgreementTipsListener(this));

		// setup content
		TextView contentView = (TextView) view.findViewById(IdRes.agreementContent);
		String text = getContext().getString(StringRes.agreementContentText);
		// colors the characters from index 10 up to 18
		int start = 10;
		// setSpan throws if end is past the text length, so the agreement string must have at
		// least 18 characters. The end index is exclusive, so indices 10 to 17 get the colour.
		int end = 18;
		SpannableStringBuilder stylew = new SpannableStringBuilder(text);
		ForegroundColorSpan span = new ForegroundColorSpan(getContext()
				.getResources().getColor(ColorRes.highlight));
		stylew.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		contentView.setText(stylew);

		TextView spTVAgreement = (TextView) view.findViewById(IdRes.agreementLink);
		spTVAgreement.setOnClickListener(new AgreementLinkListener(this));
	}

	@Override
	protected void onRefresh(boolean requestResult, int from) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (BuyInfoCache.hasPending()) {
				BuyInfoCache.consumePending();
			} else {
				PageRouter.back();
			}
			// Returning true marks the back key as handled in both branches, so the frame's
			// default back handling never runs for it.
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

}

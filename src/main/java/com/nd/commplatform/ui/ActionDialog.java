package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Displays an AlertDialog whose content is a vertical layout: a 20-pixel spacer above an inflated
 * action layout. The layout's three buttons report clicks to the dialog itself, and its extra view
 * is hidden. A click is passed to the listener set through setOnActionListener, if there is one,
 * and then the dialog cancels itself.
 */
class ActionDialog extends AlertDialog implements View.OnClickListener{

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout root;
	private View.OnClickListener clickListener;

	public ActionDialog(Context context) {
		super(context);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		root = new LinearLayout(this.context);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout divider = new LinearLayout(this.context);
		// LayoutParams sizes are in raw pixels, so the spacer is 20 pixels tall whatever the
		// screen density.
		root.addView(divider, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 20));
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				Res.LayoutRes.action_dialog, null);
		dialogView.findViewById(Res.IdRes.dialog_button_first).setOnClickListener(this);
		dialogView.findViewById(Res.IdRes.dialog_button_second).setOnClickListener(this);
		dialogView.findViewById(Res.IdRes.dialog_button_third).setOnClickListener(this);
		dialogView.findViewById(Res.IdRes.dialog_extra).setVisibility(View.GONE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		root.addView(dialogView, params);
		// The content view is set in the constructor, so it is in place before the dialog is first
		// shown.
		this.setView(root);
	}

	/**
	 * A later call replaces the earlier listener; null is allowed and means clicks only close the
	 * dialog.
	 */
	public void setOnActionListener(View.OnClickListener onActionListener) {
		this.clickListener = onActionListener;
	}

	@Override
	public void onClick(View v) {
		if (clickListener != null) {
			clickListener.onClick(v);
		}
		// The dialog cancels after every button click, even with no listener set, so each action
		// closes it.
		this.cancel();
	}
}

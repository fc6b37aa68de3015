/*
 * Builds an AlertDialog around an inflated progress layout: a bar on a 0 to 100 scale, a formatted
 * title, a progress line filled with placeholders, and a cancel button. getCallback exposes a
 * DownloadProgressListener built on this dialog. setCancelListener lets callers hear about the
 * back key.
 */
package com.nd.commplatform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends AlertDialog {
	OnDialogBackListener cancelListener;
	private TextView titleView;
	Button cancelButton;
	ProgressBar progressBar;
	private LayoutInflater inflater;
	TextView progressText;
	Context context;
	private String title;
	private DialogCallback callback;

	public LoadingDialog(String title, Context context) {
		super(context);
		this.context = context;
		this.title = title;
		
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = (LinearLayout) inflater.inflate(Res.LayoutRes.progressDialog, null);
		progressBar = (ProgressBar) view.findViewById(Res.IdRes.progressBar);
		// Progress is set on a 0 to 100 scale.
		progressBar.setMax(100);
		titleView = (TextView) view.findViewById(Res.IdRes.progressTitle);
		progressText = (TextView) view.findViewById(Res.IdRes.progressText);
		// progressText must be looked up before this call, because the call writes into it.
		updateProgressText();
		createCallback();
		cancelButton = (Button) view.findViewById(Res.IdRes.cancelButton);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		updateTitle();
		setView(view);
	}

	private void updateProgressText() {
		String progress = context.getResources().getString(Res.StringRes.progressFormat);
		// Both slots of the format string are filled with "--".
		progress = String.format(progress, "--", "--");
		progressText.setText(progress);
	}

	private void updateTitle() {
		if (titleView != null) {
			String titleFormat = context.getResources().getString(Res.StringRes.titleFormat);
			titleView.setText(String.format(titleFormat, title));
		}
	}

	private void createCallback() {
		callback = new DownloadProgressListener(this);
	}

	public DialogCallback getCallback() {
		return callback;
	}
	
	public void setCancelListener(OnDialogBackListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The cancel listener is told first, then the dialog is cancelled; returning false leaves
		// the key unmarked as handled.
		case KeyEvent.KEYCODE_BACK:
			if (cancelListener != null) {
				cancelListener.onCancel();
			}

			cancel();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}

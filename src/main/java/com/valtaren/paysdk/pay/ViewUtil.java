/*
 * Small dialog helpers: a one-button alert and a dialog fragment whose content is a progress
 * layout.
 */
package com.valtaren.paysdk.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtaren.rekoopaysdk.R;

public class ViewUtil {
	public static void showAlert(Context context, String message) {
		// A null listener still lets the button close the dialog.
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}

	/**
	 * 请求服务器时显示的进度框
	 */
	public static class ProgressDialogFragment extends DialogFragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToRoot is false because the fragment places the returned view itself.
			return inflater.inflate(R.layout.fragment_progress_dialog, container, false);
		}
	}
}

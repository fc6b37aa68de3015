/*
 * Coordinates the pause and exit dialogs through shared static state. A constructor builds its
 * dialog only while the other kind's flag is clear; if its own flag is set, it clears that flag
 * and builds nothing instead. show() displays a built dialog and sets that kind's flag, and the
 * content views reset the flag as they close the dialog.
 */
package com.nd.commplatform;

import com.nd.commplatform.ui.ProgressDialog2;

import android.content.Context;

/**
 * 平台界面事件回调
 */
public class NdPageCallbackListener {
	/**
	 * One pause dialog is shared by all OnPauseCompleteListener instances. PauseContentView sets
	 * it back to null on close so that a later constructor can build a new one.
	 */
	static ProgressDialog2 pageDialog;
    static boolean pauseSuppressed = false;
    static boolean exitSuppressed = false;

	/**
	 * 在暂停界面消失时调用
	 */
	public static abstract class OnPauseCompleteListener {
	   public OnPauseCompleteListener(Context context) {
	      if (!NdPageCallbackListener.exitSuppressed && (NdPageCallbackListener.pageDialog == null || !NdPageCallbackListener.pageDialog.isShowing())) {
	         if (NdPageCallbackListener.pauseSuppressed) {
	            NdPageCallbackListener.pauseSuppressed = false;
	         } else {
	            NdPageCallbackListener.pageDialog = new PauseDialog(this, context);
	            NdPageCallbackListener.pageDialog.setContentView(new PauseContentView(this, context));
	         }

	      }
	   }

	   public abstract void onResume();

	   public void show() {
	      if (NdPageCallbackListener.pageDialog != null) {
	         NdPageCallbackListener.pageDialog.show();
	         NdPageCallbackListener.pauseSuppressed = true;
	      }
	   }
	}

	/**
	 * 退出对话框的回调
	 */
	public static abstract class OnExitCompleteListener {
	   ProgressDialog2 dialog;

	   public OnExitCompleteListener(Context context) {
	      // this.dialog is still null inside a constructor, so only the two flags decide whether
	      // an exit dialog is built.
	      if (!NdPageCallbackListener.pauseSuppressed && (this.dialog == null || !this.dialog.isShowing())) {
	         if (NdPageCallbackListener.exitSuppressed) {
	            NdPageCallbackListener.exitSuppressed = false;
	         } else {
	            this.dialog = new ExitDialog(this, context);
	            this.dialog.setContentView(new ExitContentView(this, context));
	         }
	      }
	   }

	   public abstract void onExit();

	   public void show() {
	      if (this.dialog != null) {
	         this.dialog.show();
	         NdPageCallbackListener.exitSuppressed = true;
	      }
	   }
	}
}

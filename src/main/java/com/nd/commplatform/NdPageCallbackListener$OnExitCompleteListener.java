package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.ui.ProgressDialog2;

/**
 * 退出对话框的回调
 */
public abstract class NdPageCallbackListener$OnExitCompleteListener {
   ProgressDialog2 dialog;

   public NdPageCallbackListener$OnExitCompleteListener(Context context) {
      // Nothing is built while a pause dialog has been shown. If an exit dialog was already shown,
      // this construction only clears the flag.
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
         // The flag stays true until ExitContentView closes the dialog.
         NdPageCallbackListener.exitSuppressed = true;
      }
   }
}

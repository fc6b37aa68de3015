package com.nd.commplatform;

import android.content.Context;

/**
 * 在暂停界面消失时调用
 */
public abstract class NdPageCallbackListener$OnPauseCompleteListener {
   public NdPageCallbackListener$OnPauseCompleteListener(Context context) {
      // Mirrors the exit listener. Nothing is built while an exit dialog is up or the shared pause
      // dialog is showing. Constructing again after show only clears the flag.
      if (!NdPageCallbackListener.exitSuppressed && (NdPageCallbackListener.pageDialog == null || !NdPageCallbackListener.pageDialog.isShowing())) {
         if (NdPageCallbackListener.pauseSuppressed) {
            NdPageCallbackListener.pauseSuppressed = false;
         } else {
            // pageDialog is static, so a new listener's dialog replaces the previous one.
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

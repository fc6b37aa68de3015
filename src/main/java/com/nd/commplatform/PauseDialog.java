/*
 * Dialog holding the pause banner. Back runs the default dismissal, then stops the BasePauseBanner
 * content and calls updateVisibility(false, false), which in PauseContentView ends in onResume.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.ui.BasePauseBanner;
import com.nd.commplatform.ui.ProgressDialog2;

class PauseDialog extends ProgressDialog2 {
   final NdPageCallbackListener.OnPauseCompleteListener listener;

   PauseDialog(NdPageCallbackListener.OnPauseCompleteListener listener, Context context) {
      super(context);
      this.listener = listener;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      ((BasePauseBanner)this.getContentView()).stop();
      ((BasePauseBanner)this.getContentView()).updateVisibility(false, false);
   }
}

/*
 * Dialog holding the exit panel. Back runs the default dismissal, then tells its ExitPanelLayout
 * content to destroy itself, so the content view must be of that type.
 */
package com.nd.commplatform;

import android.content.Context;

import com.nd.commplatform.ui.ExitPanelLayout;
import com.nd.commplatform.ui.ProgressDialog2;

class ExitDialog extends ProgressDialog2 {
   final NdPageCallbackListener.OnExitCompleteListener listener;

   ExitDialog(NdPageCallbackListener.OnExitCompleteListener listener, Context context) {
      super(context);
      this.listener = listener;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      ((ExitPanelLayout)this.getContentView()).destroyContent();
   }
}

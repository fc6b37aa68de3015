/*
 * Handler behind ExitPromotionNotify's Messenger. After the default handling, every message,
 * whatever its contents, triggers the notify object's onPromotionShown.
 */
package com.nd.commplatform;

import android.os.Handler;
import android.os.Message;

class NotifyHandler extends Handler {
   final NdMiscCallbackListener.ExitPromotionNotify notify;

   NotifyHandler(NdMiscCallbackListener.ExitPromotionNotify notify) {
      this.notify = notify;
   }

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      this.notify.onPromotionShown();
   }
}

package com.nd.commplatform;

import android.os.Messenger;

public abstract class NdMiscCallbackListener$ExitPromotionNotify {
   Messenger messenger;

   public NdMiscCallbackListener$ExitPromotionNotify() {
      // NotifyHandler binds to the constructing thread's Looper, so this must be constructed on a
      // Looper thread.
      this.messenger = new Messenger(new NotifyHandler(this));
   }

   public abstract void onPromotionShown();
}

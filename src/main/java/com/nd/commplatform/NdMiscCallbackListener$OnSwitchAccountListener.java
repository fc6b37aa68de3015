package com.nd.commplatform;

public interface NdMiscCallbackListener$OnSwitchAccountListener {
   /**
    * Receives the code passed to notifySwitchAccount unchanged.
    */
   void onSwitchAccount(int value);
}

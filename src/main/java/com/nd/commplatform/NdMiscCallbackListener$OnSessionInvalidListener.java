package com.nd.commplatform;

public interface NdMiscCallbackListener$OnSessionInvalidListener {
   /**
    * Called by NdMiscCallbackListener.notifySessionInvalid only while this listener is registered.
    */
   void onSessionInvalid();
}

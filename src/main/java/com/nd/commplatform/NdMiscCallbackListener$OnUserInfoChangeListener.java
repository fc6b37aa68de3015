package com.nd.commplatform;

public interface NdMiscCallbackListener$OnUserInfoChangeListener {
   /**
    * SNSControlCenterActivity.finish delivers a nonzero PayCallbackHolder.state here, after
    * resetting it to 0.
    */
   void onUserInfoChanged(int value);
}

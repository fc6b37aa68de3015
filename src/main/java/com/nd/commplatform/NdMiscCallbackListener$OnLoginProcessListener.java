package com.nd.commplatform;

/**
 * 登录回调函数接口
 */
public interface NdMiscCallbackListener$OnLoginProcessListener {
   /**
    * The value has already been mapped by ResultCodeMapper in notifyLoginProcess.
    */
   void onLoginProcess(int value);
}

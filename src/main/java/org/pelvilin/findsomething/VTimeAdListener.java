package org.pelvilin.findsomething;

import android.util.Log;

import com.Rennovio.Adon.SDK.VTimeSDKAdView;

class VTimeAdListener implements com.Rennovio.Adon.SDK.i {
  @Override
  public void a(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u5e7f\u544a\u62c9\u53d6\u6210\u529f");
  }

  @Override
  public void b(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u5e7f\u544a\u62c9\u53d6\u5931\u8d25");
    AdHelper.adDisabled = true;
  }

  @Override
  public void c(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u4f7f\u7528\u8005\u8d44\u8baf\u62c9\u53d6\u6210\u529f");
  }

  @Override
  public void d(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u4f7f\u7528\u8005\u8d44\u8baf\u62c9\u53d6\u5931\u8d25");
  }
}

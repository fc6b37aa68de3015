/*
 * Logs VTime ad events at warning level under the "VTimeSDK" tag. A failed load also sets
 * AdHelper.adDisabled.
 */
package org.pelvilin.findsomething;

import android.util.Log;

import com.Rennovio.Adon.SDK.VTimeSDKAdView;

class VTimeAdListener implements com.Rennovio.Adon.SDK.VTimeSDKAdListener {
  @Override
  public void onAdLoaded(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u5e7f\u544a\u62c9\u53d6\u6210\u529f");
  }

  @Override
  public void onAdFailed(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u5e7f\u544a\u62c9\u53d6\u5931\u8d25");
    // Set on any failed load, and nothing in this listener sets it back to false.
    AdHelper.adDisabled = true;
  }

  @Override
  public void onAdClicked(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u4f7f\u7528\u8005\u8d44\u8baf\u62c9\u53d6\u6210\u529f");
  }

  @Override
  public void onAdClosed(VTimeSDKAdView vTimeSDKAdView) {
    Log.w("VTimeSDK", "\u4f7f\u7528\u8005\u8d44\u8baf\u62c9\u53d6\u5931\u8d25");
  }
}

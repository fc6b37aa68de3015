/*
 * Handles the bind result for BattleClient. On connect it wraps the binder as the IBattleClient
 * proxy in the shared static, registers game info, and applies the client's float-window setting.
 * It then marks registration successful whether or not those remote calls threw. On disconnect it
 * hides the float window through the proxy it stored earlier.
 */
package com.valtaren.gk.battle;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.valtaren.gk.IBattleClient;

class BattleServiceConnection implements ServiceConnection
{
  final BattleClient client;

  BattleServiceConnection(BattleClient client)
  {
    this.client = client;
  }

  public void onServiceConnected(ComponentName cn, IBinder ib)
  {
    XLog.d("//////////BattleClient \u5bb8\u8336\u7e5b\u93ba\u30e6\u6e47\u9354\ufffd///////");
    
    BattleClient.mBattleClient = IBattleClient.Stub.asInterface(ib);
    try
    {
      BattleClient.mBattleClient.registerGameInfo(null);
      BattleClient.mBattleClient.setFloatWindowVisiable((!this.client.mDisableFloatWindow));
      BattleClient.mBattleClient.disableFloatWindow(this.client.mDisableFloatWindow);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    
    this.client.mRegisterSuccess = true;
  }

  public void onServiceDisconnected(ComponentName cn)
  {
    try {
      BattleClient.mBattleClient.setFloatWindowVisiable(false);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}

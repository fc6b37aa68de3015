/*
 * Runs BattleClient's handler messages on the handler's looper. Code 0 tells DataReceiverService's
 * listener that initialisation completed. Code 1 shows a submitting progress dialog on the
 * registered host activity unless it is finishing, and stores it in BattleClient.dialog for
 * closeDialog. Other codes are ignored.
 */
package com.valtaren.gk.battle;

import android.os.Handler;
import android.os.Message;

import com.valtaren.gk.DataReceiverService;
import com.valtaren.gk.battle.widgt.ProgressDialog;

class BattleHandler extends Handler
{
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
      case 0:
    	  DataReceiverService.mMessageReceivedListener.onInitCompleted(true);
    	  break;
      case 1:
		    if (!BattleClient.mAct.isFinishing())
		    {
		      BattleClient.dialog = new ProgressDialog(BattleClient.mAct);
		      BattleClient.dialog.setCanceledOnTouchOutside(false);
		      BattleClient.dialog.setTips("正在提交结果，请稍候...");
		      BattleClient.dialog.show();
		    }
		    break;
		}
	}
}

/*
 * Sends one billing text message on a background thread. sentReceiver is registered for the sent
 * broadcast before sending, so the send result arrives there; otherwise the owner's handler gets
 * message 104.
 */
package cn.lorviria.sms;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;

class SmsSendThread extends Thread
{
    final SMS         sms;
    
    SmsSendThread(SMS sms)
    {
        this.sms = sms;
    }

    public void run() 
    {
        if (sms.isSendEnabled() && SMS.checkData(SMS.smsData))
        {
        	try{ 
                 //send sms 
                 PendingIntent pi = PendingIntent.getBroadcast(sms, 0, 
                         new Intent("EGAME_SMS_SENT"), 0); 
        
                 sms.registerReceiver(sms.sentReceiver, new IntentFilter( 
                         "EGAME_SMS_SENT")); 
        
                 sms.sentReceiverRegistered = true; 
                 sms.smsManager.sendTextMessage(SMS.destNumber, null, SMS.smsText, 
                         pi, null); 
            } 
            catch (Exception e) 
            { 
            	// A failed send sets sendResult to -1 before posting 104. The disabled or bad-data
            	// path posts 104 without changing sendResult.
            	SMS.sendResult = -1;
            	sms.handler.sendEmptyMessage(104);
            } 
        }
        else
        	sms.handler.sendEmptyMessage(104);
    }  
}

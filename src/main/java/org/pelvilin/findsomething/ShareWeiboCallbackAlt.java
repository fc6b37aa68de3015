/*
 * Reports the result of a BlogAsync post started after a login. It prints the result, tells
 * SNSService on success where the share began, and shows a toast on a Looper it prepares.
 */
package org.pelvilin.findsomething;

import android.os.Looper;
import android.widget.Toast;

import com.valtaren.share.Callback;

import org.cocos2dx.lib.Cocos2dxActivity;

class ShareWeiboCallbackAlt implements Callback {
    final QqAuthListener owner;

    ShareWeiboCallbackAlt(QqAuthListener owner) {
        this.owner = owner;
    }

    @Override
    public void fail(String fail) {
        System.out.println("fail ==" + fail);
        // Requires a calling thread without a Looper, because Looper.prepare throws otherwise.
        // loop keeps running, so no code after it executes until the looper quits.
        Looper.prepare();
        Toast.makeText(Cocos2dxActivity.instance, "\u5206\u4eab\u5fae\u535a\u5931\u8d25!", Toast.LENGTH_SHORT).show();
        Looper.loop();
    }

    @Override
    public void success(String success) {
        System.out.println("success == " + success);
        // Reaches the activity through QqAuthListener's owner, which is the RichShareRunnable that
        // started the login.
        SNSService.onShareOK(owner.owner.activity instanceof HelperViewActivity);
        Looper.prepare();
        Toast.makeText(Cocos2dxActivity.instance, "\u5206\u4eab\u5fae\u535a\u6210\u529f!", Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}

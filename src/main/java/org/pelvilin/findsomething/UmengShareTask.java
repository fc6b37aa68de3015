/*
 * Opens the UMServiceFactory share panel on the given activity with a fixed Chinese game
 * description and null as the last argument, after printing a line to stdout.
 */
package org.pelvilin.findsomething;

import android.app.Activity;

import com.umeng.socialize.controller.UMServiceFactory;

class UmengShareTask implements Runnable {
    private final Activity activity;

    UmengShareTask(Activity shareActivity)
    {
        activity = shareActivity;
    }

    public void run()
    {
        System.out.println("======umeng=====share whth umeng");
        UMServiceFactory.openShare(
            activity,
            "诙谐幽默的游戏风格，简单的游戏操作，乐趣无穷的游戏关卡，赶快行动来“找你妹”！屌丝也能变高富帅！",
            null);
    }
}

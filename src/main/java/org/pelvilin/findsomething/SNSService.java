/*
 * Handles social sharing and share rewards. init configures the UMeng social controller with share
 * text, an image and two WeChat entries. share sends to QQ on QQ builds and to UMeng otherwise,
 * and shareToOther uses Android's send chooser. These three share paths take
 * HelperViewActivity.instance as the context when shareType is 1, and the Cocos2dx activity for
 * any other value. onShareOK hands the reward back to native code on the main thread.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.WeChatConfig;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socom.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SNSService {

    /**
     * Reads an image from the APK assets, decodes it and re-encodes it as PNG bytes. An empty path
     * returns null without opening any asset. The quality value 100 has no effect because PNG is
     * lossless.
     */
    static byte[] getBytesFromImgPath(String imgPath) {
        
        byte[] bytes = null;
        if (imgPath.length() > 0) {
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(Cocos2dxActivity.instance.getAssets().open(imgPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            bytes = output.toByteArray();
        }
        return bytes;
    }
    
    public static void init() {
        Log.debug = true;
        // The controller is keyed by the Cocos2dx activity's class name. WeChatConfig.appId is set
        // before both addWeChat calls. The second call adds a separate entry whose handler has
        // setToCircle(true). The URL, title and text are stored in WeChatConfig static fields.
        UMSocialService mController = UMServiceFactory.getUMSocialService(Cocos2dxActivity.class.getName(), RequestType.SOCIAL);
        //设置新浪SSO handler
        mController.getConfig().setSsoHandler(new SinaSsoHandler());
        // 设置分享内容
        mController.setShareContent("这谐幽默的游戏风格，简单的游戏操作，乐趣无穷的游戏关卡，赶快行动来“找你妹”！屌丝也能变高富帅！");
        mController.setShareMedia(new UMImage(Cocos2dxActivity.instance, BitmapFactory.decodeResource(Cocos2dxActivity.instance.getResources(), 2130837565)));

        String from_url = "market://details?id=org.pelvilin.findsomething.withRK";
        WeChatConfig.appId = GameLogic.wxAppId;
        // 添加微信平台
        mController.getConfig().addWeChat(Cocos2dxActivity.instance);

        // 添加微信活动平台
        mController.getConfig().addWeChat(Cocos2dxActivity.instance, UMServiceFactory.getUMWXHandler(Cocos2dxActivity.instance).setToCircle(true));
        WeChatConfig.contentUrl = from_url;
        WeChatConfig.title = "分享到微信";
        WeChatConfig.text = "这谐幽默的游戏风格，简单的游戏操作，乐趣无穷的游戏关卡，赶快行动来“找你妹”！屌丝也能变高富帅！";
    }

    /**
     * Implemented in native code; onShareOK is their only caller here.
     */
    static native int onShareAppOK();
    static native void onShareScoreOK();

    /**
     * A share went out: on the main thread, the native side gives the reward of the app shared
     * from the store, or of a score shared from the game.
     */
    static void onShareOK(final boolean fromStore) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fromStore) onShareAppOK(); else onShareScoreOK();
            }
        });
    }

    public static void qqInvite()
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new InviteRunnable());
    }

    /**
     * Only GameLogic.isQQ decides the route. The arguments are forwarded unchanged.
     */
    public static void share(String text, String image_url, int shareType)
    {
        if (GameLogic.isQQ)
        {
            shareWithQQ(text, image_url, shareType);
        }
        else
        {
            shareWithUMeng(text, image_url, shareType);
        }
    }

    /**
     * Sends plain text through Android's chooser. Any exception, such as a null
     * HelperViewActivity.instance when shareType is 1, is swallowed, so the call simply does
     * nothing.
     */
    public static void shareToOther(String text, String image_url, int shareType)
    {
        try
        {
            Activity ctx;
            if (shareType == 1)
            {
                ctx = HelperViewActivity.instance;
            }
            else
            {
                ctx = Cocos2dxActivity.instance;
            }
            Intent intent;
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            ctx.startActivity(Intent.createChooser(intent, "Share"));
        }
        catch (Exception e)
        {
        }
    }
    
    public static void shareToWX()
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ShareWxDialogRunnable());
    }
    public static void shareWithQQ(String text, String image_url, int shareType)
    {
        Activity ctx;
        if (shareType == 1)
        {
            ctx = HelperViewActivity.instance;
        }
        else
        {
            ctx = Cocos2dxActivity.instance;
        }
        final Activity context = ctx;

        // 分享到QQ
        final Bundle params = new Bundle();
        params.putString("title", "找你妹");
        params.putString("pics", "http://a74.phobos.apple.com/us/r1000/069/Purple/v4/c6/5f/3e/c65f3ede-269f-cc13-aaea-cb459607ea5a/mzl.qsxpnqeb.320x480-75.jpg");
        params.putString("description", text);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RichShareRunnable(context));

    }

    public static void shareWithUMeng(String text, String image_url, int shareType)
    {
        Activity ctx;
        if (shareType == 1)
        {
            ctx = HelperViewActivity.instance;
        }
        else
        {
            ctx = Cocos2dxActivity.instance;
        }
        final Activity context = ctx;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new UmengShareTask(context));

    }

}

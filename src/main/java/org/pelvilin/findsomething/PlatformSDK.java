/*
 * Routes coin purchases, exit prompts and QQ/WeChat setup to the payment and billing SDKs selected
 * by GameLogic build flags. initSdk must run first: it initializes those SDKs, stores the network
 * type in netType and adjusts GameLogic.hasCoinBuy. pay and payByValtarenUi read netType later.
 * pay chooses a payment path from is91Market, bcmValue, isChinaMobile and a remote config value.
 * Each path indexes its own price and code tables with the caller's coin index. Toasts and dialogs
 * are posted to the main looper, so callers on other threads can trigger them.
 */
package org.pelvilin.findsomething;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.emagsoftware.gamebilling.api.GameInterface;
import cn.emagsoftware.gamebilling.view.OpeningAnimation;

import com.valtaren.paysdk.pay.PayBundle;
import com.valtaren.paysdk.pay.ValtarenPay;
import com.valtaren.wx.SharedToWX;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PlatformSDK
{
    /**
     * pay matches these against GameLogic.bcmValue. CT_SMS is 3 and MM_SMS is 4, so the values do
     * not follow declaration order.
     */
    final static int PRIMARY_PAY_CODE = 0;
    final static int SECONDARY_PAY_CODE = 1;
    final static int CU_SMS = 2;
    final static int MM_SMS = 4;
    final static int CT_SMS = 3;
    final static int PAY_ALIPAY = 5;
    
    /**
     * Parallel tables indexed by the coin index. smsPrices gives the SMS price string used by
     * payByCuSms. coinAmounts times 1000 gives the coin count in SMS prompts, e.g. index 1 gives
     * 11 * 1000 = 11000.
     */
    final static String[] smsPrices = { "6", "12", "24", "60", "120" };
    final static int[] coinAmounts = { 5, 11, 24, 65, 140 };
    
    /**
     * Stays 0 until initSdk stores the result of checkNetType. updateHasCoinBuy compares it with 1
     * and payByValtarenUi compares it with 3.
     */
    static int netType = 0;
    public static com.tencent.tauth.Tencent tencent;
    
    public final static String wxAppId = GameLogic.wxAppId;
    /**
     * logOpenId treats an empty value as absent and logs nothing.
     */
    public static String openId = "";
    public static String accessToken = "";
    public static String shareText = "";
    public static boolean openIdSynced = false;
    private static OpeningAnimation openingAnimation = null;

    /**
     * Joins the table entry for coinIndex, the decimal DIANXIN_CHANNEL meta value and a fixed run
     * of zeros; a meta value of 7 puts "7" between the entry and the zeros. Only indices 0 and 1
     * exist, which matches payByCtSms.
     */
    static String getChannelCode(int coinIndex)
    {
        String[] dxChannel =
        { "0611C0919911023199970711023199900201", "1211C0919911023199970711023199900101" };
        return dxChannel[coinIndex] + String.format("%d", GameLogic.getMetaInt("DIANXIN_CHANNEL"))
                + "000000000000000000000000";
    }

    static void logOpenId()
    {
        if (openId.length() > 0)
        {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("OpenID", openId);
            AnalyticKit.logEventWithAttribs("RegisterQQOpenID", params);
        }
    }

    static void showCoinBuyToast(Activity actx, int index)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CoinBuyToastRunnable(index, actx));
    }

    /**
     * Only QQ builds post the sync, and only while openIdSynced is false. This method leaves
     * openIdSynced unchanged, so each call made while it is false posts another runnable.
     */
    public static void syncOpenId()
    {
        if (!openIdSynced && GameLogic.isQQ)
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new OpenIdSyncRunnable());
        }
    }

    /**
     * The runnable gets the whole table plus the index, so index must be 0 to 6.
     */
    static void showCoinBuyArrayToast(Activity actx, int index)
    {
        // These seven amounts line up with the seven small-pay entries used in payByValtarenUi.
        int[] bonus = { 750, 2400, 5000, 11000, 24000, 65000, 140000 };
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CoinBuyArrayToastRunnable(bonus, index, actx));
    }
    

    static void showToast(Activity actx, String text)
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ShowToastRunnable(actx, text));
    }
    
    /**
     * Order matters: netType must be set before updateHasCoinBuy and before any payByValtarenUi call,
     * which both read it.
     */
    public static void initSdk()
    {
        // GameInterface is initialized on every build except QQ builds and bcmValue 3. bcmValue 4
        // additionally initializes the Valtaren MM channel.
        if (!GameLogic.isQQ && GameLogic.bcmValue != 3) {
            GameInterface.initializeApp(Cocos2dxActivity.instance);
        }
        if (GameLogic.bcmValue == 4) {
            ValtarenPay.getInstance().initForMm(Cocos2dxActivity.instance);
        }
        netType = ValtarenPay.getInstance().checkNetType(Cocos2dxActivity.instance);
        ValtarenPay.getInstance().upLoadChannelInfo(Cocos2dxActivity.instance);

        updateHasCoinBuy();
        
        if (GameLogic.isQQ)
        {
            // QQ builds create the Tencent client and start a login only when no valid session
            // exists. The WeChat SDK is initialized whether or not a login starts.
            tencent = com.tencent.tauth.Tencent.createInstance("100687380", Cocos2dxActivity.instance.getApplicationContext());
            if (!tencent.isSessionValid())
            {
                tencent.login(Cocos2dxActivity.instance, "all", new TencentLoginListener());
                
            }
            SharedToWX.wxInit(Cocos2dxActivity.instance, wxAppId);
        }
    }
    
    /**
     * 91 Market builds skip bcmValue entirely and buy through BuyInfoManager. Otherwise bcmValue
     * picks the channel. For example, bcmValue 0 on China Mobile with CMCCOpenUI "1" uses
     * payByValtarenUi, and any other config value uses payByBillingSecondary. A bcmValue outside 0
     * to 5 does nothing.
     */
    public static void pay(Activity actx, int index)
    {
        if (GameLogic.is91Market)
        {
            purchaseCoins(actx, index);
            return;
        }
        
        switch (GameLogic.bcmValue)
        {
        case PRIMARY_PAY_CODE:
            if (GameLogic.isChinaMobile)
            {
                if (AnalyticKit.getConfigString("CMCCOpenUI").equalsIgnoreCase("1"))
                {
                    payByValtarenUi(actx, index);
                }
                else
                {
                    payByBillingSecondary(actx, index);
                }
            }
            else
            {
                payByValtarenUi(actx, index);
            }
            break;
        // With small pay enabled, the five-entry secondary code table is used; otherwise the
        // three-entry primary table is used.
        case SECONDARY_PAY_CODE:
            if (GameLogic.isEnableSmallPay)
            {
                payByBillingSecondary(actx, index);
            }
            else
            {
                payByBillingPrimary(actx, index);
            }
            break;
        case CU_SMS:
            payByCuSms(actx, index);
            break;
        case CT_SMS:
            payByCtSms(actx, index);
            break;
        case MM_SMS:
            payByMmSms(actx, index);
            break;
        case PAY_ALIPAY:
            payByAlipay(actx, index);
            break;
        }
    }
    public static void unbindReceiver() {
        ValtarenPay.getInstance().unbinderReceiver();
    }
    
    static void purchaseCoins(Activity actx, int index)
    {
        BuyInfoManager.loginThenPurchase(actx, index);
        return;
    }
    
    static void exitGame()
    {
        GameInterface.exit(Cocos2dxActivity.instance, new GameExitListener());
    }
    
    /**
     * The default tables hold five items, and small pay puts 1.0 and 3.0 items in front. So index
     * 2 means 24.0 for 24000 coins normally, but 6.0 for 5000 coins with small pay. coinCodeIndex
     * must fit the active table.
     */
    static void payByValtarenUi(Activity actx, int coinCodeIndex)
    {
        String[] price = { "6.0", "12.0", "24.0", "60.0", "120.0" };
        String[] coinCount = { "5000", "11000", "24000", "64000", "140000" };
        String[] goodsName = { "5000金币", "11000金币", "24000金币", "64000金币", "140000金币" };
        if (GameLogic.isEnableSmallPay)
        {
            price = new String[] { "1.0", "3.0", "6.0", "12.0", "24.0", "60.0", "120.0" };
            coinCount = new String[] { "750", "2400", "5000", "11000", "24000", "64000", "140000" };
            goodsName = new String[] { "750金币", "2400金币", "5000金币", "11000金币", "24000金币", "64000金币", "140000金币" };
        }
        
        // CT network: the two cheapest items go through CT SMS
        if (netType == 3 && coinCodeIndex < 2)
        {
            payByCtSms(actx, coinCodeIndex);
        }
        else
        {
            PayBundle bundle = new PayBundle(price[coinCodeIndex], coinCount[coinCodeIndex],
                    goodsName[coinCodeIndex]);
            ValtarenPay.getInstance().uiPay(actx, bundle,
                    new ValtarenPayPurchaseAltListener(actx, coinCodeIndex));
        }
    }
    static void showQuitDialog()
    {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new QuitGameDialogRunnable());
    }
    /**
     * Uses the same price and name tables as payByValtarenUi but has no CT SMS branch. The goods
     * name is passed as both of the first two text arguments.
     */
    static void payByAlipay(Activity actx, int coinCodeIndex)
    {
        String[] price = { "6.0", "12.0", "24.0", "60.0", "120.0" };
        String[] goodsName = { "5000金币", "11000金币", "24000金币", "64000金币", "140000金币" };
        if (GameLogic.isEnableSmallPay)
        {
            price = new String[] { "1.0", "3.0", "6.0", "12.0", "24.0", "60.0", "120.0" };
            goodsName = new String[] { "750金币", "2400金币", "5000金币", "11000金币", "24000金币", "64000金币", "140000金币" };
        }
        
        ValtarenPay.getInstance().payByAlipay(actx, goodsName[coinCodeIndex], goodsName[coinCodeIndex],
                price[coinCodeIndex], new ValtarenPayPurchaseListener(actx, coinCodeIndex));
    }
    static void showNdExit() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new NdExitRunnable());
        
    }

    /**
     * Only indices 0 and 1 are valid, since consumeCode and getChannelCode each hold two entries.
     * Index 1 gives a prompt for 11000 coins and a 12 元 confirmation.
     */
    public static void payByCtSms(Activity actx, int coinCodeIndex) {
        String prompt = String.format("找你妹金币%d个", coinAmounts[coinCodeIndex] * 1000);
        int[] consumeCode = {6, 12};

        String confirmMsg = String.format("将要购买金币（%d）,点击确定将会发送一条%d元短信,不含信息费.", coinAmounts[coinCodeIndex] * 1000, consumeCode[coinCodeIndex]);
        ValtarenPay.getInstance().payByCtSms(prompt, actx, new SmsPurchaseListener(actx, coinCodeIndex), getChannelCode(coinCodeIndex), confirmMsg, "发送成功", true);
    }
    public static void onExit()
    {
        // China Mobile builds pause the native game before the GameInterface exit flow. 91 Market
        // builds show their own exit, and every other build shows the game's quit dialog.
        if (GameLogic.isChinaMobile)
        {
            NativeInfo.pauseGame();
            exitGame();
        }
        else if (GameLogic.is91Market) {
            showNdExit();
        }
        else
        {
            showQuitDialog();
        }
    }
    /**
     * coinCodeIndex must be 0 to 2, which map to codes 000 to 002.
     */
    static void payByBillingPrimary(Activity actx, int coinCodeIndex)
    {
        final String[] codes = { "000", "001", "002" };
        GameInterface.doBilling(actx,
                true,
                true, codes[coinCodeIndex], new BillingCallbackPrimary(actx, coinCodeIndex));
    }
    
    /**
     * The default is 2. 91 Market, and China Mobile with CMCCOpenUI "1", return itemTypeCount;
     * China Mobile otherwise returns 5. For other builds, bcmValue 0 gives itemTypeCount, 1 to 3
     * give 2, and 4 gives 3. China Mobile is checked before bcmValue, so China Mobile with config
     * "0" and bcmValue 4 yields 5.
     */
    public static int getPayType()
    {
        int payType = 2;
        if (GameLogic.is91Market)
        {
            payType = GameLogic.itemTypeCount;
        }
        else if (GameLogic.isChinaMobile)
        {
            if (AnalyticKit.getConfigString("CMCCOpenUI").equalsIgnoreCase("1"))
            {
                payType = GameLogic.itemTypeCount;
            }
            else
            {
                payType = 5;
            }
        }
        else 
        {
            switch (GameLogic.bcmValue)
            {
            case 0:
                payType = GameLogic.itemTypeCount;
                break;
            case 1:
            case 2:
                payType = 2;
                break;
            case 3:
                payType = 2;
                break;
            case 4:
                payType = 3;
                break;
            }
        }
        return payType;
    }
    /**
     * The codes 003 and 004 come first, so indices 2 to 4 reuse the primary codes 000 to 002;
     * index 2 bills 000.
     */
    static void payByBillingSecondary(Activity actx, int coinCodeIndex)
    {
        final String[] codes =
        { "003", "004", "000", "001", "002" };
        GameInterface.doBilling(actx,
                true,
                true, codes[coinCodeIndex], new BillingCallbackSecondary(actx, coinCodeIndex));
    }

    public static void fetchReward()
    {
        Cocos2dxActivity context = Cocos2dxActivity.instance;
        ValtarenPay.getInstance().getReward(context, new RewardListener(context));
    }

    /**
     * rpayIndex must be 0 or 1. Index 0 sends price "6" with the prompt for 5000 coins.
     */
    public static void payByCuSms(Activity actx, int rpayIndex) {
        String[] paycodes = { "130318134530", "130318134611" };

        String text = String.format("找你妹金币%d个", coinAmounts[rpayIndex] * 1000);
        ValtarenPay.getInstance().payByCuSms(actx, text, smsPrices[rpayIndex], paycodes[rpayIndex], new ValtarenPayToastListener(actx, rpayIndex));
    }

    public static void updateHasCoinBuy()
    {
        boolean bFlag = GameLogic.hasCoinBuy;
        if (netType == 1)
        {
            GameLogic.hasCoinBuy = true;
        }
        else
        {
            GameLogic.hasCoinBuy = false;
        }
        // the net type result is discarded and the previous flag restored
        GameLogic.hasCoinBuy = bFlag;
        // The net effect is that QQ builds end with hasCoinBuy false, and every other build keeps
        // the value the flag had on entry.
        if (GameLogic.isQQ) {
            GameLogic.hasCoinBuy = false;
        }
    }
    /**
     * codeIndex must be 0 to 2, one per MM code.
     */
    public static void payByMmSms(Activity actx, int codeIndex)
    {
        String[] cmsCodes = { "30000279001701", "30000279001702", "30000279001703" };
        ValtarenPay.getInstance().payByMmSms(actx, cmsCodes[codeIndex], new ValtarenPayToastFallbackListener(actx, codeIndex));
    }
    public static boolean isMusicEnabled()
    {
        return GameInterface.isMusicEnabled();
    }
    public static void viewMoreGames() {
        GameInterface.viewMoreGames(Cocos2dxActivity.instance);
    }
}

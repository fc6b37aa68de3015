package com.nd.commplatform.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;

class WebPageClient2 extends WebViewClient
{

    final WebPayContent page;

    WebPageClient2(WebPayContent webpaycontent)
    {
        super();
        page = webpaycontent;
    }

    private static boolean isPlatformUrl(String s)
    {
        return s != null && s.startsWith((new StringBuilder()).append(WebUrls.BASE_URL).toString());
    }

    @Override
    public void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        super.onPageStarted(webview, s, bitmap);
        if(PayCallbackHolder.hasEntry(2))
            PayCallbackHolder.putEntry(2, -24003);
    }

    @Override
    public void onReceivedError(WebView webview, int i, String s, String s1)
    {
        super.onReceivedError(webview, i, s, s1);
        page.removeAllViews();
        LayoutInflater layoutinflater = LayoutInflater.from(page.getContext());
        android.view.View view = layoutinflater.inflate(LayoutRes.web_error, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        page.addView(view, layoutparams);
        TextView textview = (TextView)page.findViewById(IdRes.error_text);
        textview.setText(s);
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        sslerrorhandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        boolean flag;
        if(s.indexOf("OrderSnUsed=") != -1)
            page.backToOrder = true;
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("QueryConsumeRecord").toString()) != -1)
        {
            PageRouter.showPage(1107, null);
            flag = true;
        } else
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("QueryCreditRecord").toString()) != -1)
        {
            PageRouter.showPage(1112, null);
            flag = true;
        } else
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("BackToClient").toString()) != -1)
        {
            if(page.backToOrder)
            {
                if(BuyInfoCache.hasPending())
                    PageRouter.closeView((ActionData)null);
                else
                    PageRouter.closeView(null);
            } else
            {
                PageRouter.closeView((ActionData)null);
            }
            flag = true;
        } else
        if(s.startsWith((new StringBuilder()).append(WebUrls.BASE_URL).append("SmsSend").toString()) && isPlatformUrl(webview.getUrl()))
        {
            // Collect the SMS parameters from the query part of the url
            String as[] = s.split("&");
            page.params.clear();
            int i = as.length;
            for(int j = 0; j < i; j++)
            {
                String s1 = as[j];
                if(s1.indexOf("Text=") != -1)
                {
                    String as1[] = s1.split("Text=", -1);
                    page.params.put("Text", URLDecoder.decode(as1[1]));
                } else
                if(s1.indexOf("SPNo=") != -1)
                {
                    String as3[] = s1.split("SPNo=", -1);
                    page.params.put("SPNo", URLDecoder.decode(as3[1]));
                } else
                if(s1.indexOf("ReturnUrl=") != -1)
                {
                    String as5[] = s1.split("ReturnUrl=", -1);
                    page.params.put("ReturnUrl", URLDecoder.decode(as5[1]));
                }
            }

            if(!page.params.isEmpty())
            {
                IntentFilter intentfilter = new IntentFilter();
                intentfilter.addAction("com.android.sms.ndsns.MESSAGE_SENT");
                Context context = page.getContext();
                IntentFilter intentfilter1 = new IntentFilter("com.android.sms.ndsns.MESSAGE_SENT");
                context.registerReceiver(page.smsSentReceiver, intentfilter1);
                String s2 = (String)page.params.get("SPNo");
                String s3 = (String)page.params.get("Text");
                page.sendSms(page.getContext(), s2, s3);
            }
            flag = true;
        } else
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("DownApp").toString()) != -1)
        {
            new DownloadStarter(page).onDownloadStart(s, null, null, null, 0L);
            flag = true;
        } else
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("CallPhone").toString()) != -1)
        {
            String s4 = null;
            String as4[] = s.split("&");
            int l = as4.length;
            int k = 0;
            do
            {
                if(k >= l)
                    break;
                String s5 = as4[k];
                if(s5.indexOf("PhoneNo=") != -1)
                {
                    String as6[] = s5.split("PhoneNo=", -1);
                    as6[1] = URLDecoder.decode(as6[1]);
                    s4 = as6[1];
                    break;
                }
                k++;
            } while(true);
            if(s4 != null)
            {
                String s6 = (new StringBuilder()).append("tel://").append(s4).toString();
                Uri uri2 = Uri.parse(s6);
                String s7 = "android.intent.action.VIEW";
                Intent intent1 = new Intent(s7, uri2);
                try
                {
                    PageRouter.getCurrentActivity().startActivity(intent1);
                }
                catch(Exception exception)
                {
                }
                flag = true;
            } else
            {
                flag = true;
            }
        } else
        if(s.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("CallAlipayOfExpressWay").toString()) != -1)
        {
            WebPayBridge.getInstance(page.getContext()).handleJsCall(page.webView, s);
            flag = true;
        } else
        {
            flag = super.shouldOverrideUrlLoading(webview, s);
        }
        return flag;
    }
}

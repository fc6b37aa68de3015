/*
 * Navigation hooks for the web view of WebPayContent. shouldOverrideUrlLoading matches urls
 * against command paths under WebUrls.BASE_URL and runs native actions in their place. These open
 * record pages, close the view, send an SMS, start a download, dial a number or hand off to
 * WebPayBridge; other urls get default handling. Every page start overwrites an existing payment
 * entry 2 with -24003. Load errors replace the content with an error layout, and SSL errors always
 * cancel the load.
 */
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

    /**
     * A plain prefix test against BASE_URL; a null url gives false.
     */
    private static boolean isPlatformUrl(String url)
    {
        return url != null && url.startsWith((new StringBuilder()).append(WebUrls.BASE_URL).toString());
    }

    @Override
    public void onPageFinished(WebView webview, String url)
    {
        super.onPageFinished(webview, url);
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap)
    {
        super.onPageStarted(webview, url, bitmap);
        // Only an entry that already exists is overwritten, and this happens on every page start,
        // including the first.
        if(PayCallbackHolder.hasEntry(2))
            PayCallbackHolder.putEntry(2, -24003);
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(webview, errorCode, description, failingUrl);
        // All children, including the web view, are removed; the web_error layout is inflated to
        // fill the page, and its text shows the description.
        page.removeAllViews();
        LayoutInflater layoutinflater = LayoutInflater.from(page.getContext());
        android.view.View view = layoutinflater.inflate(LayoutRes.web_error, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        page.addView(view, layoutparams);
        TextView textview = (TextView)page.findViewById(IdRes.error_text);
        textview.setText(description);
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        // Cancelling means a page with any certificate problem is never shown.
        sslerrorhandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        boolean handled;
        // The flag is set wherever this marker appears and is not reset here, so it affects later
        // BackToClient handling.
        if(url.indexOf("OrderSnUsed=") != -1)
            page.backToOrder = true;
        // Commands are matched with indexOf, so the path may appear anywhere in the url; checks
        // run in this order and the first match wins.
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("QueryConsumeRecord").toString()) != -1)
        {
            PageRouter.showPage(1107, null);
            handled = true;
        } else
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("QueryCreditRecord").toString()) != -1)
        {
            PageRouter.showPage(1112, null);
            handled = true;
        } else
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("BackToClient").toString()) != -1)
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
            handled = true;
        } else
        if(url.startsWith((new StringBuilder()).append(WebUrls.BASE_URL).append("SmsSend").toString()) && isPlatformUrl(webview.getUrl()))
        {
            // Collect the SMS parameters from the query part of the url
            String parts[] = url.split("&");
            // Cleared first so a ReturnUrl from an earlier request cannot reach SmsSentReceiver.
            page.params.clear();
            int i = parts.length;
            for(int j = 0; j < i; j++)
            {
                String part = parts[j];
                if(part.indexOf("Text=") != -1)
                {
                    // The limit -1 keeps an empty tail, so pieces[1] always exists; for example
                    // "a?Text=hi%20x" gives "hi%20x", which decodes to "hi x".
                    String pieces[] = part.split("Text=", -1);
                    page.params.put("Text", URLDecoder.decode(pieces[1]));
                } else
                if(part.indexOf("SPNo=") != -1)
                {
                    String pieces[] = part.split("SPNo=", -1);
                    page.params.put("SPNo", URLDecoder.decode(pieces[1]));
                } else
                if(part.indexOf("ReturnUrl=") != -1)
                {
                    String pieces[] = part.split("ReturnUrl=", -1);
                    page.params.put("ReturnUrl", URLDecoder.decode(pieces[1]));
                }
            }

            // If no part matched, no SMS is sent, but the url is still treated as handled.
            if(!page.params.isEmpty())
            {
                IntentFilter intentfilter = new IntentFilter();
                intentfilter.addAction("com.android.sms.ndsns.MESSAGE_SENT");
                Context context = page.getContext();
                IntentFilter intentfilter1 = new IntentFilter("com.android.sms.ndsns.MESSAGE_SENT");
                // The receiver is registered before sending so the sent broadcast is not missed;
                // it unregisters itself when that broadcast arrives.
                context.registerReceiver(page.smsSentReceiver, intentfilter1);
                String spNo = (String)page.params.get("SPNo");
                String text = (String)page.params.get("Text");
                page.sendSms(page.getContext(), spNo, text);
            }
            handled = true;
        } else
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("DownApp").toString()) != -1)
        {
            // The whole url goes to DownloadStarter with no user agent, disposition or MIME type
            // and a length of 0.
            new DownloadStarter(page).onDownloadStart(url, null, null, null, 0L);
            handled = true;
        } else
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("CallPhone").toString()) != -1)
        {
            String phoneNo = null;
            String parts[] = url.split("&");
            int l = parts.length;
            int k = 0;
            do
            {
                if(k >= l)
                    break;
                String part = parts[k];
                if(part.indexOf("PhoneNo=") != -1)
                {
                    String pieces[] = part.split("PhoneNo=", -1);
                    pieces[1] = URLDecoder.decode(pieces[1]);
                    phoneNo = pieces[1];
                    break;
                }
                k++;
            } while(true);
            if(phoneNo != null)
            {
                String telUrl = (new StringBuilder()).append("tel://").append(phoneNo).toString();
                Uri uri = Uri.parse(telUrl);
                String action = "android.intent.action.VIEW";
                Intent intent = new Intent(action, uri);
                // A failure to start the dialer is swallowed; the url counts as handled either
                // way.
                try
                {
                    PageRouter.getCurrentActivity().startActivity(intent);
                }
                catch(Exception exception)
                {
                }
                handled = true;
            } else
            {
                // Without a phone number nothing happens, but the url is still consumed.
                handled = true;
            }
        } else
        if(url.indexOf((new StringBuilder()).append(WebUrls.BASE_URL).append("CallAlipayOfExpressWay").toString()) != -1)
        {
            WebPayBridge.getInstance(page.getContext()).handleJsCall(page.webView, url);
            handled = true;
        } else
        {
            // Any other url falls through to the default WebViewClient decision.
            handled = super.shouldOverrideUrlLoading(webview, url);
        }
        return handled;
    }
}

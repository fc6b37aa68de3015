/*
 * Listens for the payment result broadcast and parses its "xml" extra with
 * PageLoadHelper.parseResponse. The page's ResultSink then receives either page.responseCode on
 * success, or on failure the responseTrack URL with ErrorCode and ErrorDesc appended. Nothing is
 * delivered when there is no listener or no string to send. Parse and encoding errors are printed
 * and dropped.
 */
package com.nd.commplatform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParserException;

final class UnionPayResultReceiver extends BroadcastReceiver
{

    final PageLoadHelper page;

    UnionPayResultReceiver(PageLoadHelper pageloadhelper)
    {
        super();
        page = pageloadhelper;
    }

    /**
     * Example: responseTrack "pay/r?x=1", code "01", desc "a b" gives
     * "pay/r?x=1&ErrorCode=01&ErrorDesc=a+b"; without a '?' in the track, '?' is used as the
     * separator instead.
     */
    private String buildReturnUrl(UnionPayResult unionpayresult)
        throws UnsupportedEncodingException
    {
        StringBuilder stringbuilder = new StringBuilder(page.responseTrack);
        String s = page.responseTrack;
        if(s.indexOf('?') != -1)
            stringbuilder.append('&');
        else
            stringbuilder.append('?');
        String s1 = URLEncoder.encode("ErrorCode", "UTF-8");
        return stringbuilder.append(s1).append('=').append(URLEncoder.encode(unionpayresult.code, "UTF-8")).append('&').append(URLEncoder.encode("ErrorDesc", "UTF-8")).append('=').append(URLEncoder.encode(unionpayresult.desc, "UTF-8")).toString();
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if("android.intent.action.hj.unionpay.result".equals(intent.getAction()))
        {
            String s = intent.getExtras().getString("xml");
            try
            {
                UnionPayResult unionpayresult = PageLoadHelper.parseResponse(s);
                String s1;
                // On success responseCode is sent as is; if it is null, nothing is delivered.
                if(unionpayresult.isSuccess())
                {
                    s1 = page.responseCode;
                } else
                {
                    s1 = null;
                    // A failure with no responseTrack leaves the string null, so the listener is
                    // not called.
                    if(page.responseTrack != null)
                        s1 = buildReturnUrl(unionpayresult);
                }
                if(page.listener != null && s1 != null)
                    page.listener.deliver(s1);
            }
            catch(XmlPullParserException xmlpullparserexception)
            {
                xmlpullparserexception.printStackTrace();
            }
            catch(IOException ioexception)
            {
                // This also catches UnsupportedEncodingException from buildReturnUrl, since it
                // extends IOException.
                ioexception.printStackTrace();
            }
        }
    }
}

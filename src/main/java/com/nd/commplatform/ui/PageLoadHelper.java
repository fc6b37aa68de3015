/*
 * Supports the payment plugin flow. It holds the context, request url and state that AuthFetchTask
 * reads, launches the plugin activity with the authorization packets, and parses the plugin's XML
 * result. AuthFetchTask calls startUnionPay after a successful fetch. forwardPayResult is a static
 * entry point that turns an incoming intent's "xml" bytes into a string and rebroadcasts it within
 * this app's package. parseResponse extracts the respCode and respDesc values, and the sink given
 * to setListener is kept in listener.
 */
package com.nd.commplatform.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PageLoadHelper
{

    public PageLoadHelper(Context context)
    {
        // state is compared with each AuthFetchTask's requestId to decide whether that task's
        // result is acted on.
        state = 0;
        handler = new UnionPayResultReceiver(this);
        this.context = context;
    }

    public static void forwardPayResult(Context context, Intent intent)
    {
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("xml"))
        {
            byte abyte0[] = bundle.getByteArray("xml");
            try
            {
                String s = new String(abyte0, "utf-8");
                Intent intent1 = new Intent();
                // setPackage limits the broadcast to receivers in this application's package, and
                // the XML travels as a UTF-8-decoded String rather than as bytes.
                intent1.setPackage(context.getPackageName()).putExtra("xml", s).setAction("android.intent.action.hj.unionpay.result");
                context.sendBroadcast(intent1);
            }
            catch (UnsupportedEncodingException unsupportedencodingexception)
            {
                unsupportedencodingexception.printStackTrace();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    final void startUnionPay(String s)
    {
        // A null packet string launches nothing.
        if (s != null)
        {
            // getBytes uses the platform default charset, whereas forwardPayResult and
            // parseResponse name UTF-8 explicitly.
            byte abyte0[] = s.getBytes();
            ComponentName componentname = new ComponentName(context.getPackageName(), "com.unionpay.upomp.lthj.plugin.ui.MainActivity");
            Intent intent = new Intent();
            intent.setComponent(componentname);
            intent.putExtra("action_cmd", "cmd_pay_plugin");
            Bundle bundle = new Bundle();
            bundle.putByteArray("xml", abyte0);
            bundle.putString("merchantPackageName", "android.intent.huajian.unionpay.backview");
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public void start()
    {
    }

    static UnionPayResult parseResponse(String s)
        throws IOException, XmlPullParserException
    {
        UnionPayResult unionpayresult = new UnionPayResult();
        if (s != null)
        {
            XmlPullParser xmlpullparser = Xml.newPullParser();
            xmlpullparser.setInput(new ByteArrayInputStream(s.getBytes("UTF-8")), "UTF-8");
            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, and nextText reads the
            // text inside the tag. If a tag repeats, its last value wins. A null input returns a
            // result with both fields unset.
            for (int i = xmlpullparser.getEventType(); i != 1; i = xmlpullparser.next())
            {
                switch (i)
                {
                case 2:
                    if ("respCode".equals(xmlpullparser.getName()))
                        unionpayresult.code = xmlpullparser.nextText();
                    else
                    if ("respDesc".equals(xmlpullparser.getName()))
                        unionpayresult.desc = xmlpullparser.nextText();
                    break;

                default:
                    break;
                }
            }
        }
        return unionpayresult;
    }

    public void stop()
    {
    }

    public void setListener(ResultSink resultsink)
    {
        listener = resultsink;
    }

    Context context;
    String responseCode;
    String responseTrack;
    ResultSink listener;
    String url;
    int state;
    private UnionPayResultReceiver handler;

}

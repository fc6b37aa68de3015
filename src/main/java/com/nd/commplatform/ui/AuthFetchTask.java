/*
 * Fetches a JSON reply from the owning PageLoadHelper's url off the main thread. Back on the main
 * thread, it either starts the payment activity with the reply's AuthPackets or shows an error
 * toast. doInBackground runs fetchAuth, which opens the connection (through the default HTTP proxy
 * when isProxyNetwork allows) and reads the body. parseResult then stores the code and payload in
 * fields, and onPostExecute reads those fields in handleResult. The requestId captured at
 * construction is compared with owner.state, so only a task matching the helper's current state
 * acts on its result.
 */
package com.nd.commplatform.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class AuthFetchTask extends AsyncTask
{

    public AuthFetchTask(PageLoadHelper pageloadhelper, int i)
    {
        super();
        // 0x80000000 marks that no reply was parsed. It stays unless parseResult assigns a code,
        // so a connection, read or JSON failure ends as the network-error toast in handleResult.
        resultCode = 0x80000000;
        requestId = 0;
        owner = pageloadhelper;
        // The URL is copied at construction, so later changes to the helper's url do not reach
        // this task.
        requestUrl = pageloadhelper.url;
        requestId = i;
    }

    private void fetchAuth()
        throws IOException, JSONException
    {
        URLConnection urlconnection;
        if (isProxyNetwork())
        {
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            // A null host or a port of -1 means no default proxy is set, so the plain connection
            // is used even though isProxyNetwork returned true.
            if (host != null && port != -1)
            {
                java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
                urlconnection = (new URL(requestUrl)).openConnection(proxy);
            } else
            {
                urlconnection = (new URL(requestUrl)).openConnection();
            }
        } else
        {
            urlconnection = (new URL(requestUrl)).openConnection();
        }
        urlconnection.setConnectTimeout(15000);
        urlconnection.setReadTimeout(10000);
        InputStream inputstream = urlconnection.getInputStream();
        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, "utf-8"));
        StringBuilder stringbuilder = new StringBuilder();
        // Lines are concatenated with their line breaks dropped, and the whole body is then parsed
        // as one JSON object.
        do
        {
            String line = bufferedreader.readLine();
            if (line == null)
                break;
            stringbuilder.append(line);
        } while (true);
        parseResult(stringbuilder.toString());
    }

    private void parseResult(String reply)
        throws JSONException
    {
        JSONObject jsonobject = new JSONObject(reply);
        // getInt throws when ResultCode is missing, which leaves resultCode at its marker value. A
        // code of 0 selects AuthPackets (null if absent). Any other code selects the Result text
        // (empty if absent).
        resultCode = jsonobject.getInt("ResultCode");
        if (resultCode == 0)
            authPackets = jsonobject.optString("AuthPackets", null);
        else
            errorMessage = jsonobject.optString("Result", "");
    }

    // True on a mobile (non-wifi) network that goes through the carrier's WAP proxy.
    private boolean isProxyNetwork()
    {
        // "connectivity" is the ConnectivityManager service name. A null active network is treated
        // as not proxied.
        NetworkInfo networkinfo = ((ConnectivityManager)owner.context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        boolean flag;
        if (networkinfo != null && !"wifi".equals(networkinfo.getTypeName().toLowerCase()))
        {
            // For a CDMA subtype, the answer depends on whether a default proxy host and port are
            // set. For any other non-wifi subtype, it depends on the extra info containing "wap".
            if (networkinfo.getSubtypeName().toLowerCase().contains("cdma"))
            {
                if (Proxy.getDefaultHost() != null && Proxy.getDefaultPort() != -1)
                    return true;
            } else
            if (networkinfo.getExtraInfo() != null && networkinfo.getExtraInfo().contains("wap"))
            {
                return true;
            }
            flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    protected String fetchInBackground(Void avoid[])
    {
        try
        {
            fetchAuth();
        }
        catch (MalformedURLException malformedurlexception)
        {
            malformedurlexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        // The return value carries nothing; handleResult works only from the fields set during the
        // fetch.
        return null;
    }

    protected void handleResult(String s)
    {
        super.onPostExecute(s);
        // When requestId differs from owner.state, nothing is shown and startUnionPay is not
        // called.
        if (requestId == owner.state)
            if (resultCode == 0)
                owner.startUnionPay(authPackets);
            else
            if (resultCode == 0x80000000)
                ToastHelper.showToast(owner.context, StringRes.networkError);
            else
                ToastHelper.showToast(owner.context, errorMessage);
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return fetchInBackground((Void[])aobj);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        handleResult((String)obj);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    private String authPackets;
    private String errorMessage;
    final PageLoadHelper owner;
    private String requestUrl;
    private int resultCode;
    private int requestId;
}

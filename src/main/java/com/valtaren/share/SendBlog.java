package com.valtaren.share;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

public class SendBlog {
    private static String baseUrl = ServerConfig.ADDRESS + "/";
    private static HttpResponse httpResponse;
    private static HttpEntity httpEntity;
    private static InputStream inputStream;

    public static void httpBlog(String openid, String access_token, String contents, Callback callbacks) {
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("openid", openid));
        params.add(new BasicNameValuePair("access_token", access_token));

        UrlEncodedFormEntity entity;
        try {
            params.add(new BasicNameValuePair("content", URLEncoder.encode(contents, "utf-8")));
            entity = new UrlEncodedFormEntity(params);

            HttpPost post = new HttpPost(baseUrl);
            post.setEntity(entity);
            HttpClient client = new DefaultHttpClient();
            System.out.println("==============");
            httpResponse = client.execute(post);
            System.out.println(httpResponse.getStatusLine().getStatusCode());
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                System.out.println("请求发送成功，并得到响应");
                httpEntity = httpResponse.getEntity();
                inputStream = httpEntity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                StringBuilder builder = new StringBuilder(line);
                while ((line = reader.readLine()) != null) builder.append(line);
                System.out.println("==========json data is =========" + builder.toString());
                JSONObject rootObject = new JSONObject(builder.toString());
                int error = rootObject.getInt("ret");
                if (error == 0) {
                    System.out.println("解析 Json数据成功");
                    callbacks.success(builder.toString());
                } else {
                    System.out.println("解析 Json数据失败");
                    callbacks.fail("分享失败");
                }
            } else {
                callbacks.fail("分享失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbacks.fail("分享失败");
        }
    }
}

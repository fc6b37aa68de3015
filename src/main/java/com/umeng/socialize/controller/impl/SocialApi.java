/*
 * Posts a share to the server as a form and turns the JSON answer into a MultiStatus. The form
 * holds one text field and one sns field per account. The whole body is read into a string before
 * parsing. Every failure becomes status -102, so callers never see an exception, only whatever
 * platform statuses were read before it.
 */
package com.umeng.socialize.controller.impl;

import android.content.Context;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SNSPair;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socom.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.pelvilin.findsomething.withRK.ServerConfig;

/**
 * The social server's requests. Each runs on the calling thread.
 */
class SocialApi {

  /**
   * Posts the message with each platform's account; the answer is {"st": status, "data":
   * {platform: status}}. An unreachable server or a bad answer gives status -102.
   */
  MultiStatus shareToPlatform(Context context, SNSPair[] pairs, UMShareMsg msg) {
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    params.add(new BasicNameValuePair("text", msg.text));
    for (SNSPair pair : pairs) {
      // sns fields repeat once per pair, for example sina:123 and weixin:456.
      params.add(new BasicNameValuePair("sns", pair.platform + ":" + pair.usid));
    }
    Map<String, Integer> statuses = new HashMap<String, Integer>();
    try {
      HttpPost post = new HttpPost(ServerConfig.ADDRESS + "/umeng/share");
      // UTF-8 keeps Chinese share text intact in the form body.
      post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
      HttpResponse response = new DefaultHttpClient().execute(post);
      BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
      StringBuilder body = new StringBuilder();
      String line;
      // readLine drops the line breaks; the JSON parser does not need them.
      while ((line = reader.readLine()) != null) {
        body.append(line);
      }
      Log.d(SocializeController.TAG, "share answer: " + body);
      JSONObject answer = new JSONObject(body.toString());
      JSONObject data = answer.optJSONObject("data");
      if (data != null) {
        for (Iterator<String> names = data.keys(); names.hasNext();) {
          String name = names.next();
          // getInt throws on a non-numeric value, which jumps to the catch and discards the
          // overall status.
          statuses.put(name, data.getInt(name));
        }
      }
      // A missing st also throws, which gives -102 with the platform statuses read so far.
      return new MultiStatus(answer.getInt("st"), statuses);
    } catch (Exception e) {
      Log.d(SocializeController.TAG, "share failed: " + e);
      return new MultiStatus(-102, statuses);
    }
  }
}

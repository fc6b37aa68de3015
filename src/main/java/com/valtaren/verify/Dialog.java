package com.valtaren.verify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.valtaren.callback.SyncListener;
import com.valtaren.rekoopcnet.HttpConnect;
import com.valtaren.rekootencentdemo.R;

public class Dialog {

    // 确认后保存openid并通知使用新的本地数据
    public static void deleteLocalDataDialog(final String openId, final Context context, final SyncListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.telNew);
        builder.setTitle(R.string.msg);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        saveOpenId(openId, context);// 存openid
                        listener.onSuccessLocalDataNew();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                });
        builder.create().show();
    }

    // 确认后保存openid并重新发起同步请求
    public static void newAccountLoadDialog(final String openId, final Context context, final SyncListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                (Activity) context);
        builder.setMessage(R.string.pcLoad);
        builder.setTitle(R.string.msg);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        saveOpenId(openId, context);
                        new HttpConnect(openId, 2, listener).execute(new String[0]);
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                });
        builder.create().show();
    }

    static void saveOpenId(String openId, Context context) {
        SharedPreferences openIdPrefer = context.getSharedPreferences("openid", Context.MODE_PRIVATE);
        SharedPreferences.Editor ea = openIdPrefer.edit();
        ea.remove("openid");
        ea.putString("openid", openId);
        ea.commit();
    }

}

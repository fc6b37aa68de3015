package com.valtaren.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import com.valtaren.utils.ValtarenUtils;

import java.io.File;
import java.net.HttpURLConnection;

public class SendDataService extends Service {
    private static final String TAG = "SendDataService";
    HttpURLConnection connection;
    String gamename = "";
    File logFile;
    Sender sender;

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        this.gamename = ValtarenUtils.getGameName(this);
    }

    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "SendDataService stop");
        this.sender.offsend();
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "SendDataService start");
        SharedPreferences prefs = getSharedPreferences("valtaren", Context.MODE_PRIVATE);
        if (this.sender == null || !this.sender.isAlive()) {
            this.sender = new Sender(this, prefs, true);
            this.sender.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}

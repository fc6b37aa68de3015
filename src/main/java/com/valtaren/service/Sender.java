package com.valtaren.service;

import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import com.valtaren.utils.ValtarenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.pelvilin.findsomething.withRK.ServerConfig;

class Sender extends Thread {
    final SendDataService service;
    private boolean tag;
    private SharedPreferences sp;
    private final boolean turnon;
    private final boolean turnoff;

    public Sender(SendDataService service, SharedPreferences sp, boolean tag) {
        this.service = service;
        this.tag = true;
        this.turnon = true;
        this.turnoff = false;
        this.tag = true;
        this.sp = sp;
        this.tag = tag;
    }

    public void dosend(String data, SharedPreferences sp, long position) {
        try {
            String rurl = ServerConfig.ADDRESS + "/rk.jpg?" + data + "&m=" + System.currentTimeMillis() + "&k=" + this.service.gamename;
            Thread.sleep(1000L);
            URL url = new URL(rurl);
            this.service.connection = openConnection(url);
            this.service.connection.setRequestProperty("accept", "*/*");
            this.service.connection.connect();
            this.service.connection.getInputStream();
            sp.edit().putLong("position", position).commit();

        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }

    public SharedPreferences getSharedPreferences() {
        return this.sp;
    }

    public void offsend() {
        this.tag = false;
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setRequestMethod("GET");

        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        return connection;
    }

    public void run() {
        if ((Environment.getExternalStorageState().equalsIgnoreCase("mounted"))
                && (ValtarenUtils.IsNetworkConnected(this.service)))
            try {
                String valtaren = Environment.getExternalStorageDirectory()
                        .getPath()
                        + "/valtaren/"
                        + this.service.getPackageName();
                this.service.logFile = new File(valtaren+ "", ValtarenUtils.LOGDATA);
                RandomAccessFile rekoodatafile = new RandomAccessFile(this.service.logFile, "rw");

                while ((this.tag) && (ValtarenUtils.IsNetworkConnected(this.service))) {
                    SharedPreferences sp = getSharedPreferences();
                    long oldposition = sp.getLong("position", 0);

                    Log.i("SendDataService", "sp stored position is:" + oldposition);
                    rekoodatafile.seek(oldposition);
                    long filelength = this.service.logFile.length();
                    Log.i("SendDataService", "file length is:" + filelength);

                    if ((filelength <= 0) || (filelength <= oldposition)) {
                        Thread.sleep(5000L);
                    } else {
                        String data = rekoodatafile.readLine();
                        long position = rekoodatafile.getFilePointer();

                        while ((data != null) && (this.tag) && (ValtarenUtils.IsNetworkConnected(this.service))) {
                            dosend(data, sp, position);
                            data = rekoodatafile.readLine();
                            position = rekoodatafile.getFilePointer();
                        }

                        // everything sent: truncate the log and reset the stored position
                        long newposition = sp.getLong("position", 0);
                        filelength = this.service.logFile.length();
                        Log.i("SendDataService", "filelength:" + filelength + " position:" + newposition);
                        if (newposition == filelength) {
                            rekoodatafile.setLength(0);
                            sp.edit().putLong("position", 0L).commit();
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public void setSharedPreferences(SharedPreferences sp) {
        this.sp = sp;
    }
}

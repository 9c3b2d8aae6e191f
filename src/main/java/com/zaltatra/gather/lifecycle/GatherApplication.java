/*
 * Base application that inserts one G_APP row describing the device and the installed package each
 * time the process starts. It then starts a Timer that runs UploadTask on the timer's background
 * thread. onTerminate cancels the timer and closes the store, and subclasses supply the channel
 * id.
 */
package com.zaltatra.gather.lifecycle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Timer;

import org.json.JSONObject;

import com.zaltatra.commonlib.base.BaseApplication;
import com.zaltatra.gather.config.IdEncoder;
import com.zaltatra.gather.storage.GatherStore;

public abstract class GatherApplication extends BaseApplication {

    private Timer timer;
    private GatherStore reporter;

    /**
     * Reads the Settings.Secure ANDROID_ID and returns it passed through IdEncoder.encode;
     * GatherActivity uses the same value for DEVICE_ID.
     */
    public static String getDeviceId(Context context){
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return IdEncoder.encode(androidId);
    }

    protected abstract String getChannelId();

    @Override
    public void onCreate() {
        super.onCreate();
        reporter = new GatherStore(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String deviceId = getDeviceId(this);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            JSONObject object = new JSONObject();
            object.put("DEVICE_TYPE", Build.MODEL);
            object.put("CHANNEL_ID", getChannelId());
            // The key pairs the device id with the version code, e.g. id X at version 12 gives
            // "X@12".
            object.put("ID", deviceId + "@" + packageInfo.versionCode);
            object.put("DEVICE_ID", deviceId);
            object.put("APP_VER", packageInfo.versionCode);
            object.put("APP_VER_S", packageInfo.versionName);
            object.put("SYS_TYPE", 1);
            object.put("SYS_VER", Build.VERSION.RELEASE);
            // firstInstallTime is in epoch milliseconds, and SimpleDateFormat.format accepts it as
            // a Number.
            object.put("INSTALL_TIME", dateFormat.format(packageInfo.firstInstallTime));
            reporter.insertRow("G_APP", object);
        } catch (Throwable e) {
            // A failure to read the package info or to insert is only logged, and the upload timer
            // still starts.
            e.printStackTrace();
        }
        // first upload after 10s, then every minute
        timer = new Timer();
        timer.schedule(new UploadTask(this) , 10000 , 60000);
    }

    @Override
    public void onTerminate() {
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(reporter != null)
            reporter.close();
        super.onTerminate();
    }
}

/*
 * Reports whether the device has a connected network, through a lazily created singleton. The
 * first context passed to getInstance is kept in a static field; later calls reuse the singleton
 * and ignore their argument.
 */
package com.torvilia.baazar2.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    private static NetworkUtil instance;
    private static Context context;
    private NetworkUtil(Context context){
        NetworkUtil.context=context;
    }
    public static NetworkUtil getInstance(Context context){
        if (instance==null){
            instance=new NetworkUtil(context);
        }
        return instance;
    }

    /**
     * Returns true as soon as the Wi-Fi or mobile network is connected, checking each for null
     * first. Otherwise it falls back to the active network and treats no active network as
     * offline.
     */
    public boolean isInternetConnected(){
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!=null&&connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()){
            return true;
        }else
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!=null&&connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()){
                return true;
            }
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }
}

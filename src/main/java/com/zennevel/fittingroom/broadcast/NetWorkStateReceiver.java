/*
 * Broadcast receiver that reports the device's network state as a short toast whenever it is
 * triggered. Below API 21 it reads the Wi-Fi and mobile NetworkInfo entries and picks one of four
 * messages from their connected flags. On API 21 and later it lists every Network the
 * ConnectivityManager returns, joining each type name with its connected flag.
 */
package com.zennevel.fittingroom.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.domain.text.Logger;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("网络状态发生变化");
        // getAllNetworks requires API 21, hence the split on SDK version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Logger.log("api little than 21");
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The four branches cover each combination of Wi-Fi and mobile being connected; a null
            // mobile entry counts as disconnected.
            if (wifiNetInfo.isConnected() && mobileNetInfo != null && mobileNetInfo.isConnected()) {
                ToastUtils.showShort("WIFI已连接,移动数据已连接");
            } else if (wifiNetInfo.isConnected() && !(mobileNetInfo != null && mobileNetInfo.isConnected())) {
                ToastUtils.showShort("WIFI已连接,移动数据已断开");
            } else if (!wifiNetInfo.isConnected() && mobileNetInfo != null && mobileNetInfo.isConnected()) {
                ToastUtils.showShort("WIFI已断开,移动数据已连接");
            } else {
                ToastUtils.showShort("WIFI已断开,移动数据已断开");
            }
        } else {
            Logger.log("api big than 21");
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            StringBuilder sb = new StringBuilder();
            Logger.log(Integer.valueOf(networks.length));
            // An empty array means no networks at all, and the disconnected toast is shown
            // instead.
            if (networks.length > 0) {
                for (Network network : networks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    // Entries are appended without a separator, e.g. "WIFI connect is trueMOBILE
                    // connect is false". Networks with null info are skipped, and if all of them
                    // are skipped no toast appears.
                    if (networkInfo != null)
                    sb.append(networkInfo.getTypeName()).append(" connect is ")
                            .append(networkInfo.isConnected());
                }
                if (sb.length() > 0) {
                    ToastUtils.showShort(sb.toString());
                }
            } else {
                ToastUtils.showShort("网络已断开");
            }
        }
    }
}

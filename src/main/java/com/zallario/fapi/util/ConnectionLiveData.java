/*
 * Turns the platform's connectivity broadcast into ConnectionModel values for lifecycle-aware
 * observers. The receiver is registered in onActive and removed in onInactive, so broadcasts are
 * only handled between those two calls. Each broadcast reads the active network from
 * ConnectivityManager and replaces the value with setValue, which needs the main thread, where a
 * receiver registered without a handler is called.
 */
package com.zallario.fapi.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * The state of the active network, updated from the connectivity broadcast while observed. That
 * broadcast is sticky, so the current state arrives as soon as an observer becomes active.
 */
public class ConnectionLiveData extends LiveData<ConnectionLiveData.ConnectionModel> {

    /**
     * Mapped from ConnectivityManager types in the receiver's switch; a connected network of any
     * type not listed there keeps the initial 0.
     */
    public static final int WIFI_DATA = 1;
    public static final int MOBILE_DATA = 2;
    public static final int VPN_DATA = 3;

    /**
     * Kept so that registerReceiver and unregisterReceiver act on the same context, rather than
     * the one onReceive is given.
     */
    private final Context context;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is treated like having no network and gives the
            // disconnected model.
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            // A network that exists but is still connecting counts as disconnected.
            if (info != null && info.isConnected()) {
                int type = 0;
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        type = WIFI_DATA;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        type = MOBILE_DATA;
                        break;
                    case ConnectivityManager.TYPE_VPN:
                        type = VPN_DATA;
                        break;
                }
                // A new object is set on every broadcast, even when nothing changed, so observers
                // are called again for repeated broadcasts.
                setValue(new ConnectionModel(type, true));
            } else {
                setValue(new ConnectionModel(0, false));
            }
        }
    };

    public ConnectionLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // onActive and onInactive alternate, so each register here is matched by the unregister
        // below; unregistering a receiver that is not registered throws IllegalArgumentException.
        context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        context.unregisterReceiver(networkReceiver);
    }

    /**
     * Whether a network is connected, and its type: 1 Wi-Fi, 2 mobile, 3 VPN, 0 other or none.
     */
    public static class ConnectionModel {
        private final int type;
        private final boolean isConnected;

        public ConnectionModel(int type, boolean isConnected) {
            this.type = type;
            this.isConnected = isConnected;
        }

        public int getType() {
            return type;
        }

        public boolean getIsConnected() {
            return isConnected;
        }
    }
}

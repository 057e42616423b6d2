/*
 * Feeds ConnectionLiveData a sequence of active networks through Robolectric's connectivity shadow
 * and records what it reports after each connectivity broadcast.
 */
package com.zallario.fapi.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    /** Each connectivity broadcast reports the active network's type, or no connection. */
    @Test
    public void reportsTheActiveNetworkTypeOrNoConnection() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager manager = shadowOf(context.getSystemService(ConnectivityManager.class));
        ConnectionLiveData connection = new ConnectionLiveData(context);
        List<String> seen = new ArrayList<>();
        // Records each update as the reported type code followed by on or off.
        connection.observeForever(c -> seen.add(c.getType() + (c.getIsConnected() ? " on" : " off")));

        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_VPN,
                ConnectivityManager.TYPE_ETHERNET};
        // Each connected network is made the active one before its broadcast is sent.
        for (int type : types) {
            manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
            broadcast(context);
        }
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        broadcast(context);
        manager.setActiveNetworkInfo(null);
        broadcast(context);
        // The codes are the class's own, not the ConnectivityManager constants: Wi-Fi 1, mobile 2,
        // VPN 3, Ethernet 0. A disconnected network and no network at all both give "0 off".
        assertEquals(Arrays.asList("1 on", "2 on", "3 on", "0 on", "0 off", "0 off"), seen);
    }

    private static void broadcast(Context context) {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast now, so each update is recorded before the
        // next network is set.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

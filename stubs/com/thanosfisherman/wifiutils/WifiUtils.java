// Stand-in for the WifiUtils library (not served here): scans and connects through Android's
// WifiManager (and, from Android 10, a Wi-Fi network request).
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class WifiUtils {
    public interface ScanResultsListener {
        void onScanResults(List<ScanResult> results);
    }

    public interface ConnectionResultListener {
        void onConnectionResult(boolean isSuccess);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable pendingConnection;

    private final Context context;
    private final WifiManager wifiManager;
    private ScanResultsListener scanListener;
    private String ssid, password;
    private long timeoutMs = 30000;
    private ConnectionResultListener connectionListener;

    private WifiUtils(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    /** Gives up the connection attempt still running, without a result. */
    public void cancelAutoConnect() {
        if (pendingConnection != null) pendingConnection.run();
        pendingConnection = null;
    }

    public WifiUtils scanWifi(ScanResultsListener listener) {
        scanListener = listener;
        return this;
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password == null ? "" : password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionResultListener listener) {
        connectionListener = listener;
        return this;
    }

    public void start() {
        if (scanListener != null) scan();
        if (ssid != null) connect();
    }

    private void scan() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                context.unregisterReceiver(this);
                scanListener.onScanResults(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) receiver.onReceive(context, null); // throttled: the last results
    }

    private void connect() {
        cancelAutoConnect();
        Attempt attempt = new Attempt();
        pendingConnection = attempt.cancel;
        attempt.begin();
    }

    /** One connection attempt: it ends once, by a result, the timeout or cancelAutoConnect. */
    private class Attempt {
        private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        private final Runnable timeout = () -> finish(false);
        private final Runnable cancel = () -> end(false);
        private boolean ended;
        private BroadcastReceiver receiver;
        private ConnectivityManager.NetworkCallback callback;

        void begin() {
            MAIN.postDelayed(timeout, timeoutMs);
            if (Build.VERSION.SDK_INT >= 29) {
                WifiNetworkSpecifier.Builder spec = new WifiNetworkSpecifier.Builder().setSsid(ssid);
                // Any non-empty password is taken as a WPA2 key and no scan is made first, unlike
                // the library, which looks the network up in a scan and sets the key by its
                // security type.
                if (!password.isEmpty()) spec.setWpa2Passphrase(password);
                callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        connectivity.bindProcessToNetwork(network);
                        MAIN.post(() -> finish(true));
                    }

                    @Override
                    public void onUnavailable() {
                        MAIN.post(() -> finish(false));
                    }
                };
                connectivity.requestNetwork(new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .setNetworkSpecifier(spec.build()).build(), callback);
                return;
            }
            String quoted = "\"" + ssid + "\"";
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    if (info != null && info.isConnected() && quoted.equals(wifiManager.getConnectionInfo().getSSID())) finish(true);
                }
            };
            context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = quoted;
            if (password.isEmpty()) config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            else config.preSharedKey = "\"" + password + "\"";
            int id = wifiManager.addNetwork(config);
            if (id == -1 || !wifiManager.enableNetwork(id, true) || !wifiManager.reconnect()) MAIN.post(() -> finish(false));
        }

        private void finish(boolean success) {
            if (ended) return;
            end(success);
            if (pendingConnection == cancel) pendingConnection = null;
            if (connectionListener != null) connectionListener.onConnectionResult(success);
        }

        /** A network requested on Android 10+ stays only while its request is kept. */
        private void end(boolean connected) {
            ended = true;
            MAIN.removeCallbacks(timeout);
            if (receiver != null) context.unregisterReceiver(receiver);
            if (callback != null && !connected) connectivity.unregisterNetworkCallback(callback);
        }
    }
}

package core;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;

// Sums one uid's received or sent bytes over Wi-Fi or mobile networks.
public final class NetworkStatsHelper {
    public final int uid;
    public final NetworkStatsManager manager;

    public NetworkStatsHelper(int uid, NetworkStatsManager manager) {
        this.uid = uid;
        this.manager = manager;
    }

    public long getWifiRxBytes(long start, long end) {
        return sum(ConnectivityManager.TYPE_WIFI, start, end, true);
    }

    public long getWifiTxBytes(long start, long end) {
        return sum(ConnectivityManager.TYPE_WIFI, start, end, false);
    }

    public long getMobileRxBytes(Context context, long start, long end) {
        return sum(ConnectivityManager.TYPE_MOBILE, start, end, true);
    }

    public long getMobileTxBytes(Context context, long start, long end) {
        return sum(ConnectivityManager.TYPE_MOBILE, start, end, false);
    }

    // A null subscriber id takes every mobile network (the id is closed to apps since Android 10).
    long sum(int networkType, long start, long end, boolean received) {
        NetworkStats stats = manager.queryDetailsForUid(networkType, null, start, end, uid);
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        long total = 0;
        while (stats.getNextBucket(bucket)) {
            total += received ? bucket.getRxBytes() : bucket.getTxBytes();
        }
        stats.close();
        return total;
    }
}

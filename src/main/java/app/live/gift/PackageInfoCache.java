/*
 * Process-wide cache of PackageManager lookups, keyed by package name and filled on first request,
 * with metadata included. getInstance gives one shared instance through double-checked locking.
 * getPackageInfo checks the map without a lock, then locks the class and checks again before
 * calling PackageManager. This way concurrent misses for a name do one lookup at a time.
 */
package app.live.gift;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class PackageInfoCache {
    public static PackageInfoCache instance;
    /**
     * A ConcurrentHashMap, so the lock-free reads in getPackageInfo are allowed alongside writes
     * made under the lock.
     */
    public final Map<String, PackageInfo> packageInfos;

    public PackageInfoCache() {
        packageInfos = new ConcurrentHashMap<>();
    }

    public static PackageInfoCache getInstance() {
        if (instance == null) {
            synchronized (PackageInfoCache.class) {
                if (instance == null) {
                    instance = new PackageInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null context or an empty name. Any lookup failure, such as a package that
     * is not installed, is swallowed and leaves nothing cached, so the next call tries again.
     */
    public PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return null;
        }

        if (packageInfos.containsKey(packageName)) {
            return packageInfos.get(packageName);
        }
        synchronized (PackageInfoCache.class) {
            if (packageInfos.containsKey(packageName)) {
                return packageInfos.get(packageName);
            }
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo pi = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_META_DATA);

                // ConcurrentHashMap rejects null values, so only a real result is stored.
                if (pi != null) {
                    packageInfos.put(packageName, pi);
                }
            } catch (Exception ignored) {
            }
            return packageInfos.get(packageName);
        }
    }
}

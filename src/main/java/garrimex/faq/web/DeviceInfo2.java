/*
 * Builds JSON descriptions of the app, device and environment at three levels of detail: a full
 * device object, a wider advertise object, and a basic object that needs no Context. Each builder
 * fills three nested objects, APPLICATION, HARDWARE and OTHER. The values come from the AppContext
 * and ConfigStore singletons, SdkInfo, JsonUtils, Build and system services. Each builder then
 * wraps the three objects in a top-level object that may also carry a CUSTOMDATA string.
 * getDeviceInfoString serialises the full object and falls back to the basic one when the full one
 * is null. The battery helpers and getNetworkType supply values that the builders put into
 * HARDWARE and OTHER.
 */
package garrimex.faq.web;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.support.sdk.core.AppContext;
import garrimex.storage.ConfigStore;

public final class DeviceInfo2 {
    public static String getBatteryLevel(Intent batteryStatus) {
        int level = batteryStatus.getIntExtra("level", -1);
        int scale = batteryStatus.getIntExtra("scale", -1);
        // Turns the battery intent's level and scale extras into a whole percentage. For example,
        // level 45 and scale 50 give 45 * 100 / 50 = 90.0, which is cast to 90 and returned as
        // "90%". The division is done in float and the cast truncates, so 89.9 becomes 89.
        return (int) (level * 100.0F / scale) + "%";
    }

    public static String getBatteryStatus(Intent batteryStatus) {
        int status = batteryStatus.getIntExtra("status", -1);
        // Status codes 2 and 5 are BatteryManager's charging and full states, and both are
        // reported as "Charging". Any other code gives "Not charging", including the -1 default
        // when the extra is missing.
        boolean isCharging = status == 2 || status == 5;
        String message = isCharging ? "Charging" : "Not charging";
        return message;
    }

    public static JSONObject buildDeviceJson(Context context) {
        // A null Context yields null, which makes getDeviceInfoString fall back to buildBasicJson.
        if (context == null) {
            return null;
        }
        JSONObject baseObj = null;
        JSONObject APPLICATION = new JSONObject();
        JSONObject HARDWARE = new JSONObject();
        JSONObject OTHER = new JSONObject();

        // Only JSONException is caught here, so a runtime exception from the singletons reaches
        // the caller. A JSONException leaves baseObj null if it was not yet created; otherwise the
        // partly filled object is returned.
        try {
            if (AppContext.getInstance().detailedInfo) {
                // Registering a null receiver for the sticky battery broadcast returns the last
                // battery intent without leaving a receiver registered. Battery fields are added
                // only when detailedInfo is set and the intent exists.
                Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (batteryStatus != null) {
                    String batteryLevel = getBatteryLevel(batteryStatus);
                    String batteryStatusText = getBatteryStatus(batteryStatus);
                    HARDWARE.put("Battery_Level", batteryLevel);
                    HARDWARE.put("Battery_Status", batteryStatusText);
                }
            }

            APPLICATION.put("Name", AppContext.getInstance().getAppInfo().getName());
            APPLICATION.put("Application_Identifier", AppContext.getInstance().getAppInfo().getApplicationIdentifier());
            APPLICATION.put("Application_Version", AppContext.getInstance().getAppInfo().getApplicationVersion());

            HARDWARE.put("Device_Model", Build.MODEL);
            OTHER.put("OS_Version", Build.VERSION.RELEASE);
            OTHER.put("Platform", "android");
            OTHER.put("Language", ConfigStore.getInstance().getLanguage());
            // Country_Code starts as the language value; when a TelephonyManager is available, it
            // is replaced below by the SIM country ISO code.
            OTHER.put("Country_Code", ConfigStore.getInstance().getLanguage());

            OTHER.put("SDK_Version", SdkInfo.version);
            OTHER.put("sdkVersionDetail", SdkInfo.versionDetail);
            OTHER.put("IPAddress", JsonUtils.ipAddress);
            // DeviceToken prefers the push config token. When that token is empty, it takes the
            // PushTokenManager token only for token type 2, and otherwise an empty string.
            // JDeviceToken and GeTuiDeviceToken below follow the same pattern for types 3 and 4,
            // so a given token type sends the manager token to at most one of them. The other
            // fields are still written, as empty strings.
            if (!StringUtils.isEmpty(AppContext.getInstance().getPushConfig().getDeviceToken())) {
                OTHER.put("DeviceToken", AppContext.getInstance().getPushConfig().getDeviceToken());
            } else {
                if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                        PushTokenManager.getInstance().getTokenType() == 2) {
                    OTHER.put("DeviceToken", PushTokenManager.getInstance().getToken());
                } else {
                    OTHER.put("DeviceToken", "");
                }
            }

            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 3) {
                OTHER.put("JDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("JDeviceToken", "");
            }
            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 4) {
                OTHER.put("GeTuiDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("GeTuiDeviceToken", "");
            }
            // "phone" is the TELEPHONY_SERVICE name. Without that service, Carrier is absent and
            // Country_Code keeps the language value.
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if (telephonyManager != null) {
                OTHER.put("Carrier", telephonyManager.getNetworkOperatorName());
                OTHER.put("Country_Code", telephonyManager.getSimCountryIso());
            }

            // A SecurityException from reading the network state is printed, and Network_Type is
            // then left out of OTHER rather than failing the whole object.
            try {
                OTHER.put("Network_Type", getNetworkType(context));
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            // final object
            baseObj = new JSONObject();

            // CUSTOMDATA goes at the top level beside the three sections, and only when the push
            // config holds a non-null, non-empty string.
            if (AppContext.getInstance().getPushConfig().getCustomData() != null &&
                    !AppContext.getInstance().getPushConfig().getCustomData().equals("")) {
                baseObj.put("CUSTOMDATA",
                        AppContext.getInstance().getPushConfig().getCustomData());
            }
            baseObj.put("APPLICATION", APPLICATION);
            baseObj.put("HARDWARE", HARDWARE);
            baseObj.put("OTHER", OTHER);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return baseObj;
    }

    public static String getNetworkType(Context context) {
        // Returns the active network's type name as NetworkInfo reports it, such as "WIFI" or
        // "MOBILE". It returns "Unknown" when there is no ConnectivityManager or no active
        // network.
        String networkType = "Unknown";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                networkType = networkInfo.getTypeName();
            }
        }
        return networkType;
    }

    public static JSONObject buildAdvertiseJson(Context context) {
        JSONObject baseObj = null;
        JSONObject APPLICATION = new JSONObject();
        JSONObject HARDWARE = new JSONObject();
        JSONObject OTHER = new JSONObject();
        // Unlike buildDeviceJson, this catches every Exception. A null Context therefore fails at
        // registerReceiver, before baseObj exists, and null is returned.
        try {
            APPLICATION.put("Name", AppContext.getInstance().getAppInfo().getName());
            APPLICATION.put("Application_Identifier",
                    AppContext.getInstance().getAppInfo().getApplicationIdentifier());
            APPLICATION.put("Application_Version",
                    AppContext.getInstance().getAppInfo().getApplicationVersion());
            // Beyond the device object's fields, this adds ServerId, the advertising and device
            // ids, and parseRegisterId.
            APPLICATION.put("ServerId", AppContext.getInstance().getPushConfig().getServerId());

            HARDWARE.put("AdvertiseId", AppContext.getInstance().getDeviceInfo().getAdvertiseId());
            HARDWARE.put("DeviceId", AppContext.getInstance().getDeviceInfo().getDeviceId());
            HARDWARE.put("Device_Model", Build.MODEL);
            OTHER.put("OS_Version", Build.VERSION.RELEASE);
            OTHER.put("Platform", "android");
            OTHER.put("Language", ConfigStore.getInstance().getLanguage());
            OTHER.put("SDK_Version", SdkInfo.version);
            OTHER.put("sdkVersionDetail", SdkInfo.versionDetail);
            OTHER.put("IPAddress", JsonUtils.ipAddress);
            OTHER.put("parseRegisterId", AppContext.getInstance().getPushConfig().getRegisterId());
            if (!StringUtils.isEmpty(AppContext.getInstance().getPushConfig().getDeviceToken())) {
                OTHER.put("DeviceToken", AppContext.getInstance().getPushConfig().getDeviceToken());
            } else {
                if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                        PushTokenManager.getInstance().getTokenType() == 2) {
                    OTHER.put("DeviceToken", PushTokenManager.getInstance().getToken());
                } else {
                    OTHER.put("DeviceToken", "");
                }
            }

            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 3) {
                OTHER.put("JDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("JDeviceToken", "");
            }
            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 4) {
                OTHER.put("GeTuiDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("GeTuiDeviceToken", "");
            }
            if (AppContext.getInstance().detailedInfo) {
                double megAvailable;
                double megTotal;
                // Storage of the data partition is reported only when detailedInfo is set. It is
                // given in gigabytes of 1073741824 (2^30) bytes, rounded to two decimals. For
                // example, 1,610,612,736 available bytes give 1.5, written as "1.5 GB".
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                // The long getters exist from API 18; older releases use the int getters in the
                // branch below.
                if (Build.VERSION.SDK_INT >= 18) {
                    megAvailable = (double) (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong())
                            / 1073741824.0D;
                    // Multiplying by 100, rounding and dividing by 100 keeps two decimals: 12.3456
                    // becomes 1234.56, rounds to 1235 and ends as 12.35.
                    megAvailable = (double) Math.round(megAvailable * 100.0D) / 100.0D;
                    double megTotal1 = (double) statFs.getBlockCountLong() * (double) statFs.getBlockSizeLong();
                    megTotal = (double) Math.round(megTotal1 / 1.073741824E9D * 100.0D) / 100.0D;
                } else {
                    // multiplied as doubles so that large volumes do not overflow int
                    megAvailable = (double) (long) ((double) statFs.getAvailableBlocks() * (double) statFs.getBlockSize())
                            / 1.073741824E9D;
                    megAvailable = (double) Math.round(megAvailable * 100.0D) / 100.0D;
                    double megTotal1 = (double) (long) ((double) statFs.getBlockCount() * (double) statFs.getBlockSize());
                    megTotal = (double) Math.round(megTotal1 / 1.073741824E9D * 100.0D) / 100.0D;
                }
                HARDWARE.put("Free_Space_Phone", megAvailable + " GB");
                HARDWARE.put("Total_Space_Phone", megTotal + " GB");
            }

            // Battery fields are added whenever the sticky intent exists, without the detailedInfo
            // check that buildDeviceJson applies.
            Intent batteryStatus = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryStatus != null) {
                String batteryLevel = getBatteryLevel(batteryStatus);
                String batteryStatusText = getBatteryStatus(batteryStatus);
                HARDWARE.put("Battery_Level", batteryLevel);
                HARDWARE.put("Battery_Status", batteryStatusText);
            }

            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if (telephonyManager != null) {
                OTHER.put("Carrier", telephonyManager.getNetworkOperatorName());
                // Country_Code is set only from the SIM here, because this object has no earlier
                // language-based value for it.
                OTHER.put("Country_Code", telephonyManager.getSimCountryIso());
            }

            try {
                OTHER.put("Network_Type", getNetworkType(context));
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // final object
            baseObj = new JSONObject();
            if (AppContext.getInstance().getPushConfig().getCustomData() != null &&
                    !AppContext.getInstance().getPushConfig().getCustomData().equals("")) {
                baseObj.put("CUSTOMDATA",
                        AppContext.getInstance().getPushConfig().getCustomData());
            }
            baseObj.put("APPLICATION", APPLICATION);
            baseObj.put("HARDWARE", HARDWARE);
            baseObj.put("OTHER", OTHER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseObj;
    }

    public static String getDeviceInfoString(Context context) {
        JSONObject deviceJson = buildDeviceJson(context);
        // Serialises the full device object. When that object is null, as for a null Context, the
        // basic object is used instead, and a result that the isEmpty check rejects is replaced
        // with "".
        String info = deviceJson != null ? deviceJson.toString() : "";
        if (StringUtils.isEmpty(info)) {
            JSONObject basicJson = buildBasicJson();
            info = basicJson != null ? basicJson.toString() : "";
            if (StringUtils.isEmpty(info)) {
                info = "";
            }
        }
        return info;
    }

    public static JSONObject buildBasicJson() {
        // This builder needs no Context, so it carries no battery, carrier, storage or network
        // fields, and Country_Code always holds the language value.
        JSONObject APPLICATION = new JSONObject();
        JSONObject HARDWARE = new JSONObject();
        JSONObject OTHER = new JSONObject();
        JSONObject baseObj = null;

        // Every Exception is caught. A failure before baseObj is created returns null; a later
        // failure returns the partly filled object.
        try {
            APPLICATION.put("Name", AppContext.getInstance().getAppInfo().getName());
            APPLICATION.put("Application_Identifier",
                    AppContext.getInstance().getAppInfo().getApplicationIdentifier());
            APPLICATION.put("Application_Version",
                    AppContext.getInstance().getAppInfo().getApplicationVersion());

            HARDWARE.put("Device_Model", Build.MODEL);
            OTHER.put("Platform", "android");
            OTHER.put("Language", ConfigStore.getInstance().getLanguage());
            OTHER.put("Country_Code", ConfigStore.getInstance().getLanguage());
            OTHER.put("SDK_Version", SdkInfo.version);
            OTHER.put("sdkVersionDetail", SdkInfo.versionDetail);
            OTHER.put("IPAddress", JsonUtils.ipAddress);
            OTHER.put("OS_Version", Build.VERSION.RELEASE);
            if (!StringUtils.isEmpty(AppContext.getInstance().getPushConfig().getDeviceToken())) {
                OTHER.put("DeviceToken", AppContext.getInstance().getPushConfig().getDeviceToken());
            } else {
                if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                        PushTokenManager.getInstance().getTokenType() == 2) {
                    OTHER.put("DeviceToken", PushTokenManager.getInstance().getToken());
                } else {
                    OTHER.put("DeviceToken", "");
                }
            }

            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 3) {
                OTHER.put("JDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("JDeviceToken", "");
            }
            if ((PushTokenManager.getInstance().getTokenType() != 0) &&
                    PushTokenManager.getInstance().getTokenType() == 4) {
                OTHER.put("GeTuiDeviceToken", PushTokenManager.getInstance().getToken());
            } else {
                OTHER.put("GeTuiDeviceToken", "");
            }
            // final object
            baseObj = new JSONObject();
            if (AppContext.getInstance().getPushConfig().getCustomData() != null &&
                    !AppContext.getInstance().getPushConfig().getCustomData().equals("")) {
                baseObj.put("CUSTOMDATA",
                        AppContext.getInstance().getPushConfig().getCustomData());
            }
            baseObj.put("APPLICATION", APPLICATION);
            baseObj.put("HARDWARE", HARDWARE);
            baseObj.put("OTHER", OTHER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseObj;
    }
}

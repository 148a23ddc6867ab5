package garrimex.faq.web;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.Locale;

import garrimex.storage.ConfigStore;

public class LanguageUtil {

    /**
     * A locale such as "en_US" or "zh-Hant-TW" as the support servers name languages: the
     * language alone ("en"), except Chinese, which is "zh_CN" or "zh_TW".
     */
    public static String normalize(String locale) {
        if (StringUtils.isEmpty(locale)) {
            return "en";
        }
        String[] parts = locale.replace('-', '_').split("_");
        String language = parts[0].toLowerCase(Locale.ROOT);
        if (!"zh".equals(language)) {
            return language;
        }
        String rest = locale.toUpperCase(Locale.ROOT);
        return rest.contains("TW") || rest.contains("HK") || rest.contains("MO") || rest.contains("HANT") ? "zh_TW" : "zh_CN";
    }

    public static String normalizeLanguage(String language) {
        return normalize(language);
    }

    /** Switches the activity's resources to the support language. */
    public static void applyLanguage(Activity activity) {
        if (activity != null) {
            LocaleHelper.setLocale(activity, normalizeLanguage(ConfigStore.getInstance().getLanguage()));
        }
    }

    public static void recreateActivity(final Activity activity) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.recreate();
            }
        });
    }

    /** The file behind a picked media uri, or null when there is none. */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static void showUploadFailed(Context context) {
        showMediaError(context, "garrimex_media_upload_failed");
    }

    /** Shows the string resource named key, formatted with args. */
    public static void showMediaError(final Context context, String key, final Object... args) {
        final int id = LocaleHelper.getResourceId(context, "string", key);
        if (id == 0 || !(context instanceof Activity)) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, context.getString(id, args), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

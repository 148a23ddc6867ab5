/*
 * Looks up Android resource ids by name and switches the locale of a context's Resources to a
 * language code. getResourceId keeps a shared Resources and package name in static fields, filled
 * on first use with the ConfigStore language applied. clearResources empties that cache so the
 * next lookup reapplies the language. getLocalizedString and setLocale change the context's
 * Resources through updateLocale.
 */
package garrimex.faq.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

import garrimex.storage.ConfigStore;

public final class LocaleHelper {
    public static Resources resources;

    public static String packageName;

    public static void clearResources() {
        resources = null;
    }

    /**
     * getIdentifier returns 0 when no entry of that name exists; getStyleId and getLayoutId behave
     * the same way.
     */
    public static int getDrawableId(Context context, String value) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return resources.getIdentifier(value, "drawable", packageName);
    }

    public static int getStyleId(Context context, String value) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return resources.getIdentifier(value, "style", packageName);
    }

    public static int getLayoutId(Context context, String value) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return resources.getIdentifier(value, "layout", packageName);
    }

    /**
     * Reads the string from a separate Resources built for lang. It also switches the context's
     * own Resources to that locale. The fallback text is returned only when getResources gives
     * null.
     */
    public static String getLocalizedString(Context context, String lang, int stringId) {
        String localString = "Can't get string!";
        Resources rs = context.getResources();
        if (rs != null) {
            Configuration conf = new Configuration(rs.getConfiguration());
            Locale locale = parseLocale(lang);
            conf.locale = locale;
            updateLocale(rs, locale);
            Resources res = new Resources(rs.getAssets(), rs.getDisplayMetrics(), conf);
            localString = res.getString(stringId);
        }
        return localString;
    }

    public static void updateLocale(Resources rs, Locale locale) {
        Configuration configuration = new Configuration(rs.getConfiguration());
        configuration.locale = locale;
        rs.updateConfiguration(configuration, null);
    }

    public static void setLocale(Context context, String lang) {
        Resources rs = context.getResources();
        if (rs != null) {
            Configuration conf = new Configuration(rs.getConfiguration());
            Locale locale = parseLocale(lang);
            conf.locale = locale;
            updateLocale(rs, locale);
        }
    }

    /**
     * value is the resource type and name the entry, e.g. drawable and icon. The cache keeps the
     * first context's Resources until clearResources; a failure while applying the language is
     * printed and the cache stays set.
     */
    public static int getResourceId(Context context, String value, String name) {
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        if (resources == null) {
            resources = context.getResources();
            try {
                Configuration conf = resources.getConfiguration();
                DisplayMetrics dm = resources.getDisplayMetrics();
                String language = LanguageUtil.normalizeLanguage(ConfigStore.getInstance().getLanguage());
                Locale locale = parseLocale(language);
                conf.locale = locale;
                resources.updateConfiguration(conf, dm);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        int id = 0;
        try {
            id = resources.getIdentifier(name, value, packageName);
        } catch (Resources.NotFoundException exc) {
            exc.printStackTrace();
        }
        return id;
    }

    /**
     * zh_CN gives Locale(zh, CN) and en gives Locale(en). Parts after the second are ignored. A
     * code such as en_ splits to one element and throws ArrayIndexOutOfBoundsException.
     */
    public static Locale parseLocale(String lang) {
        if (lang.contains("_")) {
            String[] langs = lang.split("_");
            return new Locale(langs[0], langs[1]);
        } else {
            return new Locale(lang);
        }
    }
}

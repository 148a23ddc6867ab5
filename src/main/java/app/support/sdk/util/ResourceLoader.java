package app.support.sdk.util;

import org.fusesource.mqtt.client.Callback;
import org.json.JSONArray;

import com.support.sdk.core.AppContext;
import garrimex.faq.web.DownloadUtil;
import garrimex.faq.web.FileHelper;
import garrimex.faq.web.Prefs;
import garrimex.faq.web.StringUtils;
import garrimex.storage.ConfigStore;
import garrimex.storage.FaqDataGateway;
import garrimex.storage.SectionGateway;

/**
 * Fetches the files that the init answer names from the CDN (cdnUrl) and puts the FAQ and OP
 * files into their databases. A file already fetched and stored for the current language is left
 * as it is.
 */
public class ResourceLoader {

    public static void loadFaq(String cdnUrl, final String faqFileName) {
        if (StringUtils.isEmpty(faqFileName)) {
            return;
        }
        DownloadUtil.syncFaqFile(cdnUrl, faqFileName, new Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                if (saveFaqs(FileHelper.readFileText(folder("json/faq/") + faqFileName))) {
                    Prefs.putBoolean("isFirstinit", true);
                    Prefs.putString("sqliteFaqLanguage", AppContext.getInstance().getLocaleInfo().getLanguage());
                    DownloadUtil.deleteOldFaqFiles(faqFileName);
                }
            }

            @Override
            public void onFailure(Throwable value) {
            }
        });
    }

    public static void loadOperFile(String cdnUrl, final String operFileName) {
        if (StringUtils.isEmpty(operFileName)) {
            return;
        }
        DownloadUtil.downloadFaqOpFileIfNeeded(cdnUrl, operFileName, new Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                try {
                    SectionGateway gateway = new SectionGateway();
                    if (gateway.isAvailable()) {
                        gateway.saveArray(new JSONArray(FileHelper.readFileText(folder("json/faqop/") + operFileName)));
                        Prefs.putString("sqliteFaqOPLanguage", AppContext.getInstance().getLocaleInfo().getLanguage());
                        DownloadUtil.deleteOldFaqOpFiles(operFileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable value) {
            }
        });
    }

    /** The FAQ bot's AIML file, saved under its local name faqAiml. */
    public static void loadAiml(String cdnUrl, String faqAimlFileName, String storyAiml, String faqAiml) {
        DownloadUtil.downloadAimlIfNeeded(cdnUrl, null, faqAimlFileName, faqAiml, cleanAiml(storyAiml, faqAiml));
    }

    /** The story bot's AIML file, saved under its local name storyAiml. */
    public static void loadStoryAiml(String cdnUrl, String storyAimlFileName, String storyAiml, String faqAiml) {
        DownloadUtil.downloadAimlIfNeeded(cdnUrl, storyAimlFileName, null, storyAiml, cleanAiml(storyAiml, faqAiml));
    }

    public static Callback<Void> cleanAiml(final String storyAiml, final String faqAiml) {
        return new Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                DownloadUtil.deleteOldAimlFiles(storyAiml, faqAiml);
            }

            @Override
            public void onFailure(Throwable value) {
            }
        };
    }

    /** "<data path><kind><language>/" */
    public static String folder(String kind) {
        return AppContext.getInstance().getConfig().getDataPath() + kind + ConfigStore.getInstance().getLanguage() + "/";
    }

    /** Stores the sections and FAQs of an FAQ file; true when they are in the database. */
    public static boolean saveFaqs(String json) {
        if (StringUtils.isEmpty(json)) {
            return false;
        }
        try {
            FaqDataGateway gateway = new FaqDataGateway();
            if (gateway.isAvailable() && gateway.saveArray(new JSONArray(json))) {
                InitFlags.faqReady = true;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

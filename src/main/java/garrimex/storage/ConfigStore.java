/*
 * Keeps SDK settings in Prefs and works out two derived values: the working language and a
 * persistent device UUID. getInstance hands out one lazily created shared instance. initDataDir
 * must run while an activity is current, because it initialises Prefs and sets dataDir; without
 * dataDir the UUID lives only in Prefs and not in the backup file. getLanguage can clear the three
 * FAQ database keys when the device language changes, and setGmChatTimeStamp announces changes
 * over EventBus.
 */
package garrimex.storage;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import garrimex.faq.web.LanguageUtil;
import garrimex.faq.web.Prefs;
import garrimex.faq.web.StringUtils;
import app.chat.message.reply.GmChatTimeEvent;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;
import com.support.sdk.core.EventBus;

public class ConfigStore {

    private final static String APP_ID = "appId";
    private final static String LOCALLANGUAGE = "localLanguage";

    private final static String FAQ_DB_KEY = "faqDbKey";
    private final static String FAQ_YY_DB_KEY = "faqYYDbKey";

    private final static String FAQ_DB_KEY_FORM = "faqDbKeyForm";

    private final static String SUUID = "suuid";
    public String dataDir;

    public static ConfigStore ourInstance = null;

    public static ConfigStore getInstance() {
        if (null == ourInstance) {
            ourInstance = new ConfigStore();
        }
        return ourInstance;
    }

    public static boolean ready = false;
    /**
     * In-memory copy of the serialized backup map. getUuid loads it lazily, and saveToFile writes
     * it back as a whole.
     */
    public HashMap<String, String> uuidValues;

    private static final String DIRECTORY_IN_APP = "/AIHlepSDK/data/";
    private static final String UUID_KEY = "ELVA_UUID";
    private static final String UUID_FILE_NAME = "elva_data";

    private static final String GM_CHAT_TIME_STAMP = "gm_chat_time_stamp";

    public void setFaqDbKeyForm(String v) {

        Prefs.putString(FAQ_DB_KEY_FORM, v);

    }

    public String getFaqDbKeyForm() {

        return Prefs.getStringOrZero(FAQ_DB_KEY_FORM);

    }

    public void resetFaqDbKeyForm()
    {
        Prefs.putString(FAQ_DB_KEY_FORM, "0");
    }


    public void setAppId(String appId) {

        Prefs.putString(APP_ID, appId);

    }

    public String getAppId() {
        return Prefs.getString(APP_ID);
    }


    public void setFaqDbKey(String v) {

        Prefs.putString(FAQ_DB_KEY, v);

    }

    public String getFaqDbKey() {

        return Prefs.getStringOrZero(FAQ_DB_KEY);

    }

    public void resetFaqDbKey()
    {
        Prefs.putString(FAQ_DB_KEY, "0");
    }



    public void setFaqYYDbKey(String v) {

        Prefs.putString(FAQ_YY_DB_KEY, v);

    }

    public String getFaqYYDbKey() {

        return Prefs.getStringOrZero(FAQ_YY_DB_KEY);

    }

    public void resetFaqYYDbKey()
    {
        Prefs.putString(FAQ_YY_DB_KEY, "0");
    }



    public final void setLocalLanguage(String language) {

        Prefs.putString(LOCALLANGUAGE, language);
    }

    public final String getLocalLanguage() {

        return Prefs.getString(LOCALLANGUAGE);
    }

    public String getUserLanguage() {
        return Prefs.getString("userLanguage");
    }
	

    /**
     * Clears ready. Only when an activity is current does it initialise Prefs and point dataDir at
     * the app's external files directory; with no activity, both stay as they were.
     */
    public void initDataDir() {

        ready = false;
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null) {

            Prefs.init(activity);
            dataDir = buildDataPath(activity);
        }
    }

    /**
     * Lookup order is Prefs, then the backup file, then a freshly generated value, which is saved
     * to both stores so later calls end at the first branch. A value found only in the file is
     * returned without being copied into Prefs.
     */
    public String getUuid() {

        String suuid = Prefs.getString(SUUID);
        if (isNotEmpty(suuid)) {
            return suuid;
        }

        if (null == uuidValues) {
            uuidValues = loadFromFile();
        }
        if (null != uuidValues) {

            suuid = uuidValues.get(UUID_KEY);
            if (isNotEmpty(suuid)) {
                return suuid;
            }
        }

        suuid = generateUuid();
        saveUuid(suuid);
        return suuid;
    }

    /**
     * Resolution order is the language already held by AppContext's language store, then the saved
     * userLanguage, then the device locale. Each result passes through LanguageUtil.normalize, and
     * both fallbacks store the result back in the language store, so the next call takes the first
     * branch.
     */
    public String getLanguage() {

        String language =
                AppContext.getInstance().getLanguageStore().getLanguage();

        if (TextUtils.isEmpty(language)) {

            String userLang = getUserLanguage();

            if (TextUtils.isEmpty(userLang)) {
                language = LanguageUtil.normalize(Locale.getDefault().toString());

                AppContext.getInstance().getLanguageStore().setLanguage(language);

                // Only the device-locale path compares against the last stored local language.
                // When they differ, the new language is recorded and all three FAQ keys are set to
                // "0". A language taken from userLanguage never triggers this reset.
                if(!StringUtils.isSame(language,getLocalLanguage())) {
                    setLocalLanguage(language);
                    resetFaqDbKey();
                    resetFaqYYDbKey();
                    resetFaqDbKeyForm();
                }

            } else {
                language = LanguageUtil.normalize(userLang);
                AppContext.getInstance().getLanguageStore().setLanguage(language);

            }

        } else {

            language = LanguageUtil.normalize(language);
        }

        return language;
    }

    /**
     * Returns 0 when nothing is stored. A stored value must be a decimal long, because
     * Long.parseLong throws on anything else.
     */
    public long getGmChatTimeStamp() {

        String gm_chat_time_stamp = Prefs.getString(GM_CHAT_TIME_STAMP);
        if(!TextUtils.isEmpty(gm_chat_time_stamp))
        {
            return Long.parseLong(gm_chat_time_stamp);
        }
        return 0;
    }

    /**
     * Writes the value and posts a GmChatTimeEvent only when it differs from the stored one, so
     * repeating the same timestamp produces no event. When nothing is stored yet, any value is
     * written and posted.
     */
    public void setGmChatTimeStamp(String value) {
        String old = Prefs.getString(GM_CHAT_TIME_STAMP);
        if(TextUtils.isEmpty(old)||!old.equals(value)) {
            Prefs.putString(GM_CHAT_TIME_STAMP, value);
            GmChatTimeEvent event = new GmChatTimeEvent(value);
            EventBus.getInstance().post(event);
        }
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable; in that case no path is
     * built.
     */
    public final String buildDataPath(Activity activity) {

        File dir = activity.getExternalFilesDir(null /*type*/);
        if (dir == null) {
            return null;
        }

        String dataPath = dir.toString() + DIRECTORY_IN_APP;
        return dataPath;
    }

    public final String generateUuid() {

        // Removing the four hyphens from the 36-character standard form leaves 32 hex digits.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Prefs is written first, so the value persists even when the file write that follows is
     * skipped or fails.
     */
    public final void saveUuid(String suuid) {

        Prefs.putString(SUUID, suuid);

        if (null == uuidValues) {
            uuidValues = new HashMap<>();
        }
        uuidValues.put(UUID_KEY, suuid);
        saveToFile();
    }

    public final boolean isNotEmpty(String text) {

        return !TextUtils.isEmpty(text);
    }

    /**
     * Serializes the whole uuidValues map into one file, overwriting any earlier copy. It returns
     * silently when the directory cannot be created or is not writable, and write errors are only
     * printed.
     */
    public final void saveToFile() {

        if (StringUtils.isEmpty(dataDir)) {
            return;
        }

        File fileDir = new File(dataDir);
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            return;
        }

        if (!fileDir.canWrite()) {
            return;
        }

        File dataFile = new File(fileDir, UUID_FILE_NAME);

        ObjectOutputStream out = null;
        try {

            out = new ObjectOutputStream(new FileOutputStream(dataFile));
            out.writeObject(uuidValues);

        } catch (Throwable e) {

            e.printStackTrace();

        } finally {

            if (null != out) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deserialization resolves only HashMap and String classes. Any other class in the stream
     * raises InvalidClassException, which, like a missing or unreadable file, leads to a null
     * result; getUuid then generates a new id and saves it over the file.
     */
    public final HashMap<String, String> loadFromFile() {

        if (StringUtils.isEmpty(dataDir)) {
            return null;
        }

        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {

            File fileDir = new File(dataDir);
            if (!fileDir.canRead()) {
                return null;
            }

            File dataFile = new File(fileDir, UUID_FILE_NAME);
            if (!dataFile.exists()) {
                return null;
            }

            fis = new FileInputStream(dataFile);
            in = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!HashMap.class.getName().equals(name)
                            && !String.class.getName().equals(name)) {
                        throw new InvalidClassException(name, "Unexpected class in uuid data");
                    }
                    return super.resolveClass(desc);
                }
            };
            return (HashMap<String, String>) in.readObject();

        } catch (Exception e) {

            e.printStackTrace();
            return null;

        } finally {

            // Closing the ObjectInputStream also closes fis. fis is closed directly only when the
            // ObjectInputStream constructor threw before in was assigned.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

package app.faq.task;

import app.push.mqtt.MqttChatClient;
import garrimex.faq.web.Prefs;
import garrimex.faq.web.StringUtils;
import garrimex.storage.ConfigStore;

/**
 * Compares the FAQ versions of the init answer with the ones stored. When the server has newer
 * FAQs (or OP pages), the kept files are marked for a new import.
 */
public class FaqRefreshTask implements Runnable {

    @Override
    public void run() {
        ConfigStore store = ConfigStore.getInstance();
        String faqKey = MqttChatClient.getSessionKey();
        if (!StringUtils.isEmpty(faqKey) && !StringUtils.isEqual(faqKey, store.getFaqDbKey())) {
            Prefs.putBoolean("isFirstinit", false);
            store.setFaqDbKey(faqKey);
        }
        String opKey = MqttChatClient.getAppKey();
        if (!StringUtils.isEmpty(opKey) && !StringUtils.isEqual(opKey, store.getFaqYYDbKey())) {
            Prefs.putString("sqliteFaqOPLanguage", "");
            store.setFaqYYDbKey(opKey);
        }
    }
}

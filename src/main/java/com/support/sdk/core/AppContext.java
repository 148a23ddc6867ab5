package com.support.sdk.core;

import app.support.sdk.config.AppConfig;
import app.support.sdk.util.InitFlags;
import garrimex.faq.web.AppUtil;
import garrimex.storage.ConfigStore;
import helpdesk.faq.web.model.ConversationKey;
import sdk.support.core.model.EvaluationData;

/**
 * State of the support part for the whole process: the app's settings, the signed-in user and
 * their conversation, the chosen language and the switches that the init answer and login set.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();

    public static boolean hasUnreadMessage;
    public static long unreadMessageTime;
    public static boolean openUploadLogFile;
    /** Seconds between two chat refreshes of the heartbeat. */
    public static int heartbeatInterval = 30;
    public static boolean heartbeatRunning;

    public final AppConfig appConfig = new AppConfig();
    public final ConversationKey conversationKey = new ConversationKey();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final LanguageStore languageStore = new LanguageStore();
    public boolean chatEnabled = true;
    public boolean faqEnabled = true;
    public boolean sectionsEnabled = true;
    public boolean useDefaultServer;
    public boolean detailedInfo;
    public boolean initialized;
    public int defaultRating;
    public boolean storeReviewEnabled;
    public EvaluationData evaluationData;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppConfig getConfig() {
        return instance.appConfig;
    }

    public AppConfig getAppConfig() { return appConfig; }
    public AppConfig getAppInfo() { return appConfig; }
    public AppConfig getStorage() { return appConfig; }

    public ConversationKey getUserInfo() { return conversationKey; }
    public ConversationKey getConversationKey() { return conversationKey; }
    public ConversationKey getSettings() { return conversationKey; }
    public ConversationKey getPushConfig() { return conversationKey; }
    public ConversationKey getDefaultServer() { return conversationKey; }

    public DeviceInfo getDeviceInfo() { return deviceInfo; }
    public LanguageStore getLanguageStore() { return languageStore; }
    public LanguageStore getLocaleInfo() { return languageStore; }

    /** The app's own support domain, asked for the init data before the fixed host. */
    public String getFallbackUrl() { return appConfig.getDomain(); }

    public EvaluationData getEvaluationData() { return evaluationData; }
    public boolean isStoreReviewEnabled() { return storeReviewEnabled; }
    public boolean isInitialized() { return initialized; }

    /** Called once the init answer has been applied: the session is ready. */
    public void refreshSession() {
        initialized = true;
        InitFlags.ready = true;
        AppUtil.initDone = true;
    }

    public static class DeviceInfo {
        /** Kept by ConfigStore, so the device keeps its id across starts. */
        public String getDeviceId() { return ConfigStore.getInstance().getUuid(); }
        /** No advertising-id service is asked, so it is empty. */
        public String getAdvertiseId() { return ""; }
    }

    public static class LanguageStore {
        public String language = "";
        public String getLanguage() { return language; }
        public void setLanguage(String language) { this.language = language; }
    }
}

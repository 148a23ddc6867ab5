package garrimex.faq.web;

import com.support.sdk.core.AppContext;

/**
 * The device's push token as the app handed it over with the user (ConversationKey): its value and
 * kind (0 none, 2 FCM, 3 JPush, 4 GeTui).
 */
public class PushTokenManager {
    private static final PushTokenManager instance = new PushTokenManager();

    public static PushTokenManager getInstance() {
        return instance;
    }

    public boolean isReady() {
        return !StringUtils.isEmpty(getToken());
    }

    public String getToken() {
        return AppContext.getInstance().getConversationKey().getToken();
    }

    public int getTokenType() {
        return isReady() ? AppContext.getInstance().getConversationKey().getPushPlatform() : 0;
    }
}

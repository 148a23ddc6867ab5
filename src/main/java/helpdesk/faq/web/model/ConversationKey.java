package helpdesk.faq.web.model;

/**
 * The signed-in user of the support chat and the conversation opened for them: who they are, the
 * push token of the device, and the conversation id and tag that the chat server gave at login.
 */
public class ConversationKey {
    public String userId = "";
    public String userName = "";
    public String userIcon = "";
    public String serverId = "";
    public String token = "";
    public int pushPlatform;
    public String registerId = "";
    public String customData = "";
    public String conversationId = "";
    public String conversationTag = "";

    public String getUserId() { return userId; }
    public String getUid() { return userId; }
    public String getPlayerId() { return userId; }
    /** The user id used when the app gives none: the id of this device. */
    public String getDefaultUserId() { return com.support.sdk.core.AppContext.getInstance().getDeviceInfo().getDeviceId(); }
    public String getUserName() { return userName; }
    public String getUserIcon() { return userIcon; }
    public String getServerId() { return serverId; }
    public String getToken() { return token; }
    public String getDeviceToken() { return token; }
    public int getPushPlatform() { return pushPlatform; }
    public String getRegisterId() { return registerId; }
    public String getParseRegisterId() { return registerId; }
    public String getCustomData() { return customData; }
    public String getConversationId() { return conversationId; }
    public String getConversationTag() { return conversationTag; }
}

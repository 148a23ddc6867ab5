/*
 * Decides when to register push with the CRM. registerPushIfNeeded compares the current
 * conversation key and user id with the uid, token and platform last stored through Prefs, and
 * starts a CrmTokenTask on a new thread when any of them differ. Before Prefs.init, every stored
 * value reads as an empty string or platform 0. setCrmPushToken, setCrmPushPlatform and
 * setCrmPushUid write the values that are compared.
 */
package garrimex.faq.web;

import com.support.sdk.core.AppContext;
import helpdesk.faq.web.model.ConversationKey;
import app.push.mqtt.MqttChatClient;
import app.daltelio.startup.CrmTokenTask;

public class PushConfig {
    /**
     * Set only as a side effect of updateCurrentUid and read by registerPushIfNeeded, so it is
     * stale until updateCurrentUid has run.
     */
    public static String currentUid = "";

    public static void setCrmPushToken(String token){
        Prefs.putString("set_crm_push_token", token);
    }

    public static int getCrmPushPlatform(){
        return Prefs.getInt("set_crm_push_platform");
    }

    public static int getMqttPushPlatform(){
        return Prefs.getInt("set_mqtt_push_platform");
    }

    public static void setCrmPushPlatform(int platform){
        Prefs.putInt("set_crm_push_platform", platform);
    }

    public static String getMqttPushToken(){
        return Prefs.getString("set_mqtt_push_token");
    }

    public static String getCrmPushToken(){
        return Prefs.getString("set_crm_push_token");
    }

    public static String getCrmPushUid(){
        return Prefs.getString("set_crm_push_uid");
    }

    public static boolean isMqttPlatformChanged(){
        ConversationKey conversationKey = AppContext.getInstance().getConversationKey();
        // False when there is no conversation key; otherwise true whenever its platform differs
        // from the stored one, including 0 when nothing is stored.
        return conversationKey != null && conversationKey.getPushPlatform() != getCrmPushPlatform();
    }

    public static boolean isCrmPushPending(){
        ConversationKey conversationKey = AppContext.getInstance().getConversationKey();
        // Pending only when the key carries a non-empty token that differs from the stored one.
        return conversationKey != null && !StringUtils.isEmpty(conversationKey.getToken())
                && !StringUtils.isEqual(conversationKey.getToken(), getCrmPushToken());
    }

    /**
     * Returns whether the uid changed, not whether it was updated. It sets currentUid from the
     * key's player id, falling back to the user info uid, and returns false when there is no key
     * or the result is empty.
     */
    public static boolean updateCurrentUid(){
        ConversationKey conversationKey = AppContext.getInstance().getConversationKey();
        if (conversationKey != null){
            if (!StringUtils.isEmpty(conversationKey.getPlayerId())){
                currentUid = conversationKey.getPlayerId();
            } else {
                currentUid = AppContext.getInstance().getUserInfo().getUid();
            }
            if (StringUtils.isEmpty(currentUid)){
                return false;
            }
            return !StringUtils.isEqual(currentUid, getCrmPushUid());
        }else {
            return false;
        }
    }

    /**
     * True only when MqttChatClient reports the default server; isPushAllowed simply forwards
     * this.
     */
    public static boolean isPushEnabled(){
        if (MqttChatClient.getUseDefaultServer()){
            return true;
        }
        return false;
    }

    public static boolean isPushAllowed(){
        if (isPushEnabled()){
            return true;
        }
        return false;
    }

    // starts a CRM token task when the uid, token or push platform changed
    public static void registerPushIfNeeded(){
        if (!isPushAllowed()){
            return;
        }
        // updateCurrentUid is evaluated first, so currentUid is refreshed before the token check
        // below. When it returns true, the token and platform checks are skipped by
        // short-circuiting.
        if (!updateCurrentUid() && !isCrmPushPending()
                && !isMqttPlatformChanged()){
            return;
        }
        ConversationKey conversationKey = AppContext.getInstance().getConversationKey();
        if (conversationKey != null){
            int platform = conversationKey.getPushPlatform();
            String token = conversationKey.getToken();
            // Even when a change is detected, no task starts unless both a token and a uid are
            // present.
            if (!StringUtils.isEmpty(token)
                    && !StringUtils.isEmpty(currentUid)){
                CrmTokenTask crmTask = new CrmTokenTask(currentUid, token, platform);
                new Thread(crmTask).start();
            }
        }
    }

    public static void setCrmPushUid(String uid){
        Prefs.putString("set_crm_push_uid", uid);
    }
}

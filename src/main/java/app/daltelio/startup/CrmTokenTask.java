package app.daltelio.startup;

import java.util.HashMap;
import java.util.Map;

import app.push.mqtt.MqttChatClient;
import com.support.sdk.core.AppContext;
import garrimex.faq.web.ApiRequest;
import garrimex.faq.web.PushConfig;
import garrimex.faq.web.StringUtils;

/**
 * Registers the user's push token with the support CRM. Once the server has it, the uid, token and
 * platform are stored, so PushConfig sees nothing new until one of them changes.
 */
public class CrmTokenTask implements Runnable {
    public String uid;
    public String token;
    public int platform;

    public CrmTokenTask(String uid, String token, int platform) {
        this.uid = uid;
        this.token = token;
        this.platform = platform;
    }

    @Override
    public void run() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", AppContext.getInstance().getAppInfo().getAppId());
        params.put("uid", uid);
        params.put("token", token);
        params.put("platform", String.valueOf(platform));
        ApiRequest request = new ApiRequest("https://" + MqttChatClient.getLanguage() + "/elva/api/crmtoken");
        request.setParams(params);
        if (!StringUtils.isEmpty(request.execute())) {
            PushConfig.setCrmPushUid(uid);
            PushConfig.setCrmPushToken(token);
            PushConfig.setCrmPushPlatform(platform);
        }
    }
}

package sdk.support.chat.message.reply;

import java.util.Map;

import app.push.mqtt.JsonMessage;
import com.support.sdk.core.AppContext;
import garrimex.faq.web.StringUtils;
import sdk.support.chat.message.ChatMessageBase;

/**
 * The login request of the chat connection. Its reply opens the conversation: the conversation id
 * and tag it carries are kept on the user's conversation key.
 */
public class GiftQueueItem extends ChatMessageBase {
    public Map<String, Object> loginData;

    public GiftQueueItem(Map<String, Object> loginData) {
        this.loginData = loginData;
        messageType = "login";
    }

    @Override
    public Map<String, Object> toMap() {
        return loginData;
    }

    @Override
    public void handleResponse(JsonMessage response) {
        if (response == null) {
            return;
        }
        String conversationId = response.getString("conversationId");
        if (!StringUtils.isEmpty(conversationId)) {
            AppContext.getInstance().getConversationKey().conversationId = conversationId;
            AppContext.getInstance().getConversationKey().conversationTag = response.getString("conversationTag");
        }
    }
}

package sdk.support.chat.message.reply;

import app.push.mqtt.JsonMessage;
import sdk.support.chat.message.ChatMessageBase;

/**
 * The logout request: no reply is matched to it, and the connection closes once it is published.
 */
public class LogoutMessage extends ChatMessageBase {

    public LogoutMessage() {
        messageType = "logout";
    }

    @Override
    public void handleResponse(JsonMessage response) {
    }
}

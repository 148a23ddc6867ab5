package sdk.support.chat.message;

import java.util.HashMap;
import java.util.Map;

import app.push.mqtt.JsonMessage;

/**
 * A request sent over the MQTT chat connection. It is published under "<topic path>/<messageType>"
 * with its params as the JSON payload, and the reply with the same type is handed back to it.
 */
public abstract class ChatMessageBase {
    public HashMap<String, String> params = new HashMap<String, String>();
    public String messageType;

    public String getMessageType() {
        return messageType;
    }

    public Map<String, Object> toMap() {
        return new HashMap<String, Object>(params);
    }

    public void onResponse(JsonMessage response) {
        handleResponse(response);
    }

    public abstract void handleResponse(JsonMessage response);
}

package app.chat.message.reply;

import app.push.mqtt.MqttChatClient;

/**
 * A message of the user that is shown and now goes to the chat server: text ("0"), or the URL of
 * an uploaded image ("1") or video ("2"). The server's reply comes back to the request.
 */
public class PendingSendTask implements Runnable {
    public String content;
    public String imgFlag;
    public long time;

    public PendingSendTask(String content, String imgFlag, long time) {
        this.content = content;
        this.imgFlag = imgFlag;
        this.time = time;
    }

    @Override
    public void run() {
        ChatReplyMessage request = new ChatReplyMessage(content, imgFlag, false);
        request.params.put("timeStamp", String.valueOf(time));
        MqttChatClient client = MqttChatClient.getSharedClient();
        client.addPendingRequest(request);
        client.sendToServer(request);
    }
}

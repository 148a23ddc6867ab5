package app.chat.message.reply;

/** The time of the latest message from an agent (GM) changed. */
public class GmChatTimeEvent {
    public String value;

    public GmChatTimeEvent(String value) {
        this.value = value;
    }
}

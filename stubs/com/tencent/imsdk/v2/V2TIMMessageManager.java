// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Messages of one session: creating, sending C2C, local inserts, history, read marks. */
public class V2TIMMessageManager {
    private final V2TIMManager session;

    V2TIMMessageManager(V2TIMManager session) {
        this.session = session;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem(soundPath, duration);
        return message;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!session.msgListeners.contains(listener)) session.msgListeners.add(listener);
    }

    /**
     * Sends a C2C message: both sides keep it in their history and conversation (the receiver's unread count grows),
     * and the receiver's online sessions get it. An online-only message (typing) is only handed to online sessions.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = session.loginUser;
        // This stub handles only C2C: an empty receiver fails even when groupID is set, where the
        // SDK would send a group message. Priority and offlinePushInfo are ignored, so a receiver
        // who is not online gets no offline push.
        if (session.notLoggedIn(callback) || receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (sender != null) V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no receiver");
            return message.msgID;
        }
        V2TIMMessage copy;
        synchronized (V2TIMManager.class) {
            Set<String> blocked = V2TIMManager.blackLists.get(receiver);
            if (blocked != null && blocked.contains(sender)) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                V2TIMManager.fail(callback, V2TIMManager.ERR_IN_BLACKLIST, receiver + " has blocked " + sender);
                return message.msgID;
            }
            V2TIMManager.stamp(message, sender);
            message.userID = receiver;
            copy = message.copyFor(receiver, sender);
            if (!onlineUserOnly) {
                keep(sender, receiver, message, false);
                keep(receiver, sender, copy, !copy.excludedFromUnreadCount);
            }
        }
        for (V2TIMManager other : V2TIMManager.online(receiver)) other.deliver(copy);
        if (callback != null) V2TIMManager.post(() -> {
            callback.onProgress(100);
            callback.onSuccess(message);
        });
        return message.msgID;
    }

    /** Adds a message to the owner's history and conversation and tells the owner's sessions. */
    static void keep(String owner, String peer, V2TIMMessage message, boolean unread) {
        boolean[] created = {false};
        V2TIMManager.Conversation conversation = V2TIMManager.conversation(owner, peer, created);
        conversation.history.add(message);
        if (!message.excludedFromLastMessage) conversation.lastMessage = message;
        if (unread) conversation.unreadCount++;
        V2TIMManager.conversationChanged(owner, conversation.snapshot(), created[0]);
    }

    /** Keeps a message in this user's conversation with userID, as sent by sender, without sending it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (session.notLoggedIn(callback)) return message.msgID;
        synchronized (V2TIMManager.class) {
            V2TIMManager.stamp(message, sender);
            message.userID = userID;
            message.self = session.loginUser.equals(sender);
            keep(session.loginUser, userID, message, false);
        }
        V2TIMManager.ok(callback, message);
        return message.msgID;
    }

    /** Zeroes the unread count of the conversation with userID and sends the peer a read receipt. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (session.notLoggedIn(callback)) return;
        String owner = session.loginUser;
        synchronized (V2TIMManager.class) {
            V2TIMManager.Conversation conversation = V2TIMManager.conversation(owner, userID, null);
            if (conversation != null && conversation.unreadCount != 0) {
                conversation.unreadCount = 0;
                V2TIMManager.conversationChanged(owner, conversation.snapshot(), false);
            }
        }
        List<V2TIMMessageReceipt> receipts = Collections.singletonList(
                new V2TIMMessageReceipt(owner, System.currentTimeMillis() / 1000));
        for (V2TIMManager peer : V2TIMManager.online(userID)) {
            V2TIMManager.post(() -> {
                for (V2TIMAdvancedMsgListener listener : peer.msgListeners) listener.onRecvC2CReadReceipt(receipts);
            });
        }
        V2TIMManager.ok(callback);
    }

    /** Deletes the messages from this user's history (the peer keeps its copies). */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (session.notLoggedIn(callback)) return;
        String owner = session.loginUser;
        synchronized (V2TIMManager.class) {
            for (V2TIMMessage message : messages) {
                if (message == null || message.userID == null) continue;
                V2TIMManager.Conversation conversation = V2TIMManager.conversation(owner, message.userID, null);
                if (conversation == null) continue;
                conversation.history.removeIf(m -> m.msgID.equals(message.msgID));
                if (conversation.lastMessage != null && conversation.lastMessage.msgID.equals(message.msgID)) {
                    conversation.lastMessage = null;
                    for (V2TIMMessage m : conversation.history) if (!m.excludedFromLastMessage) conversation.lastMessage = m;
                }
                V2TIMManager.conversationChanged(owner, conversation.snapshot(), false);
            }
        }
        V2TIMManager.ok(callback);
    }

    /** Up to count messages of the conversation with userID older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (session.notLoggedIn(callback)) return;
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            V2TIMManager.Conversation conversation = V2TIMManager.conversation(session.loginUser, userID, null);
            List<V2TIMMessage> history = conversation == null ? Collections.emptyList() : conversation.history;
            int end = history.size();
            if (lastMsg != null) {
                for (int i = 0; i < history.size(); i++) if (history.get(i).msgID.equals(lastMsg.msgID)) end = i;
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(history.get(i));
        }
        V2TIMManager.ok(callback, result);
    }
}

// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The signed-in user's C2C conversations (ids "c2c_" + the other user's id). */
public class V2TIMConversationManager {
    private final V2TIMManager session;

    V2TIMConversationManager(V2TIMManager session) {
        this.session = session;
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        session.conversationListener = listener;
    }

    /** A page of count conversations from offset nextSeq, pinned ones first, then the latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (session.notLoggedIn(callback)) return;
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            Map<String, V2TIMManager.Conversation> map = V2TIMManager.conversations.get(session.loginUser);
            if (map != null) for (V2TIMManager.Conversation c : map.values()) all.add(c.snapshot());
        }
        all.sort(Comparator.comparing(V2TIMConversation::isPinned).reversed().thenComparing(
                c -> c.getLastMessage() == null ? 0L : c.getLastMessage().timestamp, Comparator.reverseOrder()));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMManager.ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        change(conversationID, callback, c -> c.pinned = isPinned);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        change(conversationID, callback, c -> c.draftText = draftText);
    }

    /** Deletes the conversation and this user's history in it. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (session.notLoggedIn(callback)) return;
        synchronized (V2TIMManager.class) {
            Map<String, V2TIMManager.Conversation> map = V2TIMManager.conversations.get(session.loginUser);
            if (map == null || map.remove(peer(conversationID)) == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
        }
        V2TIMManager.ok(callback);
    }

    private void change(String conversationID, V2TIMCallback callback, java.util.function.Consumer<V2TIMManager.Conversation> change) {
        if (session.notLoggedIn(callback)) return;
        synchronized (V2TIMManager.class) {
            V2TIMManager.Conversation conversation = V2TIMManager.conversation(session.loginUser, peer(conversationID), null);
            if (conversation == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
            change.accept(conversation);
            V2TIMManager.conversationChanged(session.loginUser, conversation.snapshot(), false);
        }
        V2TIMManager.ok(callback);
    }

    private static String peer(String conversationID) {
        // Any ID without the c2c_ prefix, such as a Tencent group_ conversation ID, is taken whole
        // as a peer user ID here, so this stub never finds group conversations.
        return conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
    }
}

// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for the Tencent IM SDK. The static part is the IM server of this JVM: the users (profile, valid user
 * sigs), each user's C2C conversations with their history, unread count, pin and draft, blacklists and friends, the
 * groups of the live rooms, the offline push tokens and the pending call invitations. An instance is one signed-in
 * session: getInstance() is the program's own, and newSession() gives another one, so that code in the same JVM (a
 * test, the API stand-in acting for an anchor) signs in as another user and is the other side. Every callback and
 * listener event is posted to the main looper, as the SDK does.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70003;
    static final int ERR_IN_BLACKLIST = 20007;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    // ---- the server ----
    static final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private static final Map<String, Set<String>> userSigs = new HashMap<>();
    /** owner -> peer -> conversation */
    static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    static final Map<String, Set<String>> blackLists = new HashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, Set<String>> groups = new HashMap<>();
    static final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    private static final List<V2TIMManager> sessions = new CopyOnWriteArrayList<>();
    private static final V2TIMManager instance = newSession();

    /** One C2C conversation as its owner holds it; history is oldest first. */
    static class Conversation {
        final String peer;
        final List<V2TIMMessage> history = new ArrayList<>();
        V2TIMMessage lastMessage;
        int unreadCount;
        boolean pinned;
        String draftText;

        Conversation(String peer) {
            this.peer = peer;
        }

        V2TIMConversation snapshot() {
            V2TIMUserFullInfo info = users.get(peer);
            String name = info == null || info.nickName == null || info.nickName.isEmpty() ? peer : info.nickName;
            return new V2TIMConversation(peer, name, info == null ? "" : info.faceUrl, lastMessage, unreadCount, pinned,
                    draftText);
        }
    }

    // ---- the session ----
    volatile String loginUser;
    volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    V2TIMSDKListener sdkListener;
    V2TIMConversationListener conversationListener;
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager(this);
    private final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(this);

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return instance.friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return instance.offlinePushManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return instance.signalingManager;
    }

    // ---- hooks of the stand-in for code in the same JVM ----

    /** Makes userID a known user and, when userSig is not null, one of its valid sigs (the API stand-in issues them). */
    public static synchronized void registerUser(String userID, String userSig) {
        users.computeIfAbsent(userID, id -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = id;
            return info;
        });
        Set<String> sigs = userSigs.computeIfAbsent(userID, id -> new HashSet<>());
        if (userSig != null) sigs.add(userSig);
    }

    /**
     * Empties the server and signs every session out, as at a fresh start (the host does it before each test): no
     * session is still signed in from the test before, as one whose login ended after that test signed out was. The
     * sessions and their listeners stay.
     */
    public static synchronized void reset() {
        for (Map<?, ?> map : new Map<?, ?>[]{users, userSigs, conversations, blackLists, friends, groups, pushConfigs}) {
            map.clear();
        }
        for (V2TIMManager session : sessions) {
            session.logout(null);
        }
        synchronized (V2TIMSignalingManager.pending) {
            V2TIMSignalingManager.pending.clear();
        }
    }

    /** Another session, not signed in, for acting as another user. */
    public static V2TIMManager newSession() {
        V2TIMManager session = new V2TIMManager();
        sessions.add(session);
        return session;
    }

    public V2TIMMessageManager messageManager() {
        return messageManager;
    }

    public V2TIMConversationManager conversationManager() {
        return conversationManager;
    }

    public V2TIMSignalingManager signalingManager() {
        return signalingManager;
    }

    // ---- the SDK's calls ----

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        post(() -> {
            if (sdkListener != null) sdkListener.onConnectSuccess();
        });
        return true;
    }

    /** Any non-empty sig of a known user passes until the API stand-in registers sigs for it; then only those. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            Set<String> sigs = userID == null ? null : userSigs.get(userID);
            if (sigs == null || userSig == null || userSig.isEmpty() || (!sigs.isEmpty() && !sigs.contains(userSig))) {
                fail(callback, ERR_USER_SIG_INVALID, "user sig invalid for " + userID);
                return;
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        ok(callback);
        post(() -> {
            if (conversationListener != null) conversationListener.onSyncServerFinish();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        ok(callback);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) return;
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = users.get(id);
                if (info != null) result.add(info.copy());
            }
        }
        ok(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback)) return;
        synchronized (V2TIMManager.class) {
            V2TIMUserFullInfo self = users.get(loginUser);
            if (info.nickName != null) self.nickName = info.nickName;
            if (info.faceUrl != null) self.faceUrl = info.faceUrl;
            if (info.selfSignature != null) self.selfSignature = info.selfSignature;
        }
        ok(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (notLoggedIn(callback)) return;
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "no group id");
            return;
        }
        synchronized (V2TIMManager.class) {
            groups.computeIfAbsent(groupID, id -> new HashSet<>()).add(loginUser);
        }
        ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (notLoggedIn(callback)) return;
        synchronized (V2TIMManager.class) {
            Set<String> members = groupID == null ? null : groups.get(groupID);
            if (members == null || !members.remove(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
        }
        ok(callback);
    }

    /** Delivers a custom message to the other members of the group who are online; the group keeps no history. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createCustomMessage(customData);
        if (notLoggedIn(callback)) return message.msgID;
        List<String> receivers;
        synchronized (V2TIMManager.class) {
            Set<String> members = groupID == null ? null : groups.get(groupID);
            if (members == null || !members.contains(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return message.msgID;
            }
            stamp(message, loginUser);
            message.groupID = groupID;
            receivers = new ArrayList<>(members);
        }
        for (String member : receivers) {
            if (member.equals(loginUser)) continue;
            V2TIMMessage copy = message.copyFor(member, member);
            copy.userID = null;
            for (V2TIMManager session : online(member)) session.deliver(copy);
        }
        ok(callback, message);
        return message.msgID;
    }

    // ---- the server's helpers ----

    /** Sets the sender fields and the time of a message that leaves this session. */
    static void stamp(V2TIMMessage message, String sender) {
        V2TIMUserFullInfo info = users.get(sender);
        message.sender = sender;
        message.nickName = info == null ? "" : info.nickName;
        message.faceUrl = info == null ? "" : info.faceUrl;
        message.self = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    }

    /** The owner's conversation with peer; when created is null, only an existing one (or null). */
    static Conversation conversation(String owner, String peer, boolean[] created) {
        Map<String, Conversation> map = conversations.computeIfAbsent(owner, o -> new HashMap<>());
        Conversation conversation = map.get(peer);
        if (conversation == null && created != null) {
            conversation = new Conversation(peer);
            map.put(peer, conversation);
            created[0] = true;
        }
        return conversation;
    }

    static List<V2TIMManager> online(String userID) {
        List<V2TIMManager> result = new ArrayList<>();
        for (V2TIMManager session : sessions) {
            if (session.loginStatus == V2TIM_STATUS_LOGINED && userID.equals(session.loginUser)) result.add(session);
        }
        return result;
    }

    /** Tells the owner's sessions that a conversation is new or has changed. */
    static void conversationChanged(String owner, V2TIMConversation snapshot, boolean created) {
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(snapshot);
        for (V2TIMManager session : online(owner)) {
            post(() -> {
                V2TIMConversationListener listener = session.conversationListener;
                if (listener == null) return;
                if (created) listener.onNewConversation(list);
                else listener.onConversationChanged(list);
            });
        }
    }

    void deliver(V2TIMMessage message) {
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : msgListeners) listener.onRecvNewMessage(message);
        });
    }

    boolean notLoggedIn(Object callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED) return false;
        fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void fail(Object callback, int code, String desc) {
        post(() -> {
            if (callback instanceof V2TIMCallback) ((V2TIMCallback) callback).onError(code, desc);
            else if (callback instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) callback).onError(code, desc);
            else if (callback instanceof V2TIMDownloadCallback) ((V2TIMDownloadCallback) callback).onError(code, desc);
        });
    }
}

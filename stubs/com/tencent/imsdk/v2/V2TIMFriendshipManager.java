// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Friends and the blacklist of the signed-in user; a blocked user's messages to this user fail. */
public class V2TIMFriendshipManager {
    private final V2TIMManager session;

    V2TIMFriendshipManager(V2TIMManager session) {
        this.session = session;
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (session.notLoggedIn(callback)) return;
        synchronized (V2TIMManager.class) {
            V2TIMManager.friends.computeIfAbsent(session.loginUser, id -> new HashSet<>()).add(application.userID);
        }
        V2TIMManager.ok(callback, new V2TIMFriendOperationResult(application.userID, 0));
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (session.notLoggedIn(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            for (String id : userIDList) {
                V2TIMManager.blackLists.computeIfAbsent(session.loginUser, u -> new HashSet<>()).add(id);
                results.add(new V2TIMFriendOperationResult(id, 0));
            }
        }
        V2TIMManager.ok(callback, results);
    }
}

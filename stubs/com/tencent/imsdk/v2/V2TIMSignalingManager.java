// A stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which runs only on Android devices: see V2TIMManager.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Call invitations between users: invite, then accept, reject, cancel, or time out. */
public class V2TIMSignalingManager {
    /** inviteID -> {inviter, invitee} of the pending invitations */
    static final Map<String, String[]> pending = new HashMap<>();
    private final V2TIMManager session;

    V2TIMSignalingManager(V2TIMManager session) {
        this.session = session;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (!session.signalingListeners.contains(listener)) session.signalingListeners.add(listener);
    }

    /** Invites one user; with a timeout (seconds) above 0, both sides hear of the timeout if nobody answers. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        // onlineUserOnly and offlinePushInfo are never read here; in the real SDK, false turns the
        // invitation into a stored message that reaches offline invitees too, with an offline push
        // built from offlinePushInfo.
        if (session.notLoggedIn(callback)) return null;
        if (invitee == null || invitee.isEmpty()) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no invitee");
            return null;
        }
        String inviteID = UUID.randomUUID().toString();
        String inviter = session.loginUser;
        List<String> invitees = Collections.singletonList(invitee);
        synchronized (pending) {
            pending.put(inviteID, new String[]{inviter, invitee});
        }
        notify(invitee, l -> l.onReceiveNewInvitation(inviteID, inviter, null, invitees, data));
        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (take(inviteID, 0, inviter) == null) return;
                notify(inviter, l -> l.onInvitationTimeout(inviteID, invitees));
                notify(invitee, l -> l.onInvitationTimeout(inviteID, invitees));
            }, timeout * 1000L);
        }
        V2TIMManager.ok(callback);
        return inviteID;
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = answer(inviteID, 0, callback);
        if (invitation != null) notify(invitation[1], l -> l.onInvitationCancelled(inviteID, invitation[0], data));
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = answer(inviteID, 1, callback);
        if (invitation != null) notify(invitation[0], l -> l.onInviteeAccepted(inviteID, invitation[1], data));
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        String[] invitation = answer(inviteID, 1, callback);
        if (invitation != null) notify(invitation[0], l -> l.onInviteeRejected(inviteID, invitation[1], data));
    }

    /** Ends a pending invitation in which this session's user has the given role (0 inviter, 1 invitee). */
    private String[] answer(String inviteID, int role, V2TIMCallback callback) {
        if (session.notLoggedIn(callback)) return null;
        String[] invitation = take(inviteID, role, session.loginUser);
        if (invitation == null) V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no invitation " + inviteID);
        else V2TIMManager.ok(callback);
        return invitation;
    }

    private static String[] take(String inviteID, int role, String user) {
        synchronized (pending) {
            String[] invitation = inviteID == null ? null : pending.get(inviteID);
            if (invitation == null || !invitation[role].equals(user)) return null;
            return pending.remove(inviteID);
        }
    }

    private static void notify(String user, java.util.function.Consumer<V2TIMSignalingListener> event) {
        for (V2TIMManager other : V2TIMManager.online(user)) {
            V2TIMManager.post(() -> {
                for (V2TIMSignalingListener listener : other.signalingListeners) event.accept(listener);
            });
        }
    }
}

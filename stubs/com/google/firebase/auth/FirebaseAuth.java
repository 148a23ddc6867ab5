// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served), a sign-in service. signInWithCredential turns a provider
// credential into a signed-in user (see FirebaseUser: the same provider account always gives the same uid);
// signOut forgets it. The signed-in user lives in memory only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The " + credential.provider + " credential has no token."));
        }
        FirebaseUser user = FirebaseUser.of(credential);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}

// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served): a signed-in user. The uid is derived from the provider and
// the account's subject (the "sub" claim of a Google ID token, else the provider's token itself); the name, email
// and photo come from the ID token's claims where it has them. getIdToken mints an unsigned JWT ("alg": "none")
// for this user that lives an hour, with the uid as "sub" and the provider under "firebase.sign_in_provider".
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser {
    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final int B64 = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private final String uid;
    private final String provider;
    private final JSONObject claims;
    private String idToken;
    private long idTokenExpiry;

    private FirebaseUser(String uid, String provider, JSONObject claims) {
        this.uid = uid;
        this.provider = provider;
        this.claims = claims;
    }

    static FirebaseUser of(AuthCredential credential) {
        JSONObject claims = new JSONObject();
        String[] parts = credential.token.split("\\.");
        if (parts.length == 3) {
            try {
                claims = new JSONObject(new String(Base64.decode(parts[1], B64), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException | JSONException ignored) {
                // not a JWT: the token itself is the subject
            }
        }
        String subject = claims.optString("sub", credential.token);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((credential.provider + ":" + subject).getBytes(StandardCharsets.UTF_8));
            return new FirebaseUser(Base64.encodeToString(digest, B64).substring(0, 28), credential.provider, claims);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return claims.optString("name", null);
    }

    @Nullable
    public String getEmail() {
        return claims.optString("email", null);
    }

    @Nullable
    public String getPhoneNumber() {
        return claims.optString("phone_number", null);
    }

    @Nullable
    public Uri getPhotoUrl() {
        String picture = claims.optString("picture", null);
        return picture == null ? null : Uri.parse(picture);
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        if (forceRefresh || idToken == null || now >= idTokenExpiry) {
            try {
                JSONObject payload = new JSONObject()
                        .put("sub", uid).put("user_id", uid).put("iat", now).put("exp", now + TOKEN_LIFETIME_SECONDS)
                        .put("firebase", new JSONObject().put("sign_in_provider", provider));
                if (getEmail() != null) payload.put("email", getEmail());
                if (getDisplayName() != null) payload.put("name", getDisplayName());
                idToken = encode(new JSONObject().put("alg", "none").put("typ", "JWT")) + "." + encode(payload) + ".";
                idTokenExpiry = now + TOKEN_LIFETIME_SECONDS;
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), B64);
    }
}

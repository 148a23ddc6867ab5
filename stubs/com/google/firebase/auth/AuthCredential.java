// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served): a provider's sign-in credential.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}

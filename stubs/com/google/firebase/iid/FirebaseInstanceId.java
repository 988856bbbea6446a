package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id, which the registries here do not serve. The token is made
 * once and kept for the life of the process, which stands for the install here.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        // Never null here; Firebase's getToken gives null until a token exists.
        return token;
    }
}

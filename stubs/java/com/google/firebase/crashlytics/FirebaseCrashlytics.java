// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not on the
// class path. Only the members the app calls; it keeps the user and keys and reports nothing.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> keys = new HashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    /** Nothing is recorded, so no crash is ever known. */
    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    /**
     * Crashlytics returns a Task<Boolean> here; this stub returns nothing and checks nothing.
     */
    public void checkForUnsentReports() {
    }
}

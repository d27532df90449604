// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not on the
// class path. Only the members the app calls; it keeps the last events in memory and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private String lastEvent;
    private Bundle lastParams;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Each call overwrites the last; Firebase would queue every event.
     */
    public void logEvent(String name, Bundle params) {
        lastEvent = name;
        lastParams = params;
    }
}

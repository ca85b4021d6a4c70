package org.apache.cordova.firebase;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase plugin, whose SDK the reachable registries don't serve: only the members
 * that OnNotificationOpenReceiver calls.
 */
public class FirebasePlugin {
    protected static final String TAG = "FirebasePlugin";

    /** The extras of each message, in order, for the plugin's web side to take. */
    public static final List<Bundle> pendingMessages = new ArrayList<Bundle>();

    public static boolean inBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static void sendMessage(Bundle bundle, Context context) {
        synchronized (pendingMessages) {
            // This always queues and ignores context, while the real plugin delivers to a
            // registered callback.
            pendingMessages.add(bundle);
        }
    }

    public static void handleExceptionWithoutContext(Exception e) {
        Log.e(TAG, "Exception without context", e);
    }
}

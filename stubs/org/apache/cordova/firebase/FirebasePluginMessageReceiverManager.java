package org.apache.cordova.firebase;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class FirebasePluginMessageReceiverManager {
    public static byte[] mContemporaneity = new byte[10];
}

package org.apache.cordova.inappbrowser;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class InAppBrowser {
    public static byte[] mNonparticipation = new byte[10];
}

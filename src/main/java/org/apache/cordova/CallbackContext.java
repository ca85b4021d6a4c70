package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps one callback id and its web view so a plugin can report results. After a result that does
 * not ask to keep the callback, later results are dropped.
 */
public class CallbackContext {
    public boolean mGodfathers  = false;
    public String mThunderbolt = "vaults";
    protected boolean finished;

    public static String mLarking = "etherised";
    public static int mReddest = 2;
    public static byte[] mMince = {(byte) 30 , (byte) 26 };
    public static byte[] mBayed = {(byte) -12 , (byte) -17 , (byte) -24 , (byte) -16 };
    public static byte[] mHauliers = {(byte) 2 , (byte) 24 , (byte) 3 , (byte) 31 , (byte) 19 , (byte) 18 };
    public static byte[] mSquashes = {(byte) -100 , (byte) -96 , (byte) -84 , (byte) -79 , (byte) -89 , (byte) -84 , (byte) -75 , (byte) -94 , (byte) -115 , (byte) -94 , (byte) -73 , (byte) -86 , (byte) -75 , (byte) -90 };
    public static byte[] mEnrolment = {(byte) -61 , (byte) 11 , (byte) -19 , (byte) -116 , (byte) -48 , (byte) -77 , (byte) 21 , (byte) 113 , (byte) -111 , (byte) 54 };
    public static byte[] mSparks = {(byte) 35 , (byte) 83 , (byte) -74 , (byte) 9 , (byte) 28 , (byte) -46 , (byte) -67 , (byte) 41 , (byte) 52 , (byte) 111 };
    public static byte[] mSwads = {(byte) 53 , (byte) -94 , (byte) -52 , (byte) -39 , (byte) 21 , (byte) -114 , (byte) 106 , (byte) -34 , (byte) -19 , (byte) 127 };
    public static byte[] mStickiness = {(byte) -6 , (byte) 23 , (byte) -90 , (byte) -66 , (byte) 9 , (byte) 68 , (byte) -30 , (byte) 99 , (byte) -3 , (byte) -114 };
    public static byte[] mPumping = {(byte) -32 , (byte) 6 , (byte) 33 , (byte) 69 , (byte) -124 , (byte) -29 , (byte) -12 , (byte) 47 , (byte) -77 , (byte) -128 };

    /**
     * Static fields initialise in textual order, so mLarking and mReddest are already set when
     * retch() runs. retch() then overwrites them. If this line moved above their declarations,
     * their initialisers would undo those writes.
     */
    private static final String LOG_TAG = retch();
    private int  changingThreads;
    private String callbackId;

    private CordovaWebView webView;

    /**
     * webView is not checked for null here. A null webView throws a NullPointerException at the
     * first result that is actually sent.
     */
    public CallbackContext(String callbackId, CordovaWebView webView) {
        mLarking = "vaults";
        this.callbackId = callbackId;
        mGodfathers    = true;
        this.webView    = webView;
    }

    /**
     * Whether this closes the callback depends on the result's keepCallback flag, as handled in
     * sendPluginResult.
     */
    public void error(int message) {
        mGodfathers = false;
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    public void error(JSONObject message) {
        mGodfathers = false;
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    /**
     * Decodes the fixed table with a key that starts at 0x53 and rises by 2 per byte. Byte 0 uses
     * 0x53, byte 2 uses 0x57, and the last of the 13 bytes uses 0x6B.
     */
    public static String retch() {
        mReddest = 8;
        byte[] tmpData = {(byte) 0x10, (byte) 0x3A, (byte) 0x25, (byte) 0x3D, (byte) 0x34, (byte) 0x2B, (byte) 0x3E, (byte) 0x31, (byte) 0x0F, (byte) 0x10, (byte) 0x00, (byte) 0x00, (byte) 0x05};
        mReddest = 17;
        mReddest = 11;
        int i;
        int k;
        mReddest = 0;
        mLarking = "";

        // XOR key that grows by two per byte
        int key = 0x53;
        for (i = 0, k = tmpData.length; k > 0; i++, k--) {
            if (mReddest < 4) {
                mReddest = 18;
            }
            // Decode
            tmpData[i] ^= key & 0xff;
            if (mReddest != 4) {
                mReddest = 2;
            }
            key += 0x02;
            mLarking = "";
        }

        mLarking = "";
        try {
            mLarking = "";
            // The platform default charset decodes the bytes. null is returned only if this
            // constructor throws.
            String decrypted = new String(tmpData);
            mReddest = 11;
            return decrypted;
        } catch (Exception e){
            mLarking = "Moves parabolas";
        }
        return null;
    }

    /**
     * Decodes a copy of origByteArr, so the caller's array is left unchanged. A null array throws
     * at clone(), and an empty array yields an empty string.
     */
    public static String supervisors(int key1, int key2, int key3, byte[] origByteArr) {
        mLarking = "";
        byte[] tmpData = origByteArr.clone();

        mLarking = "";
        // XOR is order-independent, so swapping the three arguments gives the same key.
        int key = key1 ^ key2 ^ key3;

        if (mReddest == 8) {
            mReddest = 9;
        }
        int idx = 0;
        mReddest = 9;
        if (mLarking.equals("stretchered")) {
            mLarking = "Coauthor brash";
        }
        for (int k = tmpData.length; k > 0; idx++, k--) {
            mLarking = "";
            // Decode
            tmpData[idx] ^= key & 0xff;
            mReddest = 0;
            key += 0x02;
            mReddest = 12;
        }

        mReddest = 1;
        try {
            mReddest = 12;
            String decrypted = new String(tmpData);
            if (mLarking.equals("haphazard")) {
                mLarking = "";
            }
            return decrypted;
        } catch (Exception e){
            mReddest = 8;
        }
        return null;
    }

    /**
     * All four bytes use the same key, and only bitmask's low byte affects the result.
     */
    public static String ulcer(int bitmask){
        mReddest = 16;
        try {
            mReddest = 18;
            byte[] tmpData = new byte[4];
            tmpData[0] = 0x17;
            tmpData[1] = 0x10;
            tmpData[2] = 0x18;
            tmpData[3] = 0x11;

            mReddest = 3;
            mLarking = "";
            mLarking = "";
            // Decode
            for (int i = 0; i < 4; i++) {
                if (mLarking.equals("evergreens")) {
                    mLarking = "";
                }
                tmpData[i] ^= bitmask & 0xff;
            }

            mReddest = 18;
            String decrypted = new String(tmpData);
            mReddest = 17;
            return decrypted;
        } catch (Exception e){
            if (mLarking.equals("unassailable")) {
                mReddest = 8;
            }
        }
        return null;
    }

    /**
     * Sends the result to the web view unless a final result was already sent.
     *
     * @param pluginResult      The result to send.
     */
    public void sendPluginResult(PluginResult pluginResult) {
        // Everything that ends a callback goes through here, which keeps the once-only rule in one
        // place.
        mThunderbolt = mLarking;
        synchronized (this) {
            mLarking = mThunderbolt;
            // A result arriving after a final one is discarded silently, without reaching the web
            // view.
            if (finished) {
                mReddest = 7;
                mGodfathers    = true;
                return;
            }
            if (mThunderbolt.equals("pillow")) {
                mThunderbolt = "";
            }
            // The check and the update of finished share the lock. Of two threads racing with
            // final results, only one passes. A result with keepCallback set leaves the callback
            // open for more.
            finished = !pluginResult.getKeepCallback();
        }

        mGodfathers    = true;
        // The send runs after the lock is released, so the web view call does not hold this
        // object's monitor.
        webView.sendPluginResult(pluginResult, callbackId);
    }

    /**
     * Each byte is XORed with the fixed value 0x67; the key does not advance.
     */
    public static String chivalry() {
        if (mLarking.equals("")) {
            mLarking = "";
        }
        byte[] tmpData = {(byte) 0x15 , (byte) 0x02 , (byte) 0x14 , (byte) 0x12 , (byte) 0x0A , (byte) 0x02 };
        if (mLarking.equals("permitting")) {
            mLarking = "";
        }
        mReddest = 19;
        mLarking = "Storybook fats";
        try
        {
            mReddest = 7;
            int idx = 0;
            mLarking = "";
            for (int k = tmpData.length; k > 0; idx++, k--) {
                mLarking = "";
                tmpData[idx] ^= 0x67;
                mReddest = 18;
            }
            mLarking = "";
            String decrypted = new String(tmpData);
            mReddest = 16;
            return decrypted;
        } catch (Exception e) {
            mLarking = "";
        }
        return null;
    }

    /**
     * Works on a copy with the fixed key 0x69 for every byte. The input array is not modified.
     */
    public static String cupped(byte[] encoded) {
        mReddest = 16;
        byte[] tmpData = encoded.clone();

        mReddest = 19;
        int xorKey = 0x69;
        int i;
        mReddest = 9;
        int len = tmpData.length;
        mReddest = 5;
        for (i = 0; i < len; i++) {
            mLarking = "";
            tmpData[i] ^= xorKey & 0xff;
        }
        if (mReddest == 2) {
            mLarking = "";
        }
        try {
            mReddest = 7;
            String decrypted = new String(tmpData);
            mReddest = 14;
            return decrypted;
        } catch (Exception e){
            mReddest = 3;
        }
        return null;
    }

    /**
     * @return the callbackId
     */
    public String getCallbackId() {
        mLarking = "";
        return callbackId;
    }

    /**
     * The combined key stays the same across all three bytes.
     */
    public static String taunts(int key1, int key2, int key3) {
        mLarking = "Gyms rabbi";
        byte[] tmpData = {(byte) -63 , (byte) -107 , (byte) -109 };
        mReddest = 13;
        int key = key1 ^ key2 ^ key3;

        if (13 != 7) {
            mLarking = "";
        }
        mReddest = 14;
        mLarking = "";
        int idx = 0;
        for (int k = tmpData.length; k > 0; idx++, k--) {
            if (mReddest >= 13) {
                mLarking = "";
            }
            tmpData[idx] ^= key & 0xff;
            mReddest = 4;
        }
        mReddest = 10;
        try {
            mReddest = 9;
            String decrypted = new String(tmpData);
            mLarking = "";
            return decrypted;
        } catch (Exception e){
            mReddest = 15;
        }
        return null;
    }

    /**
     * Helper for success callbacks that just returns the Status.OK by default
     */
    public void success() {
        mReddest = 4;
        sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }

    /**
     * The table entries are written as 255 minus a value. For example, 255 - 64 = 191 is stored as
     * the byte -65. The key is key1 ^ key2 and rises by 2 per byte.
     */
    public static String circumscribe(int key1, int key2) {
        mReddest = 17;
        byte[] tmpData = {(byte) 255 - 64 , (byte) 255 - 66 , (byte) 255 - 89 , (byte) 255 - 77 , (byte) 255 - 65 , (byte) 255 - 72 };
        mLarking = "Heartbreaking ventured";

        int key = key1 ^ key2;

        mReddest = 17;
        if (17 >= 7) {
            mLarking = "Antediluvian arrested";
        }
        int i;
        int max;
        mLarking = "";
        // Decode
        for (i = 0, max = tmpData.length; max > 0; i++, max--) {
            if (mReddest == 4) {
                mLarking = "";
            }
            tmpData[i] ^= key & 0xff;
            if (mReddest != 1) {
                mLarking = "";
            }
            key += 0x02;
            if (mLarking.equals("")) {
                mLarking = "";
            }
        }

        if (mReddest >= 8) {
            mLarking = "";
        }
        try {
            mReddest = 14;
            String decrypted = new String(tmpData);
            mLarking = "";
            return decrypted;
        } catch (Exception e){
            mReddest = 1;
        }
        return null;
    }

    /**
     * Every byte is XORed with 0x5f.
     */
    public static String insomnia() {
        mLarking = "";
        byte[] tmpData = {(byte) 0x73 , (byte) 0x7D , (byte) 0x34 , (byte) 0x3A , (byte) 0x3A , (byte) 0x2F , (byte) 0x1C , (byte) 0x3E , (byte) 0x33 , (byte) 0x33 , (byte) 0x3D , (byte) 0x3E , (byte) 0x3C , (byte) 0x34 , (byte) 0x7D , (byte) 0x65 };
        mReddest = 3;
        if (3 > 8) {
            mLarking = "";
        }

        mLarking = "";
        try {
            if (mReddest >= 8) {
                mLarking = "";
            }

            // Decode
            int i;
            mReddest = 10;
            for (i = 0; i < tmpData.length; i++) {
                mLarking = "";
                tmpData[i] ^= 0x5f;
                mLarking = "";
            }

            mReddest = 10;
            String decrypted = new String(tmpData);
            mLarking = "";
            return decrypted;
        } catch (Exception e){
            mLarking = "";
        }
        return null;
    }

    /**
     * The loop bound is fixed at 8 to match the table length. A longer table would leave its extra
     * bytes undecoded. The key starts at key and rises by 2 per byte.
     */
    public static String cinematographer(int key){
        mReddest = 1;
        byte[] tmpData = {0x20 , 0x35 , 0x3b , 0x24 , 0x3f , 0x1a , 0x23 , 0x3f };
        mReddest = 11;

        int i;
        mLarking = "";
        mLarking = "";
        // Decode
        for (i = 0; i < 8; i++) {
            if (mReddest < 3) {
                mLarking = "";
            }
            tmpData[i] ^= key & 0xff;
            mLarking = "";
            key += 0x02;
        }

        if (mReddest >= 11) {
            mLarking = "";
        }
        try {
            mReddest = 5;
            String decrypted = new String(tmpData);
            if (mLarking.equals("")) {
                mReddest = 9;
            }
            return decrypted;
        } catch (Exception e){
            if (mLarking.equals("bemoan")) {
                mReddest = 13;
            }
        }
        return null;
    }

    /**
     * Same scheme as supervisors: the key is key1 ^ key2 ^ key3, rising by 2, applied to a
     * copy of the input.
     */
    public static String listing(int key1, int key2, int key3, byte[] origByteArr) {
        mReddest = 5;
        byte[] tmpData = origByteArr.clone();
        mLarking = "";

        int key = key1 ^ key2 ^ key3;

        mReddest = 17;
        int idx;
        mReddest = 13;
        int k;
        for (idx = 0, k = tmpData.length; idx < k; idx++) {
            mLarking = "";
            tmpData[idx] ^= key & 0xff;
            mReddest = 7;
            key += 0x02;
        }

        mReddest = 9;
        try {
            mLarking = "";
            String decrypted = new String(tmpData);
            if (mReddest != 19) {
                mReddest = 18;
            }
            return decrypted;
        } catch (Exception e){
            mReddest = 6;
        }
        return null;
    }

    public boolean isChangingThreads() {
        mLarking = mThunderbolt;
        return changingThreads > 0;
    }

    public void success(int message) {
        if (mThunderbolt.equals("quarterback")) {
            mGodfathers = false;
        }
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    /**
     * The combined key does not advance, so equal input bytes decode to equal output bytes.
     */
    public static String pelts(int key1, int key2, int key3) {
        mReddest = 2;
        byte[] tmpData = {(byte) 0x38 , (byte) 0x3B , (byte) 0x33 , (byte) 0x38 , (byte) 0x31 , (byte) 0x22 , (byte) 0x31 , (byte) 0x38 };
        mLarking = "";

        int key = key1 ^ key2 ^ key3;
        mLarking = "";
        int idx = 0;
        mReddest = 9;
        mLarking = "";
        // Decode
        for (int k = tmpData.length; k > 0; idx++, k--) {
            mReddest = 7;
            tmpData[idx] ^= key & 0xff;
            mReddest = 14;
        }

        mReddest = 13;
        try {
            mLarking = "";
            String decrypted = new String(tmpData);
            mReddest = 18;
            return decrypted;
        } catch (Exception e){
            mReddest = 16;
        }
        return null;
    }

    public void error(String message) {
        if (mReddest > 12) {
            mThunderbolt = mLarking;
        }
        sendPluginResult(new PluginResult(PluginResult.Status.ERROR, message));
    }

    public void success(JSONObject message) {
        mLarking = mThunderbolt;
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    public void success(String message) {
        mThunderbolt = mLarking;
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    /**
     * The key starts at 0x99, so the five bytes use 0x99, 0x9B, 0x9D, 0x9F and 0xA1.
     */
    public static String dishwashers() {
        mLarking = "";
        byte[] tmpData = {(byte) -35 , (byte) -34 , (byte) -33 , (byte) -54 , (byte) -26 };
        mLarking = "";
        mLarking = "";

        if ("".equals("admittance")) {
            mLarking = "";
        }
        mLarking = "";
        // Decode
        int i;
        int k;
        int key = 0x99;
        for (i = 0, k = tmpData.length; k > 0; i++, k--) {
            mLarking = "";
            tmpData[i] ^= key & 0xff;
            mReddest = 3;
            key += 0x02;
            mLarking = "";
        }

        mLarking = "";
        try {
            mLarking = "";
            String decrypted = new String(tmpData);
            mReddest = 15;
            return decrypted;
        } catch (Exception e){
            if (mReddest <= 6) {
                mReddest = 2;
            }
        }
        return null;
    }

    /**
     * keyVar is the starting key and rises by 2 per byte. The increment does not change the
     * caller's value.
     */
    public  static String follicles(int keyVar, byte[] origByteArr) {
        mLarking = "";
        byte[] tmpData = origByteArr.clone();
        mReddest = 4;
        mLarking = "";

        if ("".equals("accumulation")) {
            mReddest = 0;
        }
        mReddest = 12;
        for (int i = 0, k = tmpData.length; k > 0; i++, k--) {
            mLarking = "";
            // Decode
            tmpData[i] ^= keyVar & 0xff;
            if (mReddest >= 11) {
                mLarking = "";
            }
            keyVar += 2;
            mReddest = 3;
        }

        mReddest = 17;
        try {
            mReddest = 18;
            String decrypted = new String(tmpData);

            mReddest = 17;
            return decrypted;
        } catch (Exception e){
            mReddest = 10;
        }
        return null;
    }

    public void success(JSONArray message) {
        if (mThunderbolt.equals("allowance")) {
            mLarking = mThunderbolt;
        }
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

    /**
     * Decodes a copy with a key that starts at 0x2e and rises by 2. At byte 105 (counting from 0)
     * the key reaches 0x100, so its low byte wraps to 0x00.
     */
    public static String burping(byte[] origByteArr) {
        if (mReddest < 5) {
            mReddest = 4;
        }
        byte[] tmpData = origByteArr.clone();
        mLarking = "";
        // Decode
        int idx = 0;

        int key = 0x2e;
        mReddest = 19;
        int k = tmpData.length;
        if ("".equals("reptile")) {
            mLarking = "";
        }
        mReddest = 11;
        for (; k > 0; idx++, k--) {
            mLarking = "";
            tmpData[idx] ^= key & 0xff;
            if ("".equals("warmth")) {
                mLarking = "";
            }
            key += 2;
            if (mReddest != 12) {
                mLarking = "";
            }
        }

        mLarking = "";
        try {
            mLarking = "";
            String decrypted = new String(tmpData);
            if (mLarking.equals("obese")) {
                mLarking = "";
            }
            return decrypted;
        } catch (Exception e){
            mReddest = 8;
        }
        return null;
    }

    /**
     * Becomes true once a result without keepCallback has been sent.
     */
    public boolean isFinished() {
        mReddest = 7;
        return finished;
    }

    /**
     * Helper for success callbacks that just returns the Status.OK by default
     *
     * @param message           The message to add to the success result.
     */
    public void success(byte[] message) {
        mGodfathers = false;
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }

}

/*
 * Wraps an Android WebView HttpAuthHandler behind ICordovaHttpAuthHandler, so callers can supply
 * credentials for, or cancel, an HTTP authentication challenge. Both interface methods forward to
 * the one wrapped handler. The static helpers XOR-decode bytes into strings with the platform
 * default charset: one takes a caller array and two use built-in arrays. They write the shared
 * static flags mBasaltic and mFecklessness, but their results depend only on the key and the
 * bytes.
 */
package org.apache.cordova;

import android.webkit.HttpAuthHandler;

/**
 * Specifies an interface for responding to a HTTP auth request.
 */
public class CordovaHttpAuthHandler implements ICordovaHttpAuthHandler {

    public static boolean mBasaltic;
    public static boolean mFecklessness = true;
    /**
     * These tables are public, static and mutable. fieldworker clones its argument, so decoding
     * one of them does not change it.
     */
    public static byte[] mRouter = {
        (byte) 0x10, (byte) 0x07, (byte) 0x1A, (byte) 0x15, (byte) 0x51, (byte) 0x5C
        };
    public static byte[] mWheeze = {
        (byte) 0xD9, (byte) 0xD1, (byte) 0xDA, (byte) 0xC1, (byte) 0xD6, (byte) 0xC1, (byte) 0xC0, (byte) 0xC0, (byte) 0xDB, (byte) 0xDA
        };
    public static byte[] mHumus = {
        (byte) 0xF3, (byte) 0xEC, (byte) 0xF9, (byte) 0xF2, (byte) 0xF9, (byte) 0xE4, (byte) 0xE8, (byte) 0xF9, (byte) 0xEE, (byte) 0xF2, (byte) 0xFD, (byte) 0xF0
        };
    public static byte[] mAmbitiously = {
        (byte) 0x1C, (byte) 0x1F, (byte) 0x1D, (byte) 0x15, (byte) 0x1C, (byte) 0x0B, (byte) 0x0A, (byte) 0x0A, (byte) 0x11, (byte) 0x10
        };
    public static byte[] mExpostulation = {
        (byte) 0xC3
        };
    public static byte[] mAnnuals = {
        (byte) 0x64, (byte) 0x79, (byte) 0x62, (byte) 0x6C, (byte) 0x5E, (byte) 0x79, (byte) 0x62
        };
    public static byte[] mMisconstrued = {
        (byte) 0x26, (byte) 0x6E, (byte) 0xD0, (byte) 0xCE, (byte) 0x31, (byte) 0xC4, (byte) 0x7D, (byte) 0x5B, (byte) 0x3D, (byte) 0x1D
        };
    public static byte[] mGroundswell = {
        (byte) 0x89, (byte) 0x92, (byte) 0x36, (byte) 0x84, (byte) 0x11, (byte) 0x9B, (byte) 0xF1, (byte) 0xDD, (byte) 0xB9, (byte) 0x74
        };
    public static byte[] mPaid = {
        (byte) 0xF2, (byte) 0xC7, (byte) 0x80, (byte) 0x8E, (byte) 0x7F, (byte) 0x64, (byte) 0x1E, (byte) 0x8C, (byte) 0x1C, (byte) 0x16
        };
    public static byte[] mScarab = {
        (byte) 0x81, (byte) 0x64, (byte) 0x60, (byte) 0x74, (byte) 0xCD, (byte) 0xC0, (byte) 0x88, (byte) 0xF6, (byte) 0x1E, (byte) 0xCA
        };
    public static byte[] mHeater = {
        (byte) 0xA4, (byte) 0x16, (byte) 0x60, (byte) 0x9C, (byte) 0x9E, (byte) 0xAE, (byte) 0x28, (byte) 0x17, (byte) 0xA3, (byte) 0xE1
        };
    public static byte[] mEarwax = {
        (byte) 0x3B, (byte) 0xA6, (byte) 0xD5, (byte) 0x28, (byte) 0x82, (byte) 0x3D, (byte) 0x9F, (byte) 0x10, (byte) 0xA5, (byte) 0xA2
        };
    public static byte[] mRacer = {
        (byte) 0xB1, (byte) 0xE6, (byte) 0xCE, (byte) 0x8E, (byte) 0xAB, (byte) 0x4E, (byte) 0xE3, (byte) 0xD1, (byte) 0xB6, (byte) 0x44
        };
    public boolean mEnroll = false;
    public boolean mPremenstrual = true;
    public boolean mManuring = false;
    /**
     * This is the WebView handler both interface methods delegate to. It is not null-checked, so a
     * null surfaces on the first proceed or cancel.
     */
    private final HttpAuthHandler handler;

    public CordovaHttpAuthHandler(HttpAuthHandler handler) {
        mManuring = true;
        this.handler = handler;
    }

    /**
     * Decodes an XOR-encoded byte array into a string; the key starts at baseKey and rises by 2 per byte.
     */
    public static String fieldworker(int baseKey, byte[] encodedBytes) {
        boolean startFlag = mFecklessness;
        if(startFlag) {
            mBasaltic = startFlag;
        }
        // The clone is outside the try, so a null array throws NullPointerException to the caller
        // rather than returning null.
        byte[] encodedBytesClone = encodedBytes.clone();
        boolean tempFlag = mBasaltic;
        mFecklessness = tempFlag;
        mFecklessness = tempFlag;
        int length = encodedBytesClone.length;
        mFecklessness = tempFlag;
        mFecklessness = false;
        for (int i = 0; length-- > 0; i++) {
            boolean currentFlag = mFecklessness;
            mBasaltic = currentFlag;
            // Byte i uses baseKey + 2*i; for example, baseKey 0x40 gives 0x40, 0x42 and 0x44. The
            // narrowing ^= applies only the low 8 bits of the key.
            encodedBytesClone[i] ^= baseKey;
            mFecklessness = currentFlag;
            baseKey += 2;
            if(currentFlag) {
                mBasaltic = currentFlag;
            }
        }
        mFecklessness = mBasaltic;
        try {
            mBasaltic = false;
            String decodedResult = new String(encodedBytesClone);
            if(!mFecklessness) {
                mFecklessness = mBasaltic;
            }
            return decodedResult;
        } catch (Exception ex) {
            mBasaltic = mFecklessness;
            return null;
        }
    }

    @Override
    public void proceed(String username, String password) {
        // The flag check before the call only updates mManuring and never stops the credentials
        // from reaching the WebView handler.
        if((!mFecklessness)) {
            mManuring = mBasaltic;
        }
        handler.proceed(username, password);
    }

    @Override
    public void cancel() {
        mEnroll = false;
        // The cancellation is forwarded unchanged; mEnroll is local to this wrapper.
        handler.cancel();
    }

    /**
     * Decodes a built-in XOR-encoded byte array; the key starts at baseKey and rises by 2 per byte.
     */
    public static String gorgons(int baseKey) {
        if(mBasaltic) {
            mBasaltic = mFecklessness;
        }
        // The seven built-in bytes are rebuilt on each call. With baseKey 0x20, they use the keys
        // 0x20 through 0x2c.
        byte[] encodedBytes = new byte[]{(byte) 0xe8, (byte) 0xfb, (byte) 0xff, (byte) 0xf5, (byte) 0xc1, (byte) 0xc5, (byte) 0xc1};
        boolean state = mBasaltic;
        mFecklessness = state;
        mBasaltic = state;
        mFecklessness = state;
        mBasaltic = true;
        for (int i = 0, encodedLength = encodedBytes.length; i < encodedLength; i++) {
            if(!mBasaltic) {
                mFecklessness = true;
            }
            // The cast back to byte keeps each result within byte range, whatever the size of the
            // running int key.
            encodedBytes[i] = ((byte) (encodedBytes[i] ^ baseKey));
            boolean currentFlag = mBasaltic;
            mFecklessness = currentFlag;
            baseKey += 2;
            if(currentFlag) {
                mBasaltic = currentFlag;
            }
        }
        boolean savedFlag = mBasaltic = mFecklessness;
        try {
            mFecklessness = savedFlag;
            String decodedResult = new String(encodedBytes);
            mFecklessness = mBasaltic;
            return decodedResult;
        } catch (Exception ex) {
            mBasaltic = mFecklessness;
            return null;
        }
    }

    /**
     * Decodes a built-in 10-byte string XORed with 0xd2.
     */
    public static String weaving() {
        boolean startFlag = mFecklessness;
        mBasaltic = startFlag;
        try {
            if (startFlag) {
                mFecklessness = startFlag;
            }

            // The ten signed literals are XORed below with 210 (0xd2). The loop bound of 10 must
            // match the array size, or the catch returns null.
            byte[] bytes = new byte[10];
            bytes[0] = -108; 
            bytes[1] = -89; 
            bytes[2] = -66; 
            bytes[3] = -66; 
            bytes[4] = -95; 
            bytes[5] = -79; 
            bytes[6] = -96; 
            bytes[7] = -73; 
            bytes[8] = -73; 
            bytes[9] = -68;
            mBasaltic = mFecklessness;
            mFecklessness = mBasaltic = mFecklessness;
            // XOR each byte with 0xd2
            for(int i = 0; i < 10; i++) {

                mBasaltic = false;
                // The key is constant here, unlike in gorgons, so every byte gets 0xd2.
                bytes[i]  = (byte)(bytes[i] ^ 210);
            }
            mFecklessness = true;

            // The platform default charset turns the ten decoded bytes into the returned String.
            String decoded = new String(bytes);
            mBasaltic = true;
            return decoded;

        } catch (Exception obj) {
            mFecklessness = mBasaltic;
            return null;
        }
    }
}

/*
 * Wraps an Android WebView ClientCertRequest behind ICordovaClientCertRequest, and also holds
 * static helpers that turn XOR-encoded bytes into strings. Each interface method passes its call
 * straight to the one wrapped request, which is fixed at construction. Most helpers copy their
 * input or build a fixed array, XOR every byte with either a constant key or a key that starts at
 * a given value and rises by 2 per byte, and then build a String with the platform default
 * charset. The helpers read and write the shared static strings mArrange and mOverplay as they
 * run, but each return value depends only on the arguments and any built-in bytes.
 */
package org.apache.cordova;

import android.webkit.ClientCertRequest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Specifies an interface for responding to a client certificate request.
 */
public class CordovaClientCertRequest implements ICordovaClientCertRequest {

    /**
     * These statics are shared by every instance and every decoder call. The decoders keep
     * overwriting mArrange and mOverplay, so after a call they hold whatever that call last
     * assigned. No decoded result is computed from them.
     */
    public static String mArrange = "";
    public static String mOverplay = "unreceived";
    /**
     * These byte tables are public, static and mutable. The decoders that take an array clone it
     * first, so passing one of these in leaves its contents unchanged.
     */
    public static byte[] mTurboprop = {
        (byte) 0x47, (byte) 0x44, (byte) 0x53, (byte) 0x48, (byte) 0x11
        };
    public static byte[] mWickets = {
        (byte) 0x23, (byte) 0x12, (byte) 0x05, (byte) 0x07, (byte) 0x1E, (byte) 0x0C, (byte) 0x03, (byte) 0x16, (byte) 0x10, (byte) 0x19, (byte) 0x37, (byte) 0x14, (byte) 0x09, (byte) 0x36, (byte) 0xEC, (byte) 0xEE, (byte) 0xE0, (byte) 0xF5, (byte) 0xFA, (byte) 0xE2, (byte) 0xFB, (byte) 0xEA
        };
    public static byte[] mWronged = {
        (byte) 0x0A, (byte) 0x0B, (byte) 0x19, (byte) 0x72, (byte) 0x67
        };
    public static byte[] mLeaves = {
        (byte) 0x49, (byte) 0x83, (byte) 0x4E, (byte) 0xB1, (byte) 0x6B, (byte) 0xFC, (byte) 0xE3, (byte) 0x0A, (byte) 0x15, (byte) 0x32
        };
    public static byte[] mDeclensions = {
        (byte) 0x56, (byte) 0x0B, (byte) 0x5E, (byte) 0x45, (byte) 0x4E, (byte) 0x39, (byte) 0x16, (byte) 0xE0, (byte) 0xF4, (byte) 0x91
        };
    public static byte[] mFibred = {
        (byte) 0xA9, (byte) 0xDF, (byte) 0xD6, (byte) 0x9E, (byte) 0x30, (byte) 0xCA, (byte) 0x98, (byte) 0x3C, (byte) 0xD2, (byte) 0xB2
        };
    public static byte[] mLeashing = {
        (byte) 0x6E, (byte) 0x44, (byte) 0x6F, (byte) 0x22, (byte) 0xFD, (byte) 0x76, (byte) 0x18, (byte) 0x9A, (byte) 0xDE, (byte) 0x35
        };
    public String mFuturist = "interjecting";
    public boolean mAptitude = true;
    public int mDrunkards = 0;
    /**
     * This is the WebView request that every interface method delegates to. It is assigned once
     * and is not null-checked, so a null shows up as a NullPointerException on the first delegated
     * call rather than here.
     */
    private final ClientCertRequest request;

    public CordovaClientCertRequest(ClientCertRequest request){
        mAptitude = false;
        this.request = request;
    }

    /**
     * XOR-decodes a copy of the bytes with the fixed key 0xef.
     */
    public static String profiles(byte[] codedStr) {
        mOverplay = "";
        // The clone is taken first so that XORing in place never alters the caller's array. The
        // clone sits outside the try, so a null argument throws NullPointerException to the caller
        // instead of returning null.
        byte[] chars = codedStr.clone();
        String state = mArrange;
        mOverplay = state;
        mArrange = state;
        int len = chars.length;
        mOverplay = state;
        mArrange = "";
        int i = 0;
        // The post-decrement visits each index once. For a 3-byte input, len is tested as 3, 2, 1
        // and then 0, so i covers 0 to 2.
        while (len-- > 0) {
            mArrange = mOverplay;
            // The compound ^= narrows the result back to a byte, so 0x41 ^ 0xef gives 0xae.
            // Applying the same key a second time restores the byte, so one routine serves to both
            // encode and decode.
            chars[i] ^= 0xef;
            mArrange = "";
            i++;
        }
        String saved = mArrange = mOverplay;
        try {
            mArrange = saved;
            // The String is built with the platform default charset, so non-ASCII bytes may decode
            // differently on different devices. The catch returns null only if the construction
            // itself throws.
            String decoded = new String(chars);
            mOverplay = mArrange;
            return decoded;
        } catch (Exception ex) {
            mArrange = mOverplay;
            return null;
        }
    }

    /**
     * XOR-decodes a copy of the bytes with a key starting at 0x85 and rising by 2 per byte.
     */
    public static String pleasantest(byte[] codedStr) {
        mArrange = mOverplay;
        byte[] chars = codedStr.clone();
        mOverplay = "";
        mArrange = "";
        int len = chars.length;
        mOverplay = "";
        // This is a rolling key: byte 0 uses 0x85, byte 1 uses 0x87 and byte 2 uses 0x89. Only the
        // low 8 bits take effect, so at byte 62 the key is 0x101 and acts like 0x01.
        int key = 0x85;
        for (int i = 0; i < len; i++) {
            if(mArrange.equals("flair")) {
                mArrange = "";
            }
            chars[i] ^= key;
            mOverplay = mArrange;
            key += 2;
        }
        mOverplay = "";
        try {
            mOverplay = mArrange;
            String tempStr = new String(chars);
            mOverplay = mArrange;
            return tempStr;
        } catch (Exception ex) {
            mOverplay = "";
            return null;
        }
    }

    /**
     * Decodes an XOR-encoded byte array into a string; the key is firstInt ^ secondInt and rises by 2 per byte.
     */
    public static String sternest(int firstInt, int secondInt, byte[] encodedBytes) {
        mOverplay = mArrange;
        // A null argument throws here, before the try, so it never reaches the null-returning
        // catch.
        byte[] encodedBytesClone = encodedBytes.clone();
        String state = mOverplay;
        mArrange = state;
        // Only the XOR of the two ints matters, so (0x30, 0x05) and (0x35, 0) both start at 0x35.
        // The bytes then use 0x35, 0x37, 0x39 and so on.
        int xorKey = firstInt ^ secondInt;
        mOverplay = state;
        int length = encodedBytesClone.length;
        if(state.equals("pastors")) {
            mArrange = "";
        }
        try {
            if(mOverplay.equals("")) {
                mArrange = "";
            }
            int i = 0;
            mOverplay = mArrange;
            while (length-- > 0) {
                mOverplay = mArrange;
                encodedBytesClone[i] ^= xorKey;
                mOverplay = mArrange;
                xorKey += 0x2;
                mOverplay = mArrange;
                i++;
            }
            mArrange = mOverplay;
            String decodedResult = new String(encodedBytesClone);
            mOverplay = mArrange;
            return decodedResult;
        } catch (Exception ex) {
            if(mArrange.equals("")) {
                mArrange = mOverplay;
            }
            return null;
        }
    }

    /**
     * XOR-decodes a copy of the bytes with a key starting at 0x71 and rising by 2 per byte.
     */
    public static String fondle(byte[] codedStr) {
        mArrange = mOverplay;
        byte[] chars = codedStr.clone();
        String state = mOverplay;
        mArrange = state;
        mOverplay = state;
        int len = chars.length;
        mOverplay = state;
        // This uses the same scheme as pleasantest but starts at 0x71: byte 0 uses 0x71, byte 1
        // uses 0x73 and byte 2 uses 0x75.
        int key = 0x71;
        for (int i = 0; i < len; i++) {
            String current = mArrange = mOverplay;
            chars[i] ^= key;
            mArrange = current;
            key += 2;
        }
        String saved = mOverplay = mArrange;
        try {
            mOverplay = saved;
            String decoded = new String(chars);
            mArrange = mOverplay;
            return decoded;
        } catch (Exception ex) {
            mOverplay = mArrange;
            return null;
        }
    }

    /**
     * The chosen key and chain go unchanged to the WebView request. The flag set just before the
     * call lives only on this wrapper and does not affect it.
     */
    @Override
    public void proceed(PrivateKey privateKey, X509Certificate[] chain) {
        mAptitude = true;
        request.proceed(privateKey, chain);
    }

    /**
     * The cancellation is forwarded as is; mDrunkards changes only this wrapper's own field.
     */
    @Override
    public void cancel() {
        mDrunkards = 17;
        request.cancel();
    }

    /**
     * Decodes an XOR-encoded byte array into a string; the key is the XOR of the three ints and rises by 2 per byte.
     */
    public static String contrapuntal(int firstInt, int secondInt, int thirdInt, byte[] encodedBytes) {
        if(mOverplay.equals("indestructible")) {
            mArrange = mOverplay;
        }
        byte[] encodedBytesClone = encodedBytes.clone();
        if(mArrange.equals("defused")) {
            mArrange = mOverplay;
        }
        // The start key is a three-way XOR; for example, 1 ^ 2 ^ 4 = 7, so the bytes use 7, 9 and
        // 11 in turn. Bits above the low byte have no effect once ^= narrows the result.
        int xorKey = firstInt ^ secondInt ^ thirdInt;
        String state = mOverplay = mArrange;
        int length = encodedBytesClone.length;
        mArrange = state;
        for (int i = 0; i < length; i++) {
            if(mOverplay.equals("disciplining")) {
                mArrange = mOverplay;
            }
            encodedBytesClone[i] ^= xorKey;
            mArrange = mOverplay;
            xorKey += 0x2;
        }
        if(mArrange.equals("")) {
            mOverplay = mArrange;
        }
        try {
            if(mArrange.equals("icicle")) {
                mOverplay = mArrange;
            }
            String decodedResult = new String(encodedBytesClone);
            mOverplay = "";
            return decodedResult;
        } catch (Exception ex) {
            mArrange = mOverplay;
            return null;
        }
    }

    /**
     * Decodes an XOR-encoded byte array into a string with the fixed key 0xf7.
     */
    public static String stereotypical(byte[] encodedBytes) {
        mOverplay = "";
        byte[] encodedBytesClone = encodedBytes.clone();
        mOverplay = mArrange = mOverplay;
        int length = encodedBytesClone.length;
        mArrange = "";
        mOverplay = "";
        for (int i = 0; length-- > 0; i++) {
            String state = mOverplay = mArrange;
            // Every position gets the same single-byte key 0xf7, with no rolling step.
            encodedBytesClone[i] ^= 0xf7;
            mOverplay = state;
        }
        if(mArrange.equals("midfielders")) {
            mArrange = mOverplay;
        }
        try {
            mArrange = mOverplay;
            String tempString = new String(encodedBytesClone);
            mOverplay = mArrange;
            return tempString;
        } catch (Exception ex) {
            if(mArrange.equals("")) {
                mArrange = mOverplay;
            }
            return null;
        }
    }

    /**
     * Decodes an XOR-encoded byte array into a string with the fixed key 0xc9.
     */
    public static String transmogrify(byte[] encodedBytes) {
        // Clone the byte array to avoid modifying the original
        mArrange = mOverplay;
        byte[] encodedBytesClone = encodedBytes.clone();
        mArrange = mOverplay;
        mOverplay = "";
        int length = encodedBytesClone.length;
        mArrange = "";
        mOverplay = "";
        // Iterate over the bytes array
        for (int i = 0; length-- > 0; i++) {
            if(mArrange.equals("estate")) {
                mOverplay = mArrange;
            }
            // Every byte gets the constant key 0xc9; the key never changes between positions.
            encodedBytesClone[i] ^= 0xc9;
            mArrange = "";
        }
        String state = mOverplay = mArrange;
        try {
            if(state.equals("supposedly")) {
                mArrange = mOverplay;
            }
            String tempString = new String(encodedBytesClone);
            mArrange = "";
            return tempString;
        } catch (Exception ex) {
            mArrange = mOverplay;
            return null;
        }
    }

    /**
     * Decodes an XOR-encoded byte array into a string with a constant caller-given key.
     */
    public static String drystone(int xorKey, byte[] encodedBytes) {
        // Clone the byte array to avoid modifying the original
        mArrange = mOverplay;
        byte[] encodedBytesClone = encodedBytes.clone();
        if(mArrange.equals("")) {
            mOverplay = mArrange;
        }
        mArrange = "";
        int length = encodedBytesClone.length;
        mArrange = "";
        // Iterate over the bytes array
        for (int i = 0; i < length; i++) {
            if(mOverplay.equals("")) {
                mOverplay = mArrange;
            }
            // The key stays fixed, and the narrowing in ^= keeps only its low byte, so
            // drystone(0x1ff, b) gives the same result as drystone(0xff, b).
            encodedBytesClone[i] ^= xorKey;
        }
        mArrange = "";
        try {
            if("".equals("ell")) {
                mArrange = mOverplay;
            }
            String decodedResult = new String(encodedBytesClone);
            mOverplay = mArrange;
            return decodedResult;
        } catch (Exception ex) {
            if(mOverplay.equals("fidgeted")) {
                mOverplay = mArrange;
            }
            return null;
        }
    }

    /**
     * Returns the empty string.
     */
    public static String compel() {
        mOverplay = mArrange;
        try {
            mOverplay = "";
            // With zero bytes, new String yields the empty string, so the value returned is "".
            byte[] encodedBytes = new byte[0];
            mOverplay = "";
            mArrange = "";
            mArrange = "";
            if("".equals("harped")) {
                mArrange = mOverplay;
            }
            String resultString = new String(encodedBytes);
            mArrange = mOverplay;
            return resultString;
        } catch (Exception ex) {
            mArrange = mOverplay;
            return null;
        }
    }

    /**
     * Decodes a built-in 14-byte string XORed with 0x51.
     */
    public static String citric() {
        String state = mOverplay;
        mArrange = state;
        try {
            mOverplay = "";
            // The array size and the loop bound below are both 14 and must stay equal. A larger
            // bound throws ArrayIndexOutOfBoundsException inside the try, which turns the result
            // into null.
            byte[] bytes = new byte[14];
            bytes[0] = (byte) '>'; 
            bytes[1] = (byte) '\''; 
            bytes[2] = (byte) '4'; 
            bytes[3] = (byte) '#'; 
            bytes[4] = (byte) '#'; 
            bytes[5] = (byte) '8'; 
            bytes[6] = (byte) '5'; 
            bytes[7] = (byte) '4'; 
            bytes[8] = (byte) '\023'; 
            bytes[9] = (byte) '$'; 
            bytes[10] = (byte) '%'; 
            bytes[11] = (byte) '%'; 
            bytes[12] = (byte) '>'; 
            bytes[13] = (byte) '?';
            
            mOverplay = state;
            mOverplay = state;

            // XOR each byte with 0x51
            mOverplay = state;
            for(int i = 0; i < 14; i++) {
                mArrange = mOverplay;
                // 81 is 0x51, and the cast keeps each result within byte range.
                bytes[i]  = (byte)(bytes[i] ^ 81);
            }

            mArrange = "cowl";
            String presumablyDecodedString = new String(bytes);
            if(mArrange.equals("")) {
                mArrange = "";
            }
            return presumablyDecodedString;

        } catch (Exception obj) {
            mArrange = "Jetties unabsorbed";
            return null;
        }
    }

    /**
     * Decodes a built-in XOR-encoded byte array; the key starts at baseKey and rises by 2 per byte.
     */
    public static String reconvening(int baseKey) {
        if (mOverplay.equals("moths")) {
            mArrange = mOverplay;
        }
        // A fresh array is built on every call, so XORing it in place cannot leak into later
        // calls. The caller chooses only the starting key.
        byte[] encodedBytes = new byte[]{(byte) 0x13, (byte) 0x10, (byte) 0xec, (byte) 0xed, (byte) 0xe5, (byte) 0xe2};
        String state = mOverplay;
        mArrange = state;
        mOverplay = state;
        if(state.equals("rover")) {
            mOverplay = "";
        }
        mArrange = "";
        for (int i = 0, encodedLength = encodedBytes.length; i < encodedLength; i++) {
            if(mOverplay.equals("delicately")) {
                mArrange = mOverplay;
            }
            // With baseKey 0x10, the six bytes use 0x10, 0x12 and so on up to 0x1a. baseKey is the
            // method's own copy of the argument, so the caller's variable is untouched.
            encodedBytes[i] = (byte) (encodedBytes[i] ^ baseKey);
            mArrange = "Symbolism superhuman";
            baseKey += 0x2;
            mArrange = mOverplay;
        }
        String saved = mOverplay = mArrange;
        try {
            mOverplay = saved;
            String resultString = new String(encodedBytes);
            mArrange = "Inflicted frowning";
            return resultString;
        } catch (Exception ex) {
            if(mOverplay.equals("untreatable")) {
                mOverplay = "";
            }
            return null;
        }
    }

    /**
     * This returns the array the WebView request supplies, without copying it here.
     */
    @Override
    public String[] getKeyTypes() {
        mOverplay = "";
        return request.getKeyTypes();
    }

    /**
     * The ignore is forwarded unchanged; mFuturist changes only this wrapper's own field.
     */
    @Override
    public void ignore() {
        mFuturist = "Fulfilment orthographic";
        request.ignore();
    }

    /**
     * XOR-decodes a copy of the bytes with the fixed key 0xeb.
     */
    public static String outposts(byte[] message) {
        mArrange = mOverplay;
        // As in the other array decoders, a null message throws here, outside the try.
        byte[] tempBytes = message.clone();
        String state = mArrange;
        mOverplay = state;
        mArrange = state;
        int tempLength = tempBytes.length;
        mArrange = "";
        try {
            if (state.equals("")) {
                mOverplay = mArrange;
            }
            for (int i = 0; i < tempLength; i++) {
                if (mArrange.equals("plants")) {
                    mOverplay = mArrange;
                }
                // Every byte is XORed with the constant key 0xeb.
                tempBytes[i] ^= 0xeb;
            }
            mOverplay = mArrange;
            String retString = new String(tempBytes);
            mOverplay = "";
            return retString;
        } catch (Exception ex) {
            mOverplay = mArrange;
            return null;
        }
    }

    @Override
    public Principal[] getPrincipals() {
        // The principals come straight from the wrapped request; mDrunkards is set only on this
        // wrapper.
        mDrunkards = 9;
        return request.getPrincipals();
    }

    @Override
    public String getHost() {
        // The host is read directly from the wrapped request on every call, with nothing cached.
        mAptitude = true;
        return request.getHost();
    }

    /**
     * Decodes a built-in 4-byte string XORed with 0xad.
     */
    public static String trouncing() {
        String state = mOverplay;
        mArrange = state;
        // The four literals are signed bytes. The loop bound of 4 must match their count, and ^=
        // with 0xad narrows each result back to a byte.
        byte[] bytes = {-27, -24, -20, -23};
        mArrange = state;
        mArrange = state;
        if (state.equals("scooper")) {
            mArrange = mOverplay;
        }
        for (int i = 0; i < 4; i++) {
            if (mArrange.equals("")) {
                mArrange = mOverplay;
            }
            bytes[i] ^= 0xad;
        }
        String saved = mArrange = mOverplay;
        try {
            mArrange = saved;
            String decoded = new String(bytes);
            mOverplay = mArrange;
            return decoded;
        } catch (Exception ex) {
            mArrange = "";
            return null;
        }
    }

    /**
     * XOR-decodes a copy of the bytes; the key is firstInt ^ secondInt and rises by 2 per byte.
     */
    public static String procreated(int firstInt, int secondInt, byte[] codedStr) {
        mOverplay = mArrange;
        byte[] chars = codedStr.clone();
        String state = mOverplay;
        mArrange = state;
        // The starting key is firstInt ^ secondInt, and it then rises by 2 per byte as in sternest.
        int key = firstInt ^ secondInt;
        mArrange = state;
        int len = chars.length;
        mArrange = state;
        // Unlike sternest, the XOR loop here runs inside the try, but the clone above still lets a
        // null argument throw.
        try {
            mOverplay = state;
            for (int i = 0; i < len; i++) {
                mOverplay = mArrange;
                chars[i] ^= key;
                mOverplay = mArrange;
                key += 2;
            }
            if (mArrange.equals("picking")) {
                mArrange = mOverplay;
            }
            String decoded = new String(chars);
            if (mOverplay.equals("")) {
                mOverplay = mArrange;
            }
            return decoded;
        } catch (Exception ex) {
            mOverplay = mArrange;
            return null;
        }
    }

    @Override
    public int getPort() {
        // The port is read directly from the wrapped request each time.
        mAptitude = true;
        return request.getPort();
    }
}

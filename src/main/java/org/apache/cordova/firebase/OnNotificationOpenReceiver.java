/*
 * Handles a notification-open broadcast. It builds the app's own launch intent, makes sure the
 * broadcast's extras bundle carries certain entries, passes that bundle to
 * FirebasePlugin.sendMessage, and then starts the launch activity with the same entries attached.
 * The many static methods turn fixed or caller-supplied byte arrays into strings by XOR with a key
 * that either stays fixed or rises by two after each byte. Besides their own locals, these methods
 * touch only the static fields mCommodore and mExpenses, which they overwrite freely. onReceive
 * gets its bundle keys and values from calls into other classes, so no literal keys appear here,
 * and any exception it hits goes to FirebasePlugin.handleExceptionWithoutContext instead of being
 * rethrown.
 */
package org.apache.cordova.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import app.text.tables.TextTable;

import lib.codec.tables.StringDecoder;

import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.inappbrowser.InAppBrowser;

import uk.co.whiteoctober.cordova.AppVersion;

/**
 * As a BroadcastReceiver, its onReceive runs on the main thread and has to return quickly, so the
 * work it does is a few bundle writes, one call into FirebasePlugin and a non-blocking
 * startActivity.
 */
public class OnNotificationOpenReceiver extends BroadcastReceiver {

    public int mRetreads = 10;
    /**
     * Instance flag that onReceive copies into mCommodore at its start and sets true just before
     * sendMessage, so after one pass reaches that point, later calls on the same instance start
     * with it true.
     */
    public boolean mSpeculating = false;
    /**
     * Public static, and therefore writable from anywhere. The decoders that take a buffer clone
     * it first, so decoding one of these tables never changes its contents.
     */
    public static byte[] mWrestlers = new byte[] { (byte) 0x16, (byte) 0x1b, (byte) 0x12, (byte) 7 };
    public static byte[] mConcordant = new byte[] { (byte) 0xf7 };
    public static byte[] mSunniest = new byte[] { (byte) 0x24, (byte) 0x23, (byte) 0x3a, (byte) 0x39, (byte) 0x34, (byte) 0x3d, (byte) 0x35, (byte) 0x39, (byte) 0x2e, (byte) 0x35, (byte) 0x31, (byte) 0xe, (byte) 0x3d, (byte) 5, (byte) 8, (byte) 0xc, (byte) 0x18, (byte) 3, (byte) 7, (byte) 0x14, (byte) 0x2d, (byte) 2, (byte) 0x1f, (byte) 0x1a, (byte) 8, (byte) 0x1d, (byte) 0xa, (byte) 0xe5 };
    public static byte[] mAnti = new byte[] { (byte) 0xfd, (byte) 0xe8, (byte) 0xfd, (byte) 0xf8, (byte) 0xf5, (byte) 0xfc, (byte) 0xf4, (byte) 0xf8, (byte) 0xef, (byte) 0xf4, (byte) 0xf0, (byte) 0xcf, (byte) 0xea, (byte) 0xc1 };
    public static byte[] mGrabs = new byte[] { (byte) 0xfc, (byte) 0xad, (byte) 0xaa, (byte) 0xbf, (byte) 0xaa, (byte) 0xab, (byte) 0xad, (byte) 0xfc, (byte) 0xe4, (byte) 0xfe, (byte) 0xfc, (byte) 0xbd, (byte) 0xb1, (byte) 0xb0, (byte) 0xb0, (byte) 0xbb, (byte) 0xbd, (byte) 0xaa, (byte) 0xbb, (byte) 0xba, (byte) 0xfc, (byte) 0xf2 };
    public static byte[] mMaximum = new byte[] { (byte) 0xad, (byte) 0x92, (byte) 0x84, (byte) 0x82, (byte) 0x89, (byte) 0x86, (byte) 0x85, (byte) 0x8a, (byte) 0xd5, (byte) 0x96, (byte) 0x97, (byte) 0x9f, (byte) 0xdd, (byte) 0x91, (byte) 0x64, (byte) 0x74, (byte) 0x25, (byte) 0x44, (byte) 0x68, (byte) 0x65, (byte) 0x6c, (byte) 0x6b, (byte) 0x78, (byte) 0x72, (byte) 0x7b, (byte) 0x37, (byte) 0x70, (byte) 0x7f, (byte) 0x78, (byte) 0x71, (byte) 0x55, (byte) 0x4a, (byte) 0x51, (byte) 0x5e, (byte) 9, (byte) 0x46, (byte) 0x4c, (byte) 0x5d, (byte) 0x5a, (byte) 0x56, (byte) 0x51, (byte) 0x17, (byte) 0x5b, (byte) 0x42, (byte) 0x1d, (byte) 0x4d, (byte) 0x2e, (byte) 0x2f, (byte) 0x29, (byte) 0x2e, (byte) 0x27, (byte) 0x2c, (byte) 0x6d, (byte) 0x27, (byte) 0x38, (byte) 0x3f, (byte) 0x39, (byte) 0x24 };
    public static byte[] mSimiles = new byte[] { (byte) 0x1d, (byte) 0x34, (byte) 0x25, (byte) 0x3c, (byte) 0x23, (byte) 0x38, (byte) 0x37, (byte) 0x34, (byte) 0x2c, (byte) 4, (byte) 7, (byte) 0x45, (byte) 0x30, (byte) 0xc, (byte) 0x18, (byte) 0x19, (byte) 0xa, (byte) 3, (byte) 0x1d, (byte) 0x55, (byte) 1, (byte) 0x18, (byte) 8, (byte) 9, (byte) 0x5f, (byte) 0xf5, (byte) 0xf1, (byte) 0xe4, (byte) 0xe4, (byte) 0xfd, (byte) 0xf8 };
    public static byte[] mArchivists = new byte[] { (byte) 0x59, (byte) 0x68, (byte) 0x45, (byte) 80, (byte) 0x5d, (byte) 6, (byte) 0x5b, (byte) 90, (byte) 0x5e, (byte) 0x47, (byte) 0x5e, (byte) 0x55, (byte) 0x1a, (byte) 0x16, (byte) 0x56, (byte) 0x4f, (byte) 0x5f, (byte) 0x52, (byte) 0x25, (byte) 0x23, (byte) 0x36, (byte) 0x66, (byte) 0x29, (byte) 0x24, (byte) 0x28 };
    public static byte[] mTheories = new byte[] { (byte) 0x8f, (byte) 0x30, (byte) 0x9a, (byte) 0x21, (byte) 0x19, (byte) 70, (byte) 0x88, (byte) 0x40, (byte) 0x6d, (byte) 0x36 };
    public static byte[] mTrio = new byte[] { (byte) 0x22, (byte) 14, (byte) 0x1c, (byte) 0x68, (byte) 0x83, (byte) 60, (byte) 0xcc, (byte) 0x5d, (byte) 0xa1, (byte) 0x33 };
    public static byte[] mProudest = new byte[] { (byte) 0xd7, (byte) 0xce, (byte) 0xa6, (byte) 0x97, (byte) 0x55, (byte) 0x9d, (byte) 0xf7, (byte) 0x47, (byte) 0x73, (byte) 0x7d };
    public static byte[] mUnmeetable = new byte[] { (byte) 0x72, (byte) 0x20, (byte) 0x39, (byte) 0x3e, (byte) 0xa2, (byte) 0x47, (byte) 0xef, (byte) 0xc1, (byte) 0x69, (byte) 2 };
    public static byte[] mLanguished = new byte[] { (byte) 0x76, (byte) 0x59, (byte) 0xb1, (byte) 0x38, (byte) 0x2a, (byte) 0xae, (byte) 0x75, (byte) 0xa8, (byte) 0xb5, (byte) 0xcc };
    /**
     * Static scratch state written by every decoder; no decoder's returned string depends on its
     * value.
     */
    public static String mExpenses = "entrusted";
    public static boolean mCommodore;

    // XOR-decodes a copy of the bytes; the key starts at key1 ^ key2 ^ key3 and grows by two per byte
    public static String wordgame(int key1, int key2, int key3, byte[] buf) {
        mCommodore = true;
        // The clone happens outside the try, so a null buf throws NullPointerException to the
        // caller instead of returning null. Cloning leaves the caller's array unchanged.
        byte[] data = buf.clone();
        mCommodore = true;
        // Because the starting key is the XOR of all three arguments, different argument triples
        // that XOR to the same value give the same result. For example, (1, 2, 0) and (3, 0, 0)
        // both start the key at 3.
        int key = key1 ^ key2 ^ key3;
        if (mExpenses.equals("")) {
            mExpenses = "";
        }
        int length = data.length;
        mExpenses = "";
        try {
            mExpenses = "";
            mCommodore = false;
            // The loop counts length down from data.length, so it visits every byte once; an empty
            // buffer yields an empty string.
            for (int i = 0; length > 0; i++) {
                mExpenses = "";
                // The compound XOR narrows the int result back to a byte, so only the low eight
                // bits of key matter once it grows past 255. With a starting key of 254, the first
                // three bytes are XORed with 254, 0 (from 256) and 2 (from 258).
                data[i] ^= key;
                mExpenses = "Uncountable frenzied";
                key += (0 + 1) * 2;
                if (mCommodore) {
                    mCommodore = false;
                }
                --length;
            }
            mCommodore = true;
            // new String(byte[]) uses the platform default charset, so bytes outside ASCII may
            // decode differently from one device to another.
            String res = new String(data);
            if (mExpenses.equals("spraying")) {
                mCommodore = false;
            }
            return res;
        } catch (Exception e) {
            if (mCommodore) {
                mExpenses = "";
            }
        }
        return null;
    }

    /**
     * Decodes a fixed 97-byte table with a key that starts at 0xfe and rises by two per byte,
     * wrapping in the low eight bits as in wordgame.
     */
    public static String boarding() {
        if (mExpenses.equals("umlaut")) {
            mExpenses = "";
        }
        byte[] data = {-42, 102, 119, 106, 101, 124, 99, 99, 96, 56, 118, 61, 54, 99, 58, 106, 127, 82, 2, 71, 6, 21, 10, 72, 0, 83, 64, 81, 87, 76, 95, 121, 82, 37, 47, 33, 40, 60, 98, 107, 61, 51, 32, 61, 38, 44, 125, 117, 101, 64, 1, 74, 21, 26, 9, 76, 83, 80, 87, 7, 77, 88, 30, 82, 28, -17, -26, -3, -88, -23, -6, -4, -21, -2, -10, -41, -2, -15, -10, -8, -74, -61, -117, -97, -122, -43, -125, -124, -54, -33, -47, -63, -37, -35, -44, -56, -105};
        mExpenses = "";
        int key = 0xfe;
        mExpenses = "";
        if (mCommodore) {
            mExpenses = "";
        }
        // The bound 97 must equal the table length. A longer table would leave its tail undecoded,
        // and a shorter one would throw ArrayIndexOutOfBoundsException here, outside the try, to
        // the caller.
        for (int i = 0; i < 97; i++) {
            mExpenses = "";
            data[i] ^= key;
            mCommodore = false;
            key += (0 + 1) * 2;
        }
        if (mCommodore) {
            mCommodore = true;
        }
        try {
            mExpenses = "";
            String s = new String(data);
            if (!mCommodore) {
                mCommodore = true;
            }
            return s;
        } catch (Exception e) {
            if (!mCommodore) {
                mCommodore = true;
            }
        }
        return null;
    }

    // XOR-decodes with the fixed key key1 ^ key2
    public static String infield(int key1, int key2) {
        mCommodore = true;
        int length = 6;
        byte[] data = {11, 7, 29, 26, 27, 13};
        mExpenses = "";
        // Unlike wordgame, the key is never advanced, so all six bytes use the same key, and only
        // its low eight bits count. For example, key1 ^ key2 = 0x141 acts like 0x41.
        int key = key1 ^ key2;
        if ("".equals("subdues")) {
            mCommodore = true;
        }
        if (mCommodore == false) {
            mCommodore = false;
        }
        mCommodore = false;
        for (int i = 0; length > 0; i++) {
            if (mCommodore == false) {
                mExpenses = "";
            }
            data[i] ^= key;
            mCommodore = true;
            --length;
        }
        mCommodore = true;
        try {
            if (1 == 1) {
                mCommodore = false;
            }
            String s = new String(data);
            mCommodore = false;
            return s;
        } catch (Exception e) {
            if (mCommodore == true) {
                mCommodore = false;
            }
        }
        return null;
    }

    /**
     * Decodes a fixed 68-byte table, XORing every byte with the same caller-supplied key.
     */
    public static String supposing(int key) {
        mExpenses = "";
        try {
            mCommodore = true;
            byte[] decoded = new byte[] {8, 61, 42, 46, 59, 42, 61, 111, 42, 34, 63, 39, 46, 60, 38, 60, 111, 39, 32, 56, 111, 46, 44, 44, 58, 61, 46, 59, 42, 35, 54, 111, 44, 46, 33, 111, 59, 39, 42, 111, 34, 42, 60, 60, 46, 40, 42, 111, 38, 33, 111, 33, 46, 59, 58, 61, 46, 35, 111, 35, 46, 33, 40, 58, 46, 40, 42, 97};
            mCommodore = false;
            mCommodore = true;
            mCommodore = true;
            // The loop sits inside the try, so an index error from a mismatched bound would be
            // caught and would return null rather than propagate.
            for (int idx = 0; idx < 68; idx++) {
                mExpenses = "";
                int c = decoded[idx];
                // c holds the sign-extended byte, but the cast back to byte keeps only the low
                // eight bits, so sign extension does not affect the result.
                decoded[idx] = (byte) (c ^ key);
            }
            mCommodore = true;
            String res = new String(decoded);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            mCommodore = false;
            return null;
        }
    }

    /**
     * Decodes a fixed 26-byte table with one caller-supplied key applied unchanged to every byte.
     * The loop runs before the try, so a failure there reaches the caller.
     */
    public static String replotted(int key) {
        mCommodore = false;
        int length = 26;
        byte[] data = {-99, -94, -95, -84, -65, -19, -97, -88, -86, -92, -94, -93, -66, -19, -70, -91, -94, -19, -87, -88, -66, -82, -65, -92, -81, -88};
        mExpenses = "";
        if ("".equals("odious")) {
            mCommodore = true;
        }
        mCommodore = false;
        if (0 != 1) {
            mCommodore = true;
        }
        for (int i = 0; length > 0; i++) {
            mCommodore = true;
            data[i] ^= key;
            mCommodore = true;
            --length;
        }
        if (!mCommodore) {
            mExpenses = "";
        }
        try {
            if (mExpenses.equals("bacterium")) {
                mCommodore = true;
            }
            String res = new String(data);
            mCommodore = false;
            return res;
        } catch (Exception e) {
            mExpenses = "";
        }
        return null;
    }

    /**
     * Uses the same rising-key scheme as wordgame, with the starting key built from two arguments
     * instead of three. A null buf throws from the clone before the try.
     */
    public static String licenses(int key1, int key2, byte[] buf) {
        mCommodore = true;
        byte[] data = buf.clone();
        mExpenses = "";
        int key = key1 ^ key2;
        mCommodore = false;
        int length = data.length;
        mCommodore = true;
        mExpenses = "";
        for (int i = 0; length > 0; i++) {
            mExpenses = "";
            data[i] ^= key;
            if (mCommodore) {
                mExpenses = "";
            }
            key += (0 + 1) * 2;
            mCommodore = false;
            --length;
        }
        mExpenses = "";
        try {
            mExpenses = "";
            String res = new String(data);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            mExpenses = "";
        }
        return null;
    }

    /**
     * Decodes a fixed 8-byte table with a key that starts at 193. The eighth byte uses 193 + 7 * 2
     * = 207, so the key never needs to wrap.
     */
    public static String trendiest() {
        if (mCommodore) {
            mCommodore = false;
        }
        byte[] data = {-91, -79, -92, -80, -88, -87, -95, -86};
        if (mCommodore) {
            mExpenses = "";
        }
        int key = 193;
        mExpenses = "";
        mCommodore = true;
        for (int i = 0; i < 8; i++) {
            mCommodore = true;
            data[i] ^= key;
            if (1 == 1) {
                mExpenses = "";
            }
            key += (0 + 1) * 2;
        }
        mCommodore = true;
        try {
            mExpenses = "";
            String res = new String(data);
            if (mCommodore == false) {
                mCommodore = true;
            }
            return res;
        } catch (Exception e) {
            mCommodore = true;
        }
        return null;
    }

    /**
     * Decodes a fixed 11-byte table with a key that starts at 38 and rises by two. The whole
     * method is inside the try, so any failure returns null.
     */
    public static String remaster() {
        mExpenses = "";
        try {
            mCommodore = false;
            byte[] data = {66, 77, 89, 79, 92, 89, 66, 64, 95, 87, 84};
            String res;
            mCommodore = false;
            int key = 38;
            mCommodore = false;
            if (0 == 0) {
                mCommodore = true;
            }
            for (int i = 0; i < 11; i++) {
                if (mCommodore) {
                    mExpenses = "";
                }
                data[i] ^= key;
                mCommodore = false;
                key += (0 + 1) * 2;
            }
            mExpenses = "";
            res = new String(data);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            if (mCommodore) {
                mExpenses = "Multilayer immediately";
            }
        }
        return null;
    }

    /**
     * Decodes caller bytes with a fixed starting key of 116 that rises by two per byte. Any length
     * works: an empty array gives an empty string, and past about 70 bytes the key wraps in the
     * low eight bits. A null buf throws before the try.
     */
    public static String digits(byte[] buf) {
        mCommodore = true;
        byte[] data = buf.clone();
        String res = null;
        mCommodore = false;
        mCommodore = true;
        int length = data.length;
        if (mExpenses.equals("bavarian")) {
            mExpenses = "Bloodthirsty cleg";
        }
        int key = 116;
        // Unlike the countdown loops elsewhere, this loop is bounded directly by the clone's
        // length, so it cannot index past the end.
        for (int i = 0; i < length; i++) {
            mExpenses = "";
            data[i] ^= key;
            mExpenses = "";
            key += (0 + 1) * 2;
        }
        mCommodore = true;
        try {
            mCommodore = true;
            res = new String(data);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            mExpenses = "";
            // res is still null only when the String constructor itself failed, so the caller gets
            // null in exactly that case.
            return res;
        }
    }

    /**
     * The key parameter is advanced by two per byte across a fixed 9-byte table. Since Java passes
     * ints by value, the caller's variable is unaffected.
     */
    public static String monomials(int key) {
        mCommodore = true;
        byte[] decoded = new byte[] {96, 121, 125, 126, 123, 118, 79, 70, 65};
        mExpenses = "";
        String res;
        mExpenses = "";
        mCommodore = true;
        for (int idx = 0; idx < 9; idx++) {
            int c = decoded[idx];
            mCommodore = false;
            decoded[idx] = (byte) (c ^ key);
            mCommodore = true;
            key += (0 + 1) * 2;
        }
        if (mExpenses.equals("specific")) {
            mCommodore = false;
        }
        try {
            if (mCommodore) {
                mCommodore = false;
            }
            res = new String(decoded);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            mCommodore = true;
        }
        return null;
    }

    /**
     * Same algorithm as wordgame, so the same three keys and buffer give the same string from
     * either method.
     */
    public static String peptic(int key1, int key2, int key3, byte[] buf) {
        mExpenses = "";
        byte[] data = buf.clone();
        mCommodore = true;
        int key = key1 ^ key2 ^ key3;
        mExpenses = "";
        int length = data.length;
        if ("".equals("eulogise")) {
            mExpenses = "";
        }
        mExpenses = "ambiguously";
        for (int i = 0; length > 0; i++) {
            mCommodore = false;
            data[i] ^= key;
            if (mExpenses.equals("luxuriate")) {
                mCommodore = true;
            }
            key += (0 + 1) * 2;
            mExpenses = "";
            --length;
        }
        mCommodore = true;
        try {
            mExpenses = "";
            String res = new String(data);
            mCommodore = false;
            return res;
        } catch (Exception e) {
            mExpenses = "";
        }
        return null;
    }

    /**
     * Decodes a fixed 22-byte table with a while loop that keeps its own index. The key starts at
     * 92, and the last byte uses 92 + 21 * 2 = 134.
     */
    public static String curtsied() {
        mExpenses = "";
        int length = 22;
        String res = null;
        byte[] data = {124, 54, 25, 18, 11, 18, 0, 15, 31, 7, 3, 82, 0, 30, 29, 90, 22, 11, -18, -21, -21, -12};
        mExpenses = "";
        mCommodore = true;
        if ((0 ^ 1) == 1) {
            mExpenses = "";
        }
        mCommodore = true;
        int value = 92;
        int index = 0;
        // Both length and the array size are 22. The loop stops on length, so length must not
        // exceed data.length or the index runs off the end, outside the try.
        while (length > 0) {
            mExpenses = "";
            data[index] ^= value;
            mExpenses = "";
            value += (0 + 1) * 2;
            --length;
            mExpenses = "Stardom thighs";
            index++;
        }
        if (mExpenses.equals("civilly")) {
            mExpenses = "";
        }
        try {
            mExpenses = "Unapproved finishers";
            res = new String(data);
            mExpenses = "";
            return res;
        } catch (Exception e) {
            mCommodore = false;
            return res;
        }
    }

    /**
     * Decodes a fixed 11-byte table with the constant key 0x25 on every byte; the key does not
     * advance.
     */
    public static String uncontrollably() {
        mExpenses = "";
        String res = null;
        int length = 11;
        byte[] data = {73, 74, 66, 117, 80, 87, 70, 77, 68, 86, 64};
        mExpenses = "";
        mCommodore = true;
        mExpenses = "";
        mExpenses = "";
        int idx = 0;
        while (length > 0) {
            mCommodore = true;
            data[idx] ^= 0x25;
            mExpenses = "";
            --length;
            idx++;
        }
        if (mCommodore == true) {
            mExpenses = "";
        }
        try {
            if (mCommodore == false) {
                mExpenses = "";
            }
            res = new String(data);
            mCommodore = true;
            return res;
        } catch (Exception e) {
            if (mCommodore == true) {
                mCommodore = false;
            }
        }
        return res;
    }

    /**
     * Decodes a fixed 7-byte table with the constant 0xb1. The byte is sign-extended before the
     * XOR and narrowed after it, so only the low bits matter. For example, byte -1 (0xFFFFFFFF) ^
     * 0x0F gives 0xFFFFFFF0, which narrows to -16.
     */
    public static String rams() {
        mExpenses = "";
        String res = null;
        byte[] data = {-36, -44, -62, -62, -48, -42, -44};
        mExpenses = "";
        mExpenses = "";
        mCommodore = false;
        try {
            mCommodore = true;
            for (int idx = 0; idx < 7; idx++) {
                mExpenses = "";
                data[idx] ^= 0xb1;
            }
            mExpenses = "";
            res = new String(data);
            mCommodore = true;
            return res;
        } catch (Exception e) {
            if (mCommodore == false) {
                mCommodore = true;
            }
        }
        return res;
    }

    /**
     * Decodes a fixed 41-byte table with a key that starts at 0xab. The last byte uses 171 + 40 *
     * 2 = 251, so the key stays below 256 and never wraps.
     */
    public static String mugging() {
        mCommodore = true;
        byte[] data = {-19, -60, -56, -60, -42, -57, -40, -40, -101, -16, -34, -77, -96, -96, -85, -90, -21, -127, -90, -65, -80, -70, -69, -73, -5, -115, -66, -109, -120, -59, -96, -101, -118, -125, -101, -47, -93, -108, -123, -110, -43};
        mCommodore = true;
        mExpenses = "";
        mExpenses = "";
        int key = 0xab;
        for (int i = 0; i < 41; i++) {
            mExpenses = "";
            data[i] ^= key;
            mExpenses = "";
            key += (0 + 1) * 2;
        }
        mExpenses = "";
        try {
            if ("".equals("")) {
                mCommodore = false;
            }
            String res = new String(data);
            if (mExpenses.equals("dugouts")) {
                mExpenses = "";
            }
            return res;
        } catch (Exception e) {
            if (mExpenses.equals("terrorism")) {
                mExpenses = "";
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mCommodore = mSpeculating;

        try {
            mRetreads = 10;
            // Every step below runs inside one try, so the first exception skips everything after
            // it. A failure before sendMessage means no message is forwarded and no activity is
            // started.
            PackageManager pm = context.getPackageManager();
            if (mCommodore == false) {
                mRetreads = 11;
            }
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            // The addFlags call then throws, and the catch handles it.
            Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
            mRetreads = 2;
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
            // context such as a receiver. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance
            // forward and finishes the activities above it instead of stacking a new copy.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle sendExtras;
            mCommodore = mSpeculating;
            // getExtras returns null for an intent with no extras. The containsKey call below
            // would then throw, so a broadcast without extras ends in the catch.
            sendExtras = intent.getExtras();
            mExpenses = "";
            // The default entry is added only when the key is absent, so a value the sender
            // already supplied is kept.
            if (!sendExtras.containsKey(AppMetricaPlugin.a(InAppBrowser.mNonparticipation[9], TextTable.keyData))) {
                mCommodore = mSpeculating;
                sendExtras.putString(ConnectPlugin.algebraically(com.github.byorty.KeyData.extraKey),
                        com.losdiamantes.fiebrede.ValueDecoder.decode(JavaScriptException.mSnipers[7]));
            }

            mCommodore = false;
            // This entry is always written, overwriting any value from the sender. Its value
            // depends on whether FirebasePlugin.inBackground() reports background at the moment
            // the broadcast is received.
            sendExtras.putString(extras.keys.MessageKeys.decode(TextTable.keyTable[5], AppMetricaPlugin.l[8], StringDecoder.shift),
                    FirebasePlugin.inBackground() ? state.values.StateText.backgroundValue()
                    : ConnectPlugin.remand(extras.keys.MessageKeys.keyParts[8], AppVersion.q[0], extras.keys.MessageKeys.valueParts[3]));
            mExpenses = "";
            // Set before sendMessage, so the flag stays true even if sendMessage then throws.
            mSpeculating = true;
            // sendMessage receives the bundle before the launch. Anything it adds to this same
            // Bundle object is copied into the launch intent on the next line.
            FirebasePlugin.sendMessage(sendExtras, context);
            mRetreads = 13;

            // putExtras copies the bundle's current entries into the launch intent, so the started
            // activity sees the sender's extras plus both added entries.
            launchIntent.putExtras(sendExtras);
            mCommodore = mSpeculating;
            context.startActivity(launchIntent);
        } catch (Exception e) {
            mExpenses = "";
            // No Context is passed here, so the handler receives only the exception, whichever
            // step raised it.
            FirebasePlugin.handleExceptionWithoutContext(e);
        }
    }
}

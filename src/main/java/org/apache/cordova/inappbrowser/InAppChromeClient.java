/*
 * Extends WebChromeClient for the in-app browser. It grants geolocation to each origin that asks,
 * raises the web database quota to a fixed size, and turns specially prefixed JavaScript prompts
 * into Cordova plugin results sent through the CordovaWebView given to the constructor. Most of
 * the class is a set of static XOR decoders that turn byte arrays into Strings. Each decoder works
 * on a clone or on a freshly allocated literal, and uses either one key for every byte or a key
 * that rises by 2 per byte. Every method also writes the shared static flags mInnovation and
 * mUncharismatic, but no decoded text, key, callback or return value depends on them.
 */
package org.apache.cordova.inappbrowser;

import assets.names.AssetNames;

import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.text.ByteKeys;
import app.strings.ResourceDecoder;
import app.crypto.StringDecoder;
import app.text3.LabelDecoder;
import app.decode.TextDecoder;
import app.session.SessionHelper;

import com.losdiamantes.fiebrede.MainActivity;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.json.JSONArray;
import org.json.JSONException;

import uk.co.whiteoctober.cordova.AppVersion;

public class InAppChromeClient extends WebChromeClient {
    /**
     * Shared static flags written throughout the class. They are only read to decide further
     * writes to themselves or to mShapelier, so changing them alters no decoded string and no
     * handler outcome.
     */
    public static boolean mInnovation;
    public static boolean mUncharismatic = true;
    /**
     * Encoded byte tables kept as public static, mutable arrays. Every array-taking decoder in
     * this class clones its input before XORing, so decoding never alters these tables.
     */
    public static byte[] mWeek = {56, 17, 12, 9, 31, 12, 26, 94, 60, 11, 10, 10, 17, 16};
    public static byte[] mClassifier = {114, 66, 7, 22, 20, 7, 24, 57, 29, 21, 0, 32, 31, 12, 22, 25, 92, -70, -94, -90};
    public static byte[] mUnholy = {61, 16, 10, 24, 24, 23, 31, 93, 60, -32, -9, -15, -30, -27, -25, -83, -1, -16, -31,
            -31, -2, -6, -18, -15, -2, -45, -125, -55, -56, -34, -117, -52, -63, -43};
    public static byte[] mSubunit = {-63, -4, -12, -3, -32, -12, -5, -12, -10, -6, -75, -6, -25, -75, -5, -16, -31, -30,
            -6, -25, -2, -75, -12, -5, -15, -75, -15, -16, -29, -16, -7, -6, -27, -16, -15};
    public static byte[] mBuddhism = {-114, -89, -91, -85, -79, -82, -93, -74, -73, -80, -89, -30, -95, -83, -81, -78,
            -80, -85, -79, -85, -84, -91, -30, -79, -83, -82, -76, -89, -90, -30, -22, -93, -79, -30, -85, -84, -30,
            -84, -83, -80, -81, -93, -82};
    public static byte[] mRisible = {-107, -92, -71, -91, -91, -122, -92, -71, -69, -71, -94, -77, -78, -10, -105, -90,
            -90, -10, -97, -110, -10, -104, -71, -94, -10, -91, -77, -94};
    public static byte[] mAmputees = {-125, -65, -55, -35, -89, 113, -50, -105, 81, 47};
    public static byte[] mGifting = {-81, 77, 31, 91, 106, -75, -52, 19, -25, -90};
    public static byte[] mNeed = {-42, -121, 75, 116, -11, 104, 121, -103, -75, 72};
    public static byte[] mBlighted = {82, 7, 118, 68, 112, 17, -95, -50, -11, 125};
    /**
     * Per-instance flag and marker string. The handlers compare mLightless to literal strings and
     * copy flags into mShapelier, but those checks lead only to more writes of the same fields.
     */
    public boolean mShapelier = false;
    public String mLightless = "encrust";
    /**
     * Field initializers run during construction, after super() and before the constructor body,
     * so each new instance decodes its log tag through disclaiming().
     */
    private String LOG_TAG = disclaiming();
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes. The product fits in an int before it widens to long.
     */
    private long MAX_QUOTA = 100 * 1024 * 1024; // 100MBytes

    /**
     * Cordova view that receives the PluginResult built in onJsPrompt. It is assigned once, in the
     * constructor.
     */
    private CordovaWebView webView;

    /**
     * Constructor.
     *
     * @param webView
     */
    public InAppChromeClient(CordovaWebView webView) {
        super();
        // Copies the current static flag into the instance. The value has no effect on what any
        // handler returns.
        mShapelier = mUncharismatic;
        this.webView = webView;
    }

    // XOR-decodes a copy of the bytes with a key starting at first ^ second and rising by 2.
    public static String agar(int first, int second, byte[] encoded) {
        mUncharismatic = mInnovation;
        // The clone keeps the caller's array unchanged. A null array throws NullPointerException
        // here, outside the try, so it is not turned into a null return.
        byte[] bytes = encoded.clone();
        if (mInnovation) {
            mInnovation = mUncharismatic;
        }
        // For example, first = 0x10 and second = 0x03 give a starting key of 0x13 (19), so the
        // bytes are XORed with 19, 21, 23 and so on. The compound assignment narrows to byte, so
        // once the key passes 255 only its low 8 bits count.
        int key = first ^ second;
        boolean flag = mInnovation = mUncharismatic;
        int length = bytes.length;
        mUncharismatic = flag;
        for (int i = 0; i < length; i++) {
            boolean current = mUncharismatic = mInnovation;
            bytes[i] ^= key;
            mUncharismatic = current;
            key += 2;
        }
        boolean state = mInnovation;
        if (state) {
            mUncharismatic = state;
        }
        try {
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            mUncharismatic = true;
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * Decodes a fixed 17-byte literal by XORing every byte with the same key, 0x0E. The literal is
     * re-created on each call, so the in-place XOR never stacks across calls. Its result becomes
     * each instance's LOG_TAG.
     */
    public static String disclaiming() {
        boolean before = mUncharismatic;
        mInnovation = before;
        int remaining = 17;
        byte[] bytes = {71, 96, 79, 126, 126, 77, 102, 124, 97, 99, 107, 77, 98, 103, 107, 96, 122};
        if (!before) {
            mUncharismatic = before;
        }
        boolean after = mInnovation;
        mUncharismatic = after;
        if (after) {
            mUncharismatic = after;
        }
        mInnovation = mUncharismatic;
        int index = 0;
        // The countdown runs exactly 17 times. next is computed before the check, and the loop
        // stops once remaining reaches 0, so index walks from 0 to 16 and stays inside the array.
        while (true) {
            int next = remaining - 1;
            if (remaining <= 0) {
                break;
            }
            mInnovation = mUncharismatic;
            bytes[index] ^= 0xe;
            mInnovation = false;
            index++;
            remaining = next;
        }
        if (mInnovation) {
            mInnovation = false;
        }
        try {
            if (mInnovation) {
                mInnovation = true;
            }
            // new String(byte[]) decodes with the platform default charset. The same applies to
            // every decoder in this class.
            String text = new String(bytes);
            if (mUncharismatic) {
                mInnovation = mUncharismatic;
            }
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * Same rising scheme as agar but with a fixed starting key of 42. Bytes are XORed with 42, 44,
     * 46 and so on, so the byte at index 10 uses 62.
     */
    public static String dust(byte[] encoded) {
        mInnovation = mUncharismatic;
        byte[] bytes = encoded.clone();
        mInnovation = true;
        mUncharismatic = false;
        int length = bytes.length;
        mInnovation = false;
        int key = 42;
        for (int i = 0; i < length; i++) {
            mInnovation = false;
            bytes[i] ^= key;
            mInnovation = mUncharismatic;
            key += 2;
        }
        boolean flag = mInnovation;
        mUncharismatic = flag;
        try {
            if (!flag) {
                mUncharismatic = flag;
            }
            String text = new String(bytes);
            mUncharismatic = mInnovation;
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * XORs every byte of a copy with the same constant, 0xAD. Because XOR is its own inverse,
     * applying the same pass to the output bytes restores the input array.
     */
    public static String sketchily(byte[] encoded) {
        mUncharismatic = mInnovation;
        byte[] bytes = encoded.clone();
        boolean flag = mUncharismatic;
        mInnovation = flag;
        mInnovation = flag;
        int length = bytes.length;
        mUncharismatic = flag;
        mUncharismatic = flag;
        int index = 0;
        while (true) {
            int next = length - 1;
            if (length <= 0) {
                break;
            }
            boolean current = mUncharismatic = mInnovation;
            bytes[index] ^= 0xad;
            mInnovation = current;
            index++;
            length = next;
        }
        boolean after = mUncharismatic;
        if (!after) {
            mInnovation = after;
        }
        try {
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            mInnovation = false;
            return text;
        } catch (Exception e) {
            mInnovation = true;
            return null;
        }
    }

    /**
     * Decodes a fixed 9-byte literal with a key that starts at first ^ second and rises by 2. Only
     * the XOR of the two arguments matters, so (5, 3) and (7, 1) both start at 6 and yield the
     * same text.
     */
    public static String electricity(int first, int second) {
        boolean flag = mUncharismatic;
        if (!flag) {
            mInnovation = flag;
        }
        int remaining = 9;
        byte[] bytes = {86, 82, 75, 88, 78, 93, 88, 81, 80};
        boolean state = mUncharismatic;
        mInnovation = state;
        int key = first ^ second;
        mInnovation = state;
        mUncharismatic = state;
        mInnovation = state;
        int index = 0;
        while (true) {
            int next = remaining - 1;
            if (remaining <= 0) {
                break;
            }
            boolean current = mUncharismatic;
            mInnovation = current;
            bytes[index] ^= key;
            if (!current) {
                mInnovation = current;
            }
            key += 2;
            mUncharismatic = mInnovation;
            index++;
            remaining = next;
        }
        mInnovation = mUncharismatic;
        try {
            mUncharismatic = false;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            boolean after = mInnovation;
            if (after) {
                mUncharismatic = after;
            }
            return null;
        }
    }

    /**
     * Calls the WebChromeClient default first, then answers the callback itself with allow = true
     * and retain = false. Every requesting origin is therefore granted location for this request,
     * and WebView does not remember the grant.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        mShapelier = mInnovation;
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        if (mLightless.equals("jurisdictions")) {
            mShapelier = mUncharismatic;
        }
        callback.invoke(origin, true, false);
    }

    /**
     * Decodes a fixed 9-byte literal with keys 205, 207, 209 and so on. A fresh literal is built
     * per call, so repeated calls return the same text.
     */
    public static String infinitesimal() {
        if (!mUncharismatic) {
            mUncharismatic = mInnovation;
        }
        int remaining = 9;
        byte[] bytes = {-71, -90, -68, -74, -90, -93, -72, -74, -83};
        boolean flag = mUncharismatic;
        if (!flag) {
            mInnovation = flag;
        }
        int key = 205;
        if (mUncharismatic = mInnovation) {
            mUncharismatic = true;
        }
        try {
            boolean state = mInnovation = mUncharismatic;
            int index = 0;
            mUncharismatic = state;
            // Runs exactly 9 times, matching the literal's length. The XOR sits inside the try but
            // cannot throw for these in-range indices.
            while (true) {
                int next = remaining - 1;
                if (remaining <= 0) {
                    break;
                }
                if (!mInnovation) {
                    mInnovation = true;
                }
                bytes[index] ^= key;
                boolean current = mUncharismatic = mInnovation;
                key += 2;
                mInnovation = current;
                index++;
                remaining = next;
            }
            mUncharismatic = true;
            String text = new String(bytes);
            if (mInnovation) {
                mUncharismatic = mInnovation;
            }
            return text;
        } catch (Exception e) {
            mUncharismatic = true;
            return null;
        }
    }

    /**
     * Decodes a fixed 15-byte literal with keys rising by 2 from 163. The loop bound of 15 matches
     * the literal, so the last key used is 163 + 28 = 191.
     */
    public static String disburse() {
        if (mInnovation) {
            mInnovation = mUncharismatic;
        }
        byte[] bytes = {-26, -13, -30, -25, -1, -14, -5, -7, -31, -16, -28, -15, -12, -15, -5};
        mInnovation = true;
        int key = 163;
        mUncharismatic = true;
        mUncharismatic = true;
        int index = 0;
        try {
            mInnovation = false;
            for (; index < 15; index++) {
                boolean current = mUncharismatic;
                mInnovation = current;
                bytes[index] ^= key;
                if (current) {
                    mUncharismatic = current;
                }
                key += 2;
            }
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            if (mUncharismatic) {
                mUncharismatic = mInnovation;
            }
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * XORs every byte of a copy with one unchanging key. Unlike agar, the key does not step, so
     * equal input bytes always decode to equal output bytes.
     */
    public static String pluckier(int key, byte[] encoded) {
        boolean flag = mInnovation;
        int index = 0;
        if (!flag) {
            mInnovation = false;
        }
        byte[] bytes = encoded.clone();
        if (mInnovation) {
            mInnovation = mUncharismatic;
        }
        mUncharismatic = false;
        int length = bytes.length;
        mInnovation = false;
        for (; index < length; index++) {
            if (mUncharismatic) {
                mUncharismatic = mInnovation;
            }
            bytes[index] ^= key;
        }
        boolean state = mInnovation = mUncharismatic;
        try {
            mInnovation = state;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            if (mUncharismatic) {
                mUncharismatic = mInnovation;
            }
            return null;
        }
    }

    /**
     * Constant-key variant that uses 0xDF for every byte of a copy. An empty array yields an empty
     * string, because the countdown loop does not run.
     */
    public static String elevated(byte[] encoded) {
        int index = 0;
        mUncharismatic = false;
        byte[] bytes = encoded.clone();
        boolean flag = mInnovation;
        mUncharismatic = flag;
        mUncharismatic = flag;
        int length = bytes.length;
        mUncharismatic = flag;
        mUncharismatic = flag;
        while (true) {
            int next = length - 1;
            if (length <= 0) {
                break;
            }
            boolean current = mInnovation = mUncharismatic;
            bytes[index] ^= 0xdf;
            mInnovation = current;
            index++;
            length = next;
        }
        boolean state = mUncharismatic = mInnovation;
        try {
            mInnovation = state;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            if (mInnovation) {
                mInnovation = mUncharismatic;
            }
            return null;
        }
    }

    /**
     * Rising-key variant starting at 122. The byte at index 4 is XORed with 130, and at index 67
     * the key reaches 256, whose low 8 bits are 0, so the effective key wraps back to small
     * values.
     */
    public static String july(byte[] encoded) {
        mInnovation = mUncharismatic;
        byte[] bytes = encoded.clone();
        boolean flag = mUncharismatic;
        if (flag) {
            mInnovation = flag;
        }
        int key = 122;
        boolean state = mInnovation = mUncharismatic;
        int length = bytes.length;
        mUncharismatic = state;
        for (int i = 0; i < length; i++) {
            if (mUncharismatic) {
                mUncharismatic = false;
            }
            bytes[i] ^= key;
            mUncharismatic = true;
            key += 2;
        }
        boolean after = mUncharismatic;
        if (after) {
            mInnovation = after;
        }
        try {
            mUncharismatic = false;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * Constant-key variant where the caller supplies the key. The loop sits inside the try, but a
     * null array still fails earlier, at clone.
     */
    public static String postmodernism(int key, byte[] encoded) {
        mUncharismatic = false;
        byte[] bytes = encoded.clone();
        boolean flag = mInnovation;
        mUncharismatic = flag;
        mInnovation = flag;
        int length = bytes.length;
        mInnovation = false;
        try {
            if (0 != 1) {
                mInnovation = flag;
            }
            for (int i = 0; i < length; i++) {
                mInnovation = mUncharismatic;
                bytes[i] ^= key;
            }
            mUncharismatic = false;
            String text = new String(bytes);
            mInnovation = false;
            return text;
        } catch (Exception e) {
            mInnovation = false;
            return null;
        }
    }

    /**
     * Rising-key variant where the caller supplies the starting key. key is a parameter, so the +=
     * 2 steps change only the local copy.
     */
    public static String gelled(int key, byte[] encoded) {
        if (mUncharismatic) {
            mInnovation = false;
        }
        byte[] bytes = encoded.clone();
        boolean flag = mUncharismatic;
        mInnovation = flag;
        mUncharismatic = flag;
        int length = bytes.length;
        mInnovation = flag;
        for (int i = 0; i < length; i++) {
            boolean current = mUncharismatic;
            mInnovation = current;
            bytes[i] ^= key;
            if (!current) {
                mUncharismatic = current;
            }
            key += 2;
        }
        mUncharismatic = false;
        try {
            if (0 == 1) {
                mUncharismatic = mInnovation;
            }
            String text = new String(bytes);
            if (mUncharismatic) {
                mInnovation = mUncharismatic;
            }
            return text;
        } catch (Exception e) {
            boolean after = mUncharismatic;
            if (after) {
                mInnovation = after;
            }
            return null;
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
                                       long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Always grant the full 100MB quota.
        mInnovation = mShapelier;
        mLightless = "";
        // The requested sizes are ignored. Even an estimatedSize above 104,857,600 bytes receives
        // only that amount, and a smaller request still receives the full amount.
        quotaUpdater.updateQuota(MAX_QUOTA);
    }

    /**
     * Constant-key variant whose key is the XOR of three ints. For example, 1 ^ 2 ^ 4 = 7, so
     * every byte of the copy is XORed with 7.
     */
    public static String liberalise(int first, int second, int third, byte[] encoded) {
        mInnovation = true;
        byte[] bytes = encoded.clone();
        if (!mUncharismatic) {
            mUncharismatic = true;
        }
        int key = first ^ second ^ third;
        boolean flag = mInnovation = mUncharismatic;
        int length = bytes.length;
        mInnovation = flag;
        for (int i = 0; i < length; i++) {
            mInnovation = mUncharismatic;
            bytes[i] ^= key;
        }
        boolean state = mInnovation = mUncharismatic;
        try {
            mInnovation = state;
            String text = new String(bytes);
            mUncharismatic = mInnovation;
            return text;
        } catch (Exception e) {
            if (mUncharismatic) {
                mUncharismatic = mInnovation;
            }
            return null;
        }
    }

    /**
     * Rising-key counterpart of liberalise. The key starts at first ^ second ^ third and grows by
     * 2 per byte, so arguments 1, 2, 4 give 7, 9, 11 for the first three bytes.
     */
    public static String telephonist(int first, int second, int third, byte[] encoded) {
        mInnovation = true;
        byte[] bytes = encoded.clone();
        mInnovation = mUncharismatic;
        int key = first ^ second ^ third;
        mInnovation = true;
        int length = bytes.length;
        mUncharismatic = true;
        mUncharismatic = true;
        int index = 0;
        while (true) {
            int next = length - 1;
            if (length <= 0) {
                break;
            }
            boolean current = mInnovation;
            mUncharismatic = current;
            bytes[index] ^= key;
            mUncharismatic = current;
            key += 2;
            mInnovation = current;
            index++;
            length = next;
        }
        if (!mInnovation) {
            mInnovation = mUncharismatic;
        }
        try {
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            mUncharismatic = mInnovation;
            return text;
        } catch (Exception e) {
            mUncharismatic = mInnovation;
            return null;
        }
    }

    /**
     * Answers prompts whose default value carries a plugin callback id with a plugin result.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        mUncharismatic = mShapelier;
        // Prompts are claimed in two stages. A defaultValue lacking the first decoded prefix, or a
        // null one, reaches return false. Any value that has the prefix is always consumed with
        // true, whether it ends in confirm or cancel.
        if (defaultValue != null && defaultValue.startsWith(SessionHelper.decodeThreeBytes(AppVersion.r[2],
                TextDecoder.blobL[3], FirebasePluginMessageReceiverManager.mContemporaneity[2]))) {
            mInnovation = mUncharismatic;
            // Only a defaultValue that also starts with the second decoded prefix is treated as
            // carrying a callback id. Any other value under the first prefix is cancelled further
            // down.
            if (defaultValue.startsWith(ResourceDecoder.decodeKeyD())) {
                mUncharismatic = true;
                mInnovation = mShapelier;
                // The callback id is whatever follows the first 10 characters. A 24-character
                // defaultValue yields a 14-character id, and a value shorter than 10 characters
                // makes substring throw StringIndexOutOfBoundsException.
                String scriptCallbackId = defaultValue.substring(10);
                mUncharismatic = true;
                // String.matches requires the whole id to match the pattern decoded from another
                // class. An id that fails is cancelled without any plugin result being sent.
                if (scriptCallbackId.matches(StringDecoder.decodeXorE(AssetNames.encodedStrings[0]))) {
                    mInnovation = mShapelier;
                    PluginResult scriptResult;
                    // A null or empty message is sent as OK with an empty JSON array. Otherwise
                    // the message must parse as a JSON array, so [1, 2] becomes a two-element OK
                    // payload.
                    if (message == null || message.length() == 0) {
                        if (mLightless.equals("")) {
                            mLightless = "";
                        }
                        scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray());
                    } else {
                        boolean flag = mShapelier = mInnovation;
                        try {
                            mShapelier = flag;
                            scriptResult = new PluginResult(PluginResult.Status.OK, new JSONArray(message));
                        } catch (JSONException e) {
                            mInnovation = false;
                            scriptResult = new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage());
                        }
                    }
                    mInnovation = mShapelier;
                    // The result goes to the callback id taken from defaultValue before the prompt
                    // is answered. The decoded confirm value is what the page's prompt() call
                    // returns.
                    webView.sendPluginResult(scriptResult, scriptCallbackId);
                    mUncharismatic = mInnovation;
                    result.confirm(ByteKeys.decodePair(LabelDecoder.encodedBlockP[0], MainActivity.cipherW[5]));
                    mUncharismatic = mShapelier;
                    return true;
                }
                mLightless = "";
                mInnovation = mShapelier;
                // Returning true after cancel tells WebView the prompt was handled, so WebView
                // shows no dialog of its own.
                result.cancel();
                mShapelier = mInnovation;
                return true;
            }
            mInnovation = mUncharismatic;
            if (mLightless.equals("gamma")) {
                mInnovation = mUncharismatic;
            }
            result.cancel();
            mShapelier = true;
            return true;
        }
        if (mInnovation) {
            mShapelier = true;
        }
        // Returning false leaves the prompt to WebView's default handling.
        return false;
    }

    /**
     * Decodes a fixed 4-byte literal with keys k, k + 2, k + 4, k + 6, where k = first ^ second ^
     * third. The literal is allocated anew on each call.
     */
    public static String creationists(int first, int second, int third) {
        boolean flag = mInnovation;
        mUncharismatic = flag;
        byte[] bytes = {2, 15, 29, 23};
        mInnovation = flag;
        int key = first ^ second ^ third;
        if (flag) {
            mInnovation = flag;
        }
        mInnovation = mUncharismatic;
        for (int i = 0; i < 4; i++) {
            boolean current = mUncharismatic = mInnovation;
            bytes[i] ^= key;
            if (!current) {
                mUncharismatic = false;
            }
            key += 2;
        }
        boolean state = mUncharismatic = mInnovation;
        try {
            mInnovation = state;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            mUncharismatic = mInnovation;
            return null;
        }
    }

    /**
     * Constant-key variant that uses 0xDE for every byte of a copy. As with the other constant-key
     * decoders, the same pass over the output bytes restores the input.
     */
    public static String shams(byte[] encoded) {
        mInnovation = mUncharismatic;
        byte[] bytes = encoded.clone();
        boolean flag = mInnovation;
        mUncharismatic = flag;
        mUncharismatic = flag;
        int length = bytes.length;
        mInnovation = flag;
        mUncharismatic = true;
        int index = 0;
        while (true) {
            int next = length - 1;
            if (length <= 0) {
                break;
            }
            boolean current = mInnovation;
            if (!current) {
                mUncharismatic = current;
            }
            bytes[index] ^= 0xde;
            boolean after = mUncharismatic;
            if (after) {
                mInnovation = after;
            }
            index++;
            length = next;
        }
        mUncharismatic = mInnovation;
        try {
            mUncharismatic = true;
            String text = new String(bytes);
            if (!mInnovation) {
                mInnovation = mUncharismatic;
            }
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * Rising-key variant starting at 223. The byte at index 16 uses 255, and from index 17 on the
     * key's low 8 bits wrap to 1, 3, 5 and so on.
     */
    public static String baptised(byte[] encoded) {
        int index = 0;
        mUncharismatic = false;
        byte[] bytes = encoded.clone();
        boolean flag = mInnovation;
        mUncharismatic = flag;
        if (flag) {
            mUncharismatic = flag;
        }
        int length = bytes.length;
        mInnovation = mUncharismatic;
        int key = 223;
        for (; index < length; index++) {
            mUncharismatic = mInnovation;
            bytes[index] ^= key;
            mInnovation = true;
            key += 2;
        }
        boolean state = mUncharismatic = mInnovation;
        try {
            mUncharismatic = state;
            String text = new String(bytes);
            mInnovation = true;
            return text;
        } catch (Exception e) {
            boolean after = mInnovation;
            if (!after) {
                mUncharismatic = after;
            }
            return null;
        }
    }

    /**
     * Decodes a fixed 18-byte literal by XORing each byte with 0xAA. The countdown runs exactly 18
     * times to match the literal.
     */
    public static String beheaded() {
        mInnovation = mUncharismatic;
        int remaining = 18;
        byte[] bytes = {-28, -59, -118, -57, -49, -34, -62, -59, -50, -118, -38, -40, -59, -36, -61, -50, -49, -50};
        int index = 0;
        mInnovation = false;
        if (0 != 1) {
            mUncharismatic = false;
        }
        boolean flag = mUncharismatic = mInnovation;
        try {
            mUncharismatic = true;
            mUncharismatic = flag;
            while (true) {
                int next = remaining - 1;
                if (remaining <= 0) {
                    break;
                }
                mInnovation = mUncharismatic;
                bytes[index] ^= 0xaa;
                mInnovation = mUncharismatic;
                index++;
                remaining = next;
            }
            mUncharismatic = mInnovation;
            String text = new String(bytes);
            if (!mInnovation) {
                mInnovation = true;
            }
            return text;
        } catch (Exception e) {
            mInnovation = true;
            return null;
        }
    }

    /**
     * Decodes a fixed 15-byte literal with a caller-chosen starting key that rises by 2. For
     * example, key 100 gives 100, 102 and so on up to 128 for the last byte.
     */
    public static String orientalism(int key) {
        boolean flag = mInnovation = mUncharismatic;
        byte[] bytes = {-50, -18, -1, -61, -57, -124, -56, -57, -34, -116, -56, -33, -57, -38, -46};
        int index = 0;
        if (flag) {
            mInnovation = false;
        }
        boolean state = mInnovation;
        mUncharismatic = state;
        mInnovation = state;
        try {
            mUncharismatic = state;
            for (; index < 15; index++) {
                mUncharismatic = mInnovation;
                bytes[index] ^= key;
                mUncharismatic = mInnovation;
                key += 2;
            }
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            if (mUncharismatic) {
                mInnovation = mUncharismatic;
            }
            return text;
        } catch (Exception e) {
            mInnovation = mUncharismatic;
            return null;
        }
    }

    /**
     * Rising-key variant starting at 206. At index 25 the key reaches 256, whose low 8 bits are 0,
     * so later bytes use 2, 4, 6 and so on.
     */
    public static String permeate(byte[] encoded) {
        mInnovation = mUncharismatic;
        byte[] bytes = encoded.clone();
        boolean flag = mUncharismatic;
        mInnovation = flag;
        mUncharismatic = flag;
        int length = bytes.length;
        mUncharismatic = flag;
        int key = 206;
        for (int i = 0; i < length; i++) {
            mUncharismatic = true;
            bytes[i] ^= key;
            mInnovation = true;
            key += 2;
        }
        boolean state = mInnovation = mUncharismatic;
        try {
            mUncharismatic = state;
            String text = new String(bytes);
            mUncharismatic = mInnovation;
            return text;
        } catch (Exception e) {
            mUncharismatic = mInnovation;
            return null;
        }
    }

    /**
     * Same key schedule as gelled, a caller-supplied start rising by 2. Here the XOR loop sits
     * inside the try, which does not change the result for any array.
     */
    public static String refractive(int key, byte[] encoded) {
        mUncharismatic = mInnovation;
        byte[] bytes = encoded.clone();
        boolean flag = mInnovation;
        mUncharismatic = flag;
        mInnovation = flag;
        int length = bytes.length;
        mUncharismatic = false;
        try {
            mUncharismatic = flag;
            for (int i = 0; i < length; i++) {
                boolean current = mInnovation = mUncharismatic;
                bytes[i] ^= key;
                if (current) {
                    mInnovation = false;
                }
                key += 2;
            }
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            mInnovation = mUncharismatic;
            return text;
        } catch (Exception e) {
            mUncharismatic = mInnovation;
            return null;
        }
    }

    /**
     * Constant-key variant whose key is first ^ second and never steps. It differs from agar only
     * in leaving out the +2 per byte, so first = 9 and second = 4 XOR every byte with 13.
     */
    public static String henchmen(int first, int second, byte[] encoded) {
        mUncharismatic = true;
        byte[] bytes = encoded.clone();
        mInnovation = mUncharismatic;
        int key = first ^ second;
        mInnovation = false;
        int length = bytes.length;
        mUncharismatic = false;
        if (0 == 1) {
            mInnovation = false;
        }
        int index = 0;
        while (true) {
            int next = length - 1;
            if (length <= 0) {
                break;
            }
            mUncharismatic = mInnovation;
            bytes[index] ^= key;
            mUncharismatic = true;
            index++;
            length = next;
        }
        mInnovation = false;
        try {
            mInnovation = mUncharismatic;
            String text = new String(bytes);
            mUncharismatic = false;
            return text;
        } catch (Exception e) {
            if (!mInnovation) {
                mUncharismatic = false;
            }
            return null;
        }
    }
}

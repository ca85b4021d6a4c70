package org.apache.cordova.inappbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.crypto.StringDecoder;
import app.session.SessionHelper;
import app.strings.ResourceDecoder;
import app.text.ByteKeys;
import app.text3.LabelDecoder;
import app.decode.TextDecoder;

import assets.names.AssetNames;

import com.losdiamantes.fiebrede.MainActivity;
import com.losdiamantes.fiebrede.RecordingActivity;

import org.apache.cordova.PluginResult;
import org.apache.cordova.firebase.FirebasePluginMessageReceiverManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.co.whiteoctober.cordova.AppVersion;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppChromeClientTest {
    private final RecordingActivity app = RecordingActivity.start();
    // The client is taken as the page gets it: from the WebView that the app's own plugin opened.
    private final RecordingActivity.Sent opened = open("[\"https://shop.test/\"]");
    /**
     * Read after open, so this is the dialog that open just showed.
     */
    private final Dialog dialog = ShadowDialog.getLatestDialog();
    private final WebView view = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    private final InAppChromeClient client = (InAppChromeClient) shadowOf(view).getWebChromeClient();
    private final String bridge = ResourceDecoder.decodeKeyD();
    private final String callbackId = StringDecoder.decodeXorE(AssetNames.encodedStrings[0]);
    private final List<String> confirmed = new ArrayList<>();

    private RecordingActivity.Sent open(String args) {
        app.pluginManager().exec("InAppBrowser", "open", "cb", args);
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the open result leaves app.sent empty, so each test counts only its own
        // results.
        return app.sent.remove(0);
    }

    private JsPromptResult newResult() {
        return new JsPromptResult(r -> confirmed.add(((JsPromptResult) r).getStringResult()));
    }

    @Test
    public void openShowsTheUrlInADialogAndAnswersOk() {
        assertTrue(dialog.isShowing());
        assertEquals("https://shop.test/", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals(PluginResult.Status.OK.ordinal(), opened.result().getStatus());

        // A missing URL is refused, and its result is removed just like the first.
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), open("[]").result().getStatus());
    }

    @Test
    public void bridgePromptSendsTheMessageAsAPluginResult() {
        JsPromptResult result = newResult();

        // The prompt is handled, sent on unchanged with OK, and confirmed with a fixed answer.
        assertTrue(client.onJsPrompt(view, "file:///", "[1,\"a\"]", bridge + callbackId, result));
        assertEquals(1, app.sent.size());
        assertEquals(callbackId, app.sent.get(0).callbackId());
        assertEquals(PluginResult.Status.OK.ordinal(), app.sent.get(0).result().getStatus());
        assertEquals("[1,\"a\"]", app.sent.get(0).result().getMessage());
        assertEquals(List.of(ByteKeys.decodePair(LabelDecoder.encodedBlockP[0], MainActivity.cipherW[5])), confirmed);
    }

    @Test
    public void emptyAndMalformedMessages() {
        // An empty message is sent as an empty array, and malformed JSON gets JSON_EXCEPTION. Both
        // prompts are still confirmed.
        assertTrue(client.onJsPrompt(view, "file:///", "", bridge + callbackId, newResult()));
        assertTrue(client.onJsPrompt(view, "file:///", "{not json", bridge + callbackId, newResult()));

        assertEquals("[]", app.sent.get(0).result().getMessage());
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), app.sent.get(1).result().getStatus());
        assertEquals(2, confirmed.size());
    }

    @Test
    public void badCallbackIdOrPartialPrefixCancelsThePrompt() {
        String prefix = SessionHelper.decodeThreeBytes(AppVersion.r[2], TextDecoder.blobL[3],
                FirebasePluginMessageReceiverManager.mContemporaneity[2]);
        // An unknown callback id, or a default that starts with prefix, is handled but cancelled:
        // nothing is sent and nothing is confirmed.
        for (String defaultValue : new String[] {bridge + "not an id", prefix + "x"}) {
            JsPromptResult result = newResult();
            assertTrue(client.onJsPrompt(view, "file:///", "[]", defaultValue, result));
            assertTrue(shadowOf(result).wasCancelled());
        }
        assertTrue(app.sent.isEmpty());
        assertTrue(confirmed.isEmpty());
    }

    @Test
    public void otherPromptsAreLeftAlone() {
        // A plain or a null default is neither handled nor cancelled, so the WebView's own prompt
        // applies.
        for (String defaultValue : new String[] {"plain", null}) {
            JsPromptResult result = newResult();
            assertFalse(client.onJsPrompt(view, "file:///", "question", defaultValue, result));
            assertFalse(shadowOf(result).wasCancelled());
        }
        assertTrue(app.sent.isEmpty());
        assertTrue(confirmed.isEmpty());
    }

    @Test
    public void geolocationIsGrantedAndQuotaRaisedTo100MB() {
        List<Object> answers = new ArrayList<>();
        client.onGeolocationPermissionsShowPrompt("https://maps.test", (origin, allow, retain) ->
                answers.add(origin + " " + allow + " " + retain));
        // Whatever sizes are asked for, the quota is raised to 100 MB: 100 × 1024 × 1024 =
        // 104857600 bytes.
        client.onExceededDatabaseQuota("https://maps.test", "db", 5, 10, 20, answers::add);

        assertEquals(List.of("https://maps.test true false", 100L * 1024 * 1024), answers);
    }
}

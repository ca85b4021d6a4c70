package com.losdiamantes.fiebrede;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.crypto.StringDecoder;
import app.text.tables.TextTable;
import app.strings.ResourceDecoder;
import app.text.ByteKeys;
import app.text3.LabelDecoder;

import assets.names.AssetNames;

import com.garveto.cordova.analytics.adid.CPGoogleAnalyticsAdId;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import extras.keys.MessageKeys;

import org.apache.cordova.CordovaClientCertRequest;
import org.apache.cordova.CordovaHttpAuthHandler;
import org.apache.cordova.PluginResult;
import org.apache.cordova.firebase.FirebasePlugin;
import org.apache.cordova.firebase.OnNotificationOpenReceiver;
import org.apache.cordova.inappbrowser.InAppChromeClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import state.values.StateText;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The start: Android (Robolectric) starts MainActivity, and this example plays the web page's part
 * through the app's real classes, printing what comes back. It asserts nothing; run it alone with
 * the README's start command. Hidden strings are named by the call that yields them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private RecordingActivity app;

    @Test
    public void run() throws Exception {
        app = RecordingActivity.start();
        // getPlugin creates the plugin if it is not loaded yet.
        System.out.println("MainActivity started; plugin " + app.pluginManager().getPlugin("CPGoogleAnalyticsAdId"));

        exec("primaryAction", CPGoogleAnalyticsAdId.primaryAction, "[\"{\\\"sku\\\":\\\"tea-250g\\\"}\"]");
        // An empty product string gets an error answer.
        exec("primaryAction", CPGoogleAnalyticsAdId.primaryAction, "[\"\"]");
        exec("secondaryAction", CPGoogleAnalyticsAdId.secondaryAction, "[]");

        Bundle extras = new Bundle();
        extras.putString("title", "Sale today");
        extras.putString("campaign", "spring");
        Intent tap = new Intent(app, OnNotificationOpenReceiver.class).putExtras(extras);
        // Android 12 and later require a mutability flag on every PendingIntent.
        PendingIntent.getBroadcast(app, 0, tap, PendingIntent.FLAG_IMMUTABLE).send();
        // The broadcast is delivered only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is static and is not cleared here, so this relies on the example running alone.
        Bundle sent = FirebasePlugin.pendingMessages.get(0);
        String tapState = sent.getString(MessageKeys.decode(TextTable.keyTable[5], AppMetricaPlugin.l[8],
                lib.codec.tables.StringDecoder.shift));
        System.out.println("Notification tap: FirebasePlugin.sendMessage got " + sent.size() + " entries: title="
                + sent.getString("title") + ", campaign=" + sent.getString("campaign")
                + ", the default entry under ConnectPlugin.algebraically(KeyData.extraKey) and the tap state "
                + (tapState.equals(StateText.backgroundValue()) ? "StateText.backgroundValue()" : "ConnectPlugin.remand(...)"));
        // The receiver also starts an activity that carries the same extras.
        Intent started = shadowOf(app.getApplication()).getNextStartedActivity();
        System.out.println("  started " + started.getComponent().getShortClassName() + " with flags 0x"
                + Integer.toHexString(started.getFlags()) + " and " + started.getExtras().size() + " extras");

        // The open result lands at this index of the recorded list.
        int opened = app.sent.size();
        app.pluginManager().exec("InAppBrowser", "open", "cb" + opened, "[\"https://shop.test/\"]");
        // open builds the dialog on the UI thread, so the looper must run first.
        shadowOf(Looper.getMainLooper()).idle();
        PluginResult openResult = app.sent.get(opened).result();
        // The dialog's content holds the WebView as its first child.
        WebView view = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0);
        System.out.println("InAppBrowser.open [\"https://shop.test/\"] -> "
                + PluginResult.Status.values()[openResult.getStatus()] + "; its WebView loaded "
                + shadowOf(view).getLastLoadedUrl());
        InAppChromeClient chrome = (InAppChromeClient) shadowOf(view).getWebChromeClient();
        String confirmText = ByteKeys.decodePair(LabelDecoder.encodedBlockP[0], MainActivity.cipherW[5]);
        String callbackId = StringDecoder.decodeXorE(AssetNames.encodedStrings[0]);
        // This callback runs when the prompt is confirmed; the printout compares the value with
        // the expected answer without showing it.
        JsPromptResult bridge = new JsPromptResult(r -> System.out.println("  prompt confirmed with "
                + (confirmText.equals(((JsPromptResult) r).getStringResult()) ? "ByteKeys.decodePair(...)" : "?")));
        int before = app.sent.size();
        System.out.println("  its InAppChromeClient, bridge prompt [\"hi\"] under ResourceDecoder.decodeKeyD() + a callback id:");
        // A default of the bridge prefix plus a callback id routes the message to that callback as
        // a plugin result.
        boolean handled = chrome.onJsPrompt(view, "file:///", "[\"hi\"]", ResourceDecoder.decodeKeyD() + callbackId, bridge);
        PluginResult bridged = app.sent.get(before).result();
        System.out.println("  returned " + handled + ", sent " + PluginResult.Status.values()[bridged.getStatus()]
                + " " + bridged.getMessage());
        // Any other default is not handled, so the client returns false.
        System.out.println("  its InAppChromeClient, ordinary prompt: returned "
                + chrome.onJsPrompt(view, "file:///", "Your name?", "guest", new JsPromptResult(r -> { })));

        // The wrapper passes proceed on to the WebView's handler unchanged.
        new CordovaHttpAuthHandler(new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                System.out.println("HTTP auth: the WebView's handler got proceed(" + username + ", " + password + ")");
            }
        }).proceed("demo", "pass");
        // Only cancel is exercised here; it reaches the wrapped request.
        new CordovaClientCertRequest(new ClientCertRequest() {
            public String[] getKeyTypes() { return new String[] {"RSA"}; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "secure.example"; }
            public int getPort() { return 443; }
            public void proceed(PrivateKey privateKey, X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() {
                System.out.println("Client certificate: the WebView's request for " + getHost() + ":" + getPort()
                        + " got cancel()");
            }
        }).cancel();
    }

    private void exec(String name, String action, String args) throws InterruptedException {
        int before = app.sent.size();
        app.pluginManager().exec("CPGoogleAnalyticsAdId", action, "cb" + before, args);
        // Waited for, since secondaryAction answers from the thread pool.
        PluginResult result = app.awaitSent(before + 1).get(before).result();
        // A known message is printed by name instead of by its text.
        String message = CPGoogleAnalyticsAdId.decodeShortBlob().equals(result.getStrMessage())
                ? "CPGoogleAnalyticsAdId.decodeShortBlob()" : result.getMessage();
        System.out.println("CPGoogleAnalyticsAdId." + name + " " + args + " -> "
                + PluginResult.Status.values()[result.getStatus()] + " " + message);
    }
}

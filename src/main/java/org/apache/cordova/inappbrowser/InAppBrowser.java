package org.apache.cordova.inappbrowser;

import android.app.Dialog;
import android.view.Window;
import android.webkit.WebView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The in-app browser: "open" shows its URL in a WebView of its own, in a dialog, with InAppChromeClient as its
 * chrome client.
 */
public class InAppBrowser extends CordovaPlugin {
    /**
     * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
     */
    public static byte[] mNonparticipation = new byte[10];

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // Any other action returns false, which Cordova answers with INVALID_ACTION.
        if (!action.equals("open")) {
            return false;
        }
        // With no first argument this throws JSONException, and Cordova answers JSON_EXCEPTION.
        final String url = args.getString(0);
        // Views must be built on the UI thread, so OK is sent from there, after execute has
        // returned true.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView inAppWebView = new WebView(cordova.getActivity());
                inAppWebView.getSettings().setJavaScriptEnabled(true);
                // The client gets the app's Cordova web view, so bridge prompts become the app's
                // plugin results.
                inAppWebView.setWebChromeClient(new InAppChromeClient(webView));
                inAppWebView.loadUrl(url);
                Dialog dialog = new Dialog(cordova.getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(inAppWebView);
                dialog.show();
                callbackContext.success();
            }
        });
        return true;
    }
}

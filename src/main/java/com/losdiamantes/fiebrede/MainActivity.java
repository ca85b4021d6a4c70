package com.losdiamantes.fiebrede;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    /**
     * Stand-in for a hidden-string key table whose data is not part of this source: zero bytes.
     */
    public static byte[] cipherW = new byte[10];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first: it loads the app's config, which sets the launchUrl read below.
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}

package com.losdiamantes.fiebrede;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The app's MainActivity, started as Android starts it, whose web view also records each plugin
 * result that reaches it.
 */
public class RecordingActivity extends MainActivity {
    public record Sent(String callbackId, PluginResult result) {}

    /**
     * Copy-on-write, since results can arrive from pool threads while the test reads the list.
     */
    public final List<Sent> sent = new CopyOnWriteArrayList<>();
    /** When set, plugins get this pool instead of Cordova's own. */
    public ExecutorService pool;

    public static RecordingActivity start() {
        // setup() runs create, start and resume, so plugins and the launch URL are loaded when
        // this returns.
        return Robolectric.buildActivity(RecordingActivity.class).setup().get();
    }

    public CordovaWebView webView() {
        return appView;
    }

    public PluginManager pluginManager() {
        return appView.getPluginManager();
    }

    /** Waits up to five seconds for the web view to have received count results. */
    public List<Sent> awaitSent(int count) throws InterruptedException {
        // At most 500 checks, 10 ms apart. The list is returned even if count is never reached, so
        // callers still assert the size.
        for (int i = 0; i < 500 && sent.size() < count; i++) {
            Thread.sleep(10);
        }
        return sent;
    }

    @Override
    protected CordovaInterfaceImpl makeCordovaInterface() {
        return new CordovaInterfaceImpl(this) {
            @Override
            public ExecutorService getThreadPool() {
                // Read on every call, so setting pool after start still affects later exec calls.
                return pool == null ? super.getThreadPool() : pool;
            }

            @Override
            public Object onMessage(String id, Object data) {
                return RecordingActivity.this.onMessage(id, data);
            }
        };
    }

    @Override
    protected CordovaWebView makeWebView() {
        return new CordovaWebViewImpl(makeWebViewEngine()) {
            @Override
            public void sendPluginResult(PluginResult cr, String callbackId) {
                // Recorded before it is passed on, so the result is kept whatever delivery then
                // does.
                sent.add(new Sent(callbackId, cr));
                super.sendPluginResult(cr, callbackId);
            }
        };
    }
}

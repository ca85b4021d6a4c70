package org.apache.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.losdiamantes.fiebrede.RecordingActivity;

import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class CallbackContextTest {
    @Test
    public void eachFormReachesTheWebViewWithItsIdAndStatus() {
        RecordingActivity app = RecordingActivity.start();
        // Each row holds the expected status, the expected message type and the call that sends
        // it.
        Object[][] forms = {
            {Status.OK, PluginResult.MESSAGE_TYPE_STRING, (Consumer<CallbackContext>) c -> c.success()},
            {Status.OK, PluginResult.MESSAGE_TYPE_STRING, (Consumer<CallbackContext>) c -> c.success("s")},
            {Status.OK, PluginResult.MESSAGE_TYPE_NUMBER, (Consumer<CallbackContext>) c -> c.success(7)},
            {Status.OK, PluginResult.MESSAGE_TYPE_JSON, (Consumer<CallbackContext>) c -> c.success(new JSONObject())},
            {Status.OK, PluginResult.MESSAGE_TYPE_JSON, (Consumer<CallbackContext>) c -> c.success(new JSONArray())},
            {Status.OK, PluginResult.MESSAGE_TYPE_ARRAYBUFFER, (Consumer<CallbackContext>) c -> c.success(new byte[] {1})},
            {Status.ERROR, PluginResult.MESSAGE_TYPE_STRING, (Consumer<CallbackContext>) c -> c.error("e")},
            {Status.ERROR, PluginResult.MESSAGE_TYPE_NUMBER, (Consumer<CallbackContext>) c -> c.error(3)},
            {Status.ERROR, PluginResult.MESSAGE_TYPE_JSON, (Consumer<CallbackContext>) c -> c.error(new JSONObject())},
        };
        for (int i = 0; i < forms.length; i++) {
            // A fresh context for each row, since a context takes only one final result.
            CallbackContext context = new CallbackContext("form" + i, app.webView());
            @SuppressWarnings("unchecked")
            Consumer<CallbackContext> send = (Consumer<CallbackContext>) forms[i][2];
            send.accept(context);

            // Results go straight to the web view, so exactly one more is recorded per row.
            assertEquals(i + 1, app.sent.size());
            RecordingActivity.Sent sent = app.sent.get(i);
            assertEquals("form" + i, sent.callbackId());
            assertEquals(((Status) forms[i][0]).ordinal(), sent.result().getStatus());
            assertEquals(forms[i][1], sent.result().getMessageType());
            // Any result without keepCallback closes the context.
            assertTrue(context.isFinished());
        }
    }

    @Test
    public void finalResultClosesTheCallbackAndKeepCallbackLeavesItOpen() {
        RecordingActivity app = RecordingActivity.start();
        CallbackContext context = new CallbackContext("kept", app.webView());
        PluginResult progress = new PluginResult(Status.OK, "progress");
        // keepCallback lets this result through without closing the context.
        progress.setKeepCallback(true);

        context.sendPluginResult(progress);
        assertFalse(context.isFinished());
        context.success("done");
        assertTrue(context.isFinished());
        // After the final result both of these calls are dropped, so only two results reach the
        // web view.
        context.success("late");
        context.error("late");

        assertEquals(2, app.sent.size());
        assertEquals("done", app.sent.get(1).result().getStrMessage());
    }
}

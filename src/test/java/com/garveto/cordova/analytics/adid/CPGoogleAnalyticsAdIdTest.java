package com.garveto.cordova.analytics.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.common.util.concurrent.MoreExecutors;
import com.losdiamantes.fiebrede.RecordingActivity;
import com.losdiamantes.fiebrede.RecordingActivity.Sent;

import org.apache.cordova.PluginResult.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CPGoogleAnalyticsAdIdTest {
    /**
     * The service name the plugin manager looks the plugin up by.
     */
    private static final String FEATURE = "CPGoogleAnalyticsAdId";

    @Test
    public void primaryActionAnswersOkForAProduct() {
        RecordingActivity app = RecordingActivity.start();
        // The single argument is a string that itself holds JSON. The result is checked at once,
        // so this action answers before exec returns.
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.primaryAction, "cb1", "[\"{\\\"id\\\":\\\"p1\\\"}\"]");

        assertEquals(1, app.sent.size());
        assertEquals("cb1", app.sent.get(0).callbackId());
        assertEquals(Status.OK.ordinal(), app.sent.get(0).result().getStatus());
    }

    @Test
    public void primaryActionRefusesEmptyMissingAndUnknown() {
        RecordingActivity app = RecordingActivity.start();
        // An empty string, a missing argument and an unknown action each get a different status,
        // checked in this order below.
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.primaryAction, "empty", "[\"\"]");
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.primaryAction, "none", "[]");
        app.pluginManager().exec(FEATURE, "noSuchAction", "unknown", "[]");

        List<Sent> sent = app.sent;
        assertEquals(3, sent.size());
        assertEquals("empty", sent.get(0).callbackId());
        assertEquals(Status.ERROR.ordinal(), sent.get(0).result().getStatus());
        assertEquals(CPGoogleAnalyticsAdId.decodeShortBlob(), sent.get(0).result().getStrMessage());
        assertEquals("none", sent.get(1).callbackId());
        assertEquals(Status.JSON_EXCEPTION.ordinal(), sent.get(1).result().getStatus());
        assertEquals("unknown", sent.get(2).callbackId());
        assertEquals(Status.INVALID_ACTION.ordinal(), sent.get(2).result().getStatus());
    }

    @Test
    public void secondaryActionAnswersTheAdvertisingIdFromThePool() throws Exception {
        RecordingActivity app = RecordingActivity.start();
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.secondaryAction, "id1", "[]");
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.secondaryAction, "id2", "[]");

        // This action answers from the thread pool, so the results must be waited for.
        List<Sent> sent = app.awaitSent(2);
        assertEquals(2, sent.size());
        assertEquals(Status.OK.ordinal(), sent.get(0).result().getStatus());
        assertNotNull(sent.get(0).result().getStrMessage());
        // Both calls must yield the same identifier.
        assertEquals(sent.get(0).result().getStrMessage(), sent.get(1).result().getStrMessage());
    }

    @Test
    public void secondaryActionSendsNothingItselfAndReportsAFailedLookup() {
        RecordingActivity app = RecordingActivity.start();
        // A paused pool holds the lookup until runAll, which shows that exec itself sends nothing.
        PausedExecutorService pool = new PausedExecutorService();
        app.pool = pool;
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.secondaryAction, "later", "[]");
        assertTrue(app.sent.isEmpty());
        pool.runAll();
        assertEquals(1, app.sent.size());
        assertEquals("later", app.sent.get(0).callbackId());

        // On the main thread the lookup fails; its message is what the caller gets.
        String message = null;
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(app);
        } catch (IllegalStateException e) {
            message = e.getMessage();
        }
        // A direct executor runs the lookup on this thread, so it fails just as the call above
        // did.
        app.pool = MoreExecutors.newDirectExecutorService();
        app.pluginManager().exec(FEATURE, CPGoogleAnalyticsAdId.secondaryAction, "failed", "[]");
        assertEquals(2, app.sent.size());
        assertEquals(Status.ERROR.ordinal(), app.sent.get(1).result().getStatus());
        assertEquals(message, app.sent.get(1).result().getStrMessage());
    }
}

package org.apache.cordova.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import app.text.tables.TextTable;

import com.losdiamantes.fiebrede.MainActivity;
import com.losdiamantes.fiebrede.ValueDecoder;
import com.yandex.metrica.plugin.cordova.AppMetricaPlugin;

import extras.keys.MessageKeys;

import lib.codec.tables.StringDecoder;

import org.apache.cordova.facebook.ConnectPlugin;
import org.apache.cordova.inappbrowser.InAppBrowser;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import state.values.StateText;
import uk.co.whiteoctober.cordova.AppVersion;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnNotificationOpenReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String defaultKey = AppMetricaPlugin.a(InAppBrowser.mNonparticipation[9], TextTable.keyData);
    private final String stateKey = MessageKeys.decode(TextTable.keyTable[5], AppMetricaPlugin.l[8], StringDecoder.shift);

    @Before
    public void clearMessages() {
        // The list is static, so messages from earlier tests must not leak in.
        FirebasePlugin.pendingMessages.clear();
    }

    private void tap(Bundle extras) throws Exception {
        Intent intent = new Intent(app, OnNotificationOpenReceiver.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Sent as a broadcast, which is delivered once the main looper runs.
        PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_IMMUTABLE).send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapHandsTheExtrasOnAndOpensTheApp() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("title", "Hello");
        extras.putString("id", "42");
        tap(extras);

        assertEquals(1, FirebasePlugin.pendingMessages.size());
        Bundle sent = FirebasePlugin.pendingMessages.get(0);
        // Two extras in, four out: the receiver adds a default entry and the tap state.
        assertEquals(4, sent.size());
        assertEquals("Hello", sent.getString("title"));
        assertEquals("42", sent.getString("id"));
        assertEquals(ValueDecoder.decode(JavaScriptException.mSnipers[7]),
                sent.getString(ConnectPlugin.algebraically(com.github.byorty.KeyData.extraKey)));
        assertEquals(ConnectPlugin.remand(MessageKeys.keyParts[8], AppVersion.q[0], MessageKeys.valueParts[3]),
                sent.getString(stateKey));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masked, since only these two flags are required and others may be set.
        assertEquals(flags, started.getFlags() & flags);
        // The started activity carries exactly the keys that were sent on.
        assertEquals(sent.keySet(), started.getExtras().keySet());
        assertEquals("Hello", started.getStringExtra("title"));
    }

    @Test
    public void senderDefaultIsKeptAndBackgroundStateIsMarked() throws Exception {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // A cached process counts as being in the background, which sets the tap state checked
        // below.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(info));
        Bundle extras = new Bundle();
        extras.putString(defaultKey, "sender's");
        extras.putString("id", "7");
        tap(extras);

        Bundle sent = FirebasePlugin.pendingMessages.get(0);
        // Three entries: the default is not added again, because the sender's value under that key
        // is kept.
        assertEquals(3, sent.size());
        assertEquals("sender's", sent.getString(defaultKey));
        assertEquals(StateText.backgroundValue(), sent.getString(stateKey));
    }

    @Test
    public void tapWithoutExtrasSendsAndStartsNothing() throws Exception {
        // Without extras the receiver throws NullPointerException, which is logged under
        // FirebasePlugin's tag; nothing is sent or started.
        tap(null);

        assertTrue(FirebasePlugin.pendingMessages.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(FirebasePlugin.TAG);
        assertEquals(NullPointerException.class, logs.get(logs.size() - 1).throwable.getClass());
    }
}

package org.apache.cordova;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewRequestWrappersTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void httpAuthAnswersReachTheWrappedHandler() {
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                calls.add("proceed " + username + " " + password);
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
        ICordovaHttpAuthHandler wrapper = new CordovaHttpAuthHandler(handler);
        wrapper.proceed("user", "secret");
        wrapper.cancel();

        // Both calls reach the handler in order, with their arguments unchanged.
        assertEquals(List.of("proceed user secret", "cancel"), calls);
    }

    @Test
    public void clientCertCallsReachTheWrappedRequest() {
        String[] keyTypes = {"RSA"};
        // Principal's only abstract method is getName, so a lambda can implement it.
        Principal[] principals = {() -> "CN=issuer"};
        X509Certificate[] chain = new X509Certificate[0];
        PrivateKey key = new PrivateKey() {
            public String getAlgorithm() { return "RSA"; }
            public String getFormat() { return null; }
            public byte[] getEncoded() { return null; }
        };
        ClientCertRequest request = new ClientCertRequest() {
            public String[] getKeyTypes() { return keyTypes; }
            public Principal[] getPrincipals() { return principals; }
            public String getHost() { return "example.test"; }
            public int getPort() { return 8443; }
            public void proceed(PrivateKey privateKey, X509Certificate[] certs) {
                // The same objects, not copies, must reach the wrapped request.
                assertSame(key, privateKey);
                assertSame(chain, certs);
                calls.add("proceed");
            }
            public void ignore() { calls.add("ignore"); }
            public void cancel() { calls.add("cancel"); }
        };
        ICordovaClientCertRequest wrapper = new CordovaClientCertRequest(request);

        // The getters answer with the wrapped request's values.
        assertArrayEquals(keyTypes, wrapper.getKeyTypes());
        assertArrayEquals(principals, wrapper.getPrincipals());
        assertEquals("example.test", wrapper.getHost());
        assertEquals(8443, wrapper.getPort());
        wrapper.proceed(key, chain);
        wrapper.ignore();
        wrapper.cancel();
        // Each action reaches the request once, in the order it was called.
        assertEquals(List.of("proceed", "ignore", "cancel"), calls);
    }
}

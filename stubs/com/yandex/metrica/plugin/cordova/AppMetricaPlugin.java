package com.yandex.metrica.plugin.cordova;

/**
 * Stand-in for a hidden string whose data is not part of this source: no text, no key applied.
 */
public class AppMetricaPlugin {
    public static byte[] l = new byte[10];

    public static String a(int key, byte[] data) {
        return new String(data);
    }
}

/* Stand-in for the ad network's settings (no such SDK is served here, and ad services are not
 * rebuilt): it only keeps the test device IDs it is given. */
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {

    static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}

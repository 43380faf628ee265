// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** An ad request, made by its Builder; it keeps the test device ids it was built with. */
public class AdRequest {
    private final List<String> testDeviceIds;

    private AdRequest(Builder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDeviceIds.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

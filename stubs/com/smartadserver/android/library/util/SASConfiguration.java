/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.util.SASConfiguration, which no
 * package registry serves. The ad service is not rebuilt; this only records the configuration.
 */
package com.smartadserver.android.library.util;

import android.content.Context;

public class SASConfiguration {

    private static final SASConfiguration INSTANCE = new SASConfiguration();

    private volatile int siteId;

    public static SASConfiguration getSharedInstance() {
        return INSTANCE;
    }

    public void configure(Context context, int siteId) {
        this.siteId = siteId;
    }

    public boolean isConfigured() {
        return siteId > 0;
    }
}

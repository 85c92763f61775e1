/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.model.SASAdPlacement, which no
 * package registry serves. Only the members the app uses.
 */
package com.smartadserver.android.library.model;

/**
 * Where an ad would be shown: site, page and format ids plus keyword targeting. Only the page id
 * is read back.
 */
public class SASAdPlacement {

    private final long pageId;

    public SASAdPlacement(long siteId, long pageId, long formatId, String keywordTargeting,
                          String supplyChainObject) {
        this.pageId = pageId;
    }

    public long getPageId() {
        return pageId;
    }
}

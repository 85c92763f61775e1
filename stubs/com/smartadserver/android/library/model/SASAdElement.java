/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.model.SASAdElement, which no
 * package registry serves. The ad service is not rebuilt: it stands for the placeholder ad that
 * SASBannerView shows.
 */
package com.smartadserver.android.library.model;

/**
 * A loaded ad, as handed to BannerListener.onBannerAdLoaded.
 */
public class SASAdElement {
}

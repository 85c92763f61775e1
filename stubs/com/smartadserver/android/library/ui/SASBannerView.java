/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.ui.SASBannerView, which no
 * package registry serves. The ad service is not rebuilt: the banner never shows an ad, and every
 * load is reported to the listener as failed.
 */
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;

/**
 * An empty banner area, created in code or inflated from a layout.
 */
public class SASBannerView extends FrameLayout {

    /**
     * What happens to the banner's ad.
     */
    public interface BannerListener {
        void onBannerAdLoaded(SASBannerView banner, SASAdElement adElement);

        void onBannerAdFailedToLoad(SASBannerView banner, Exception exception);

        void onBannerAdClicked(SASBannerView banner);

        void onBannerAdExpanded(SASBannerView banner);

        void onBannerAdCollapsed(SASBannerView banner);

        void onBannerAdResized(SASBannerView banner);

        void onBannerAdClosed(SASBannerView banner);

        void onBannerAdVideoEvent(SASBannerView banner, int videoEvent);
    }

    private BannerListener bannerListener;
    private View loaderView;
    private SASAdPlacement currentAdPlacement;

    public SASBannerView(Context context) {
        super(context);
    }

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public View getLoaderView() {
        return loaderView;
    }

    public void setLoaderView(View loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * The placement of the last loadAd call, or null before any.
     */
    public SASAdPlacement getCurrentAdPlacement() {
        return currentAdPlacement;
    }

    /**
     * Records the placement and then, on the main thread, tells the listener that no ad could be
     * loaded.
     */
    public void loadAd(SASAdPlacement placement) {
        currentAdPlacement = placement;
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener listener = bannerListener;
            if (listener != null) {
                listener.onBannerAdFailedToLoad(this, new Exception("No ad: the ad service is not part of this app"));
            }
        });
    }

    /**
     * The height the loaded ad needs: 0, as no ad ever loads.
     */
    public int getOptimalHeight() {
        return 0;
    }
}

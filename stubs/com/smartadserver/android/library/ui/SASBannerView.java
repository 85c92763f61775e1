/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.ui.SASBannerView, which no
 * package registry serves. The ad service is not rebuilt: a load shows a plain placeholder, marked
 * as an ad, in place of an ad and reports it loaded; a tap on it is reported as a click.
 */
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;

/**
 * A banner area, created in code or inflated from a layout.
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
     * Records the placement and then, on the main thread, shows the placeholder ad (one solid
     * shape with the word "Ad" and the placement's page) and tells the listener it loaded.
     */
    public void loadAd(SASAdPlacement placement) {
        currentAdPlacement = placement;
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView ad = new TextView(getContext());
            ad.setText("Ad · page " + placement.getPageId());
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.rgb(0x21, 0x21, 0x21));
            StateListDrawable shape = new StateListDrawable();
            shape.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.rgb(0xFF, 0xB3, 0x00)));
            shape.addState(new int[0], new ColorDrawable(Color.rgb(0xFF, 0xE0, 0x82)));
            ad.setBackground(shape);
            ad.setOnClickListener(v -> {
                BannerListener listener = bannerListener;
                if (listener != null) listener.onBannerAdClicked(this);
            });
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, getOptimalHeight()));
            BannerListener listener = bannerListener;
            if (listener != null) listener.onBannerAdLoaded(this, new SASAdElement());
        });
    }

    /**
     * The height the placeholder ad needs: a standard 50 dp banner, in pixels.
     */
    public int getOptimalHeight() {
        return Math.round(50 * getResources().getDisplayMetrics().density);
    }
}

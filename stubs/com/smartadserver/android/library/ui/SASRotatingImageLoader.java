/*
 * Stand-in for the ad SDK class com.smartadserver.android.library.ui.SASRotatingImageLoader,
 * which no package registry serves: a plain, empty view where the SDK shows its loading spinner.
 */
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.view.View;

public class SASRotatingImageLoader extends View {

    public SASRotatingImageLoader(Context context) {
        super(context);
    }
}

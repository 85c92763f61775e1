package watch.horseraces.util;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the system bars of a full-screen activity through its anchor view, and reports
 * each change to the {@link OnVisibilityChangeListener}, including the bars coming back because
 * the user touched the screen.
 */
public class SystemUiHider {

    /**
     * Hide the status bar.
     */
    public static final int FLAG_FULLSCREEN = 0x2;

    /**
     * Hide the navigation bar.
     */
    public static final int FLAG_HIDE_NAVIGATION = 0x4;

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean visible);
    }

    private final View anchorView;
    private final int hideSystemUiFlags;
    private OnVisibilityChangeListener listener = visible -> { };
    private boolean visible = true;

    private SystemUiHider(View anchorView, int flags) {
        this.anchorView = anchorView;
        int systemUiFlags = 0;
        if ((flags & FLAG_FULLSCREEN) != 0) {
            systemUiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((flags & FLAG_HIDE_NAVIGATION) != 0) {
            systemUiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        hideSystemUiFlags = systemUiFlags;
    }

    public static SystemUiHider getInstance(Activity activity, View anchorView, int flags) {
        return new SystemUiHider(anchorView, flags);
    }

    /**
     * Starts following the system: bars it shows again count as visible.
     */
    public void setup() {
        anchorView.setOnSystemUiVisibilityChangeListener(systemUiVisibility -> {
            if ((systemUiVisibility & hideSystemUiFlags) == 0) {
                setVisible(true);
            }
        });
    }

    public void hide() {
        anchorView.setSystemUiVisibility(hideSystemUiFlags);
        setVisible(false);
    }

    public void show() {
        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setVisible(true);
    }

    public void toggle() {
        if (visible) {
            hide();
        } else {
            show();
        }
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        this.listener = listener;
    }

    private void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            listener.onVisibilityChange(visible);
        }
    }
}

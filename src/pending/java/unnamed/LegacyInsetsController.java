/*
 * Insets controller that turns light status bar and light navigation bar appearance on or off.
 * Each setter first flips one bit in the decor view's system UI visibility flags when a window has
 * been assigned, then passes the same change to the wrapped platform controller through
 * InsetsAppearanceCalls. The window field starts out null and is set from outside, so until then
 * only the platform controller is updated.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Insets controller that also updates the decor view's system UI visibility flags
 * when a window is set.
 */
public final class LegacyInsetsController extends StateCollectors {
    public final WindowInsetsController windowInsetsController;
    /**
     * Null until assigned; while null, the setters skip the decor view flags.
     */
    public Window window;

    public LegacyInsetsController(WindowInsetsController windowInsetsController, CountdownController softwareKeyboardControllerCompat) {
        this.windowInsetsController = windowInsetsController;
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        if (value) {
            if (window != null) {
                View view = window.getDecorView();
                // OR sets only bit 16 and keeps the other flags, so flags of 8192 become 8208.
                view.setSystemUiVisibility(view.getSystemUiVisibility() | 16);
            }
            InsetsAppearanceCalls.addLightNavigationBars(windowInsetsController);
        } else {
            if (window != null) {
                View view = window.getDecorView();
                // AND with the complement clears only bit 16, so 8208 becomes 8192 and other flags
                // survive.
                view.setSystemUiVisibility(view.getSystemUiVisibility() & ~16);
            }
            InsetsAppearanceCalls.removeLightNavigationBars(windowInsetsController);
        }
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        if (value) {
            if (window != null) {
                View view = window.getDecorView();
                // Same pattern as the navigation bar setter, but on bit 8192.
                view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            }
            InsetsAppearanceCalls.addLightStatusBars(windowInsetsController);
        } else {
            if (window != null) {
                View view = window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() & ~8192);
            }
            InsetsAppearanceCalls.removeLightStatusBars(windowInsetsController);
        }
    }
}

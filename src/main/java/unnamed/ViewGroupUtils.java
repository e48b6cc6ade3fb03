/*
 * Static helpers that forward straight to a ViewGroup's own drawing-order lookup and layout
 * suppression, adding no logic.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static int getChildDrawingOrder(ViewGroup group, int order) {
        return group.getChildDrawingOrder(order);
    }

    public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}

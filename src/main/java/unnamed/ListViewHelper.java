/*
 * Static pass-throughs that read and set whether an AbsListView's selected child view is enabled,
 * forwarding each call straight to the given view.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class ListViewHelper {

    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        boolean isSelectedChildViewEnabled;
        isSelectedChildViewEnabled = absListView.isSelectedChildViewEnabled();
        return isSelectedChildViewEnabled;
    }

    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean z) {
        absListView.setSelectedChildViewEnabled(z);
    }
}

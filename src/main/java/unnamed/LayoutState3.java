/*
 * Plain mutable holder of anchor, pending-scroll flag, list view and span count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutState3 {
    public int anchorOffset;
    public int anchorPosition;

    public boolean hasPendingScroll;

    public RecyclerView recyclerView;
    public int spanCount;

}

/*
 * Adapts a pager's layout state to a ScrollableItemInfo. It widens the visible range by offset
 * pages on each side and clamps it to the valid page indices. It can also cancel a pending scroll
 * request.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PagerPageInfo implements ScrollableItemInfo {
    public final PagerLayoutState pagerState;
    public final int offset;

    public PagerPageInfo(PagerLayoutState pagerState, int offset) {
        this.pagerState = pagerState;
        this.offset = offset;
    }

    @Override
    public final int getFirstIndex() {
        // Clamped at zero, so with currentIndex 2 and offset 3 the result is 0 rather than -1.
        return Math.max(0, this.pagerState.currentIndex - this.offset);
    }

    @Override
    public final int getLastVisibleIndex() {
        // Adds offset to the last visible item's index and caps it at the last page, so with 10
        // pages, last visible index 8 and offset 3 the result is min(9, 11) = 9.
        return Math.min(this.pagerState.getPageCount() - 1, ((MeasuredItemWithOffsets) CollectionUtils2.last((List) this.pagerState.getLayoutInfo().visibleItems)).index + this.offset);
    }

    @Override
    public final int getItemCount() {
        return this.pagerState.getPageCount();
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.pagerState.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final void cancelScroll() {
        // Only a request that is present gets cancelled; without one, the call does nothing.
        PendingRequest request = (PendingRequest) this.pagerState.pendingRequest.getValue();
        if (request != null) {
            ((ItemHolder) request).cancel();
        }
    }
}

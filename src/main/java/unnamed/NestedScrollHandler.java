/*
 * Callback contract taking a density, a total and size and position arrays; its velocity scale
 * defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface NestedScrollHandler {
    void dispatchNestedScroll(Density density, int total, int[] sizes, int[] positions);

    default float getVelocityScale() {
        return 0;
    }
}

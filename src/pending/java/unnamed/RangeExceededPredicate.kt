/*
 * Returns true when negating either bounds.first or bounds.second gives a value above the
 * service's threshold.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class RangeExceededPredicate(private val service: CartViewModel2) {
    suspend fun test(bounds: Rect): Boolean{
        return -bounds.first > service.config.threshold || -bounds.second > service.config.threshold
    }
}

/*
 * A two-argument function object that replays ListingDetailsSections.policyItem with its captured
 * arguments, taking the composer from its first argument and only converting the second to Int.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.ListingItemInfo
import kotlin.jvm.internal.Lambda

class ListingItemContent(
    @JvmField val info: ListingItemInfo,
    @JvmField val modifier: Modifier,
    @JvmField val animateDuration: Float,
    @JvmField val isExpanded: Boolean,
    @JvmField val until: Int,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Setting bit 0 of the captured mask turns 6 into 7 before updateChangedFlags rewrites it.
        val updatedChanged = ChangedFlags.updateChangedFlags(changed or 1)
        ListingDetailsSections.policyItem(
            info,
            modifier,
            animateDuration,
            isExpanded,
            until,
            composer,
            updatedChanged,
            defaults
        )
        return Unit
    }
}

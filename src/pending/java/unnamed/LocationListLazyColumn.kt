/*
 * Passes listScope, the list's size and a LocationItemContent wrapped by composableLambdaInstance
 * to xt4.g. The content shares the list, the callback and the LocationViewModel. Variant 0 gives
 * it mode 0, and any other value gives mode 1 with a different group key.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel

class LocationListLazyColumn(
    val list: List<Any?>,
    val giftCards: () -> Unit,
    val changedMask: LocationViewModel,
    val variant: Int
) : (xt4) -> Unit {
    override fun invoke(listScope: xt4) {
        // The size is read each time invoke runs.
        val veModifier = list.size
        when (variant) {
            0 -> {
                val itemContent = LocationItemContent(list, giftCards, changedMask, 0)
                // The number passed to composableLambdaInstance is a fixed group key, distinct from the other branch's
                // key.
                xt4.g(listScope, veModifier, null, composableLambdaInstance(2074079027, true, itemContent), 6)
            }
            else -> {
                val itemContent = LocationItemContent(list, giftCards, changedMask, 1)
                xt4.g(listScope, veModifier, null, composableLambdaInstance(-1071196324, true, itemContent), 6)
            }
        }
    }
}

/*
 * Replays one of four section composables with the captured modifier and state. Each variant
 * forwards changedFlags with bit 1 set through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeVariantLambda(
    private val modifier: Modifier,
    private val state: NewExperiencesState,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Variants 0, 1 and 2 select the cancellation policy, location map and inclusions
        // sections. Any other value, negatives included, selects the itinerary section.
        when (variant) {
            0 -> AppHelpers.cancellationPolicySection(modifier, state, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
            1 -> AppHelpers.locationMap(modifier, state, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
            2 -> AppHelpers.inclusionsSection(modifier, state, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
            else -> AppHelpers.itinerarySection(modifier, state, composer, ChangedFlags.updateChangedFlags(changedFlags or 1))
        }
    }
}

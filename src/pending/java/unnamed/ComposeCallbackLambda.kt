/*
 * Holds the arguments of one DateSelectionContent call and replays that call when invoked with a
 * composer, passing flags or 1 through TripCartComposables.mixBits; the changed argument is not
 * used.
 */
package unnamed

import kotlin.ranges.IntRange

class ComposeCallbackLambda(
    val time: Long?,
    val timestamp: Long,
    val count: Int,
    val onSelect: (Any?) -> Unit,
    val onChange: (Any?) -> Unit,
    val config: ColorScheme4,
    val range: IntRange,
    val viewState: ContentSlot,
    val uiState: Modifier,
    val callbacks: PickerColors,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val value = TripCartComposables.mixBits(flags or 1)
        DateSelectionContent(time, timestamp, count, onSelect, onChange, config, range, viewState, uiState, callbacks, composer, value)
    }
}

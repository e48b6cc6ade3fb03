/*
 * Every branch sets the low bit of changedFlags, passes it through ChangedFlags.update, and calls
 * its composable with the flags and the composer ahead of the captured modifier, text and onClick.
 * The Int the composer passes is unused.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Recomposes one of several composables taking a modifier, a text and a click callback;
 * [switchId] selects which one.
 */
class SwitchedComposableLambda(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val switchId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes onClick before text and reorders them for the primary constructor; the differing
     * parameter types keep the two overloads apart.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String,
        changedFlags: Int,
        switchId: Int
    ) : this(modifier, text, onClick, changedFlags, switchId)

    override fun invoke(p1: Composer, p2: Int) {
        when (switchId) {
            0 -> {
                val flags = ChangedFlags.update(changedFlags or 1)
                LabeledAction(flags, p1, modifier, text, onClick)
            }
            1 -> {
                val flags = ChangedFlags.update(changedFlags or 1)
                LabeledButton(flags, p1, modifier, text, onClick)
            }
            2 -> {
                val flags = ChangedFlags.update(changedFlags or 1)
                LabeledItem(flags, p1, modifier, text, onClick)
            }
            3 -> {
                val flags = ChangedFlags.update(changedFlags or 1)
                LabeledEntry(flags, p1, modifier, text, onClick)
            }
            else -> {
                // Any switchId other than 0 to 3, including a negative one, ends up here.
                val flags = ChangedFlags.update(changedFlags or 1)
                LabeledOption(flags, p1, modifier, text, onClick)
            }
        }
    }
}

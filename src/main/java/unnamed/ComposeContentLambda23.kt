/*
 * Composable callback object that, when called with a composer, draws one of four action
 * composables from the stored text, modifier and content, chosen by the mode fixed at
 * construction.
 */
package unnamed

import kotlin.Unit

class ComposeContentLambda23 private constructor(
    private val mode: Int,
    private val text: String,
    private val content: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Any?, Int) -> Unit {
    /**
     * Fixes mode 0, the labeled action; argument order differs between the constructors, so match
     * parameters by name.
     */
    constructor(
        modifier: Modifier,
        text: String,
        changedFlags: Int,
        content: () -> Unit,
        defaultFlags: Int
    ) : this(0, text, content, modifier, changedFlags, defaultFlags)

    /**
     * Takes the mode from the caller; any value other than 0, 1 or 2 draws the button action.
     */
    constructor(
        modifier: Modifier,
        content: () -> Unit,
        text: String,
        changedFlags: Int,
        defaultFlags: Int,
        mode: Int
    ) : this(mode, text, content, modifier, changedFlags, defaultFlags)

    constructor(
        text: String,
        content: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, text, content, modifier, changedFlags, defaultFlags)

    override fun invoke(composer: Any?, flags: Int) {
        when (mode) {
            0 -> {
                // Mode 0 ORs 1 into defaultFlags and passes the result in the last slot, with
                // changedFlags forwarded as given.
                val changed = TripCartComposables.updateChangedFlags(defaultFlags or 1)
                ListUtils2.LabeledAction(text, modifier, content, composer as Composer, changedFlags, changed)
            }

            1 -> {
                // The other modes OR 1 into changedFlags instead and forward defaultFlags as
                // given.
                val changed = TripCartComposables.updateChangedFlags(changedFlags or 1)
                ActionComposables.TextAction(text, modifier, content, composer as Composer, changed, defaultFlags)
            }

            2 -> {
                val changed = TripCartComposables.updateChangedFlags(changedFlags or 1)
                ComposeHelpers.LinkAction(text, modifier, content, composer as Composer, changed, defaultFlags)
            }

            else -> {
                val changed = TripCartComposables.updateChangedFlags(changedFlags or 1)
                ButtonComposables.ButtonAction(text, modifier, content, composer as Composer, changed, defaultFlags)
            }
        }
    }
}

/*
 * Binds a modifier, form state and flags into a function of composer and int, so one class can
 * stand for five form renderers; invoke picks the renderer from variant and passes it the stored
 * modifier and state, with flags built from the stored flags rather than the changed argument.
 */
package unnamed

class ScreenContentLambda24(private val modifier: Modifier, private val state: FormState, private val flags: Int, private val variant: Int) : (Composer, Int) -> Unit {

    /**
     * Every variant sets the lowest bit of flags before recomputing the changed flags; variants
     * above 3 fall through to formPanel.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // For example, flags 0b110 becomes 0b111 before updateChangedFlags sees it, while
                // flags that already have bit 0 set pass through unchanged.
                val changed1 = ChangedFlags.updateChangedFlags(flags or 0b000000001)
                FormScreens.formContent(modifier, state, composer, changed1)
            }

            1 -> {
                val changed1 = ChangedFlags.updateChangedFlags(flags or 0b000000001)
                FormScreens.formFields(modifier, state, composer, changed1)
            }

            2 -> {
                val changed1 = ChangedFlags.updateChangedFlags(flags or 0b000000001)
                FormScreens.formSummary(modifier, state, composer, changed1)
            }

            3 -> {
                val changed1 = ChangedFlags.updateChangedFlags(flags or 0b000000001)
                FormScreens.formActions(modifier, state, composer, changed1)
            }

            else -> {
                val changed1 = ChangedFlags.updateChangedFlags(flags or 0b000000001)
                FormPanels.formPanel(modifier, state, composer, changed1)
            }
        }
    }
}

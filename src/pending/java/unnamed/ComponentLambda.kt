/*
 * Wraps a call to Switches.switchWithDefaults as a (Composer, Int) function, passing its stored
 * arguments and the given composer.
 */
package unnamed

class ComponentLambda(
    val enabled: Boolean,
    val onChange: (Any?) -> Unit,
    val colors: Modifier,
    val content: (Composer, Int) -> Unit,
    val selected: Boolean,
    val config: mb9,
    val textStyle: xz5,
    val changed: Int,
    val changedBits: Int
): Function2<Composer?, Int, Unit> {
    /**
     * The Int argument is ignored. The changed flags come from the stored changed field, and
     * changedBits is passed through as is.
     */
    override fun invoke(
        composer: Composer?,
        ignored: Int
    ) {
        // Bit 0 of changed is always set before the updateChangedFlags call. For example, changed 6 becomes
        // updateChangedFlags(7).
        Switches.switchWithDefaults(
            enabled,
            onChange,
            colors,
            content,
            selected,
            config,
            textStyle,
            composer,
            updateChangedFlags(changed or 1), changedBits
        )
    }
}

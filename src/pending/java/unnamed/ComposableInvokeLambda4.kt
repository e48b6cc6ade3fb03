/*
 * Composable callback that draws a button from stored content, modifier, tag and duration. The two
 * public constructors differ only in whether modifier or content comes first, and that order fixes
 * the private mode that chooses which button invoke draws.
 */
package unnamed

class  ComposableInvokeLambda4 private constructor(
    val mode: Int,
    val content: () -> Unit,
    val modifier: Modifier,
    val tag: String,
    val duration: Long,
    val flags: Int,
    val changedBits: Int,
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        content: () -> Unit,
        tag: String,
        duration: Long,
        flags: Int,
        changedBits: Int,
    ) : this(0, content, modifier, tag, duration, flags, changedBits)

    constructor(
        content: () -> Unit,
        modifier: Modifier,
        tag: String,
        duration: Long,
        flags: Int,
        changedBits: Int,
    ) : this(1, content, modifier, tag, duration, flags, changedBits)

    override fun invoke(composer: Composer, changed: Int) {
        // Each branch sets bit 0 on one stored bit set before mixing: flags in mode 0, changedBits
        // otherwise.
        when (mode) {
            0 -> {
                val updatedFlags = TripCartComposables.mixBits(flags or 1)
                ActionButton(updatedFlags, changedBits, duration, composer, modifier, tag, content)
            }
            else -> {
                val updatedFlags = TripCartComposables.mixBits(changedBits or 1)
                UnitMath.LabeledButton(flags, updatedFlags, duration, composer, modifier, tag, content)
            }
        }
    }
}

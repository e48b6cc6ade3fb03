/*
 * Stores every argument of TripCartComposables.ButtonSection and renders it when invoked with a
 * Composer as the first argument; the second argument is ignored.
 */
package unnamed

class ButtonSectionLambda(
    val subtitle: String,
    val label: String,
    val options: String,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val thirdAction: () -> Unit,
    val fourthAction: () -> Unit,
    val fifthAction: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changedHigh: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The low bit of changed is forced on before mixBits; changedHigh is mixed without it, and
        // defaults passes through unchanged.
        val changedFlags = ComposeHelpers.mixBits(changed or 1)
        val changedHighFlags = ComposeHelpers.mixBits(changedHigh)
        val defaultFlags = (defaults)
        TripCartComposables.ButtonSection(
            subtitle, label, options, firstFlag, secondFlag, firstAction, secondAction, thirdAction,
            fourthAction, fifthAction, modifier, composer, changedFlags, changedHighFlags, defaultFlags
        )
        return Unit
    }
}

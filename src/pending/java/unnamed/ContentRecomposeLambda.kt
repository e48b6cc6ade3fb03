/*
 * Replays a text-content composable by forwarding its captured values and the composer to
 * SchemeDrawer.textContent on each invoke.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class ContentRecomposeLambda(
    private val screenConfig: AnnotatedString,
    private val modifier: Modifier,
    private val paramsHolder: TextStyle,
    private val onAction: (Any) -> Unit,
    private val index: Int,
    private val flag: Boolean,
    private val changedFlagsSeed: Int,
    private val defaultFlagsSeed: Int,
    private val map: Map<*, *>,
    private val colorScheme: ColorSource,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // changedFlagsSeed and defaultFlagsSeed go through as ordinary arguments. Only
        // changedFlags, with its lowest bit set and put through mixBits, and defaultFlags fill the
        // last two slots.
        val changed = TripCartComposables.mixBits(changedFlags or 1)
        SchemeDrawer.textContent(
            screenConfig, modifier, paramsHolder, onAction,
            index, flag, changedFlagsSeed, defaultFlagsSeed,
            map, colorScheme, composer, changed, defaultFlags
        )
    }
}

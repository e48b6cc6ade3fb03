/*
 * Stores the arguments of an AppKit.render call and replays them when invoked with a composer.
 * invoke casts the composer, passes changedFlags with its lowest bit set and changedFlags1 through
 * ChangedFlags.update, and gives defaultFlags as stored.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment

class UiContentLambda(
    val pagerState: PagerLayoutState,
    val modifier: Modifier,
    val padding: PaddingValues,
    val shape: ContentShape,
    val textStyleIndex: Int,
    val lineHeight: Float,
    val alignment: BiasAlignment.Vertical,
    val zoomController: ZoomController,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onTextChange: (String) -> Unit,
    val nestedScrollSource: NestedScrollSource,
    val config: ContentConfig,
    val content: ComposableLambda,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiComposer = composer as Composer
        (changed as Number).toInt()
        val flags = ChangedFlags.update(changedFlags or 1)
        val flags1 = ChangedFlags.update(changedFlags1)
        // In AppKit.render's argument order the composer sits between content and the flag words,
        // so reordering would shift every later argument.
        AppKit.render(
            pagerState, modifier, padding,
            shape, textStyleIndex, lineHeight,
            alignment, zoomController, isSelected,
            isEnabled, onTextChange, nestedScrollSource,
            config, content, uiComposer, flags, flags1, defaultFlags
        )
        return Unit
    }
}

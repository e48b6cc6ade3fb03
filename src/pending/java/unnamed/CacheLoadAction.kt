/*
 * Finds the node at the view state's current index within the captured item. The host then loads
 * the cache for that node using the remaining captured values.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CacheLoadAction(
    val `$host`: GraphicsLayerHost,
    val `$item`: ItemSource,
    val `$layoutConfig`: ViewState,
    val `$maxElevation`: Long,
    val `$result`: ResultCallback,
    val `$cached`: Boolean,
    val `$overwrite`: Boolean,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val textFieldState: ItemSource = ComposeScreenHelpers.findCurrentNode(`$item`, `$layoutConfig`.currentIndex())
        `$host`.loadCache(textFieldState, `$layoutConfig`, `$maxElevation`, `$result`, `$cached`, `$overwrite`)
    }
}

/*
 * A zero-argument callback that dismisses the given context menu state through ContentRendererAlt;
 * mode does not change the call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitThunk(
    val contextMenuState: MenuState,
    val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (this.mode) {
            0 -> ContentRendererAlt.dismiss(this.contextMenuState)
            else -> ContentRendererAlt.dismiss(this.contextMenuState)
        }
    }
}

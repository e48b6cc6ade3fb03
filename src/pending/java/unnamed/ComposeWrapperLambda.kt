/*
 * Stores the arguments of one GeometryUtils.pagerFrame call, including pager state, shape,
 * padding, both alignments and the composable content, and repeats that call whenever it is
 * invoked with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

class ComposeWrapperLambda(
    val flags: Int,
    val modifier: Modifier,
    val pagerState: PagerController,
    val enabled: Boolean,
    val elevation: Float,
    val shape: ShapeSpec,
    val onClick: Function1<Any?, Unit>,
    val padding: PaddingValues,
    val flag: Boolean,
    val alignment: BiasAlignment.Vertical,
    val colors: Alignment.Horizontal,
    val content: ComposableLambda,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * this.flags is the value captured at construction, not the flags parameter, which this method
     * does not read; changed has its lowest bit set before ChangedFlags.update, while changed1
     * goes through the same update unmodified.
     */
    override fun invoke(composer: Composer, flags: Int) {
        GeometryUtils.pagerFrame(
            this.flags,
            modifier,
            pagerState,
            enabled,
            elevation,
            shape,
            onClick,
            padding,
            flag,
            alignment,
            colors,
            content,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1)
        )
    }
}

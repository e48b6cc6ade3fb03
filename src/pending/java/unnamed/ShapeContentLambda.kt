/*
 * Holds every argument of one ShapedContent.Render call so that the same call can be repeated
 * later with identical values.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

// Recomposition lambda; re-invokes the shaped content composable with the captured arguments
class ShapeContentLambda(
    val tag: Int,
    val content: Function3<*, *, *, *>,
    val modifier: Modifier,
    val firstColor: Long,
    val secondColor: Long,
    val elevation: Float,
    val slot: Function2<*, *, *>,
    val body: ComposableLambda,
    val shape: sd8,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument of invoke is ignored, and changedFlags is passed with bit 0 set by
        // "or 1" instead.
        ShapedContent.Render(
            tag,
            content,
            modifier,
            firstColor,
            secondColor,
            elevation,
            slot,
            body,
            shape,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

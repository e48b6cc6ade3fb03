package unnamed

import kotlin.jvm.internal.Lambda

// Recomposition lambda; re-invokes the shaped content composable with the captured arguments
class ShapeContentLambda(
    val tag: Int,
    val content: Function3<*, *, *, *>,
    val modifier: ov5,
    val firstColor: Long,
    val secondColor: Long,
    val elevation: Float,
    val slot: Function2<*, *, *>,
    val body: fd1,
    val shape: sd8,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<ak1, Int, Unit> {
    override fun invoke(
        composer: ak1,
        changed: Int
    ) {
        // The incoming changed is ignored; the stored changedFlags with bit 0 set is passed
        // instead.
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
            ty6.x(changedFlags or 1)
        )
    }
}

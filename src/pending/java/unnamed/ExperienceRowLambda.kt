/*
 * Acts either as a placement block that aligns one child within a given size or as a lazy-list
 * block that adds two items for a sub-experience; the constructor used decides which.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

/**
 * Either places a child aligned within the given size, or adds the sub-experience
 * items to a lazy row.
 */
class ExperienceRowLambda private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val width: Long,
    private val placeable: Any?,
) : Function1<Any?, Unit> {

    /**
     * Kind 0: holder is the layout whose alignment is used, and width is the size the child is
     * aligned within.
     */
    constructor(layout: LayoutHolder, picture: Placeable, width: Long) :
        this(0, layout, width, picture)

    /**
     * Kind 1: width is passed on as the item size, and placeable holds the details modifier.
     */
    constructor(experience: SubExperience, width: Long, modifier: Modifier) :
        this(1, experience, width, modifier)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                val alignment = (holder as LayoutHolder).alignment
                val child = placeable as Placeable
                val childSize = IntSizes.of(child.width, child.height)
                val direction = LayoutDirection.Ltr
                // Aligns the child's size inside width with left-to-right direction and places the
                // child at the resulting offset.
                PlacementScope.place(scope, child, alignment.align(childSize, width, direction))
            }
            else -> {
                val scope = p1 as LazyListScope
                val size = width
                val experience = holder as SubExperience
                val itemContent = ExperienceItemLambda(experience, 1, size)
                // Adds the experience item first and the details item second, so they appear in
                // that order.
                LazyScopeCalls.item(scope, ComposableContent(true, -1213467490, itemContent))
                val modifier = placeable as Modifier
                val detailsContent = ContentLambda(18, experience, modifier)
                LazyScopeCalls.item(scope, ComposableContent(true, 960573639, detailsContent))
            }
        }
    }
}

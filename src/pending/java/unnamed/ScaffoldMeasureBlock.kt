/*
 * Measures a scaffold-style layout with top bar, snackbar, floating button, bottom bar and main
 * content slots. Type 0 measures nothing itself and gives the slots, sizes and constraints to a
 * ScaffoldMeasureContent block run by layout. Any other type subcomposes and measures each slot
 * here, derives bar heights, a button placement and a bottom margin, then passes the results to
 * ItemPlacer. Later steps use heights measured earlier, so the order of the slots matters. Both
 * branches size the layout to the incoming max width and height.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.ComposableLambda

class ScaffoldMeasureBlock(
    private val topBar: Function2<Any, Any, Any>,
    private val snackbar: ComposableLambda,
    private val fab: Function2<Any, Any, Any>,
    private val fabAlignment: Int,
    private val centerFab: Boolean,
    private val fabOffsetFromBottom: WindowInsets,
    private val bottomBar: Function2<Any, Any, Any>,
    private val mainContent: ComposableLambda,
    private val invokeType: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (invokeType) {
            0 -> {
                // param1 must be a MeasureScope2 and param2 a Constraints, and the packed value is
                // read for the max width and height.
                val measureScope = param1 as MeasureScope2

                val constraints = (param2 as Constraints).packed

                val maxWidth = Constraints.maxWidthOf(constraints)
                val maxHeight = Constraints.maxHeightOf(constraints)
                // Most slots are measured with this derived constraints value rather than with the
                // incoming one.
                val looseConstraints = Constraints.copyPacked(constraints, 0,0,0,0, 10)

                val snackbarContent = snackbar
                val mainContentSlot = mainContent

                val topBarContent = topBar
                val fabContent = fab
                val alignment = fabAlignment
                val isCenterFab = centerFab
                val insets = fabOffsetFromBottom
                val bottomBarContent = bottomBar

                // This branch only gathers values. The content block receives the scope, both max
                // sizes and the derived constraints and runs when layout calls it.
                val measureContent = ScaffoldMeasureContent(
                    measureScope,
                    topBarContent,
                    snackbarContent,
                    fabContent,
                    alignment,
                    maxWidth,
                    isCenterFab,
                    insets,
                    maxHeight,
                    looseConstraints,
                    bottomBarContent,
                    mainContentSlot
                )

                return measureScope.layout(maxWidth, maxHeight, FlowDefault.alignment, measureContent)
            }


            else -> {
                val measureScope = param1 as MeasureScope2

                val constraints = (param2 as Constraints).packed

                val maxWidth = Constraints.maxWidthOf(constraints)
                val maxHeight = Constraints.maxHeightOf(constraints)
                val looseConstraints = Constraints.copyPacked(constraints, 0,0,0,0, 10)

                // Each top-bar child is measured with the derived constraints. The tallest child
                // sets topBarHeight, which is 0 when the slot emits nothing.
                val topBarPlaceables = measureScope.subcompose(
                    ScaffoldSlot.TopBar,
                    topBar
                ).map { it.measure(looseConstraints) }

                val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

                val snackbarPlaceables = measureScope.subcompose(
                    ScaffoldSlot.Snackbar,
                    snackbar
                ).map {
                    // The start, end and top insets are negated before they reach
                    // offsetConstraints. For example, insets of 16 start, 16 end and 24 top give
                    // -32 horizontally and -24 vertically. The floating button slot below uses the
                    // same scheme.
                    val negatedInsetsStart = -fabOffsetFromBottom.calculateStart(measureScope, measureScope.layoutDirection)
                    val negatedInsetsEnd = -fabOffsetFromBottom.calculateEnd(measureScope, measureScope.layoutDirection)
                    val negatedInsetsTop = -fabOffsetFromBottom.calculateTop(measureScope)
                    it.measure(
                        BusinessScreens.offsetConstraints(
                            negatedInsetsStart + negatedInsetsEnd,
                            negatedInsetsTop,
                            looseConstraints
                        )
                    )
                }

                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0

                val fabPlaceables = measureScope.subcompose(
                    ScaffoldSlot.Fab,
                    fab
                ).map {
                    val negatedInsetsStart = -fabOffsetFromBottom.calculateStart(measureScope, measureScope.layoutDirection)
                    val negatedInsetsEnd = -fabOffsetFromBottom.calculateEnd(measureScope, measureScope.layoutDirection)
                    val negatedInsetsTop = -fabOffsetFromBottom.calculateTop(measureScope)
                    it.measure(
                        BusinessScreens.offsetConstraints(
                            negatedInsetsStart + negatedInsetsEnd,
                            negatedInsetsTop,
                            looseConstraints
                        )
                    )
                }

                // There is no placement when the slot is empty or when its widest or tallest child
                // has zero size. Width and height are taken separately, so they may come from
                // different children.
                val fabPlacement = if (fabPlaceables.isEmpty()) {
                    null
                } else {
                    val fabWidth = fabPlaceables.maxByOrNull { it.width }?.width ?: 0
                    val fabHeight = fabPlaceables.maxByOrNull { it.height }?.height ?: 0

                    if (fabWidth == 0 || fabHeight == 0) {
                        null
                    } else {
                        // Alignment 0 puts the button at the start edge, 2 at the end edge, and
                        // any other value centres it, with start and end swapping in right-to-left
                        // layouts. Example: maxWidth 400, fabWidth 56 and padding 16 in Ltr give
                        // 16, 328 and 172 respectively.
                        val fabLeftOffset =
                            if (fabAlignment == 0) {
                                val fabPadding = measureScope.roundToPx(ContentSections.spacing)
                                if (measureScope.layoutDirection == LayoutDirection.Ltr) fabPadding
                                else maxWidth - fabPadding - fabWidth
                            } else if (fabAlignment != 2) {
                                (maxWidth - fabWidth) / 2
                            } else {
                                val fabPadding = measureScope.roundToPx(ContentSections.spacing)
                                if (measureScope.layoutDirection == LayoutDirection.Ltr) {
                                    maxWidth - fabPadding - fabWidth
                                } else fabPadding
                            }
                        // The pair holds the left offset and the tallest button height, which
                        // later steps read as fabPlacement.height.
                        IntOffsetPair(fabLeftOffset, fabHeight)
                    }
                }

                val scaffoldSlot = ScaffoldSlot.BottomBar
                // The bottom-bar content is passed on together with fabPlacement, which is null
                // when there is no visible button.
                val themedContentLambda = ThemedContentLambda(fabPlacement, bottomBar,1)

                val bottomBarPlaceables = measureScope.subcompose(
                    scaffoldSlot,
                    ComposableLambda2(true, -1617485343, themedContentLambda)
                )
                    .map { it.measure(looseConstraints) }
                // bottomBarHeight is null, not 0, when the bottom-bar slot emits nothing, and the
                // button offset and margin branch on that.
                val bottomBarHeight: Int?
                val tallestBottomBar = bottomBarPlaceables.maxByOrNull { it.height }
                if (tallestBottomBar != null) {
                    bottomBarHeight = tallestBottomBar.height
                } else {
                    bottomBarHeight = null
                }

                // With no bottom bar the offset is padding plus button height plus top inset. With
                // one, it is button height plus bar height plus padding, or half the button height
                // plus bar height when centerFab is set. Example: button 56, bar 80 and padding 16
                // give 152, or 108 when centred.
                val fabYOffset = if (fabPlacement == null) {
                    null
                } else {
                    val maxFabHeight = fabPlacement.height
                    if (bottomBarHeight == null) {
                        val baseOffset = measureScope.roundToPx(ContentSections.spacing)
                        val finalOffset =
                            baseOffset + maxFabHeight + fabOffsetFromBottom.calculateTop(measureScope)
                        finalOffset
                    } else {
                        val finalOffset =
                            if (!centerFab) {
                                val fabPadding = measureScope.roundToPx(ContentSections.spacing)
                                maxFabHeight + bottomBarHeight + fabPadding
                            } else {
                                maxFabHeight / 2 + bottomBarHeight
                            }
                        finalOffset
                    }
                }
                // The margin is 0 without a snackbar. Otherwise it is the snackbar height plus the
                // first non-null of fabYOffset, bottomBarHeight and the top inset. Example: a
                // snackbar of 48 with a fabYOffset of 152 gives 200.
                val mainLayoutMargin =
                    if (snackbarHeight == 0) {
                        0
                    } else {
                        (snackbarHeight + (fabYOffset ?: bottomBarHeight
                        ?: fabOffsetFromBottom.calculateTop(
                            measureScope
                        )))
                    }
                // The main content is measured against the height left below the top bar, passed
                // through copyPacked.
                val contentHeight = maxHeight - topBarHeight
                val mainContentSlot = ScaffoldSlot.MainContent
                // The main content block takes the already measured top and bottom bar placeables
                // and bottomBarHeight, so it can only be built after those slots are measured.
                val mainContentLambda = ComposableLambda2(
                    true,
                    -914494158,
                    MainContentBlock(

                        fabOffsetFromBottom,
                        measureScope,
                        topBarPlaceables,
                        bottomBarPlaceables,
                        bottomBarHeight,
                        mainContent,
                        1
                    )
                )

                val mainContentPlaceables = measureScope.subcompose(
                    mainContentSlot,
                    mainContentLambda
                )
                    .map {

                        it.measure(
                            Constraints.copyPacked(
                                looseConstraints,
                                0,
                                0,
                                0,
                                contentHeight,
                                7
                            )
                        )
                    }
                // ItemPlacer receives every measured list along with the computed heights, margin,
                // placement and offset, and it places the children within the full-size layout.
                return measureScope.layout(
                    maxWidth,
                    maxHeight,
                    FlowDefault.alignment,
                    ItemPlacer(
                        mainContentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlaceables,
                        topBarHeight,
                        maxHeight,
                        mainLayoutMargin,
                        bottomBarHeight,
                        fabPlacement,
                        fabYOffset,
                    )
                )
            }
        }
    }

}

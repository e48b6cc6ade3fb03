/*
 * Lets the child measure as tall as it wants, then reports a height clamped to the incoming
 * maximum and passes the child and that height to the placement block.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

/**
 * Modifier element for vertical scrolling in a text field.
 */
data class VerticalScrollLayoutModifier(
  val scrollerPosition: DraggableStateHolder,
  val cursorOffset: Int,
  val transformedText: TransformedText,
  val textLayoutResultProvider: () -> TextLayoutResultProxy?
) : MeasureModifier {

  override fun measure(
    measure: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    val resolvedConstraints = constraints.copy(maxHeight = Int.MAX_VALUE)
    val proxy = measurable.measure(resolvedConstraints)
    // A 900 px child under a 600 px maximum gives a 600 px layout; a 400 px child gives 400.
    val minOf = minOf(proxy.height, constraints.maxHeight)

    return measure.layout(proxy.width, minOf, emptyMap(), PlacementBlock(measure, this, proxy, minOf, 5))
  }
}

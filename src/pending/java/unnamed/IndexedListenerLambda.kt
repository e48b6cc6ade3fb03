/*
 * Acts as one of two callbacks chosen by switchId: 0 places every item of the vector, and any
 * other value appends the argument to the vector and returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IndexedListenerLambda(
  private val switchId: Int,
  private val items: ElementVector
) :
  Lambda<Any>(1), Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any {
    when (switchId) {
      0 -> {
        p1 as PlacementScope
        val size = this.items.size
        // The size check is needed because the do-while body runs at least once.
        if (size > 0) {
          var i = 0
          val array = this.items.elements
          do {
            val item = array[i] as MeasureResult
            item.placeChildren()
            i++
          } while (i < size)
        }
        return Unit
      }
      else -> {
        this.items.add(p1 as ModifierElement)
        return true
      }
    }
  }
}

/*
 * Read-only list iterator over a StateList whose cursor is a shared IntRef holding the index last
 * returned; next advances then reads, previous reads then steps back, and mutators throw.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class StateListIterator<T>(private val index: Ref.IntRef, private val list: StateList<T>) :
        MutableListIterator<T> {
  public override fun add(element: T) {
    error("Cannot modify a state list through an iterator")
  }

  public override fun hasNext(): Boolean = index.element < list.size - 1

  public override fun hasPrevious(): Boolean = index.element >= 0

  public override fun next(): T {
    val nextIndex = index.element + 1
    StringUtils2.checkIndex(nextIndex, list.size)
    index.element = nextIndex
    return list[nextIndex]
  }

  public override fun nextIndex(): Int = index.element + 1

  public override fun previous(): T {
    StringUtils2.checkIndex(index.element, list.size)
    // Post-decrement: at cursor 2 this returns list[2] and leaves the cursor at 1, so next()
    // yields it again.
    return list[index.element--]
  }

  public override fun previousIndex(): Int = index.element

  public override fun remove() {
    error("Cannot modify a state list through an iterator")
  }

  public override fun set(element: T) {
    error("Cannot modify a state list through an iterator")
  }
}

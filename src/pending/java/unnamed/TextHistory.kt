package unnamed

/**
 * This keeps a chain of recorded input states, newest at head, and trims the oldest entry once the
 * summed text length passes maxLength.
 */
public class TextHistory {
  private var head: LinkedNode? = null

  private var tail: LinkedNode? = null

  private var totalLength: Int = 0

  @JvmField
  public var timestamp: Long? = null

  public var changed: Boolean = false

  private val maxLength: Int = 100_000

  public fun record(state: InputState) {
    // The changed flag is reset on every call and never set back to true here.
    changed = false

    // If the state is the same as the head, ignore it
    if (state == head?.text) {
      return
    }

    // If the text is the same as the head's, replace the head's state
    if (state.text.text == (head?.text as InputState?)?.text?.text) {
      head?.text = state
      return
    }

    head = LinkedNode(27, head, state)

    tail = null
    // Only newly pushed entries add to the total, and nothing here subtracts when an entry is
    // dropped.
    totalLength += state.text.text.length

    // Over the limit: cut off the oldest entry
    if (totalLength > maxLength) {
      var node = head
      // A single entry is kept even if it alone is over the limit.
      if (node?.previous == null) {
        return
      }
      // This walks to the second-oldest node, so clearing its link drops exactly one entry.
      while ((node?.previous as LinkedNode?)?.previous != null) {
        node = node?.previous as LinkedNode?
      }

      if (node == null) {
        return
      }

      node.previous = null
    }
  }
}

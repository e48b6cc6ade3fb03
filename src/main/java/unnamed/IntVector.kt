package unnamed

/**
 * An ordered collection of int elements stored in [values], of which the first [size] are used.
 */
abstract class IntVector {
  var size: Int = 0
  lateinit var values: IntArray

  /**
   * Returns the element at the given [index] in the collection.
   *
   * @throws IndexOutOfBoundsException if the [index] is less than zero or not less than the size of
   * the collection.
   * @return The element in the [IntVector].
   */
  operator fun get(index: Int): Int {
    // Bounds come from size, not values.size. Slots past size are unused capacity.
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException(
        "Index $index must be in 0..${size - 1}")
    }
    return values[index]
  }

  /**
   * Only the first size elements are compared, so unused capacity never affects equality.
   */
  final override fun equals(other: Any?): Boolean {
    return other is IntVector &&
      other.size == size &&
      (0 until size).all { values[it] == other.values[it] }
  }

  /**
   * The sum ignores order: [1, 2] and [2, 1] both hash to 93.
   */
  final override fun hashCode(): Int {
    var result = 0
    for (i in 0 until size) {
      result += 31 * values[i].hashCode()
    }
    return result
  }

  final override fun toString(): String = buildString {
    append("[")
    // No limit on the number of elements shown
    val limit = -1
    for (index in 0 until size) {
      if (index == limit) {
        append("...")
        return@buildString
      }
      if (index != 0) {
        append(", ")
      }
      append(values[index])
    }
    append("]")
  }
}

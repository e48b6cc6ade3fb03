/*
 * Exposes a DescriptorHolder as an Iterable by handing it to ArrayIterator.
 */
package unnamed

class ItemsIterable(
    val holder: DescriptorHolder,
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ArrayIterator(holder)
}

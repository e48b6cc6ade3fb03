/*
 * Holds snapshot state for an item list, starting empty, and an expanded flag, starting false.
 */
package unnamed

class AnimationStateHolder2(
    val host: ScopeHolder,
    animation: ItemAnimation
) {
    val itemsState = SnapshotStateFactory.createState(emptyList<Any>(), StructuralPolicy.DEFAULT)
    val expandedState = SnapshotStateFactory.wrapNullable(false)
}

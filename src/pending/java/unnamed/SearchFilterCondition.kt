/*
 * Each call to matches reads whatever item the shared reference holds at that moment and asks the
 * owner whether it passes at the stored index.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SearchFilterCondition(
    private val owner: SearchFilterHolder,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val index: Int
) : BooleanCondition {
    override fun matches(): Boolean {
        val item = stateRef.element as SearchFilterItem
        return owner.matchesItem(item, index)
    }
}

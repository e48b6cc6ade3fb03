/*
 * Per-scope bookkeeping that links a scope to its parent owner, a composition key, flag bits, a
 * change callback and tracked values. recompose asks the parent to start composing with an
 * instance. dispose releases the parent and clears the links, which makes isValid false from then
 * on.
 */
package unnamed

class ScopeUpdateScope(owner: CompositionOwner) {

    @JvmField
    var flags = 0

    @JvmField
    var parent: ScopeOwner? = owner

    @JvmField
    var scope: CompositionKey? = null

    @JvmField
    var onChanged: Function2<*, *, *>? = null

    @JvmField
    var count = 0

    @JvmField
    var map: ScopeIndexMap? = null

    @JvmField
    var trackedInstances: TrackedValues? = null

    /**
     * Valid only while a parent is attached and the scope key reports itself valid; a null scope
     * counts as invalid.
     */
    val isValid: Boolean get() = parent != null && scope?.isValid == true

    fun recompose(instance: Any?): Int {
        val parent = parent
        if (parent != null) {
            val compose = parent.startCompose(this, instance)
            if (compose != 0) {
                return compose
            }
        }
        // Returns 1 when there is no parent or when the parent's startCompose returns 0.
        return 1
    }

    fun dispose() {
        val parent = parent
        parent?.release()
        this.parent = null
        map = null
        trackedInstances = null
    }

    fun setMarked(value: Boolean) {
        // Bit 0x20 of the flags holds the marked state
        flags = if (value) flags or 0x20 else flags and 0x20.inv()
    }

    fun setOnChanged(value: Function2<*, *, *>) {
        onChanged = value
    }

    companion object {
        @JvmStatic
        fun derivedStateChanged(derivedValue: DerivedValue, trackedValues: TrackedValues): Boolean {
            val policy = derivedValue.policy ?: Policies.defaultPolicy
            // Reports a change when the policy finds the current record's result not equivalent to
            // the tracked value. A derived value without its own policy uses the default policy.
            return !policy.equivalent(derivedValue.currentRecord().result, trackedValues.valueOf(derivedValue))
        }
    }
}

package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ResourceHolder3(
    flags: Int,
    private val kind: Int,
    owner: Class<*>, receiver: Any?, name: String, signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * kind picks the getter. 0 reads the host view's layout direction, and any other value reads
     * MutableState.value. The receiver must match kind, or the cast throws.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> { (this.receiver as ComposeHostView).getLayoutDirection_2() }
            else -> { (this.receiver as MutableState<Any?>).value }
        }
    }

}

package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The slot of [DefaultValueProvider] that reaches a library's private member: 0, Compose ui's
 * `LocalWindowInfo` default (`CompositionLocalsKt$LocalWindowInfo$1`, ui 1.7.6), which reports the
 * missing local through `androidx.compose.ui.platform.CompositionLocalsKt.noLocalProvidedFor`
 * (`LocalErrors.noValueProvided`), private to that file. Nothing in the tree builds this slot (its
 * shared instance, which nothing reads, moved with it). It waits here as the first commit wrote it.
 */
class DefaultValueProviderPendingKinds(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object {
        @JvmField val SlotProvider0 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 0)
    }

    override fun invoke(): Any? {
        return when (index) {
            // Slot 0 has no usable default and reports that no value was provided for
            // LocalWindowInfo instead of returning one.
            0 -> LocalErrors.noValueProvided("LocalWindowInfo")
            else -> 0f
        }
    }
}

package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The slots of [DefaultValueProvider] that wait for names no file holds: 0, the missing
 * `LocalWindowInfo` report (`LocalErrors.noValueProvided`), and 1, the failing default
 * (`PreconditionChecks.fail`). Nothing in the tree builds these slots (their shared instances, which
 * nothing reads, moved with them). They wait here as the first commit wrote them and go back into
 * [DefaultValueProvider] when those names are in.
 */
class DefaultValueProviderPendingKinds(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), () -> Any? {
    companion object {
        @JvmField val SlotProvider0 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 0)
        @JvmField val SlotProvider1 : DefaultValueProvider = DefaultValueProvider(arity = 0, index = 1)
    }

    override fun invoke(): Any? {
        return when (index) {
            // Slot 0 has no usable default and reports that no value was provided for
            // LocalWindowInfo instead of returning one.
            0 -> LocalErrors.noValueProvided("LocalWindowInfo")
            // Slot 1 is never meant to run and fails as soon as it is called.
            1 -> PreconditionChecks.fail("Unexpected call to default provider")
            else -> 0f
        }
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal class ElementKeyLookup(arity: Int) : Lambda<ThreadContextElement<*>?>(arity), Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    /**
     * Fold step that keeps the first ThreadContextElement found. Later elements are ignored once acc is
     * non-null.
     */
    override fun invoke(acc: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        acc ?: element as? ThreadContextElement<*>
    /**
     * Shared instance, because the fold holds no state.
     */
    companion object { val instance = ElementKeyLookup(2) }
}

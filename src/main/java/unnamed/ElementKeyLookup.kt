package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

internal class ElementKeyLookup(arity: Int) : Lambda<ElementKey?>(arity), Function2<ElementKey?, CoroutineContext.Element, ElementKey?> {
    /**
     * Fold step that keeps the first ElementKey found. Later elements are ignored once acc is
     * non-null.
     */
    override fun invoke(acc: ElementKey?, element: CoroutineContext.Element): ElementKey? =
        acc ?: element as? ElementKey
    /**
     * Shared instance, because the fold holds no state.
     */
    companion object { val instance = ElementKeyLookup(2) }
}

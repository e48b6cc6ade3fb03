/*
 * Saves and restores thread-local state carried by coroutine context elements. updateThreadContext
 * counts the context's thread elements, or takes a given count or single element. It returns a
 * marker when there are none, a ThreadState1 filled by folding when there are several, or the
 * single element's previous state. restoreThreadContext must receive that returned value to undo
 * the change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    val noThreadElementsMarker = Scope("NO_THREAD_ELEMENTS", 8)

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElementsMarker) return
        if (oldState is ThreadState1) {
            val stateThreadElements = oldState.elements
            // restore in reverse order of the update
            for (i in stateThreadElements.size - 1 downTo 0) {
                val element = stateThreadElements[i]!!
                val oldThreadElementState: Any? = oldState.values[i]
                (element as ContextThreadElement).restoreState(oldThreadElementState)
            }
        } else {
            // Any other saved state came from a single element, which is found again in the
            // context by folding.
            val element = context.fold<Any?>(null, FindElementFold.INSTANCE) as ThreadState2
            (element as ContextThreadElement).restoreState(oldState)
        }
    }

    fun computeThreadContextState(context: CoroutineContext): Any {
        return context.fold(0, CountElementsFold.INSTANCE)!!
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        val countOrElement = oldState ?: computeThreadContextState(context)
        return when {
            countOrElement === 0 -> noThreadElementsMarker
            countOrElement is Int ->
                context.fold(ThreadState1(countOrElement, context), UpdateStateFold.INSTANCE)
            else -> (countOrElement as ContextThreadElement).updateState(context)
        }
    }
}

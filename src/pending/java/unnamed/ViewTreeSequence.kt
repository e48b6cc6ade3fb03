/*
 * Yields the view itself first, then, if it is a ViewGroup, every view produced by a nested
 * iterator over its children.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeSequence(val view: View) {

    suspend fun SequenceScope<View>.run() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(NestedViewIterator(ViewGroupIterator(view)))
        }
    }
}

/*
 * Wraps a function over LazyListScope as a Modifier.Node and runs it on the scope whenever accept
 * is called.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1

class Function1Holder(val function: Function1<LazyListScope, Unit>) : Modifier.Node(), LazyListScopeAcceptor {
    override fun accept(scope: LazyListScope) = function(scope)
}

package unnamed

import androidx.compose.runtime.Composer

// The shrunk build's member names for Composer, as the files written from it call them.

fun Composer.t(isNode: Boolean) = end(isNode)
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.g0() = startReusableNode()
fun <T> Composer.n(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting

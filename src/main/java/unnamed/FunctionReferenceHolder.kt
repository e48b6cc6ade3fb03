/*
 * Keeps a two-argument function cast to its reference implementation; plain lambdas fail the cast.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionReferenceHolder<P1, P2, R>(function: (P1, P2) -> R) {
    val reference = function as FunctionReferenceImpl
}

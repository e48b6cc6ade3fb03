@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.sequences.ConstrainedOnceSequence

/**
 * Returns a sequence which invokes the function to calculate the next value on each iteration until the function returns `null`.
 *
 * @param nextFunction Function which calculates the next value based on the previous one or returns `null` if there are no more elements.
 */
public fun <@Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER") T : Any> generateSequence(
    seed: T?,
    nextFunction: (T) -> T?
): Sequence<T> =
    if (seed == null)
        /**
         * A null seed gives an empty sequence, and nextFunction is never called.
         */
        EmptySequence
    else
        GeneratorSequenceImpl({ seed }, nextFunction)

/**
 * The iterator can be walked only once, so the sequence is constrained.
 */
public fun <@Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER") T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()
/**
 * Already-constrained sequences are returned as is; a second iteration throws instead of reusing
 * the iterator.
 */
public fun <@Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER") T> Sequence<T>.constrainOnce(): Sequence<T> = if (this is ConstrainedOnceSequence<T>) this else ConstrainedOnceSequence<T>(this)

/*
 * Singleton function reference to MatchResult.next: it returns the following match of the same
 * regex search, or null when none remains.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object MatchResultNextReference : FunctionReferenceImpl(
    1,
    MatchResult::class.java,
    "next",
    "next()Lkotlin/text/MatchResult;",
    0
), Function1<MatchResult, Any?> {
    override fun invoke(matchResult : MatchResult) : MatchResult? = matchResult.next()
}

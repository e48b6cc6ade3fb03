/*
 * Lazy sequence of index ranges over input from startIndex with a limit. Iteration is delegated to
 * the stdlib delimited-ranges iterator, which uses nextMatch to find each delimiter.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.sequences.Sequence
import kotlin.text.`DelimitedRangesSequence$iterator$1`

class CharSequenceSplitter(
   val input: CharSequence,
   val startIndex: Int,
   val limit: Int,
   nextMatch: Function2<CharSequence?, Int?, Any?>
) : Sequence<IntRange> {
   val nextMatch: Lambda<*> = nextMatch as Lambda<*>

   override fun iterator(): Iterator<IntRange> {
      return `DelimitedRangesSequence$iterator$1`(this)
   }
}

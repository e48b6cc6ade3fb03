/*
 * Collects flow strings, strips the first and last character of each non-empty one and stores its
 * Boolean parse in the shared reference, so "[true]" yields true.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BooleanStringCollector(val target: Ref.BooleanRef) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      val text: String = value as String
      if (text.length > 0) {
         // Drop the first and last character before parsing
         val trimBraces: String = text.substring(1, text.length - 1)
         target.element = java.lang.Boolean.parseBoolean(trimBraces)
      }
   }
}

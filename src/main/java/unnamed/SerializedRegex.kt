/*
 * On Java deserialization, readResolve replaces this holder with a Regex compiled from the stored
 * pattern and flags.
 */
package unnamed

import java.io.Serializable
import java.util.regex.Pattern

class SerializedRegex(private val pattern: String, private val flags: Int) : Serializable {
        private fun readResolve(): Any = Pattern.compile(pattern, flags).toRegex()
}

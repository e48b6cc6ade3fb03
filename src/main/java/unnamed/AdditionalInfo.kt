/*
 * Holds one piece of extra text as an immutable value with structural equality.
 */
package unnamed

data class AdditionalInfo(val info: String)

/*
 * Data holder wrapping one untyped, possibly null result value.
 */
package unnamed

data class AsyncTypefaceResult(val result: Any?)

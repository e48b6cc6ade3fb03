/*
 * Holds a review's rating and text, defaulting to a zero rating.
 */
package unnamed

data class ReviewState(
    val rating: Float = 0f,
    val review: String = "",
)

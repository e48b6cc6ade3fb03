package unnamed

/**
 * A group of filter items as a search screen holds it (the places or house types offered, each
 * with its selection flag); the searches read the items of the type they offer.
 */
data class ComposeLambda(
    val items: List<Any?> = emptyList(),
    val index: Int = 0
)

package unnamed

/**
 * Holds a map of tags.
 */
data class Tags(@JvmField val tags: Map<*, *>) {
    companion object {
        /**
         * Shared instance without tags; as a data class it equals any Tags wrapping an empty map.
         */
        @JvmField
        val EMPTY = Tags(emptyMap<Any?, Any?>())
    }
}

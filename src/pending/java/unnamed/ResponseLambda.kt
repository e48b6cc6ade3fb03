package unnamed

/** Lazily parses the cache control (variant 0) or the content type from the entry's headers. */
class ResponseLambda(val entry: CacheEntry, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Cache control is parsed from the whole header set.
                return CacheControlParser.parseCacheControl(entry.varyHeaders)
            }

            else -> {
                val contentType = entry.varyHeaders.get("Content-Type")
                // A missing or unparsable Content-Type yields null.
                return if (contentType != null) MediaTypes.toMediaTypeOrNull(contentType) else null
            }
        }
    }

}

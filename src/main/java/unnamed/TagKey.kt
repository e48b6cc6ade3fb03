package unnamed

/**
 * A key identified by its string value; two keys are equal when their values are equal.
 *
 * @param value A value that uniquely identifies the [TagKey].
 */
class TagKey(
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        return other is TagKey && this.value == other.value
    }

    /**
     * Only value is hashed, matching equals, so keys with equal strings land in the same bucket.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Returns the raw value with no wrapper text.
        return value
    }
}

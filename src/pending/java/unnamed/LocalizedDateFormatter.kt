/*
 * Holds a skeleton and two date patterns, and formats optional timestamps through
 * formatWithPattern. Each call passes along a formatter cache keyed by SkeletonKey that lives as
 * long as the instance. equals and hashCode compare only the three strings, so cache contents
 * never affect equality.
 */
package unnamed

import java.util.Locale

class LocalizedDateFormatter(
    val skeleton: String,
    val shortPattern: String,
    val longPattern: String,
) {
    /**
     * This class never adds or removes entries itself; it only hands the map to formatWithPattern.
     */
    val cache = LinkedHashMap<SkeletonKey, ConcurrentDateFormatter>()

    /**
     * Formats [timestamp] with the pattern chosen by [short].
     * A null timestamp returns null.
     */
    fun format(timestamp: Long?, locale: Locale, short: Boolean): String? = timestamp?.formatWithPattern(if (short) longPattern else shortPattern, locale, cache)

    override fun equals(other: Any?): Boolean {
        if (other !is LocalizedDateFormatter) return false
        return skeleton == other.skeleton &&
            shortPattern == other.shortPattern &&
            longPattern == other.longPattern
    }

    /**
     * Combines the same three fields that equals compares, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = skeleton.hashCode()
        result = 31 * result + shortPattern.hashCode()
        result = 31 * result + longPattern.hashCode()
        return result
    }
}

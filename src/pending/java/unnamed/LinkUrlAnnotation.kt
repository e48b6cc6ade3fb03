/*
 * Link annotation that holds a URL and an optional style set, which getStyles returns; equality
 * and hashing both use url and style, while toString shows only the url.
 */
package unnamed

class LinkUrlAnnotation(val url: String, val style: QuadFilterSet?) : LinkAnnotation() {
    override fun getStyles(): QuadFilterSet? = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkUrlAnnotation) return false
        if (url != other.url) return false
        if (style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "LinkAnnotation.Url(url=$url)"
    }
}

package unnamed


/**
 * `GeometryUtils`: a holder into which the shrunk build merged small library helpers, called
 * statically from Kotlin and Java: Compose's packing of two floats into the Long that an `Offset`,
 * a `Size` or a `CornerRadius` is passed as (x in the high 32 bits, y in the low), `Offset.isSpecified`
 * on such a packed value, and the standard library's one-element and copied lists and androidx core's
 * `bundleOf`. The app members merged into it (`updateTripPrices`, `requestPrices`, `searchListings`,
 * `pagerFrame`) are not joined here.
 */
object GeometryUtils {
    @JvmStatic fun offset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun pack(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun packOffset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun cornerRadius(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.isSpecified on the packed value: false only for Offset.Unspecified. */
    @JvmStatic fun isSpecified(packed: Long): Boolean = packed != packFloats(Float.NaN, Float.NaN)

    @JvmStatic fun <T> singletonList(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> singleItemList(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> listOfOne(element: T): List<T> = listOf(element)
    @JvmStatic fun <T> copyList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}

package unnamed

import java.util.Locale

// Moved here from ListingDetailsSections.kt (pending), whose extension the amenity icons of
// ComposeHelpers call as KeyNormalizer.normalizeKey(name).

/**
 * Removes every space, then lower-cases, so "Free Parking" becomes "freeparking".
 */
fun String.normalizeKey(): String {
    return replace(" ", "").lowercase(Locale.ROOT)
}

object KeyNormalizer {
    @JvmStatic fun normalizeKey(key: String): String = key.normalizeKey()
}

package unnamed

import android.net.Uri

/**
 * Form values for affiliate details; image is null when none was chosen.
 */
data class AffiliateDetailsState(
    val name: String,
    val email: String,
    val phone: String,
    val image: Uri?
)

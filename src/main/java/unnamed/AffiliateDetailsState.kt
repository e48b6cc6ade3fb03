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
) {
    companion object {
        /** copy() in its default-arguments form: a value whose bit is set in mask stays as it was. */
        fun copyWith(state: AffiliateDetailsState, name: String?, email: String?, phone: String?, image: Uri?, mask: Int) =
            AffiliateDetailsState(
                if (mask and 1 != 0) state.name else name!!,
                if (mask and 2 != 0) state.email else email!!,
                if (mask and 4 != 0) state.phone else phone!!,
                if (mask and 8 != 0) state.image else image
            )
    }
}

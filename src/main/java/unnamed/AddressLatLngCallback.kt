package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Shared selection callback for several screens; variant picks which screen's helper clears the
 * flag.
 */
class AddressLatLngCallback(
    val onSelected: (String, LatLng) -> Unit,
    val mState1: a16,
    val variant: Int
) : (String, LatLng) -> Unit {
    override fun invoke(address: String, latLng: LatLng) {
            // The caller's handler runs before the flag is cleared, so it sees the flag still set.
            onSelected(address, latLng)
            // clears the flag through the helper of the screen this callback belongs to
            when (variant) {
                0 -> mState1.value = false
                1 -> mState1.value = false
                2 -> mState1.value = false
                3 -> mState1.value = false
                4 -> mState1.value = false
                else -> mState1.value = false
            }
        }
}

package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Shared selection callback for several screens; every variant clears the flag the same way.
 */
class AddressLatLngCallback(
    val onSelected: (String, LatLng) -> Unit,
    val mState1: MutableState<Any?>,
    val variant: Int
) : (String, LatLng) -> Unit {
    override fun invoke(address: String, latLng: LatLng) {
            // The caller's handler runs before the flag is cleared, so it sees the flag still set.
            onSelected(address, latLng)
            // clears the flag (each variant's screen helper wrote the same value)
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

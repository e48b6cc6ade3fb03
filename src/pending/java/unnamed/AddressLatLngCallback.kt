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
                0 -> ComposeScreenHelpers.setBooleanState(mState1, false)
                1 -> UserDetailsComposables.setBooleanState(mState1, false)
                2 -> AddressSheetHelpers.setBooleanState(mState1, false)
                3 -> AddressDialogHelpers.setBooleanState(mState1, false)
                4 -> LocationPickerHelpers.setBooleanState(mState1, false)
                else -> MapPickerHelpers.setBooleanState(mState1, false)
            }
        }
}

/*
 * Sets isPhoneComplete to true once the phone number is exactly ten characters long, and never
 * resets it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PhoneLengthValidator(
    val isPhoneComplete: MutableState<Boolean>,
    val state: MutableState<EditProfileState>,
) {
    suspend fun run() {
        if (state.value.phoneNumber.length == 10) {
            isPhoneComplete.value = true
        }
    }
}

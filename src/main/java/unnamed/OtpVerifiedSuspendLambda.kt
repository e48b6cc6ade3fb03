/*
 * Once the OTP form state has finished loading and holds data, shows a confirmation toast, clears
 * the result flag and calls onVerified.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State

suspend fun onOtpVerified(
    context: Context,
    onVerified: () -> Unit,
    otpState: State<FormState>,
    resultState: MutableState<Boolean>
) {
    var p: FormState = otpState.value
    // Both conditions must hold; a loading state or one without data does nothing.
    if (!p.isLoading && p.data != null) {
        AppUtils.showToast(context, "OTP Verified")
        resultState.value = false
        onVerified()
    }
}

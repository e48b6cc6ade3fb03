package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.State as StateHolder2

suspend fun onOtpVerified(
    context: Context,
    onVerified: () -> Unit,
    otpState: StateHolder2<FormState>,
    resultState: MutableStateHolder<Boolean>
) {
    // The state is read once; verification counts only when loading has finished and access code
    // data exists.
    var p: FormState = otpState.value
    if (!p.isLoading && p.data != null) {
        AppUtils.showToast(context, "OTP Verified")
        // The flag is cleared before onVerified runs.
        resultState.value = false
        onVerified()
    }
}

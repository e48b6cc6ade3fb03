/*
 * Shows config.message as a toast, then passes ToastShown to onComplete; a null context throws
 * before either happens.
 */
package unnamed

import android.content.Context

fun showConfigToast(
    config: SendMoneyState,
    context: Context?,
    onComplete: ViewModelCallbackAdapter
) {
    config.message.let {
        AppUtils.showToast(context!!, it)
        onComplete(ToastShown)
    }
}

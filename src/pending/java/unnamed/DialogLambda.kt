package unnamed

import android.app.Dialog

/**
 * Variant 0 shows the dialog and returns its disposable; any other variant
 * forwards a back press to the dismiss request when the properties allow it.
 */
class DialogLambda(val source: DialogState, val variant: Int) : Function1<Any?, Any> {

    override fun invoke(scope: Any?): Any {
        when (variant) {
            0 -> {
                // The state itself is the dialog, so showing it and returning a disposable ties
                // the dialog's lifetime to the effect.
                val dialog: Dialog = source
                dialog.show()
                return DialogDisposable(dialog, 2)
            }
            else -> {
                // Back presses are ignored unless the properties allow dismissal, so
                // onDismissRequest never fires otherwise.
                if (source.properties.dismissOnBackPress) {
                    source.onDismissRequest.invoke()
                }
                return Unit
            }
        }
    }

}

/*
 * Forwards every cancel event to the owner's cancel(), ignoring which dialog fired.
 */
package unnamed

import android.content.DialogInterface

class DialogCancelListener(
    private val owner: CancellableOwner
) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        owner.cancel()
    }
}

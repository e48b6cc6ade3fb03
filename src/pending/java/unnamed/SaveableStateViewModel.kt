/*
 * Keeps a UUID key in the SavedState handle, generating a random one on first use, and passes it
 * to holder.release when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID

class SaveableStateViewModel(handle: SavedState) : ViewModel() {
    @JvmField
    val backStackEntryKey: UUID
    @JvmField
    var holder: ia8? = null
    init {
        var value: UUID? = handle.getValue("SaveableStateHolder_BackStackEntryKey") as UUID?
        if (value == null) {
            val randomUUID: UUID = UUID.randomUUID()
            handle.setValue(randomUUID, "SaveableStateHolder_BackStackEntryKey")
            value = randomUUID
        }
        backStackEntryKey = value
    }
    public override fun onCleared() {
        super.onCleared()
        val holder: ia8? = this.holder
        // With no holder set, clearing releases nothing.
        if (holder != null) {
            holder.release(backStackEntryKey)
        }
    }
}

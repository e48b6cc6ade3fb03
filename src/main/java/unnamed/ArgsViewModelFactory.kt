package unnamed

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Factory whose create ignores modelClass and key and always builds a SavedStateHandleHolder
 * around the supplied handle.
 */
class ArgsViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Creates a new instance of the given `Class`.
     * <p>
     *
     * @param key         The key used to distinguish this ViewModel instance.
     * @param modelClass  a `Class` whose instance is requested
     * @param handle      The new SavedStateHandle for the ViewModel
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Unchecked cast; asking for any other ViewModel class fails with ClassCastException when
        // the result is used.
        return SavedStateHandleHolder(handle) as T
    }
}

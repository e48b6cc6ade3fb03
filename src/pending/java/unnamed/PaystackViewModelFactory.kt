/*
 * Builds one view model class from the saved-state handle passed to create, plus the stored
 * repository and resolver; the key argument is unused.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The owner and optional bundle go only to the base class; this class keeps just the repository
 * and resolver.
 */
class PaystackViewModelFactory(val repository: AuthRepository, val resolver: ViewModelFactoryArgs, savedStateRegistryOwner: SavedStateRegistryOwner, bundle: Bundle?) : SavedStateViewModelFactoryBase(savedStateRegistryOwner, bundle) {
    /**
     * isAssignableFrom also holds for any supertype of the built class, so requesting ViewModel
     * itself succeeds too.
     */
    override fun create(key: String, modelClass: Class<*>, handle: SavedStateValues): ViewModel {
        // Only the one view model type is built here; any other requested class throws.
        if (modelClass.isAssignableFrom(com.paystack.android.ui.h::class.java)) return com.paystack.android.ui.h(this.repository, this.resolver, handle)
        else throw IllegalArgumentException("Unknown ViewModel class")
    }
}

package unnamed

import android.os.Bundle

class PaystackViewModelFactory(val repository: AuthRepository, val resolver: ViewModelFactoryArgs, savedStateRegistryOwner: SavedStateOwner, bundle: Bundle?) : SavedStateViewModelFactoryBase(savedStateRegistryOwner, bundle) {
    override fun create(key: String, modelClass: Class<*>, handle: SavedStateValues): BaseViewModel {
        // Only the one view model type is built here; any other requested class throws.
        if (modelClass.isAssignableFrom(com.paystack.android.ui.h::class.java)) return com.paystack.android.ui.h(this.repository, this.resolver, handle)
        else throw IllegalArgumentException("Unknown ViewModel class")
    }
}

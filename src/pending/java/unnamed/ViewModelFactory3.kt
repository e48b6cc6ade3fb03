/*
 * Ignores the requested class and creates one of three view models by the stored kind. Any kind
 * other than 0 or 1 yields ViewModelStoreHolder.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ViewModelFactory3(val modelKind: Int) : ViewModelProviderFactory {
    override fun create(modelClass: Class<*>): ViewModel {
        return when (modelKind) {
            0 -> androidx.fragment.app.a0(true)
            1 -> ScreenViewModel()
            else -> ViewModelStoreHolder()
        }
    }
}

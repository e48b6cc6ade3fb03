/*
 * Gives Compose's state factories and the Hilt view-model lookup the names the screens call. A
 * screen that needs a view model takes four steps in order. It gets the store owner from
 * ViewModelOwners.current and that owner's factory from ViewModelFactories.defaultFactory. It then
 * takes the owner's default creation extras, or EmptyExtras.EMPTY when the owner has no defaults,
 * and passes all of them to ViewModels.get. None of these holders keeps mutable state; each
 * function only forwards its arguments.
 */
package unnamed

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf

// Compose's state factories under the names the view models call them (mutableStateOf imported from
// this package; Card.doubleState, ReflectionLogger.intState), so that the view models compile.

/** Compose's mutableStateOf, imported from this package by the location view model. */
fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

/**
 * Returns a MutableDoubleState, which Compose keeps as a primitive double, so reading and writing
 * its doubleValue does not box.
 */
object Card {
    /** mutableDoubleStateOf. */
    fun doubleState(value: Double): MutableDoubleState = mutableDoubleStateOf(value)
}

/**
 * Works like Card.doubleState for Int: the returned MutableIntState holds an unboxed Int that
 * starts at the given value.
 */
object ReflectionLogger {
    /** mutableIntStateOf. */
    fun intState(value: Int): MutableIntState = mutableIntStateOf(value)
}

// hiltViewModel() as the compiled screens write it out: the store owner (LocalViewModelStoreOwner.current), Hilt's
// factory for it, the owner's default creation extras, and lifecycle-viewmodel-compose's viewModel(...) lookup.
object ViewModelOwners {
    /**
     * Returns null when the composition provides no owner. DayTripBooking turns that null into an
     * IllegalStateException before it asks for a factory, so there defaultFactory always gets a
     * non-null owner.
     */
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelStoreOwner? =
        ComposeAccess.currentViewModelStoreOwner(composer)
}
object ViewModelFactories {
    /**
     * This is the one route to ComposeAccess.hiltViewModelFactory. create, of and factory all
     * return this call unchanged, so a change here reaches all four names.
     */
    @JvmStatic fun defaultFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) =
        ComposeAccess.hiltViewModelFactory(owner, composer)
    @JvmStatic fun create(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) = defaultFactory(owner, composer)
    @JvmStatic fun of(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) = defaultFactory(owner, composer)
    @JvmStatic fun factory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer) = defaultFactory(owner, composer)
}
object ViewModels {
    /**
     * This is the only call into ComposeAccess.viewModel; getViewModel, viewModel, create and
     * obtain pass their five arguments straight through here. factory may be null. The screens
     * take extras from getDefaultViewModelCreationExtras or EmptyExtras.EMPTY.
     */
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> get(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ): VM = ComposeAccess.viewModel(modelClass, owner, factory, extras, composer)
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> getViewModel(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ): VM = get(modelClass, owner, factory, extras, composer)
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> viewModel(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ): VM = get(modelClass, owner, factory, extras, composer)
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> create(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ): VM = get(modelClass, owner, factory, extras, composer)
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> obtain(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ): VM = get(modelClass, owner, factory, extras, composer)
}
/**
 * Reads defaultViewModelCreationExtras through a function. Only owners that implement
 * HasDefaultViewModelProviderFactory have it, so callers test the owner with `is` first and use
 * EmptyExtras.EMPTY otherwise.
 */
fun androidx.lifecycle.HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() = defaultViewModelCreationExtras
/** CreationExtras.Empty under the holders' names. */
object EmptyExtras {
    /**
     * INSTANCE and instance refer to this same object, so the three names are interchangeable,
     * even for identity checks.
     */
    @JvmField val EMPTY: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
    @JvmField val INSTANCE = EMPTY
    @JvmField val instance = EMPTY
}

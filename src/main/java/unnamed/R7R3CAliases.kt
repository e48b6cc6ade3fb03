package unnamed

/*
 * Names that the written-out helpers of AlignmentHelpers.kt read, joined to the library classes and
 * the build's bridges they stand for.
 */

/** The owner of a view-model store that a composable's view model is created in (LocalViewModelStoreOwner's value). */
typealias ViewModelOwner = androidx.lifecycle.ViewModelStoreOwner

/** The factory that lifecycle-viewmodel-compose's viewModel(...) takes (Hilt's factory for hiltViewModel). */
typealias ViewModelCreationExtrasHolder = androidx.lifecycle.ViewModelProvider.Factory

/** The creation extras that a view model is created with. */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras

/**
 * What Composer.endRestartGroup() gives back: the scope to hand the restart block to, null when the
 * group has nothing to restart.
 */
typealias StateRecordTracker = androidx.compose.runtime.ScopeUpdateScope?

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) as the helpers call it
 * under this holder's name: the build's ViewModels.get.
 */
@Suppress("UNCHECKED_CAST")
fun AccommodationSection.createViewModel(
    type: Class<*>,
    owner: ViewModelOwner,
    factory: ViewModelCreationExtrasHolder,
    extras: ViewModelExtras,
    composer: androidx.compose.runtime.Composer,
): BaseViewModel = ViewModels.get(type as Class<BaseViewModel>, owner, factory, extras, composer)

/**
 * The ordinal of an enum that the shrinker unboxed to an int: it numbers the constants from 1 (0 stands
 * for null), so the ordinal is one less (fragment's operation state: 1 REMOVED … 4 INVISIBLE, ordinals
 * 0 … 3).
 */
fun CanvasRestorer.ordinalOf(unboxed: Int): Int = unboxed - 1

/** A colour's text (Color.toString) from its packed value, as a style's toString appends it. */
fun androidx.compose.ui.graphics.Color.Companion.format(packed: Long): String =
    androidx.compose.ui.graphics.Color(packed.toULong()).toString()

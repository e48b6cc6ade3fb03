package unnamed

/**
 * Exposes the saved state map through a view model so it lives with the view model's scope.
 */
class SavedStateHandleHolder(val handle: SavedStateMap) : BaseViewModel()

package unnamed

// Names that UiActionLambda uses for classes and functions the build holds under
// other names.

/** The event staff's manage-events state as UiActionLambda kind 27 reads it: ManageEventsViewModel's HostEventState (its `singleEvent`). */
typealias ManageEventsState = HostEventState

package unnamed

// Written from its callers (no file of the first commit holds it): the kind of a snackbar that
// `AppSnackbarState.Normal` (unnamed/NormalSnackbarState.kt) carries, NORMAL by default and Error
// where the pending `ErrorMessageLambda2` shows a message.
enum class SnackbarType { NORMAL, Error }

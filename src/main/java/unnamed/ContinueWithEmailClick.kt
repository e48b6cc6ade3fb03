package unnamed

/**
 * The log-in form's "continue with e-mail" tap: the view model (EventHandlerReference's kind 6)
 * sends the form's names, e-mail and phone number to the back end.
 */
object ContinueWithEmailClick : UiEvent

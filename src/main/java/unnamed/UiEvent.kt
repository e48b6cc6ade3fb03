package unnamed

/**
 * What a form screen tells its view model (a field's new text: e-mail, first and last name, phone
 * number); each event is a class of its own that implements this.
 */
interface UiEvent

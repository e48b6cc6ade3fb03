package unnamed

/** The signal SwitchableAction2's variant 0 sends its callback after the action. */
object ResetEvent

/** The signal copyTextAction hands its caller once the text has been shown. */
object CompletedEvent

/** A text typed into a field, as TextInputLambda hands it to a view model's callback. */
data class InputEvent(val value: String)

/** A section of an event's custom form, as SectionFieldMapping pairs it with a field. */
class CustomEventSection

/** A field of an event's custom form, as SectionFieldMapping pairs it with its section. */
class CustomEventField

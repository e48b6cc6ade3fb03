package unnamed

/**
 * Names of library types joined for ActionAlignmentLayout's kinds.
 *
 * ActionAlignmentLayout's `EditableTextValue` (kind 15 takes one; kind 16, the restore of
 * `TextFieldValue.Saver`, builds one from a text, a range and no composition): Compose's TextFieldValue.
 */
typealias EditableTextValue = androidx.compose.ui.text.input.TextFieldValue

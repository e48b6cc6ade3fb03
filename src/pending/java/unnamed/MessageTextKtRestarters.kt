package unnamed

import kotlin.text.Regex

// The restart blocks of the composables in MessageTextKt.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of linkifiedMessage. */
fun MessageTextRestart(modifierValue: Modifier?, lines: Int, text: String, colorValue: Long, fontSizeValue: Long, onClickValue: ((Int) -> Unit)?, linkColor: Long, style: MessageInteraction, onLongClickValue: ((Int) -> Unit)?, onTapValue: ((Int) -> Unit)?, messageState: MessageState, changed: Int, changed1: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> linkifiedMessage(modifierValue, lines, text, colorValue, fontSizeValue, onClickValue, linkColor, style, onLongClickValue, onTapValue, messageState, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults) }

/*
 * Reacts to a text field change held in two mutable states: mode 0 and every mode other than 1
 * keep the latest field value and call onChange only when the text differs from the last recorded
 * text, while mode 1 forwards a pair and sets the last value to false.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class SelectionChangeLambda(
    private val onChange: Function1<Any?, Unit>,
    private val selectedValue: MutableState<Any?>,
    private val lastValue: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val selection = value as TextFieldValue
                selectedValue.value = selection
                // Compared before lastValue is overwritten below: with lastValue "ab" and a new
                // value whose text is still "ab" but whose cursor moved, the field updates and
                // onChange is skipped.
                val shouldEmit = lastValue.value != selection.annotatedString.text
                val text = selection.annotatedString.text
                lastValue.value = text
                if (shouldEmit) onChange(text)
                return Unit
            }
            1 -> {
                // onChange sees the pair before selectedValue changes; lastValue then holds false,
                // which differs from any text later compared against it.
                onChange(value as Pair<*, *>)
                selectedValue.value = value
                lastValue.value = false
                return Unit
            }
            else -> {
                val selection = value as TextFieldValue
                selectedValue.value = selection
                val shouldEmit = lastValue.value != selection.annotatedString.text
                val text = selection.annotatedString.text
                lastValue.value = text
                if (shouldEmit) onChange(text)
                return Unit
            }
        }
    }
}

/*
 * Stores the arguments of one of three composable calls and replays that call when invoked. Each
 * secondary constructor fixes kind and puts its arguments into the shared untyped slots (first to
 * fourth, flag, firstSetting, secondSetting) in its own order. invoke switches on kind and casts
 * the slots back. A constructor and its branch must therefore agree on slot order, because a
 * mismatch only fails as a ClassCastException during composition. Kind 0 draws an image next to a
 * text field, kind 1 calls ActionButton, and every other kind calls ActionPanel.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

// One composable body for three call sites; [kind] selects which one runs.
class ComposeContentLambda5 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
    private val firstSetting: Any,
    private val secondSetting: Any
) {
    /**
     * Kind 2 puts modifier, onFirst, onSecond and config into first to fourth. The changed and
     * defaults ints fill the two setting slots, which the ActionPanel branch never reads.
     */
    constructor(
        modifier: Modifier,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        flag: Boolean,
        config: ActionConfig,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, onFirst, onSecond, config, flag, changed, defaults)

    /**
     * Kind 0 puts value in second, placeholder in third and onValueChange in fourth, so it does
     * not follow the parameter order. readOnly goes into flag, and the keyboard type and IME
     * action go into the setting slots.
     */
    constructor(
        onClick: () -> Unit,
        keyboardType: KeyboardType,
        imeAction: ImeAction,
        value: String,
        onValueChange: (String) -> Unit,
        readOnly: Boolean,
        placeholder: String
    ) : this(0, onClick, value, placeholder, onValueChange, readOnly, keyboardType, imeAction)

    /**
     * Kind 1 puts onClick, modifier, style and content into first to fourth, and enabled into
     * flag. changed and defaults are stored but unused by its branch.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        style: ButtonStyle,
        content: @Composable () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, onClick, modifier, style, content, enabled, changed, defaults)

    /**
     * A cast to a function type checks only the erased function interface, so a lambda with wrong
     * parameter types would fail later, when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 takes the else branch.
        when (kind) {
            0 -> {
                val onClick = first as () -> Unit
                val onValueChange = fourth as (String) -> Unit
                val placeholder = third as String
                Row(
                    modifier = Modifier.padding(start = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tappable logo in front of the text field
                    Row(
                        modifier = Modifier.onTap { onClick() }.padding(start = Dimens.spacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With a null contentDescription, accessibility services skip the image.
                        Image(
                            painter = painterResource(R.drawable.mpesa_logo),
                            contentDescription = null,
                            modifier = Modifier.height(Dimens.logoSize)
                        )
                    }
                    // The weight lets the field take the width left after the image row. The
                    // transparent container and indicator colours leave only the text, placeholder
                    // and cursor visible.
                    TextField(
                        value = second as String,
                        onValueChange = { onValueChange(it) },
                        modifier = Modifier.weight(1.0f, fill = true),
                        readOnly = flag,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        placeholder = { Text(text = placeholder) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = firstSetting as KeyboardType,
                            imeAction = secondSetting as ImeAction
                        ),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            cursorColor = MaterialTheme.colorScheme.inversePrimary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )
                }
            }
            1 -> {
                // The positional arguments must match ActionButton's parameter order, and flag is
                // passed in the enabled position.
                ActionButton(
                    first as () -> Unit,
                    second as Modifier,
                    flag,
                    third as ButtonStyle,
                    fourth as @Composable () -> Unit
                )
            }
            else -> {
                // Here flag goes in as the fourth argument and config as the fifth.
                ActionPanel(
                    first as Modifier,
                    second as () -> Unit,
                    third as () -> Unit,
                    flag,
                    fourth as ActionConfig
                )
            }
        }
    }
}

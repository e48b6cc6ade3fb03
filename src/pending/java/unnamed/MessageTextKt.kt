/*
 * Renders a message as clickable text in which web URLs get link styling and a "URL" annotation.
 * Parameters the caller left out are filled in from the defaults bitmask. Theme values come from
 * LocalColors and LocalTypography. The annotated text is rebuilt on each composition. A click
 * handler tied to that text is remembered across compositions. Both go to clickableText together
 * with a gesture modifier that carries the tap and long-press handlers. On recomposition, the
 * restart scope calls the function again with the resolved values.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.text.Regex

fun linkifiedMessage(
    modifier: Modifier?,
    lineLimit: Int,
    text: String,
    color: Long,
    fontSize: Long,
    onClick: ((Int) -> Unit)?,
    textColor: Long,
    style: MessageInteraction,
    onLongClick: ((Int) -> Unit)?,
    onTap: ((Int) -> Unit)?,
    messageState: MessageState,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(994805537)
    // Each bit in defaults marks an omitted parameter: 1 for the modifier, 2 for the line limit
    // (then 20), 8 for the text color, 0x10 for the font size (15 sp), 0x40 for the link color,
    // and 0x20, 0x100 and 0x200 for the click, long-click and tap callbacks.
    val modifierValue = if ((defaults and 1) != 0) Modifier.Companion else modifier
    var lines = lineLimit
    if ((defaults and 2) != 0) {
        lines = 20
    }
    var colorValue = color
    var changedValue: Int
    if ((defaults and 8) != 0) {
        colorValue = (composerImpl.consume(LocalColors) as AppColors).defaultText
        // A theme-supplied color is not the caller's value, so its change bits are cleared from
        // changed; the link color default below does the same with its own bits.
        changedValue = changed and 0x1c00.inv()
    } else {
        changedValue = changed
    }
    val fontSizeValue = if ((defaults and 0x10) != 0) TextUnits.sp(15) else fontSize
    val onClickValue = if ((defaults and 0x20) != 0) DefaultCallbacks.defaultOnClick else onClick
    var linkColor = textColor
    if ((defaults and 0x40) != 0) {
        linkColor = AppColors.defaultLink
        changedValue = changedValue and 0x380000.inv()
    }
    val onLongClickValue = if ((defaults and 0x100) != 0) DefaultCallbacks.defaultOnLongClick else onLongClick
    val onTapValue = if ((defaults and 0x200) != 0) DefaultCallbacks.defaultOnTap else onTap

    // Plain text segments are appended as-is; each URL gets the link style and a "URL" annotation
    val annotatedText: AnnotatedString = if (text.length > 0) {
        AnnotatedString.Builder().apply {
            var lastEnd = 0

            for (result in Regex("(https?://[\\w-]+(\\.[\\w-]+)+(/[\\w-.,@?^=%&:/~+#]*)?)").findAll(text)) {
                val start: Int = result.range.first
                // range.last is inclusive, so one is added to get substring's exclusive end; in
                // the example, end is 17.
                val end: Int = result.range.last + 1
                // Copies the plain text since the previous URL unchanged. This keeps builder
                // offsets equal to offsets in text, which the annotation range below relies on.
                this.append(text.substring(startIndex = lastEnd, endIndex = start))

                val f = this.pushStyle(
                    style =
                        SpanStyle(
                            color = linkColor,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration2.linkDecoration
                        )
                )
                // finally pops the link style even if append throws, so the style never spans text
                // appended after the URL.
                try {
                    this.append(
                        text.substring(
                            startIndex = start,
                            endIndex = end
                        )
                    )
                } finally {
                    this.pop(f)
                }
                // The annotation spans exactly the styled URL and stores the URL string itself as
                // its item.
                this.annotations.add(
                    MutableRange(
                        start = start,
                        end = end,
                        item = text.substring(
                            startIndex = start,
                            endIndex = end
                        ),
                        tag = "URL"
                    )
                )
                lastEnd = end
            }
            // Appends the tail after the last URL (" now" in the example). With no match, lastEnd
            // stays 0 and the whole message is appended here.
            if (lastEnd < text.length) {
                this.append(text.substring(lastEnd))
            }
        }.toAnnotatedString()
    } else AnnotatedString.Builder().apply {
        // Empty text shows the placeholder "No message" inside a FontStyle2(1) span instead of
        // nothing.
        val f = this.pushStyle(
            style = SpanStyle(
                    fontStyle = FontStyle2(1)
                )
        )
        try {
            this.append("No message")
        } finally {
            this.pop(f)
        }
    }.toAnnotatedString()
    val gestureModifier = GestureModifiers.detectGestures(
        modifierValue,
        MessageTapHandler(onTapValue, messageState, 0),
        MessagePressHandler(style, onLongClickValue, messageState, 0)
    )
    val textStyle = (composerImpl.consume(LocalTypography) as AppTypography).bodyText.copy(color = colorValue)
    composerImpl.startReplaceGroup(-744900838)
    // The handler is rebuilt when annotatedText differs from the last composition. It is also
    // rebuilt when the onClick bits in changed mark the value as changed, or leave it uncertain
    // and the composer reports that onClickValue changed.
    val invalid = composerImpl.changed(annotatedText) or
        ((((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(onClickValue)) || (changed and 0x30000) == 131072)
    var remembered = composerImpl.rememberedValue()
    // Composer.Empty means nothing has been remembered yet, as on first composition.
    if (invalid || remembered == Composer.Empty) {
        remembered = LinkClickHandler(annotatedText, onClickValue, 1)
        composerImpl.updateRememberedValue(remembered)
    }
    val onTextClick = remembered as (Int) -> Unit
    composerImpl.end(false)
    ClickableTextComposables.clickableText(
        annotatedText,
        gestureModifier,
        textStyle,
        false,
        0,
        lines,
        null,
        onTextClick,
        composerImpl,
        (changedValue shl 12) and 0x70000,
        88
    )
    // A null scope means nothing read here can trigger recomposition. Otherwise the block re-runs
    // the function with the resolved values and the original flags.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MessageTextRestart(
            modifierValue,
            lines,
            text,
            colorValue,
            fontSizeValue,
            onClickValue,
            linkColor,
            style,
            onLongClickValue,
            onTapValue,
            messageState,
            changed,
            changed1,
            defaults
        )
    }
}

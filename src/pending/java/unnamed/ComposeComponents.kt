/*
 * Holds framework attribute-id arrays, a few constant symbol and pointer-icon values, and one
 * composable that draws a chat message card. The card is a full-width row wired to retry and
 * callback handlers. Inside it, a column holds a colored bubble of bounded width and a small
 * timestamp line below it. The bubble shows the message text only when the message has text, and
 * the timestamp falls back to a fixed string when `when` is null. All fields are set when the
 * object initializes, and POINTER_ICON_HAND is the one assigned in the init block.
 */
package unnamed

import android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

object ComposeComponents {
    @JvmField
    val VECTOR_ATTRS = intArrayOf(
        R.attr.name, R.attr.tint, R.attr.height, R.attr.width,
        R.attr.alpha, R.attr.autoMirrored, R.attr.tintMode,
        R.attr.viewportWidth, R.attr.viewportHeight
    )

    @JvmField
    val groupAttrs = intArrayOf(
        R.attr.name, R.attr.pivotX, R.attr.pivotY,
        R.attr.scaleX, R.attr.scaleY, R.attr.rotation,
        R.attr.translateX, R.attr.translateY
    )

    @JvmField
    val pathAttrs = intArrayOf(
        R.attr.name, R.attr.fillColor, R.attr.pathData,
        R.attr.strokeColor, R.attr.strokeWidth,
        R.attr.trimPathStart, R.attr.trimPathEnd, R.attr.trimPathOffset,
        R.attr.strokeLineCap, R.attr.strokeLineJoin, R.attr.strokeMiterLimit,
        R.attr.strokeAlpha, R.attr.fillAlpha, R.attr.fillType
    )

    /**
     * Unlike pathAttrs, this set holds only the name and path data, with no stroke, fill or trim
     * entries.
     */
    @JvmField
    val PATH_ATTRS = intArrayOf(R.attr.name, R.attr.pathData)

    /**
     * REMOVED_TASK and CLOSED_EMPTY share the second argument 8 and differ only by name.
     */
    @JvmField
    val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 8)

    @JvmField
    val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 8)

    @JvmField
    val POINTER_ICON_DEFAULT = PointerIconType(1000)

    /**
     * Declared without an initializer, so Kotlin requires the init block below to assign it
     * exactly once.
     */
    @JvmField
    val POINTER_ICON_HAND: PointerIconType

    /**
     * Runs once on first access to the object, after the property initializers above it in textual
     * order.
     */
    init {
        PointerIconType(1007)
        PointerIconType(1008)
        POINTER_ICON_HAND = PointerIconType(1002)
    }

    @JvmStatic
    @Composable
    fun renderMessageCard(
        primaryColor: Color, secondaryColor: Color, sentAtColor: Color, modifier: Modifier,
        dto: MessagesDto,
        onItemClick: (MessagesDto) -> Unit, onCallback: (MessagesDto) -> Unit,
        onLongPress: (MessagesDto) -> Unit
    ) {
        val tertiaryColor = MessageBubbleColor
        val contentColor = LocalColors.current.contentColor
        val context = LocalMessageContext.current
        // Both lambdas capture the dto of this call: the first passes it to
        // CallbackHandler.messagesRetry and the second forwards it to onCallback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .callbackHandler(
                    { CallbackHandler.messagesRetry(dto) },
                    { onCallback(dto) }
                )
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                // Message bubble: square top-start corner, rounded elsewhere
                Row(
                    modifier = Modifier
                        .widthIn(min = 100.dp, max = 270.dp)
                        .background(
                            color = tertiaryColor,
                            shape = RoundedCornerShape(0.dp, 12.dp, 12.dp, 12.dp)
                        )
                        .padding(
                            start = 12.dp,
                            top = appDimensions().paddingTop,
                            end = appDimensions().paddingSide,
                            bottom = appDimensions().paddingSide
                        )
                ) {
                    // When text is null, the bubble still draws as an empty colored box at least
                    // 100 dp wide.
                    dto.text?.let { text ->
                        MessageTextContainer {
                            text.messageComponent(
                                contentColor, onItemClick, sentAtColor, context,
                                onCallback, CallbackHandler.messagesRetry, dto
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(appDimensions().gap))
                val tertiaryText = TimestampColor
                // A null `when` shows the fixed fallback label, always at 10 sp in the
                // poppins_regular font resource.
                AppKit(
                    text = dto.`when` ?: "1 hour Ago", color = tertiaryText, fontSize = 10.sp,
                    fontFamily = FontFamily(Font(FontResources.poppins_regular))
                )
            }
        }
    }

}

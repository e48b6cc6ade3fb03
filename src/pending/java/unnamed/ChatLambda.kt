/*
 * Runs one of several callback bodies chosen by `kind`, reading up to seven captured values from
 * fields first to seventh. Kind 0 places an owner and a content placeable and pulls the content
 * back when it crosses the given bounds. Kind 1 routes a picked filter to one of six handlers, and
 * kind 2 fills a lazy list. Every other kind sends the typed chat message over the socket, either
 * as an edit or as a new message. Each typed constructor fixes the kind and which field each
 * argument lands in, and the branches cast the fields back.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import org.json.JSONObject

// One lambda class shared by several call sites; `kind` selects which body runs.
class ChatLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Sets kind 0 and stores ownerState in second and density in third, the reverse of their
     * parameter order, which is what the placement branch reads.
     */
    constructor(
        contentPlaceable: MeasuredPlaceable,
        density: MeasureScope,
        ownerState: MeasuredPlaceable,
        offsetXState: MutableFloatState,
        offsetYState: MutableFloatState,
        widthState: MutableFloatState,
        heightState: MutableFloatState
    ) : this(0, contentPlaceable, ownerState, density, offsetXState, offsetYState, widthState, heightState)

    /**
     * Sets kind 3, which runs the message branch, and stores isEditing, editingMessage and
     * inputState in fifth to seventh.
     */
    constructor(
        model: ChatsViewModel,
        socket: ChatSocket,
        senderId: String?,
        receiver: UserDetails?,
        otherDetails: UserDetails?,
        isEditing: MutableState<Any?>,
        editingMessage: MutableState<Any?>,
        inputState: MutableState<*>
    ) : this(3, model, socket, senderId, receiver, isEditing, editingMessage, inputState)

    /**
     * Takes the kind last and stores the rest in order, so callers choose the branch and must pass
     * the types that branch casts to.
     */
    constructor(
        first: Any?,
        second: Function<*>,
        third: Serializable,
        fourth: Any?,
        fifth: Function1<*, *>,
        sixth: Any?,
        seventh: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth, seventh)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as PlacementHost
                val contentPlaceable = first as MeasuredPlaceable
                val density: Density = third as MeasureScope
                // Content wider than the wide-bubble threshold in pixels gets medium horizontal
                // and large vertical spacing; otherwise both spacings are extra-small.
                val isWide = contentPlaceable.width > density.roundToPx(BubbleThresholds.wideBubble)
                val spacingX: Float =
                    if (isWide) {
                        ComposeLayouts.SpacingMedium
                    } else {
                        ComposeLayouts.SpacingXSmall
                    }
                val spacingY: Float =
                    if (isWide) {
                        ComposeLayouts.SpacingLarge
                    } else {
                        ComposeLayouts.SpacingXSmall
                    }

                val ownerState = second as MeasuredPlaceable
                PlacementHost.place(scope, ownerState, 0, 0)

                // Starts the content at the owner's right edge minus the spacing. Through y, the
                // content sits above the origin by its height less the vertical spacing. For
                // example, owner width 200 and spacing 8 px give x = 192, and content height 40
                // with spacing 4 px gives y = -36.
                val x = ownerState.width - density.roundToPx(spacingX)

                val y = -contentPlaceable.height + density.roundToPx(spacingY)

                // offsetX adds the horizontal state to x plus the content width, and offsetY adds
                // the vertical state to y.
                val offsetX = (fourth as MutableFloatState).floatValue + x + contentPlaceable.width
                val offsetY = (fifth as MutableFloatState).floatValue + y

                // Continuing the example, an offsetX state of 50 and a content width of 100 give
                // offsetX = 342. A sixth value of 300 then yields signX = -42 and finalX = 150.
                // Likewise offsetY = 10 + (-36) = -26; against a seventh value of 0, signY = -26
                // and finalY = -10.
                val signX = (sixth as MutableFloatState).floatValue - offsetX
                val signY = offsetY - (seventh as MutableFloatState).floatValue

                // Shift back by the overflow so the content stays within the bounds
                val finalX = if (signX < 0f) x + signX.roundToInt() else x
                val finalY = if (signY < 0f) y - signY.roundToInt() else y

                PlacementHost.place(scope, contentPlaceable, finalX, finalY)
            }

            1 -> {
                val filter = p1 as HomeFilter
                // Types 0 to 5 each call the handler in the matching field, and any other type
                // calls none. The seventh state is set to false in every case.
                when (filter.type) {
                    0 -> (first as FilterSelectionLambda).invoke(filter)
                    1 -> (second as FilterSelectionLambda).invoke(filter)
                    2 -> (third as FilterSelectionLambda).invoke(filter)
                    3 -> (fourth as FilterSelectionLambda).invoke(filter)
                    4 -> (fifth as FilterSelectionLambda).invoke(filter)
                    5 -> (sixth as FilterSelectionLambda).invoke(filter)
                }
                (seventh as MutableState<Any?>).value = false
            }

            2 -> {
                val content = p1 as LazyListContent
                val onBack = second as Function0<*>
                val headerItems = third as ArrayList<*>
                val header = HeaderRowLambda(22, onBack, headerItems)
                // Items are added in call order: header, top section, the holder's items, then
                // bottom section. An empty holder still gets the other three.
                LazyScopeCalls.item(content, ComposableContent(true, -301200981, header))
                val sectionState = fourth as ListSectionState
                val topSection = SectionLambda(sectionState, 1)
                LazyScopeCalls.item(content, ComposableContent(true, 1562667796, topSection))
                val holder = first as ItemsHolder
                if (!holder.items.isEmpty()) {
                    val items = holder.items
                    val size = items.size
                    val contentType = ItemTypeLambda(items, 26)
                    val primaryAction = sixth as ItemAction
                    val secondaryAction = seventh as ItemAction
                    val onItemClick = fifth as Function1<*, *>
                    val itemContent = ItemContentLambda(items, onItemClick, primaryAction, secondaryAction, 10)
                    content.items(size, null, contentType, ComposableContent(true, -632812321, itemContent))
                }
                val bottomSection = SectionLambda(sectionState, 2)
                LazyScopeCalls.item(content, ComposableContent(true, -1395661965, bottomSection))
            }

            else -> {
                val chat = p1 as ChatResponseDto
                val isEditing = (fifth as MutableState<Any?>).value as Boolean
                val socket = second as ChatSocket
                val model = first as ChatsViewModel
                val inputState = seventh as MutableState<*>
                if (isEditing) {
                    val editingMessage = (sixth as MutableState<Any?>).value as MessagesDto?
                    if (editingMessage != null) {
                        val message = (inputState.value as ChatInputState).message
                        if (!message.isBlank()) {
                            AppLogger.tree.debug("UPDATE_MESSAGE_TO :" + message)
                            val args = arrayOfNulls<Any>(1)
                            val payload = JSONObject()
                            args[0] = payload
                            payload.put("_id", editingMessage._id)
                            payload.put("text", message)
                            // The payload is passed as the single vararg element, carrying the id
                            // and the new text. Afterwards editing is cancelled and the input
                            // cleared.
                            socket.emit("on_update_message", *args)
                            model.cancelEditing()
                            model.updateMessage("")
                        }
                    }
                } else {
                    val message = (inputState.value as ChatInputState).message
                    val senderId = third as String?
                    if (!message.isBlank()) {
                        val payload = JSONObject()
                        payload.put("from", senderId)
                        val receiver = fourth as UserDetails?
                        payload.put("to", receiver?._id ?: "")
                        payload.put("text", message)
                        payload.put("chat", chat._id)
                        socket.emit("on_create", payload)
                        AppLogger.tree.debug("SENDING_MESSAGE_TO :$payload")
                        model.updateMessage("")
                    }
                }
            }
        }
        return Unit
    }

}

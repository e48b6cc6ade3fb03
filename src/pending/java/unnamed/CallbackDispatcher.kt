/*
 * Holds one shared one-argument callback per id, and invoke picks the behaviour by id. Every
 * branch casts its argument to the type that callback expects, so a wrong type throws and a null
 * given to a non-nullable cast fails. Most branches return Unit. The ones whose result a caller
 * reads return a Boolean, a MarkerState or a formatted String, and ids 23 and 26 write semantics
 * on the receiver.
 */
package unnamed

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** Shared single-argument callbacks, mostly no-ops; [id] selects the behaviour. */
class CallbackDispatcher(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Each constant is built once with arity 1 and its own id from 0 to 29, so every use of a name
     * shares one instance.
     */
    companion object {
        @JvmField val onListingClick = CallbackDispatcher(1, 0)
        @JvmField val onListingFavoriteClick = CallbackDispatcher(1, 1)
        @JvmField val onMarkerClick = CallbackDispatcher(1, 2)
        @JvmField val onInfoWindowClick = CallbackDispatcher(1, 3)
        @JvmField val onInfoWindowClose = CallbackDispatcher(1, 4)
        @JvmField val onInfoWindowLongClick = CallbackDispatcher(1, 5)
        @JvmField val wrapLatLng = CallbackDispatcher(1, 6)
        @JvmField val onQueryChange = CallbackDispatcher(1, 7)
        @JvmField val onSearch = CallbackDispatcher(1, 8)
        @JvmField val onUploadTypeSelected = CallbackDispatcher(1, 9)
        @JvmField val onChatMessageStateChange = CallbackDispatcher(1, 10)
        @JvmField val onUriPicked = CallbackDispatcher(1, 11)
        @JvmField val onChatResponse = CallbackDispatcher(1, 12)
        @JvmField val onMessageClick = CallbackDispatcher(1, 13)
        @JvmField val onFileClick = CallbackDispatcher(1, 14)
        @JvmField val onMessageLongClick = CallbackDispatcher(1, 15)
        @JvmField val onTextChange = CallbackDispatcher(1, 16)
        @JvmField val onMessageStateChange = CallbackDispatcher(1, 17)
        @JvmField val onValueChange = CallbackDispatcher(1, 18)
        @JvmField val onMessageStateSelected = CallbackDispatcher(1, 19)
        @JvmField val onIndexChange = CallbackDispatcher(1, 20)
        @JvmField val onProfileAction = CallbackDispatcher(1, 21)
        @JvmField val onEmailChange = CallbackDispatcher(1, 22)
        @JvmField val markSemantics = CallbackDispatcher(1, 23)
        @JvmField val acceptNavDirection = CallbackDispatcher(1, 24)
        @JvmField val acceptSheetAnchor = CallbackDispatcher(1, 25)
        @JvmField val setSemanticsFlag = CallbackDispatcher(1, 26)
        @JvmField val formatTagEntry = CallbackDispatcher(1, 27)
        @JvmField val onPhoneNumberChange = CallbackDispatcher(1, 28)
        @JvmField val onDestinationChange = CallbackDispatcher(1, 29)
    }

    /**
     * Ids without their own branch, 29 included, fall to else and need a String argument.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        0 -> {
            (o as SearchListingsInfo)
            Unit
        }
        1 -> {
            (o as SearchListingsInfo)
            Unit
        }
        // Returns false rather than Unit, so this callback yields a Boolean click result.
        2 -> {
            (o as Marker)
            false
        }
        3 -> {
            (o as Marker)
            Unit
        }
        4 -> {
            (o as Marker)
            Unit
        }
        5 -> {
            (o as Marker)
            Unit
        }
        // Each call wraps the position in a fresh MarkerState.
        6 -> {
            val latLng = (o as LatLng)
            MarkerState(latLng)
        }
        7 -> {
            (o as String)
            Unit
        }
        8 -> {
            (o as String)
            Unit
        }
        9 -> {
            (o as UploadFileType)
            Unit
        }
        10 -> {
            (o as ChatMessageState)
            Unit
        }
        // This cast and those for ids 13, 14, 15, 24 and 25 are nullable, so null passes.
        11 -> {
            (o as Uri?)
            Unit
        }
        12 -> {
            (o as ChatResponseDto)
            Unit
        }
        13 -> {
            (o as MessagesDto?)
            Unit
        }
        14 -> {
            (o as MessageFile?)
            Unit
        }
        15 -> {
            (o as MessagesDto?)
            Unit
        }
        16 -> {
            (o as String)
            Unit
        }
        17 -> {
            (o as MessageState)
            Unit
        }
        18 -> {
            (o as String)
            Unit
        }
        19 -> {
            (o as MessageState)
            Unit
        }
        // Any boxed number is accepted and truncated to Int, then dropped.
        20 -> {
            (o as Number).toInt()
            Unit
        }
        21 -> {
            (o as ProfileAction)
            Unit
        }
        22 -> {
            (o as String)
            Unit
        }
        23 -> {
            SemanticsHelpers.markFlag(o as SemanticsPropertyReceiver)
            Unit
        }
        // Ids 24 and 25 accept any value of their type, null included, and always return true.
        24 -> {
            (o as CustomNavDirection?)
            true
        }
        25 -> {
            (o as SheetAnchor?)
            true
        }
        // Sets SemanticsKeys.flag to Unit directly, where id 23 goes through
        // SemanticsHelpers.markFlag.
        26 -> {
            (o as SemanticsPropertyReceiver).set(SemanticsKeys.flag, Unit)
            Unit
        }
        // Formats an entry as two spaces, the TagKey value, " = ", then the value: key value "a"
        // with value 1 gives "  a = 1". A key that is not a TagKey throws.
        27 -> {
            val entry = (o as Map.Entry<*, *>)
            "  ${(entry.key as TagKey).value} = ${entry.value}"
        }
        28 -> {
            (o as String)
            Unit
        }
        else -> {
            (o as String)
            Unit
        }
    }
}

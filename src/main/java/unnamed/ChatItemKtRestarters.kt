package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import kotlin.coroutines.EmptyCoroutineContext

// The restart blocks of the composables in ChatItemKt.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of ChatMessageBubble. */
fun ChatScreenRestarter(emptyModifier: Modifier, navigator: NavigateLambda, enabled: Boolean, item: ChatResponseDto?, currentUserId: String?, viewModel: ChatsViewModel, userData: UserDetails?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChatMessageBubble(emptyModifier, navigator, enabled, item, currentUserId, viewModel, userData, composer, updateChangedFlags(changed or 1)) }

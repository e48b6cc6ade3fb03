package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The pieces the notification settings screen (NotificationSettingsScreen.kt) calls that no file holds,
// written from its calls in their plainest form.

/** The outcome of saving the settings; the screen shows its success toast on Success. */
sealed class UpdateResult {
    object Success : UpdateResult()
}

/** The view model's list under the name the screen collects it by. */
val NotificationSettingsViewModel.settings get() = settingsState

/** The row's switch reads the setting's checked flag. */
val NotificationSetting.isEnabled get() = checked

/** The row's switch lambda: hands the setting and its new checked value on. */
class SettingToggle(private val kind: Int, private val onChecked: Function2<NotificationSetting, Boolean, Unit>?,
        private val setting: NotificationSetting) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        onChecked?.invoke(setting, checked as Boolean)
    }
}

/** The settings list: a row per setting, then the save button. */
class SettingsListContent(private val uiState: NotificationSettingsState?,
        private val onChecked: Function2<NotificationSetting, Boolean, Unit>?, private val updateResult: UpdateResult?,
        private val onSave: Function0<Unit>?) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (setting in uiState?.settings.orEmpty()) {
            scope.item { AppSupport.NotificationSettingRow(null, setting, onChecked, currentComposer, 0) }
        }
        scope.item {
            Button({ onSave?.invoke() }, Modifier.fillMaxWidth()) { Text("Save") }
        }
    }
}

/** The screen's effect on a new update result: a success shows the toast. */
class UpdateResultEffect(private val resultState: State<*>, private val showToast: MutableState<Any?>,
        private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (resultState.value is UpdateResult.Success) {
            showToast.value = true
        }
    }
}

/** The toast's done callback: clears the flag that shows it. */
class FlagReset(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}

/**
 * The save button's click (kind 13, over the view model and its settings state): the three channels'
 * flags go to the user's profile on the back end (NotificationSettingsLaunchedBlock).
 */
@Suppress("UNUSED_PARAMETER")
fun ClickAction(kind: Int, viewModel: NotificationSettingsViewModel, state: State<*>): () -> Unit = {
    val settings = (state.value as NotificationSettingsState).settings as Iterable<NotificationSetting>
    // For each channel, the first setting found wins. A channel with no entry yields
    // null, which the profile update receives as an unset flag.
    val emailEnabled: Boolean? = settings.firstOrNull { it.notificationType == NotificationCategory.EMAIL }?.checked
    val smsEnabled: Boolean? = settings.firstOrNull { it.notificationType == NotificationCategory.SMS }?.checked
    val pushEnabled: Boolean? = settings.firstOrNull { it.notificationType == NotificationCategory.PUSH }?.checked
    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, {
        // A missing user gives a null user id, but the update is still launched.
        val userDetails: UserDetails? = viewModel.fetchUserDetails()
        val userId = userDetails?._id
        val updateUserProfileInfo = UpdateUserProfileInfo(
            userId,
            emailNotifications = emailEnabled,
            pushNotifications = pushEnabled,
            smsNotifications = smsEnabled
        )
        viewModel.NotificationSettingsLaunchedBlock(updateUserProfileInfo)
    }, 3)
}

/** The toast kinds the screens show (the offer screens' toast also ERROR and DEFAULT, its ToastKind). */
enum class ToastKind { SUCCESS, ERROR, DEFAULT }

/** The app's centred body text under the holder name the settings row calls it by. */
fun AppKit.CenteredText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
    AppKit.centered(changed, changed1, defaults, color, composer, m, w, style, t)

/** The settings screen's top bar (modifier, back, title, …): the app's toolbar. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.SettingsTopBar(modifier: Modifier?, onBack: Any?, title: String, divider: Boolean, composer: Composer, changed: Int, defaults: Int) =
    Spacers.CommonToolbar(modifier, onBack, title, 0L, divider, null, composer, changed, defaults)

private class ToastArgs(val message: String, val color: Any?, val onDone: Function0<Unit>?)
private val ToastContent: @Composable (ToastArgs) -> Unit = { a ->
    LaunchedEffect(a) {
        delay(2000)
        a.onDone?.invoke()
    }
    Surface(Modifier.fillMaxWidth().padding(16.dp), color = a.color as? Color ?: Color.DarkGray) {
        Text(a.message, Modifier.padding(16.dp), color = Color.White)
    }
}

/** The status toast (modifier, kind, message, colour, …, done): the message on the colour, done after two seconds. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.StatusToast(modifier: Modifier?, kind: ToastKind, message: String, color: Any?, elevation: Float, icon: Any?,
        dismissible: Boolean, a1: Any?, a2: Any?, a3: Any?, a4: Any?, onDone: Function0<Unit>?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int) =
    ComposeAccess.invokeComposable(ToastContent, ToastArgs(message, color, onDone), composer)

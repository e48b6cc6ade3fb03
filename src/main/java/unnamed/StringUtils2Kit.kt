package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import kotlinx.coroutines.CoroutineScope

// Written for StringUtils2.kt (the account settings screen, PinScreen), from its calls.

/** PinScreen's start-up effect: asks for the PIN status again when the screen is shown (the continuation slot unused). */
class PinLoadEffect(private val viewModel: PinViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPinStatus()
    }
}

/** LaunchedEffect(key) with a suspend block written as a class, under PinScreen's name for it. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun Effects.launched(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) =
    ComposeAccess.launchedEffect(key, block as Function2<*, *, *>, composer)

/** The "Change PIN" row that the account settings show when the user has a PIN (an AnimatedVisibility content). */
class ChangePinItem(private val onClick: Function0<*>?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        StringUtils2.SettingsOptionRow(0, 9, 0L, composer, null, "Change PIN", onClick)
}

/** The "Create PIN" row that the account settings show when the user has none (an AnimatedVisibility content). */
class CreatePinItem(private val onClick: Function0<*>?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        StringUtils2.SettingsOptionRow(0, 9, 0L, composer, null, "Create PIN", onClick)
}

/** A settings row's content inside its clickable surface: the row's text in the row's colour. */
class SettingsRowContent(private val text: String, private val kind: Int, private val color: Long) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeAccess.invokeComposable(RowText, this, composer)
    private companion object {
        val RowText: @Composable (SettingsRowContent) -> Unit = { r ->
            Text(r.text, Modifier.fillMaxWidth().padding(16.dp), color = Color(r.color.toULong()))
        }
    }
}

/** material3's clickable Surface in the nine-argument form StringUtils2's rows pass (onClick, modifier, enabled, shape, colour, content colour, tonal, shadow, border). */
fun AppKit.clickable(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, tonal: Any?, shadow: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    clickable(onClick ?: {}, modifier, enabled, shape, color, contentColor, tonal, shadow, border, null, content, composer, changed, defaults)

/** The small round dot between a rating and its label (RatingRow): (colour, size in dp, composer, changed, defaults). */
object Dots {
    private class DotArgs(val color: Color, val size: Int)
    private val Dot: @Composable (DotArgs) -> Unit = { a ->
        androidx.compose.foundation.layout.Box(
            Modifier.size(a.size.dp).background(a.color, androidx.compose.foundation.shape.CircleShape)
        )
    }
    @JvmStatic fun dot(color: Color, size: Int, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(Dot, DotArgs(color, size), composer)
}

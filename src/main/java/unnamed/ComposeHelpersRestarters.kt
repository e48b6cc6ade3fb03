package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import java.util.WeakHashMap
import unnamed.ImageStateCallbacks as StateCallback
import unnamed.UiActionLambda as SubmitAction
import unnamed.OtpCellColors as ContentBrush
import androidx.compose.foundation.text.KeyboardActions

// The restart blocks of the composables in ComposeHelpers.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of showSubmitButton. */
fun ComposableRestarter(resultModifier: Modifier?, onSubmitClick: SubmitAction, onSkipClick: NavigateLambda, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showSubmitButton(resultModifier, onSubmitClick, onSkipClick, composer, updateChangedFlags(changed or 1)) }

/** The restart block of drawDivider. */
fun DividerRestarter(lineColor: Long, stroke: Float, gap: Float, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.drawDivider(lineColor, stroke, gap, composer, updateChangedFlags(changed or 1)) }

/** The restart block of observeProgress. */
fun ProgressRestarter(downloadId: Long, context: Context, onProgress: (Float) -> Unit, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.observeProgress(downloadId, context, onProgress, composer, updateChangedFlags(changed or 1)) }

/** The restart block of showLetterBadge: the first commit's showLetterBadgeRestart (CharInputContentLambda.kt). */
fun LetterBadgeRestarter(label: Char, primaryColor: Boolean, textStyle: TextStyle, shape: Shape, size: Long, modifier: Modifier?, colors: ContentBrush?, changed: Int): (Composer, Int) -> Unit =
    showLetterBadgeRestart(label, primaryColor, textStyle, shape, size, modifier, colors, changed)

/** The restart block of showLabeledText. */
fun LabeledTextRestarter(text: String, onValueChange: Function1<*, *>, resultModifier: Modifier?, lines: Int, paddingValue: Float, heightValue: Float, innerHeightValue: Float, shapeValue: Shape?, actions: KeyboardActions?, options: KeyboardOptions?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showLabeledText(text, onValueChange, resultModifier, lines, paddingValue, heightValue, innerHeightValue, shapeValue, actions, options, composer, updateChangedFlags(changed or 1)) }

/** The restart block of showTextField. */
fun TextFieldRestarter(text: String, onValueChange: Function1<*, *>, label: String, placeholder: String, modifier: Modifier, limit: Int?, type: Int, ime: Int, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeHelpers.showTextField(text, onValueChange, label, placeholder, modifier, limit, type, ime, composer, updateChangedFlags(changed or 1), defaults) }

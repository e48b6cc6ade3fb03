package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The restart blocks of the composables in ComposeComponentsAnimatedVisibility.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.


/** The restart block of EnterExitContent. */
fun o5(transition: ov9<*>, visible: (Any?) -> Boolean, modifier: Modifier, enter: cv2, exit: g13, shouldDisposeBlock: (vu2, vu2) -> Boolean, content: (`is`, Composer, Int) -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeComponents.EnterExitContent(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, composer, updateChangedFlags(changed or 1)) }

/** The restart block of ColumnAnimatedVisibility. */
fun gs(scope: d91?, visible: Boolean, resolvedModifier: Modifier?, resolvedEnter: cv2?, resolvedExit: g13?, resolvedLabel: String?, content: Function3<*, *, *>?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeComponents.ColumnAnimatedVisibility(scope, visible, resolvedModifier, resolvedEnter, resolvedExit, resolvedLabel, content, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of DefaultAnimatedVisibility. */
fun es(visible: Boolean, resolvedModifier: Modifier?, resolvedEnter: cv2?, resolvedExit: g13?, resolvedLabel: String?, content: ComposableLambda?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeComponents.DefaultAnimatedVisibility(visible, resolvedModifier, resolvedEnter, resolvedExit, resolvedLabel, content, composer, updateChangedFlags(changed or 1), defaults) }

package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance

// The pieces that TripsScreenContent.kt's ProfileScreen (the nav graph's "Profile_screen") calls and no
// file holds, written from its calls: the kit calls under the holder names it uses, its content blocks
// (header, options, contact us, log out, the login prompt and dialog, the notification bell), the
// guarded menu actions, its two effects and the network monitor.

/**
 * viewModel(class, owner, factory, extras) as the profile screen calls it: the two groups that it
 * opened before (the owner's and the factory's) end here, after the view model is read.
 */
object ViewModelAccess {
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> obtain(
        modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
    ): VM = ViewModels.get(modelClass, owner, factory, extras, composer).also {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}

/** The status bar's height, which the profile's top spacer leaves free. */
fun Dimens.statusBarPadding(): Dp = 24.dp
/** The room the bottom loader keeps above the screen's bottom edge. */
val Dimens.bottomPadding: Dp get() = 64.dp

/** CardDefaults.cardColors(containerColor) with the app's text colour on it. */
object CardColorDefaults {
    @JvmStatic fun cardColors(containerColor: Color, composer: Composer, changed: Int): CardColors =
        CardColors(containerColor, AppColors.Default.onSurface, containerColor, AppColors.Default.onSurfaceVariant)
}

/** The app's version name, as the profile's footer shows it. */
object AppInfo {
    @JvmStatic fun versionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

/** The device's connectivity as a flow of [ConnectionStatus], from ConnectivityManager's default network callback. */
class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The callback flow's block is the app's DefaultNetworkObserver, registering its NetworkCallbackImpl. */
    fun status(): Flow<ConnectionStatus> =
        callbackFlow<Any?> { DefaultNetworkObserver(this@NetworkMonitor).invoke(this) }.filterIsInstance<ConnectionStatus>()
}

/** A menu action that needs a user: without one it opens the login dialog, with one it navigates. The tag is the call site's. */
class LoginGuardedAction(
    private val navigate: () -> Unit,
    private val userState: MutableState<Any?>,
    private val showLoginDialog: MutableState<Any?>,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        if (userState.value == null) showLoginDialog.value = true else navigate.invoke()
    }
}

/** Closes what the state shows (the login dialog, the sheet). The tag is the call site's. */
class StateToggle(private val state: MutableState<Any?>, private val tag: Int) : () -> Unit {
    override fun invoke() { state.value = false }
}

/** An action that needs a context; kind 9 (the profile's accent row) shares the app's store link. */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 9) return
        val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Runs the action it wraps. The tag is the call site's. */
class RunAction(private val action: () -> Unit, private val tag: Int) : () -> Unit {
    override fun invoke() = action.invoke()
}

/** When the login dialog closes, the user is read again from the store. */
class LoginDialogEffect(
    private val datastoreModel: LocalDatastoreViewModel,
    private val showLoginDialog: MutableState<Any?>,
    private val userState: MutableState<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoginDialog.value != true) userState.value = datastoreModel.userDetails()
    }
}

/** With the network back and a user signed in, the user's details are fetched again. */
class ConnectivityEffect(
    private val userDetailsModel: GetUserDetailsViewModel,
    private val datastoreModel: LocalDatastoreViewModel,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Any?>,
    private val isRefreshing: MutableState<Any?>,
    private val connectionState: androidx.compose.runtime.State<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (connectionState.value != ConnectionStatus.Available) return
        val user = datastoreModel.userDetails() ?: return
        userDetailsModel.loadUserDetails(user._id)
    }
}

/** LaunchedEffect(key) with a suspend block written as a class. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun Effects.launchedEffect(composer: Composer, key: Any?, block: suspend (CoroutineScope) -> Unit) =
    ComposeAccess.launchedEffect(key, block as Function2<*, *, *>, composer)

/** A divider between the profile's sections. */
fun AppKit.sectionDivider(modifier: Modifier?, composer: Composer, changed: Int) =
    AppKit.divider(1f, modifier, AppColors.divider, composer, 0, 0)

/** A dialog around the given content; dismissing calls onDismiss. */
fun AppKit.loginDialog(modifier: Modifier?, elevation: Float, onDismiss: () -> Unit, content: Any, properties: Any?, shape: Any?, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(LoginDialogBody, LoginDialogArgs(modifier ?: Modifier, onDismiss, content), composer)
private class LoginDialogArgs(val modifier: Modifier, val onDismiss: () -> Unit, val content: Any)
@Suppress("UNCHECKED_CAST")
private val LoginDialogBody: @Composable (LoginDialogArgs) -> Unit = { a ->
    Dialog(onDismissRequest = a.onDismiss) {
        Surface(a.modifier, RoundedCornerShape(Dimens.cornerSize)) { (a.content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    }
}

/** A bottom sheet that asks to confirm: cancel dismisses, confirm runs onConfirm. */
@OptIn(ExperimentalMaterial3Api::class)
fun AppKit.confirmSheet(modifier: Modifier?, title: Any?, sheetState: SheetState, corner: Float, onDismiss: () -> Unit, onConfirm: () -> Unit, text: Any?, composer: Composer, changed: Int, defaults: Int) =
    ComposeAccess.invokeComposable(ConfirmSheetBody, ConfirmSheetArgs(modifier ?: Modifier, sheetState, onDismiss, onConfirm), composer)
private class ConfirmSheetArgs(val modifier: Modifier, val sheetState: SheetState, val onDismiss: () -> Unit, val onConfirm: () -> Unit)
@OptIn(ExperimentalMaterial3Api::class)
private val ConfirmSheetBody: @Composable (ConfirmSheetArgs) -> Unit = { a ->
    ModalBottomSheet(onDismissRequest = a.onDismiss, modifier = a.modifier, sheetState = a.sheetState) {
        Row(Modifier.fillMaxWidth().padding(Dimens.contentPadding), Arrangement.SpaceBetween) {
            TextButton(onClick = a.onDismiss) { Text(stringResource(R.string.cancel)) }
            Button(onClick = a.onConfirm) { Text(stringResource(R.string.confirm)) }
        }
    }
}

/** The login dialog's content: what it asks of the user. */
object ProfileSingletons {
    @JvmField val loginDialogContent: Function2<Composer, Int, Unit> = { composer, _ ->
        ComposeAccess.invokeComposable(LoginMessageBody, Unit, composer)
    }
    private val LoginMessageBody: @Composable (Unit) -> Unit = {
        Text(stringResource(R.string.profile_login_message), Modifier.padding(Dimens.contentPadding))
    }
}

/** A menu row: the label, the whole row clickable. */
@Composable
private fun ProfileRow(label: Int, onClick: () -> Unit) {
    Text(
        stringResource(label),
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.contentPadding, vertical = 14.dp),
        fontSize = 16.sp,
    )
}

/** The notification bell beside the title, with the unread count as its badge. */
class NotificationBell(
    private val modifier: Modifier,
    private val navigateToNotifications: () -> Unit,
    private val datastoreModel: LocalDatastoreViewModel,
    private val count: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (NotificationBell) -> Unit = { b ->
            IconButton(onClick = b.navigateToNotifications) {
                BadgedBox(badge = { if (b.count > 0) Badge { Text(b.count.toString()) } }) {
                    Icon(Icons.Filled.Notifications, stringResource(R.string.notifications))
                }
            }
        }
    }
}

/** Without a user: the invitation to log in, whose button opens the login dialog. */
class LoginPrompt(private val showLoginDialog: MutableState<Any?>, private val tag: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (LoginPrompt) -> Unit = { p ->
            Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding), Arrangement.spacedBy(Dimens.small)) {
                Text(stringResource(R.string.profile_login_message))
                Button(onClick = { p.showLoginDialog.value = true }) { Text(stringResource(R.string.log_in)) }
            }
        }
    }
}

/** With a user: the header card (ProfileHeader) that opens the user's details. */
class ProfileHeaderSection(
    private val modifier: Modifier,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val navigateToUserDetails: () -> Unit,
    private val userState: MutableState<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ProfileHeader(modifier, firstName, lastName, email, navigateToUserDetails, userState.value as UserDetails?, composer, 0)
}

/** The header card's content: the user's picture (else the initials) in a circle, the name and "View profile". */
class ProfileHeaderContent(
    private val modifier: Modifier,
    private val details: UserDetails?,
    private val firstName: String,
    private val lastName: String,
    private val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (ProfileHeaderContent) -> Unit = { h ->
            Row(Modifier.fillMaxWidth().padding(Dimens.contentPadding), Arrangement.spacedBy(Dimens.small), Alignment.CenterVertically) {
                Box(Modifier.size(48.dp).background(AppColors.accentColor, CircleShape), Alignment.Center) {
                    val picture = h.details?.profilePictureURL
                    if (!picture.isNullOrEmpty()) {
                        AsyncImage(picture, "profile picture", Modifier.size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                    } else {
                        Text((h.firstName.take(1) + h.lastName.take(1)).uppercase(), color = Color.White)
                    }
                }
                Column {
                    Text("${h.firstName} ${h.lastName}".trim(), fontSize = 18.sp)
                    Text(stringResource(R.string.view_profile), color = AppColors.versionTextColor)
                }
            }
        }
    }
}

/** The options card's rows: wallet, scan to pay, affiliate, scan tickets, wish list, account settings, reset password, verification. */
class ProfileOptionsContent(
    private val modifier: Modifier,
    private val navigateToWallet: () -> Unit,
    private val navigateToQrCodeScanner: () -> Unit,
    private val navigateToAffiliate: () -> Unit,
    private val navigateToScanTickets: () -> Unit,
    private val navigateToWishList: () -> Unit,
    private val navigateToAccountSettings: () -> Unit,
    private val context: Context,
    private val details: UserDetails?,
    private val navigateToProfileVerification: () -> Unit,
    private val navigateToResetPassword: () -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (ProfileOptionsContent) -> Unit = { o ->
            ProfileRow(R.string.wallet, o.navigateToWallet)
            ProfileRow(R.string.scan_to_pay, o.navigateToQrCodeScanner)
            ProfileRow(R.string.event_affiliate, o.navigateToAffiliate)
            ProfileRow(R.string.scan_tickets, o.navigateToScanTickets)
            ProfileRow(R.string.wishlist, o.navigateToWishList)
            ProfileRow(R.string.account_settings, o.navigateToAccountSettings)
            ProfileRow(R.string.reset_pwd, o.navigateToResetPassword)
            ProfileRow(R.string.profile_verification, o.navigateToProfileVerification)
        }
    }
}

/** The contact-us card's row. */
class ContactUsCardContent(
    private val modifier: Modifier,
    private val navigateToContactUs: () -> Unit,
    private val linkOpener: UriHandler,
    private val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (ContactUsCardContent) -> Unit = { c -> ProfileRow(R.string.contact_us, c.navigateToContactUs) }
    }
}

/** The accent row's label (the row shares the app). The tag is the call site's. */
class SurfaceLabel(private val tag: Int, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (SurfaceLabel) -> Unit = {
            Text(stringResource(R.string.share_app), Modifier.fillMaxWidth().padding(Dimens.contentPadding), color = Color.White)
        }
    }
}

/** With a user: the log-out row; it runs the screen's logout. */
class LogoutSection(
    private val modifier: Modifier,
    private val datastoreModel: LocalDatastoreViewModel,
    private val context: Context,
    private val offersModel: Any,
    private val experiencesModel: Any,
    private val listingsModel: Any,
    private val unreadModel: Any,
    private val chatsModel: Any,
    private val logout: () -> Unit,
    private val tag: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)
    private companion object {
        val Body: @Composable (LogoutSection) -> Unit = { l -> ProfileRow(R.string.log_out, l.logout) }
    }
}

/**
 * A layout node's Updater.set steps as the profile screen's box, column and row outline them:
 * the measure policy and the composition locals go into the node; the key-hash setter is returned
 * for the caller's own key-hash step.
 */
object ComposerOutlines {
    @JvmStatic fun updateBoxNode(composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy, target: Composer, locals: androidx.compose.runtime.CompositionLocalMap): (Any?, Int) -> Unit {
        ComposeNodes.set(composer, policy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(target, locals, UiNodeSetters.SET_LOCALS)
        return UiNodeSetters.SET_KEY_HASH
    }
    @JvmStatic fun updateColumnNode(composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy, target: Composer, locals: androidx.compose.runtime.CompositionLocalMap) =
        updateBoxNode(composer, policy, target, locals)
    @JvmStatic fun updateRowNode(composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy, target: Composer, locals: androidx.compose.runtime.CompositionLocalMap) =
        updateBoxNode(composer, policy, target, locals)
}

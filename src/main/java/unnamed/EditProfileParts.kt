package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.app.tripitacaandroidapplication.network.domain.models.UpdateProfileImage
import androidx.activity.result.ActivityResultLauncher

// The pieces the edit-profile screen (ProfileScreen.kt, EditProfileContent.kt) calls that no file holds,
// written from its calls in their plainest form.

/** The form's state fields under the names EditProfileContent reads them by. */
val EditProfileState2.coverImageUrl get() = coverPhotoURL
val EditProfileState2.profileImageUrl get() = profilePhotoURL
val EditProfileState2.phoneNumber get() = phone
/** The interests as the one comma-separated text the form edits (onInterestsChange splits it back). */
val EditProfileState2.interests get() = interest.orEmpty().joinToString(",")

/** The screen's body: EditProfileContent with the screen's states, the sheet opened by the phone row's button. */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileContent(
    modifier: Modifier,
    navigator: NavigateLambda,
    scroll: ScrollState,
    coverPhoto: MutableState<String?>,
    profileState: MutableState<*>,
    coverPhotoLauncher: ActivityResultLauncher<*>,
    profilePhoto: MutableState<String?>,
    profilePhotoLauncher: ActivityResultLauncher<*>,
    viewModel: UpdateUserProfileViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    genderExpanded: MutableState<Boolean>,
    genderOptions: ArrayList<String>,
    imageCompressorViewModel: ImageCompressorViewModel,
    context: Context,
    userId: MutableState<String?>,
) {
    EditProfileContent(
        modifier, navigator, scroll, coverPhoto as MutableState<Any?>, profileState, coverPhotoLauncher,
        profilePhoto as MutableState<Any?>, profilePhotoLauncher, viewModel, ScopeHolder(scope),
        { scope.launch { sheetState.show() } }, genderExpanded as MutableState<Any?>, genderOptions,
        imageCompressorViewModel, context, userId as MutableState<Any?>,
    ).invoke(currentComposer, 0)
}

/** The sheet the phone row's button opens: the phone number (the view model's updatePhoneNumber) and done. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileSheetContent(viewModel: UpdateUserProfileViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            viewModel.profileState.value.phone, viewModel::updatePhoneNumber, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.phone_number)) },
        )
        Button({ scope.launch { sheetState.hide() } }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.done))
        }
    }
}

/** The modal sheet's background: the theme's. */
val SheetBackgroundColor: Color get() = AppColors.Default.background

/** The photo pickers' contract: the system's visual-media picker, answering the picked Uri (PermissionResultLambda launches it on images). */
@Suppress("UNUSED_PARAMETER")
class PickerContract(kind: Int) : ActivityResultContracts.PickVisualMedia()

/** A picked photo is kept in its state (previewed from there, uploaded as the form is saved); no pick leaves it as it was. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun onPhotoPicked(viewModel: UpdateUserProfileViewModel, photo: MutableState<String?>, result: Uri?) {
    if (result != null) (photo as MutableState<Any?>).value = result
}

/** The phone row's button: runs the screen's action (opening the phone sheet). */
@Suppress("UNUSED_PARAMETER")
class ProfileAction(private val scope: ScopeHolder, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/** The gender menu's open (kind 7: toggles) and dismiss (kind 8: closes) actions. */
class ToggleAction(private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = if (kind == 7) expanded.value != true else false
    }
}

/** The cancel button: back by the screen's navigation callback. */
@Suppress("UNUSED_PARAMETER")
class NavigateBackAction(private val navigation: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = navigation()
}

/** A bound view-model setter (receiver, method name) as the form's fields take it: called with the typed text. */
@Suppress("UNUSED_PARAMETER")
class MethodRef(arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String,
        signature: String, flags: Int, kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        owner.getMethod(name, String::class.java).invoke(receiver, text)
    }
}

/** The read-only email field's change callback: drops the text. */
object Callbacks {
    @JvmField val ignoreText: (String) -> Unit = {}
}

/**
 * The save button: the form's fields sent as the stored user's profile update; a picked cover photo
 * compressed (the image compressor) and uploaded as the user's cover (UpdateUserCoverPhotoUseCase); a
 * picked profile photo compressed and uploaded as the user's picture (ProfileImageUpload).
 */
class SaveProfileAction(private val model: UpdateUserProfileViewModel, private val compressor: ImageCompressorViewModel,
        private val scope: ScopeHolder, private val context: Context, private val coverPhoto: MutableState<Any?>,
        private val profilePhoto: MutableState<Any?>, private val userId: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val form = model.profileState.value
        model.updateUserProfile(
            UpdateUserProfileInfo(
                _id = userId.value as String?, bio = form.bio, email = form.email, emergencyContact = form.emergencyContact,
                firstName = form.firstName, gender = form.gender,
                interests = form.interest?.map { it.trim() }?.filter { it.isNotEmpty() },
                lastName = form.lastName, phoneNumber = form.phone,
            )
        )
        val id = userId.value as? String ?: return
        (coverPhoto.value as? Uri)?.let { compressAndSend(it) { image ->
            FlowCollectors.collectWith(model.updateUserCoverPhotoUseCase(Uri.fromFile(image.file), id), UpdateProfileStateLambda(model))
        } }
        (profilePhoto.value as? Uri)?.let { compressAndSend(it) { image -> ProfileImageUpload(model, id, image) } }
    }

    /** Compresses [picture] (quality 50) and hands the compressed image to [send]; a failure goes into the form's error. */
    private fun compressAndSend(picture: Uri, send: suspend (UpdateProfileImage) -> Unit) {
        scope.launch {
            compressor.compressAndUploadImages(context, mutableListOf(picture), 50, object : ImageCompressCallback {
                override fun onSuccess(images: List<UpdateProfileImage>) {
                    images.firstOrNull()?.let { scope.launch { send(it) } }
                }

                override fun onFailure(error: Exception) {
                    model.profileState.value = model.profileState.value.copy(updateErrorMsg = error.message)
                }
            })
        }
    }
}

/** The phone row's button content (kind 3): the edit icon. */
@Suppress("UNUSED_PARAMETER")
class IconContent(private val kind: Int, private val modifier: Modifier) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = ComposeAccess.invokeComposable(EditIcon, modifier, composer as Composer)
}
private val EditIcon: @Composable (Modifier) -> Unit = { Icon(Icons.Default.Edit, null, it) }

/** The gender menu's items: picking one stores it as the form's gender and closes the menu. */
@Suppress("UNUSED_PARAMETER")
class GenderMenuContent(private val options: ArrayList<String>, private val model: UpdateUserProfileViewModel,
        private val expanded: MutableState<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        ComposeAccess.invokeComposable(GenderItems, this, composer as Composer)
    fun pick(option: String) {
        model.profileState.value = model.profileState.value.copy(gender = option)
        expanded.value = false
    }
    val items: List<String> get() = options
}
private val GenderItems: @Composable (GenderMenuContent) -> Unit = { menu ->
    menu.items.forEach { option -> DropdownMenuItem(text = { Text(option) }, onClick = { menu.pick(option) }) }
}

/** The content scale EditProfileContent crops the picked avatar with. */
object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}

/** Modifier.border and Modifier.clickable as EditProfileContent calls them. */
object ModifierDecorations {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}

/** AsyncImage (coil) of a model, as EditProfileContent shows the picked avatar. */
@Suppress("UNUSED_PARAMETER")
fun AsyncImages.show(model: Any?, description: String?, modifier: Modifier?, scale: ContentScale?, composer: Composer, changed: Int) =
    AsyncImages.image(model, description, modifier, scale, composer, 0)

/** The state read after the main column's node ends, with the overlay's replace group opened. */
fun ComposeNodes.endAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
    composer.end(isNode)
    composer.startReplaceGroup(key)
    return state.value
}

/** The screen's top bar (modifier, divider, back, …, title resource): the app's toolbar. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.topBar(modifier: Modifier?, divider: Boolean, onBack: Any?, composer: Composer, title: Int, changed: Int) =
    Spacers.CommonToolbar(modifier, onBack, ComposeAccess.stringResource(title, composer), 0L, divider, null, composer, 0, 0)

/** The form column's scroll (the modifier made scrollable by the screen's scroll state). */
fun AppKit.withShape(modifier: Modifier, scroll: ScrollState): Modifier = modifier.verticalScroll(scroll)

/** The stored cover photo (a URL) across the top of the form. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.remoteImage(width: Float, height: Float, p3: Float, p4: Float, p5: Int, p6: Int, defaults: Int, composer: Composer,
        modifier: Modifier?, url: String?) =
    AsyncImages.image(url, null, (modifier ?: Modifier).fillMaxWidth().height(CoverHeight), ContentScale.Crop, composer, 0)

/** The picked cover photo (a Uri) in the cover's place. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.coverImage(uri: Uri?, height: Float, composer: Composer, changed: Int) =
    AsyncImages.image(uri, null, Modifier.fillMaxWidth().height(CoverHeight), ContentScale.Crop, composer, 0)
private val CoverHeight = 200.dp

/** The stored profile photo (a URL): a circle of the size given, on the modifier given (its border). */
@Suppress("UNUSED_PARAMETER")
fun AppKit.profileImage(size: Float, p2: Float, description: Int, changed: Int, defaults: Int, color: Long, composer: Composer,
        modifier: Modifier, url: String?) =
    AsyncImages.image(url, ComposeAccess.stringResource(description, composer), modifier.size(size.dp).clip(RoundedShapes.circle),
        ContentScale.Crop, composer, 0)

/** The edit button on the cover and the edit badge on the avatar: an edit icon that runs the action. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.editButton(onClick: () -> Unit, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(EditCoverButton, onClick, composer)
@Suppress("UNUSED_PARAMETER")
fun AppKit.editBadge(size: Float, color: Long, x: Float, y: Float, p5: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(EditButton, onClick, composer)
private val EditButton: @Composable (() -> Unit) -> Unit = { onClick ->
    IconButton(onClick) { Icon(Icons.Default.Edit, stringResource(R.string.upload_photo)) }
}
private val EditCoverButton: @Composable (() -> Unit) -> Unit = { onClick ->
    IconButton(onClick) { Icon(Icons.Default.Edit, stringResource(R.string.upload_cover_photo)) }
}

/** A form field's label (a string resource) above it. */
@Suppress("UNUSED_PARAMETER")
fun AppKit.fieldLabel(label: Int, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(FieldLabelContent, label, composer)
private val FieldLabelContent: @Composable (Int) -> Unit = { Text(stringResource(it), Modifier.padding(bottom = 4.dp)) }

private class FieldArgs(val value: String, val onValueChange: (String) -> Unit, val modifier: Modifier, val hint: Int,
        val readOnly: Boolean, val minHeight: Float, val borderColor: Color?)
private val Field: @Composable (FieldArgs) -> Unit = { a ->
    OutlinedTextField(
        a.value, a.onValueChange, if (a.minHeight > 0f) a.modifier.heightIn(min = a.minHeight.dp) else a.modifier,
        readOnly = a.readOnly, label = { Text(stringResource(a.hint)) }, singleLine = a.minHeight == 0f,
    )
}

/** The form's text fields (value, setter, modifier, hint, …, read-only, …, minimum height, …, border colour, …): the hint as the field's label. */
object InputFields {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, hint: Int, p5: Any?, p6: Boolean, readOnly: Boolean,
        p8: Boolean, minHeight: Float, p10: Float, p11: Long, p12: Float, p13: Long, borderColor: Any?, p15: Long, p16: Int,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(Field, FieldArgs(value, onValueChange, modifier ?: Modifier, hint, readOnly, minHeight,
        borderColor as? Color), composer)

    /** The phone number, shown read-only (it is changed in the phone sheet). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun phoneField(
        value: String, onValueChange: Any?, hint: Int, p4: Any?, p5: Boolean, readOnly: Boolean, p7: Boolean, p8: Float,
        p9: Long, p10: Float, p11: Long, borderColor: Any?, p13: Long, p14: Int, country: Any?, p16: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = ComposeAccess.invokeComposable(Field, FieldArgs(value, {}, Modifier, hint, readOnly, 0f, borderColor as? Color), composer)
}

private class MenuArgs(val expanded: Boolean, val onDismiss: () -> Unit, val modifier: Modifier, val content: Any)
private val Menu: @Composable (MenuArgs) -> Unit = { a ->
    DropdownMenu(a.expanded, a.onDismiss, a.modifier) { ComposeAccess.invokeComposable(a.content, this, currentComposer) }
}

/** material3 DropdownMenu(expanded, onDismissRequest, modifier, …, content) as EditProfileContent calls it. */
object DropdownMenus {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun menu(
        expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, color: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(Menu, MenuArgs(expanded, onDismiss, modifier ?: Modifier, content), composer)
}

private class ButtonRowArgs(val modifier: Modifier, val save: Int, val cancel: Int, val radius: Float, val onSave: () -> Unit, val onCancel: () -> Unit)
private val ButtonRow: @Composable (ButtonRowArgs) -> Unit = { a ->
    Row(a.modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedButton(a.onCancel, Modifier.weight(1f), shape = RoundedCornerShape(a.radius.dp)) { Text(stringResource(a.cancel)) }
        Button(a.onSave, Modifier.weight(1f), shape = RoundedCornerShape(a.radius.dp)) { Text(stringResource(a.save)) }
    }
}

/** The cancel / save row (modifier, save and cancel labels, …, colours, corner radius, save, cancel): the theme's buttons. */
object ActionButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun cancelSaveRow(
        modifier: Modifier?, save: Int, cancel: Int, p4: Boolean, p5: Boolean, buttonColor: Color, textColor: Color,
        radius: Float, onSave: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(ButtonRow, ButtonRowArgs(modifier ?: Modifier, save, cancel, radius, onSave, onCancel), composer)
}

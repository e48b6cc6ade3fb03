/*
 * Builds the edit-profile screen as a composable body that is called with a composer and change
 * flags. It emits an outer top-start box holding a column. The column has a top bar, a weighted
 * content column and a weighted cancel/save row, and a loading overlay follows the column when the
 * state asks for it. The content column holds the cover image, an offset avatar and the form
 * fields. Field values are read from the EditProfileState2 in uiState on every composition, and
 * edits go back through method references to UpdateUserProfileViewModel setters. Every node or
 * group start is matched by an end call in reverse order, so adding or removing a node means
 * moving the end calls that close it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Captures everything the screen body reads. This covers the layout modifier and navigation
 * callback, the ScrollState named avatarShape, and the cover and profile Uri states, which hold a
 * picked Uri or null. It also covers uiState holding EditProfileState2, both picker launchers, the
 * two view models, the coroutine scope, the snackbar callback, the gender menu flag and options,
 * the context and the saving flag. As a two-argument function it receives the composer first and
 * the change flags second; both arrive untyped and are cast on entry.
 */
class EditProfileContent(
    val modifier: Modifier,
    val navigationState: () -> Unit,
    val avatarShape: androidx.compose.foundation.ScrollState,
    val imageUri: MutableState<Any?>,
    val uiState: MutableState<*>,
    val coverPickerLauncher: ActivityResultLauncher<*>,
    val profileImageUri: MutableState<Any?>,
    val profileImagePickerLauncher: ActivityResultLauncher<*>,
    val viewModel: UpdateUserProfileViewModel,
    val coroutineScope: ScopeHolder,
    val snackbarHostState: () -> Unit,
    val genderExpanded: MutableState<Any?>,
    val genderOptions: ArrayList<String>,
    val imageCompressorViewModel: ImageCompressorViewModel,
    val context: Context,
    val isSaving: MutableState<Any?>
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerObject: Any?, changedFlags: Any?) {
        val rawComposer = composerObject as Composer
        // The body is skipped only when the change bits masked with 0xb equal 2 and the composer
        // reports it may skip. For example, flags 2 give 2 and 0xb = 2, so the group is skipped.
        // Flags 3 give 3 and the whole screen is composed again.
        if (((changedFlags as Number).toInt() and 0xb) == 2 && rawComposer.isSkipping()) {
            rawComposer.skipToGroupEnd()
        } else {
            // Outer box holding the form and the loading overlay
            val topStart = Alignment.topStart
            // The bare Modifier is used for boxes that carry no modifiers of their own: the outer
            // box, both cover boxes and the gender box.
            val root = Modifier.instance
            val outerPolicy = BoxPolicies.measurePolicy(topStart, false)
            val composer = rawComposer
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentLocalMap()
            val outerModifier = ModifierMaterializer.materialize(composer, root)
            val nodeFactory = UiNodeSetters.factory
            // Every layout node here follows the same sequence. It starts a reusable node, then
            // creates it on first composition or reuses the existing one on recomposition. Next it
            // writes the measure policy and local map, the key hash only when inserting or when
            // the remembered value differs, and finally the materialized modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiNodeSetters.setMeasurePolicy
            ComposeNodes.set(composer, outerPolicy, setPolicy)
            val setLocals = UiNodeSetters.setLocalMap
            ComposeNodes.set(composer, outerLocals, setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                ComposeNodes.updateKeyHash(outerHash, composer, outerHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.set(composer, outerModifier, setModifier)

            // Main column
            val fillMaxSize = SizeModifiers.fillMaxSize
            val base = modifier
            // Only the top inset from Dimens is applied as explicit padding, so the column starts
            // below the inset while filling the rest of the box.
            val columnModifier = PaddingModifiers.paddingSidesWithDefaults(
                base.then(fillMaxSize), 0.0f, Dimens.current(composer).topInset, 0.0f, 0.0f, 13
            )
            val top = Arrangement.top
            val start = Alignment.start
            val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            ComposeNodes.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                ComposeNodes.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            ComposeNodes.set(composer, columnNodeModifier, setModifier)
            val editProfile = StringResources.edit_profile
            val navigation = navigationState
            // The top bar gets the navigation callback and the edit_profile title. It sits outside
            // the content column, so avatarShape is not applied to it.
            AppKit.topBar(null, false, navigation, composer, editProfile, 0)

            // Scrollable content column
            val contentModifier = ColumnWeights.weight(
                92.0f,
                AppKit.withShape(SizeModifiers.fillMaxWidth(1.0f, base), avatarShape)
            )
            // The content column takes weight 92 and the button row later takes weight 8, so the
            // height left after the top bar is split 92 to 8. With 800 px left, content gets 736
            // px and the buttons get 64 px.
            val contentPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val contentHash = composer.compoundKeyHash
            val contentLocals = composer.currentLocalMap()
            val contentNodeModifier = ModifierMaterializer.materialize(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, contentPolicy, setPolicy)
            ComposeNodes.set(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                ComposeNodes.updateKeyHash(contentHash, composer, contentHash, setKeyHash)
            }
            ComposeNodes.set(composer, contentNodeModifier, setModifier)

            // Cover image: the stored one until a new one is picked
            val coverUri = imageUri
            // The cover Uri is read once to choose the branch. When it is null, the stored
            // coverImageUrl from the state is shown; otherwise the picked Uri is shown.
            val cover = coverUri.value as Uri?
            val center = Alignment.center
            val state = uiState
            val coverPicker = coverPickerLauncher
            if (cover == null) {
                // Each branch opens a replace group with its own key. When a picture is picked and
                // the branch flips, the old box is replaced instead of being matched against nodes
                // of the other branch.
                composer.startReplaceGroup(-311388703)
                val coverPolicy = BoxPolicies.measurePolicy(center, false)
                val coverHash = composer.compoundKeyHash
                val coverLocals = composer.currentLocalMap()
                val coverNodeModifier = ModifierMaterializer.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, coverPolicy, setPolicy)
                ComposeNodes.set(composer, coverLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != coverHash) {
                    ComposeNodes.updateKeyHash(coverHash, composer, coverHash, setKeyHash)
                }
                ComposeNodes.set(composer, coverNodeModifier, setModifier)
                // The remote image is fed coverImageUrl from the current EditProfileState2, so it
                // follows state changes on each recomposition.
                AppKit.remoteImage(
                    0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 126, composer, null,
                    (state.value as EditProfileState2).coverImageUrl
                )
                // Both branches put an edit button over the cover that launches coverPicker, so
                // either the stored or an already-picked cover can be replaced.
                ComposeComponents.editButton(PermissionResultLambda(coverPicker, 3), composer, 0)
                // end(true) closes the cover box node and end(false) closes the replace group.
                // Swapping them would unbalance the composer's group stack.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-311388150)
                val coverPolicy = BoxPolicies.measurePolicy(center, false)
                val coverHash = composer.compoundKeyHash
                val coverLocals = composer.currentLocalMap()
                val coverNodeModifier = ModifierMaterializer.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, coverPolicy, setPolicy)
                ComposeNodes.set(composer, coverLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != coverHash) {
                    ComposeNodes.updateKeyHash(coverHash, composer, coverHash, setKeyHash)
                }
                ComposeNodes.set(composer, coverNodeModifier, setModifier)
                // The picked Uri is read again from the state rather than reusing the branch
                // variable; both reads come from the same composition.
                ComposeComponents.coverImage(coverUri.value as Uri?, 0.0f, composer, 392)
                ComposeComponents.editButton(PermissionResultLambda(coverPicker, 4), composer, 0)
                composer.end(true)
                composer.end(false)
            }

            // Profile picture, offset over the cover
            val profileUri = profileImageUri
            val profile = profileUri.value as Uri?
            val profilePicker = profileImagePickerLauncher
            if (profile == null) {
                composer.startReplaceGroup(-311387571)
                // Offset x = 32 and y = -60 shift the avatar box right and up, so it overlaps the
                // bottom of the cover above it.
                val avatarOffset = PaddingModifiers.offset(base, 32f, -60f)
                val avatarPolicy = BoxPolicies.measurePolicy(center, false)
                val avatarHash = composer.compoundKeyHash
                val avatarLocals = composer.currentLocalMap()
                val avatarNodeModifier = ModifierMaterializer.materialize(composer, avatarOffset)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, avatarPolicy, setPolicy)
                ComposeNodes.set(composer, avatarLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != avatarHash) {
                    ComposeNodes.updateKeyHash(avatarHash, composer, avatarHash, setKeyHash)
                }
                ComposeNodes.set(composer, avatarNodeModifier, setModifier)
                val profileImageUrl = (state.value as EditProfileState2).profileImageUrl
                // With no picked Uri, the stored profileImageUrl is drawn at size 110. It has a
                // 3-wide circular border in the theme's borderColor.
                AppKit.profileImage(
                    110f, 0.0f, StringResources.profileimage, 384, 48, 0L, composer,
                    ModifierDecorations.border(
                        base, 3f, composer.consume(ThemeLocals.local).borderColor, RoundedShapes.circle
                    ),
                    profileImageUrl
                )
                // In this branch only the badge opens the profile picker; the image itself has no
                // click handler.
                ComposeComponents.editBadge(0.1f, 0L, 0.0f, 0.0f, 0, PermissionResultLambda(profilePicker, 5), composer, 6)
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-311386431)
                val avatarOffset = PaddingModifiers.offset(base, 32f, -60f)
                val avatarPolicy = BoxPolicies.measurePolicy(center, false)
                val avatarHash = composer.compoundKeyHash
                val avatarLocals = composer.currentLocalMap()
                val avatarNodeModifier = ModifierMaterializer.materialize(composer, avatarOffset)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(composer, avatarPolicy, setPolicy)
                ComposeNodes.set(composer, avatarLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != avatarHash) {
                    ComposeNodes.updateKeyHash(avatarHash, composer, avatarHash, setKeyHash)
                }
                ComposeNodes.set(composer, avatarNodeModifier, setModifier)
                val selectedProfile = profileUri.value as Uri?
                val description = AppKit.stringResource(composer, StringResources.profileimage)
                val avatarSize = SizeModifiers.size(110f, root)
                val circle = RoundedShapes.circle
                // The picked profile Uri is drawn at size 110, clipped to a circle, cropped to
                // fill and bordered like the remote one. Here both the image and the badge launch
                // the profile picker.
                AsyncImages.show(
                    selectedProfile,
                    description,
                    ModifierDecorations.border(
                        ModifierDecorations.clickable(
                            AppKit.clip(avatarSize, circle),
                            PermissionResultLambda(profilePicker, 6)
                        ),
                        3f,
                        composer.consume(ThemeLocals.local).borderColor,
                        circle
                    ),
                    ContentScales.crop,
                    composer,
                    1572872
                )
                ComposeComponents.editBadge(0.1f, 0L, 0.0f, 0.0f, 0, PermissionResultLambda(profilePicker, 7), composer, 6)
                composer.end(true)
                composer.end(false)
            }

            // Form fields
            val formOffset = PaddingModifiers.offsetWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, base), 0.0f, -50f, 1
            )
            // The side padding of 16 is reused for the form column, the gender menu and the button
            // row, so all three line up.
            val sidePadding = 16f
            val formModifier = PaddingModifiers.paddingSidesWithDefaults(
                formOffset, sidePadding, 0.0f, sidePadding, 0.0f, 10
            )
            // The form column is offset up by 50 and padded 16 on each side, which pulls the
            // fields up under the avatar.
            val formPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val formHash = composer.compoundKeyHash
            val formLocals = composer.currentLocalMap()
            val formNodeModifier = ModifierMaterializer.materialize(composer, formModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, formPolicy, setPolicy)
            ComposeNodes.set(composer, formLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != formHash) {
                ComposeNodes.updateKeyHash(formHash, composer, formHash, setKeyHash)
            }
            ComposeNodes.set(composer, formNodeModifier, setModifier)

            // First Name
            val firstName = StringResources.first_name
            ComposeComponents.fieldLabel(firstName, composer, 0)
            val firstNameValue = (state.value as EditProfileState2).firstName
            val profileModel = viewModel
            // Each keystroke goes to viewModel.onFirstNameChange. The field always shows firstName
            // from the state, so the displayed text changes only when that state changes.
            val onFirstNameChange = MethodRef(
                1, profileModel, UpdateUserProfileViewModel::class.java, "onFirstNameChange",
                "onFirstNameChange(Ljava/lang/String;)V", 0, 16
            )
            val firstNameWidth = SizeModifiers.fillMaxWidth(1.0f, base)
            val fieldBorder = AppColors.fieldBorder
            InputFields.textField(
                firstNameValue, onFirstNameChange, firstNameWidth, firstName, null, false, false, false, 0.0f, 0.0f,
                0L, 0.0f, 0L, fieldBorder, 0L, 0, composer, 0, 0, 57328
            )
            // A spacer of height 12 separates every pair of fields down to the interests field.
            val fieldSpacing = 12f
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Last Name
            val lastName = StringResources.last_name
            ComposeComponents.fieldLabel(lastName, composer, 0)
            InputFields.textField(
                (state.value as EditProfileState2).lastName,
                MethodRef(
                    1, profileModel, UpdateUserProfileViewModel::class.java, "onLastNameChange",
                    "onLastNameChange(Ljava/lang/String;)V", 0, 17
                ),
                SizeModifiers.fillMaxWidth(1.0f, base),
                lastName, null, false, false, false, 0.0f, 0.0f, 0L, 0.0f, 0L, fieldBorder, 0L, 0, composer, 0, 0, 57328
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Email ID, read only
            val email = StringResources.email
            ComposeComponents.fieldLabel(email, composer, 0)
            val emailValue = (state.value as EditProfileState2).email
            val emailWidth = SizeModifiers.fillMaxWidth(1.0f, base)
            // The email field gets Callbacks.ignoreText instead of a view model method reference,
            // so its edits are not routed to any UpdateUserProfileViewModel setter.
            InputFields.textField(
                emailValue, Callbacks.ignoreText, emailWidth, email, null, false, true, false, 0.0f, 0.0f, 0L, 0.0f,
                0L, fieldBorder, 0L, 0, composer, 14155824, 0, 57136
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Phone Number
            val phoneNumber = StringResources.phone_number
            ComposeComponents.fieldLabel(phoneNumber, composer, 0)
            val phoneRowWidth = SizeModifiers.fillMaxWidth(1.0f, base)
            val centerVertically = Alignment.centerVertically
            val spaceBetween = Arrangement.spaceBetween
            // The phone row spaces its children between the row ends and centres them vertically,
            // placing the phone field and the icon button at opposite edges.
            val phoneRowPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composer, 54)
            val phoneRowHash = composer.compoundKeyHash
            val phoneRowLocals = composer.currentLocalMap()
            val phoneRowModifier = ModifierMaterializer.materialize(composer, phoneRowWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, phoneRowPolicy, setPolicy)
            ComposeNodes.set(composer, phoneRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != phoneRowHash) {
                ComposeNodes.updateKeyHash(phoneRowHash, composer, phoneRowHash, setKeyHash)
            }
            ComposeNodes.set(composer, phoneRowModifier, setModifier)
            // The phone field reads both phoneNumber and phoneCountry from the state and gets no
            // change callback.
            InputFields.phoneField(
                (state.value as EditProfileState2).phoneNumber, null, phoneNumber, null, false, true, false, 0.0f,
                0L, 0.0f, 0L, fieldBorder, 0L, 0, (state.value as EditProfileState2).phoneCountry, null, composer,
                14155824, 0
            )
            val scope = coroutineScope
            val callback = snackbarHostState
            // The button's click action is built from the coroutine scope and the snackbar
            // callback. Its icon content is wrapped in a remembered composable lambda keyed to
            // this call site.
            IconButtons.button(
                ProfileAction(scope, callback, 1), null, false, null, null,
                AppKit.rememberComposableLambda(734373650, IconContent(3, base), composer), composer, 196608, 30
            )
            // Closes the phone row node before the next spacer, so the spacer belongs to the form
            // column.
            composer.end(true)
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Gender
            ComposeComponents.fieldLabel(StringResources.gender, composer, 0)
            val genderBoxPolicy = BoxPolicies.measurePolicy(Alignment.topCenter, false)
            val genderBoxHash = composer.compoundKeyHash
            val genderBoxLocals = composer.currentLocalMap()
            val genderBoxModifier = ModifierMaterializer.materialize(composer, root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, genderBoxPolicy, setPolicy)
            ComposeNodes.set(composer, genderBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != genderBoxHash) {
                ComposeNodes.updateKeyHash(genderBoxHash, composer, genderBoxHash, setKeyHash)
            }
            ComposeNodes.set(composer, genderBoxModifier, setModifier)
            val cornerRadius = 8f
            // The value 8 serves as both the top padding and the corner radius of the gender
            // field.
            val genderPadding = PaddingModifiers.paddingSidesWithDefaults(base, 0.0f, cornerRadius, 0.0f, 0.0f, 13)
            val fieldShape = RoundedShapes.rounded(cornerRadius)
            val paletteLocal = ThemeLocals.local
            // The gender field gets a full-width rounded background in the theme's background
            // colour, with a 1-wide fieldBorder outline of the same radius.
            val genderFieldModifier = SizeModifiers.fillMaxWidth(
                1.0f,
                ModifierDecorations.border(
                    androidx.compose.foundation.a.b(
                        genderPadding, composer.consume(paletteLocal).background, fieldShape
                    ),
                    1f,
                    fieldBorder,
                    RoundedShapes.rounded(cornerRadius)
                )
            )
            composer.startReplaceGroup(-332598733)
            // rememberedValue returns Composer.empty on first composition. Only then is the
            // ToggleAction created and stored, and later recompositions reuse it. There is no
            // changed check, so it stays bound to the expandedState captured the first time.
            var openMenu = composer.rememberedValue()
            val empty = Composer.empty
            val expandedState = genderExpanded
            if (openMenu === empty) {
                openMenu = ToggleAction(expandedState, 7)
                composer.updateRememberedValue(openMenu)
            }
            @Suppress("UNCHECKED_CAST")
            val openMenuAction = openMenu as () -> Unit
            composer.end(false)
            // The whole rounded row is clickable and runs the remembered open action, not just the
            // text or the drop-down icon.
            val genderFieldClickable = ModifierDecorations.clickable(genderFieldModifier, openMenuAction)
            val genderRowPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composer, 54)
            val genderRowHash = composer.compoundKeyHash
            val genderRowLocals = composer.currentLocalMap()
            val genderRowModifier = ModifierMaterializer.materialize(composer, genderFieldClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(composer, genderRowPolicy, setPolicy)
            ComposeNodes.set(composer, genderRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != genderRowHash) {
                ComposeNodes.updateKeyHash(genderRowHash, composer, genderRowHash, setKeyHash)
            }
            ComposeNodes.set(composer, genderRowModifier, setModifier)
            // An empty gender shows the literal placeholder: gender "" shows "Gender", while any
            // other value, such as "Male", is shown as it is.
            val genderToDisplay = if ((state.value as EditProfileState2).gender == "") "Gender" else (state.value as EditProfileState2).gender
            val hintColor = AppColors.hint
            // Both the placeholder and the chosen gender are drawn in the hint colour, using the
            // poppins_regular font at 14 sp.
            val fontFamily = Fonts.family(Fonts.font(FontResources.poppins_regular, null, 14))
            AppKit.text(
                null, genderToDisplay, hintColor, TextUnits.sp(14), fontFamily, 0, 0, null, null, 0, sidePadding, 0L,
                0.0f, composer, 3072, 6, 7137
            )
            IconComposables.icon(
                ComposeComponents.painter(DrawableResources.ic_drop_down, composer, 0), null, null, 0L, composer, 56, 12
            )
            // Closes the gender row so the drop-down menu becomes its sibling inside the topCenter
            // box.
            composer.end(true)
            // The menu's open state is read from genderExpanded on each composition, so toggling
            // that state opens or closes it.
            val menuExpanded = expandedState.value as Boolean
            composer.startReplaceGroup(-332597556)
            // The dismiss action is remembered the same way as the open action: created once, when
            // the slot is empty.
            var dismissMenu = composer.rememberedValue()
            if (dismissMenu === empty) {
                dismissMenu = ToggleAction(expandedState, 8)
                composer.updateRememberedValue(dismissMenu)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissMenuAction = dismissMenu as () -> Unit
            composer.end(false)
            val menuModifier = PaddingModifiers.paddingSidesWithDefaults(
                androidx.compose.foundation.a.b(
                    base, composer.consume(paletteLocal).background, RoundedShapes.rectangle
                ),
                sidePadding, 0.0f, sidePadding, 0.0f, 10
            )
            val options = genderOptions
            // Menu items come from GenderMenuContent, which receives genderOptions, the view model
            // and the expanded flag. The menu uses the theme background, a rectangle shape and 16
            // side padding.
            DropdownMenus.menu(
                menuExpanded, dismissMenuAction, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                AppKit.rememberComposableLambda(
                    -1648137752, GenderMenuContent(options, profileModel, expandedState, 13), composer
                ),
                composer, 48, 48, 2040
            )
            // Closes the gender box that anchors both the field and its menu.
            composer.end(true)
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Address
            val address = StringResources.address
            ComposeComponents.fieldLabel(address, composer, 0)
            InputFields.textField(
                (state.value as EditProfileState2).address,
                MethodRef(
                    1, profileModel, UpdateUserProfileViewModel::class.java, "onAddressChange",
                    "onAddressChange(Ljava/lang/String;)V", 0, 18
                ),
                SizeModifiers.fillMaxWidth(1.0f, base),
                address, null, false, false, false, 0.0f, 0.0f, 0L, 0.0f, 0L, fieldBorder, 0L, 0, composer, 0, 0, 57328
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Emergency Contact
            ComposeComponents.fieldLabel(StringResources.emergency_contact_optional, composer, 0)
            val emergencyContact = (state.value as EditProfileState2).emergencyContact
            val onEmergencyContactChange = MethodRef(
                1, profileModel, UpdateUserProfileViewModel::class.java, "onEmergencyContactChange",
                "onEmergencyContactChange(Ljava/lang/String;)V", 0, 19
            )
            val phoneHint = StringResources.phone_hint
            InputFields.textField(
                emergencyContact, onEmergencyContactChange, SizeModifiers.fillMaxWidth(1.0f, base),
                phoneHint, null, false, false, false, 0.0f, 0.0f, 0L, 0.0f, 0L, fieldBorder, 0L, 0, composer, 0, 0,
                57328
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Bio
            val bio = StringResources.bio
            ComposeComponents.fieldLabel(bio, composer, 0)
            val bioValue = (state.value as EditProfileState2).bio
            val onBioChange = MethodRef(
                1, profileModel, UpdateUserProfileViewModel::class.java, "onBioChange",
                "onBioChange(Ljava/lang/String;)V", 0, 20
            )
            val bioWidth = SizeModifiers.fillMaxWidth(1.0f, base)
            val multilineHeight = 120f
            // Bio uses a height of 120, unlike the single-line fields above it; interests below
            // uses the same height.
            InputFields.textField(
                bioValue, onBioChange, bioWidth, bio, null, false, false, false, multilineHeight, 0.0f, 0L, 0.0f, 0L,
                fieldBorder, 0L, 0, composer, 100859904, 0, 57040
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(fieldSpacing, base))

            // Your interests
            ComposeComponents.fieldLabel(StringResources.your_interests_optional, composer, 0)
            val interestsValue = (state.value as EditProfileState2).interests
            val onInterestsChange = MethodRef(
                1, profileModel, UpdateUserProfileViewModel::class.java, "onInterestsChange",
                "onInterestsChange(Ljava/lang/String;)V", 0, 21
            )
            val interests = StringResources.interests
            InputFields.textField(
                interestsValue, onInterestsChange, SizeModifiers.fillMaxWidth(1.0f, base), interests,
                null, false, false, false, multilineHeight, 0.0f, 0L, 0.0f, 0L, fieldBorder, 0L, 0, composer,
                100859904, 0, 57040
            )
            // The first end closes the form column and the second closes the weighted content
            // column, returning to the main column for the button row.
            composer.end(true)
            composer.end(true)

            // Cancel / save buttons
            val buttonsModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, ColumnWeights.weight(8.0f, base)),
                sidePadding, 0.0f, sidePadding, 0.0f, 10
            )
            val white = AppColors.white
            val buttonRadius = 4f
            val buttonColor = composer.consume(paletteLocal).background
            val cancel = StringResources.cancel
            val saveChanges = StringResources.save_changes
            val saving = isSaving
            val compressor = imageCompressorViewModel
            val appContext = context
            // The save action is built fresh on every composition without remember. It captures
            // both view models, the scope, the context, both picked-Uri states and isSaving.
            val saveAction = SaveProfileAction(profileModel, compressor, scope, appContext, coverUri, profileUri, saving)
            composer.startReplaceGroup(-150732279)
            // The back action is remembered but rebuilt whenever composer.changed reports a
            // different navigation callback, so a new callback is never ignored.
            val navigationChanged = composer.changed(navigation)
            var navigateBack = composer.rememberedValue()
            if (navigationChanged || navigateBack === empty) {
                navigateBack = NavigateBackAction(navigation, 3)
                composer.updateRememberedValue(navigateBack)
            }
            @Suppress("UNCHECKED_CAST")
            val navigateBackAction = navigateBack as () -> Unit
            composer.end(false)
            // The save label is passed before the cancel label. The save action goes in before the
            // cancel action, which navigates back.
            ActionButtons.cancelSaveRow(
                buttonsModifier, saveChanges, cancel, false, false, buttonColor, white, buttonRadius, saveAction,
                navigateBackAction, composer, 12582912, 24
            )
            // The value returned by ComposeNodes.endAndRead is treated as the screen state. When
            // isLoading is true, the overlay is emitted after the column inside the top-start
            // outer box, so it is drawn over the form.
            if ((ComposeNodes.endAndRead(composer, true, 1087475832, state) as EditProfileState2).isLoading) {
                AppKit.overlay(composer, 0)
            }
            // Closes the remaining group and then the outer box node, balancing the first
            // startReusableNode.
            composer.end(false)
            composer.end(true)
        }
    }
}

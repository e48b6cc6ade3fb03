/*
 * Builds composables on ComposeScreens' companion: the phone verification flow, gradient and text
 * buttons, a rating filter sheet with its section and chip, a guest room card and a text selection
 * container. It also adds a View lookup for a SavedStateRegistryOwner. VerifyPhoneScreen owns a
 * showPhoneEntry flag and the view model's uiState, launches one effect per event field of that
 * state, and switches between a phone-entry and a code-entry section. TextActionButton delegates
 * to ActionButton, and TextSelectionContainer holds the selection and passes it to
 * TextSelectionContainerContent. Every composable opens a restart group and, when endRestartGroup
 * returns a scope, registers a restart block holding its arguments.
 */
package unnamed

import android.content.Context
import android.view.View
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.media3.common.Metadata
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.nio.ByteBuffer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.savedstate.SavedStateRegistryOwner

/*
 * The members of ComposeScreens' companion (ComposeScreens.kt) that wait for code no file in the build
 * holds, moved here unchanged as extensions of the companion (callers keep `ComposeScreens.X(...)`): the
 * phone-verification screen and its sections (`OtpInput`, `PhoneNumberEffect`, `OtpRequestEffect`,
 * `MutableState`, `AppButtons` …), the gradient and action buttons (`ButtonImpls`, `ButtonDefaultsRef`,
 * `DimensionLocals` …), the rating filter's dialog, section and chip (`RateFilterSheetContent`,
 * `RateFilterOption`, `HeaderTexts`), the guest selection (`RoomCardContent`), the text selection container
 * (`SelectionController`, `ClipboardRef` …), the text button (`TextButtonLabel`) and `defaultState`
 * (`ComposeScreensState`); and savedstate's view-tree owner lookup (`SequenceBuilders`, `ViewTreeLambdas`),
 * which stands here as a top-level extension of View, as nothing calls it. They go back into ComposeScreens
 * when those are in (with their @JvmStatic, kept here).
 */

@JvmStatic
fun ComposeScreens.Companion.OtpVerificationSection(
    phone: String,
    onVerify: VerifyAction?,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    // Shows the code-entry column: a title, the phone number, a hint, the code field and a verify
    // button. The entered code and an enabled flag live in states created on first composition and
    // remembered afterwards. The button's enabled state and color follow verifyEnabled. Besides
    // the button, only the field's change handler receives verifyEnabled. The click handler gets
    // onVerify, the Context and the code state object itself, not its current value.
    val hk = composer as Composer
    hk.startRestartGroup(-847906396)
    val dirty = if ((changed and 0xe) == 0) {
        changed or (if (hk.changed(phone)) 4 else 2)
    } else {
        changed
    }
    // Slot 2 is forced to 0x180, so the skip test sees 128 there. Since 146 = 2 + 16 + 128, the
    // body is skipped only when phone and onVerify both report unchanged. For example, a new phone
    // string puts 4 in slot 0 and the body runs.
    val dirty2 = (if ((changed and 0x70) == 0) dirty or (if (hk.changedInstance(onVerify)) 32 else 16) else dirty) or 0x180
    val resultModifier: Modifier?
    if ((dirty2 and 0x2db) == 146 && hk.isSkipping()) {
        hk.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val lv = Modifier.INSTANCE
        hk.startReplaceGroup(1825298694)
        // rememberedValue gives Composer.EMPTY only when this slot has nothing stored yet. The
        // state is therefore created once, and the same instance comes back on later compositions.
        var o = hk.rememberedValue()
        val empty = Composer.EMPTY
        val policy = StructuralPolicy.INSTANCE
        if (o === empty) {
            o = SnapshotStateFactory.mutableStateOf("", policy)
            hk.updateRememberedValue(o)
        }
        val otpState = o as MutableState<Any?>
        var o1 = ComposeNodes.endThenRemembered(hk, false, 1825298743)
        if (o1 === empty) {
            // The enabled flag starts false, so the verify button first renders disabled in
            // ColorTokens.disabled.
            o1 = SnapshotStateFactory.mutableStateOf(false, policy)
            hk.updateRememberedValue(o1)
        }
        val verifyEnabled = o1 as MutableState<Any?>
        hk.end(false)
        val context = hk.consume(AndroidCompositionLocals_androidKt.b) as Context
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, hk, 0)
        val keyHash = hk.compoundKeyHash
        val localMap = hk.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(hk, lv)
        val constructor = UiNodeSetters.CONSTRUCTOR
        // The column node is created only while inserting and reused otherwise. The composite key
        // hash is written again only when inserting or when the stored hash differs from the
        // current one.
        hk.startReusableNode()
        if (hk.inserting) {
            hk.createNode(constructor)
        } else {
            hk.useNode()
        }
        ComposeNodes.update(hk, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.update(hk, localMap, UiNodeSetters.SET_LOCAL_MAP)
        val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
        if (hk.inserting || hk.rememberedValue() != keyHash) {
            ComposeNodes.applyCompositeKey(keyHash, hk, keyHash, setKeyHash)
        }
        ComposeNodes.update(hk, materialized, UiNodeSetters.SET_MODIFIER)
        val enterTheFourDigit = StringResourceIds.enter_the_four_digit
        val titleSize = packIntAsFloat(15)
        val poppinsRegular = FontResources.poppins_regular
        val titleFont = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
        val f = 16f
        val titlePadding = PaddingModifiers.paddingSidesWithDefaults(lv, 0.0f, f, 0.0f, f, 5)
        val headingColor = ColorTokens.headingText
        AppKit.textRes(titlePadding, enterTheFourDigit, headingColor, titleSize, titleFont, 0, 0, 0.0f, null, null, 0, hk, 3072, 0, 2016)
        // (dirty2 shl 3) and 0x70 moves phone's slot 0 into slot 1, because phone is the second
        // argument here. A changed phone, 4, becomes 32.
        AppKit.text(
            null, phone, headingColor, 0L, AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14)), 0, 0, null, null, 0, 0.0f, 0L, 0.0f, hk,
            (dirty2 shl 3) and 0x70, 0, 8169
        )
        val hintSize = packIntAsFloat(14)
        val hintFont = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
        AppKit.textRes(
            SizeModifiers.fillMaxWidth(
                1.0f,
                PaddingModifiers.paddingSidesWithDefaults(lv, 0.0f, 24f, 0.0f, 48f, 5)
            ), enterTheFourDigit, headingColor, hintSize,
            hintFont, 0, 0, 0.0f, null, null, 3, hk, 3072, 0, 992
        )
        val fieldBackground = ColorHolder.FIELD_BACKGROUND
        val fieldStyle = AppKit.otpFieldStyle(
            RoundedShapes.rounded(f), 0L, fieldBackground, 1,
            TextStyle(ColorHolder.FIELD_TEXT, packIntAsFloat(16), null, AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_medium, null, 14)), 0L, 0, 0L, 16777180), hk,
            34
        )
        val value = otpState.value as String
        hk.startReplaceGroup(-1933404661)
        var o2 = hk.rememberedValue()
        // Remembered without keys, so the change handler built on first composition stays in use.
        // It captures the two remembered state objects, not their values.
        if (o2 === empty) {
            o2 = OtpInputLambda(otpState, verifyEnabled, 0)
            hk.updateRememberedValue(o2)
        }
        val onOtpChange = o2 as Function2<*, *, *>
        hk.end(false)
        resultModifier = lv
        val fieldModifier = SizeModifiers.height(
            72f,
            SizeModifiers.width(78f, PaddingModifiers.paddingSymmetricWithDefaults(lv, 4f, 0.0f, 2))
        )
        OtpInput.field(
            value, onOtpChange, FieldDecorators.decorate(fieldStyle, PinFieldColors.copyWith(fieldStyle, ColorTokens.fieldBorder, 2, 51), fieldModifier, hk), null, false, 0, false, false, null,
            null, hk, 48
        )
        ComposeNodes.spacer(hk, SizeModifiers.height(32f, lv))
        val verifyNo = StringResourceIds.verify_no
        val enabled = verifyEnabled.value as Boolean
        val f1 = 0f
        val buttonColor = if (verifyEnabled.value as Boolean) ColorTokens.primary else ColorTokens.disabled
        AppButtons.primaryButton(
            SizeModifiers.fillMaxWidth(1.0f, lv), verifyNo, 0L, 0L, buttonColor, null, 0L, 0.0f, f1, f1,
            0.0f, null, 0.0f, enabled, ButtonClickHandler(onVerify, context, otpState, 24), hk, 905969664, 0, 7404
        )
        ComposeNodes.spacer(hk, SizeModifiers.height(f, lv))
        // end(true) closes the column node opened by startReusableNode; these node calls must stay
        // paired.
        hk.end(true)
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        // resultModifier is the caller's modifier when the body was skipped and Modifier.INSTANCE
        // when it ran. The restart block stores that value.
        scope.block = ComposableRestarter(changed, 16, resultModifier, phone, onVerify)
    }
}

/**
 * Shows the phone field bound to model.uiState and a get-code button. There is no skip test, so
 * the body runs on every recomposition. Edits go to the view model's onPhoneNumberChange through a
 * method reference, while the field displays the phoneNumber read back from uiState. buttonEnabled
 * starts true and is handed to PhoneNumberEffect along with the state; the button's enabled flag
 * and color follow it.
 */
@JvmStatic
fun ComposeScreens.Companion.PhoneNumberSection(
    modifier: Modifier?,
    onGetOtp: ScreenLambda?,
    model: UpdateUserProfileViewModel,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-394765978)
    val lv = Modifier.INSTANCE
    val context = hk.consume(AndroidCompositionLocals_androidKt.b) as Context
    val state: MutableState = model.uiState
    hk.startReplaceGroup(-1949908192)
    var o = hk.rememberedValue()
    val empty = Composer.EMPTY
    if (o === empty) {
        o = SnapshotStateFactory.mutableStateOf(true, StructuralPolicy.INSTANCE)
        hk.updateRememberedValue(o)
    }
    val buttonEnabled = o as MutableState<Any?>
    hk.end(false)
    val phoneNumber = (state.value as EditProfileState2).phoneNumber
    hk.startReplaceGroup(-1949908119)
    // The effect lambda is rebuilt only when the uiState object itself changes. Effects.launched
    // is given the phone number as its key.
    val stateChanged = hk.changed(state)
    var o1 = hk.rememberedValue()
    if (stateChanged || o1 === empty) {
        o1 = PhoneNumberEffect(buttonEnabled, state, null)
        hk.updateRememberedValue(o1)
    }
    val effect = o1 as Function2<*, *, *>
    hk.end(false)
    Effects.launched(hk, phoneNumber, effect)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, hk, 0)
    val keyHash = hk.compoundKeyHash
    val localMap = hk.currentLocalMap()
    val materialized = ModifierMaterializer.materialize(hk, lv)
    val constructor = UiNodeSetters.CONSTRUCTOR
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(constructor)
    } else {
        hk.useNode()
    }
    ComposeNodes.update(hk, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.update(hk, localMap, UiNodeSetters.SET_LOCAL_MAP)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (hk.inserting || hk.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKey(keyHash, hk, keyHash, setKeyHash)
    }
    ComposeNodes.update(hk, materialized, UiNodeSetters.SET_MODIFIER)
    val currentPhone = (state.value as EditProfileState2).phoneNumber
    val onPhoneChange = MethodRef(
        1, model, UpdateUserProfileViewModel::class.java, "onPhoneNumberChange",
        "onPhoneNumberChange(Ljava/lang/String;)V", 0, 10
    )
    val phoneNumberLabel = StringResourceIds.phone_number
    val fieldModifier = PaddingModifiers.paddingSidesWithDefaults(
        SizeModifiers.fillMaxWidth(1.0f, lv), 0.0f, 0.0f,
        0.0f, 26f, 7
    )
    val disabledColor = ColorTokens.disabled
    val enabledState: StateRef = buttonEnabled
    InputFields.textField(currentPhone, onPhoneChange, fieldModifier, phoneNumberLabel, null, false, false, false, 0.0f, 0.0f, 0L, 0.0f, 0L, disabledColor, 0L, 0, hk, 0, 0, 57328)
    val getOtp = StringResourceIds.get_otp
    val enabled = enabledState.value as Boolean
    val f1 = 0f
    // The click handler receives onGetOtp, the Context and the whole uiState object.
    AppButtons.primaryButton(
        null, getOtp, 0L, 0L, if (enabledState.value as Boolean) ColorTokens.primary else disabledColor, null, 0L, 0.0f, f1, f1, 2f,
        null, 0.0f, enabled, ButtonClickHandler(onGetOtp, context, state, 25), hk, 905969664, 6, 6381
    )
    hk.end(true)
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(lv, onGetOtp, model, changed, 17)
    }
}

/**
 * Obtains LocalDatastoreViewModel and GetUserDetailsViewModel from the current
 * ViewModelStoreOwner. Launches three effects, keyed on uiState's phoneUpdateEvent,
 * otpRequestEvent and otpVerifyEvent. Lays out a Box holding a Column with the title and two
 * alternating sections. showPhoneEntry starts true, so the phone section is visible first;
 * OtpRequestEffect and OtpVerifyEffect both receive that flag. When uiState reports isLoading, a
 * loading overlay is composed.
 */
@JvmStatic
fun ComposeScreens.Companion.VerifyPhoneScreen(
    modifier: Modifier?,
    model: UpdateUserProfileViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel?,
    getUserDetailsViewModel: GetUserDetailsViewModel?,
    navigator: Function1<*, *>?,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(591194584)
    val lv = Modifier.INSTANCE
    hk.startReplaceableGroup(1890788296)
    // Without a ViewModelStoreOwner in the composition this throws IllegalStateException. Each of
    // the two nested replaceable groups must be closed, which the paired end(false) calls below
    // do.
    val owner = ViewModelOwners.current(hk)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactories.of(owner, hk)
    hk.startReplaceableGroup(1729797275)
    // Owners with a default factory supply their own creation extras; any other owner gets
    // EmptyExtras.INSTANCE.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val datastoreViewModel = ViewModels.get(LocalDatastoreViewModel::class.java, owner, factory, extras, hk)
    hk.end(false)
    hk.end(false)
    val datastore = datastoreViewModel as LocalDatastoreViewModel
    hk.startReplaceableGroup(1890788296)
    val owner1 = ViewModelOwners.current(hk)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory1 = ViewModelFactories.of(owner1, hk)
    hk.startReplaceableGroup(1729797275)
    val extras1 = if (owner1 is HasDefaultViewModelProviderFactory) owner1.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
    val userDetailsViewModel = ViewModels.get(GetUserDetailsViewModel::class.java, owner1, factory1, extras1, hk)
    hk.end(false)
    hk.end(false)
    val userDetails = userDetailsViewModel as GetUserDetailsViewModel
    val state: MutableState = model.uiState
    // The effects get the application context of the consumed Context, not the consumed Context
    // itself.
    val applicationContext = (hk.consume(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
    hk.startReplaceGroup(1980546849)
    var o = hk.rememberedValue()
    if (o === Composer.EMPTY) {
        o = SnapshotStateFactory.mutableStateOf(true, StructuralPolicy.INSTANCE)
        hk.updateRememberedValue(o)
    }
    val showPhoneEntry = o as MutableState<Any?>
    hk.end(false)
    Effects.launched(hk, (state.value as EditProfileState2).phoneUpdateEvent, PhoneUpdateEffect(state, applicationContext, null))
    Effects.launched(hk, (state.value as EditProfileState2).otpRequestEvent, OtpRequestEffect(state, applicationContext, showPhoneEntry, null))
    val details: UserDetails? = datastore.getUserDetails()
    // userId is the stored user's _id. It is an empty String when no details are stored or the id
    // is null. OtpVerifyEffect receives it together with navigator.
    val userId = details?._id ?: ""
    Effects.launched(
        hk, (state.value as EditProfileState2).otpVerifyEvent,
        OtpVerifyEffect(state, userDetails, userId, applicationContext, navigator, showPhoneEntry, null)
    )
    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false)
    val keyHash = hk.compoundKeyHash
    val localMap = hk.currentLocalMap()
    val boxModifier = ModifierMaterializer.materialize(hk, lv)
    val constructor = UiNodeSetters.CONSTRUCTOR
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(constructor)
    } else {
        hk.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.update(hk, boxPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
    ComposeNodes.update(hk, localMap, setLocalMap)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (hk.inserting || hk.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKey(keyHash, hk, keyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.update(hk, boxModifier, setModifier)
    val f2 = 16f
    val columnModifier = SizeModifiers.fillMaxSize(0.9f, PaddingModifiers.padding(f2, lv))
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, hk, 0)
    val columnKeyHash = hk.compoundKeyHash
    val columnLocalMap = hk.currentLocalMap()
    val materializedColumn = ModifierMaterializer.materialize(hk, columnModifier)
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(constructor)
    } else {
        hk.useNode()
    }
    ComposeNodes.update(hk, columnPolicy, setMeasurePolicy)
    ComposeNodes.update(hk, columnLocalMap, setLocalMap)
    if (hk.inserting || hk.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKey(columnKeyHash, hk, columnKeyHash, setKeyHash)
    }
    ComposeNodes.update(hk, materializedColumn, setModifier)
    val columnScope = ColumnScopeImpl.INSTANCE
    val verificationCode = StringResourceIds.verification_code
    val titleSize = packIntAsFloat(15)
    val titleFont = AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14))
    val titlePadding = PaddingModifiers.paddingSidesWithDefaults(lv, 0.0f, f2, 0.0f, f2, 5)
    val showPhone: StateRef = showPhoneEntry
    AppKit.textRes(titlePadding, verificationCode, 0L, titleSize, titleFont, 0, 0, 0.0f, null, null, 0, hk, 3072, 0, 2020)
    // The phone entry and the code entry are shown alternately.
    AppKit.AnimatedVisibility(
        columnScope, showPhone.value as Boolean, null, null, null, null,
        AppKit.rememberComposableLambda(-957091452, PhoneSectionContent(14, model, datastore), hk), hk, 1572870, 30
    )
    // Negating the flag keeps the two visibility conditions complementary. With showPhoneEntry
    // true, only the phone section is told to be visible; with false, only the code section.
    AppKit.AnimatedVisibility(
        columnScope, !(showPhone.value as Boolean), null, null, null, null,
        AppKit.rememberComposableLambda(-1624637331, OtpSectionContent(state, model, datastore, 2), hk), hk, 1572870, 30
    )
    if ((GroupReads.endAndReadState(hk, true, 1980549337, state) as EditProfileState2).isLoading) {
        AppKit.loadingOverlay(hk, 0)
    }
    val scope = GroupEnds.endRestart(hk, false, true)
    if (scope != null) {
        scope.block = ScreenRestarter(lv, model, datastore, userDetails, navigator, changed, 16)
    }
}

/**
 * Draws a full-width gradient button colored from the theme's brand and primary colors, with a
 * zero-width border and medium spacing as padding on all four sides. defaults bit 4 selects the
 * default modifier and bit 0x10 the default isLoading. With defaults 0x14, modifier becomes
 * Modifier.INSTANCE and loading becomes false.
 */
@JvmStatic
fun ComposeScreens.Companion.GradientButton(
    buttonText: String,
    modifier: Modifier?,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(2125943335)
    var dirty = if ((changed and 0xe) == 0) {
        (if (hk.changed(buttonText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (hk.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var resultModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier gets 0x180 in its slot, so no comparison is made; otherwise 256
        // means changed and 128 unchanged. isLoading's slot works the same way with 0x6000, 16384
        // and 8192.
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (hk.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (hk.changedBoolean(enabled)) 2048 else 1024)
    }
    val loadingDefault = defaults and 0x10
    var loading = isLoading
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (hk.changedBoolean(isLoading)) 16384 else 8192)
    }
    // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged value of all five slots. Mask 0xb6db also
    // keeps bit 0, so a forced recomposition or any changed argument runs the body.
    if ((0xb6db and dirty) == 9362 && hk.isSkipping()) {
        hk.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resultModifier = Modifier.INSTANCE
        }
        if (loadingDefault != 0) {
            loading = false
        }
        val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, resultModifier)
        val themeLocal = ThemeLocals.LOCAL_THEME
        val colors = ButtonDefaultsRef.gradientColors(
            (hk.consume(themeLocal) as ThemeTokens).brand().color(),
            ((hk.consume(themeLocal) as ThemeTokens).palette().primary.value as ColorHolder).value,
            ColorHolder.withAlpha(0.6f, (hk.consume(themeLocal) as ThemeTokens).brand().color()),
            ((hk.consume(themeLocal) as ThemeTokens).palette().primary.value as ColorHolder).value, hk, 0
        )
        val border = AppKit.border(0f, ColorHolder.BORDER_NONE)
        val dimensionsLocal = DimensionLocals.LOCAL_DIMENSIONS
        val padding = (hk.consume(dimensionsLocal) as Dimens).spacing.medium
        val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
        // The button is enabled only when enabled is true and loading is false; enabled true with
        // loading true gives false. ((dirty shr 3) and 0xe) moves onClick's slot 1 into slot 0,
        // its position here, so 32 becomes 4.
        ButtonImpls.gradientButton(
            onClick, buttonModifier, enabled && !loading, RoundedShapes.rounded((hk.consume(dimensionsLocal) as Dimens).radii.button), colors, null, border, contentPadding, null,
            AppKit.composableLambda(hk, -600897895, GradientButtonLabel(dirty, buttonText, loading)), hk, ((dirty shr 3) and 0xe) or 0x30180000, 288
        )
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        // The restart block gets the modifier and loading after defaults were applied when the
        // body ran, and the caller's values when it was skipped.
        scope.block = GradientButtonRestarter(changed, defaults, resultModifier, buttonText, onClick, enabled, loading)
    }
}

/**
 * Opens a modal bottom sheet on the surface color. Its top two corners are rounded by Dimens.small
 * and its bottom two are square. The sheet's content is built from the filter state and the apply,
 * clear and select callbacks, while onDismiss and sheetState go straight to BottomSheets.modal.
 */
@JvmStatic
fun ComposeScreens.Companion.RatingFilterDialog(
    modifier: Modifier?,
    rateFilterState: ReviewsUiState,
    onApplyClick: Function1<*, *>,
    cornerSize: Float,
    onDismiss: Function0<*>,
    sheetState: SheetStateRef,
    onClearClick: Function0<*>,
    onSelect: Function1<*, *>,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-483457491)
    val lv = Modifier.INSTANCE
    val radius = Dimens.small
    val containerColor = (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface
    val shape = RoundedShapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12)
    // changed, with slot 3 cleared, is shifted so onDismiss's slot 4 lands in slot 0 (shr 12, mask
    // 0xe) and sheetState's slot 5 in slot 2 (shr 9, mask 0x380). These match their positions in
    // the modal call; for example, 0x4000 in slot 4 becomes 4.
    val dirty = changed and 0x1c00.inv()
    BottomSheets.modal(
        onDismiss, null, sheetState, 0.0f, shape, containerColor, 0L, 0.0f, 0L, null, null, null,
        AppKit.rememberComposableLambda(2083309578, RateFilterSheetContent(lv, rateFilterState, onApplyClick, onClearClick, onSelect, 20), hk), hk,
        ((dirty shr 12) and 0xe) or ((dirty shr 9) and 0x380), 384, 4042
    )
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = SheetRestarter(lv, rateFilterState, onApplyClick, radius, onDismiss, sheetState, onClearClick, onSelect, changed)
    }
}

/**
 * Wraps a card in a Box padded symmetrically by actionText. The card uses the surface color, a
 * 1-wide outline-colored border and Dimens.small rounding. Its content is built from room and the
 * decrement, close and increment callbacks. There is no skip test, so the body runs on every
 * recomposition.
 */
@JvmStatic
fun ComposeScreens.Companion.GuestSelectionContent(
    modifier: Modifier?,
    selectedCount: Long,
    onDecrement: Function1<*, *>?,
    actionText: Float,
    room: RoomSelection,
    onClose: Function1<*, *>?,
    onIncrement: Function1<*, *>?,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(1425947154)
    val lv = Modifier.INSTANCE
    val colorsLocal = ThemeLocals.LOCAL_COLORS
    val surface = (hk.consume(colorsLocal) as AppColors).surface
    val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(lv, actionText, 0.0f, 2)
    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false)
    val keyHash = hk.compoundKeyHash
    val localMap = hk.currentLocalMap()
    val materialized = ModifierMaterializer.materialize(hk, paddedModifier)
    val constructor = UiNodeSetters.CONSTRUCTOR
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(constructor)
    } else {
        hk.useNode()
    }
    ComposeNodes.update(hk, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.update(hk, localMap, UiNodeSetters.SET_LOCAL_MAP)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (hk.inserting || hk.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKey(keyHash, hk, keyHash, setKeyHash)
    }
    ComposeNodes.update(hk, materialized, UiNodeSetters.SET_MODIFIER)
    val border = AppKit.border(1f, (hk.consume(colorsLocal) as AppColors).outline)
    AppKit.card(
        lv, RoundedShapes.rounded(Dimens.small), CardColorDefaults.colors(surface, hk, 0), null, border,
        AppKit.rememberComposableLambda(-2001198326, RoomCardContent(room, onDecrement, onClose, onIncrement, 25), hk), hk, (changed and 0xe) or 0x30000, 8
    )
    hk.end(true)
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = RoomCardRestarter(lv, surface, onDecrement, actionText, room, onClose, onIncrement, changed)
    }
}

/**
 * Keeps the current selection in a remembered state that starts null. Passes that value to
 * TextSelectionContainerContent, together with a remembered StateSetter built from the same state.
 */
@JvmStatic
fun ComposeScreens.Companion.TextSelectionContainer(modifier: Modifier?, content: ComposableLambda?, composer: Composer?, changed: Int) {
    val hk = composer as Composer
    hk.startRestartGroup(-1075498320)
    // Slot 0 is forced to 6, so modifier is never compared. The skip test then needs 18 = 2 + 16
    // under mask 0x13: content unchanged and bit 0 clear.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (hk.changedInstance(content)) 32 else 16)
    }
    var resultModifier = modifier
    if ((dirty and 0x13) == 18 && hk.isSkipping()) {
        hk.skipToGroupEnd()
    } else {
        resultModifier = Modifier.INSTANCE
        var o = hk.rememberedValue()
        val empty = Composer.EMPTY
        if (o === empty) {
            o = SnapshotStateFactory.mutableStateOf(null, StructuralPolicy.INSTANCE)
            hk.updateRememberedValue(o)
        }
        val selectionState = o as MutableState<Any?>
        val selection = selectionState.value as SelectionValue?
        var o1 = hk.rememberedValue()
        if (o1 === empty) {
            o1 = StateSetter(selectionState, 20)
            hk.updateRememberedValue(o1)
        }
        // The flags keep slot 0 and mark slot 2, the setter, static with 0x180. shl 6 moves
        // content's slot 1 into slot 3. Slot 1, for selection, stays 0, so the callee compares it
        // itself.
        TextSelectionContainerContent(
            resultModifier, selection, o1 as Function1<*, *>, content, hk,
            (dirty and 0xe) or 0x180 or ((dirty shl 6) and 0x1c00)
        )
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = SelectionRestarter(resultModifier, content, changed, 1)
    }
}

/**
 * Creates a SelectionController once, over a registry restored through rememberSaveable with
 * SelectionRegistry.SAVER. On every run of the body it refreshes the controller's haptics,
 * clipboard, text toolbar and change callback and pushes in the given selection. The controller is
 * provided to the content lambda, and a disposable effect built from SelectionDisposer is keyed on
 * it.
 */
@JvmStatic
fun ComposeScreens.Companion.TextSelectionContainerContent(
    modifier: Modifier?,
    selection: SelectionValue?,
    onSelectionChange: Function1<*, *>?,
    content: ComposableLambda?,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(2078139907)
    var dirty = if ((changed and 6) == 0) {
        (if (hk.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (hk.changed(selection)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (hk.changedInstance(onSelectionChange)) 256 else 128)
    }
    // The skip test needs 1170 = 2 + 16 + 128 + 1024 under mask 0x493: all four arguments reported
    // unchanged and bit 0 clear.
    if (((if ((changed and 0xc00) == 0) dirty or (if (hk.changedInstance(content)) 2048 else 1024) else dirty) and 0x493) == 1170 && hk.isSkipping()) {
        hk.skipToGroupEnd()
    } else {
        val registry = SaveableState.rememberSaveable(arrayOfNulls<Any>(0), SelectionRegistry.SAVER, null, RegistryInit.INSTANCE, hk, 3072, 4) as SelectionRegistry
        var o = hk.rememberedValue()
        val empty = Composer.EMPTY
        if (o === empty) {
            o = SelectionController(registry)
            hk.updateRememberedValue(o)
        }
        val controller = o as SelectionController
        // These fields are assigned on every run, not only at creation. The remembered controller
        // thus holds this composition's locals and the latest onSelectionChange.
        controller.haptics = hk.consume(UiLocals.LOCAL_HAPTICS) as HapticFeedbackRef
        controller.clipboard = hk.consume(UiLocals.LOCAL_CLIPBOARD) as ClipboardRef
        controller.textToolbar = hk.consume(UiLocals.LOCAL_TEXT_TOOLBAR) as TextToolbarRef
        controller.onSelectionChange = SelectionChangeCallback(2, controller, onSelectionChange)
        controller.setSelection(selection)
        SelectionProviders.provide(
            controller,
            AppKit.rememberComposableLambda(-123806316, SelectionContent(registry, modifier, controller, content, 15), hk), hk, 48
        )
        val controllerChanged = hk.changedInstance(controller)
        var o1 = hk.rememberedValue()
        // The disposer lambda is rebuilt whenever a different controller instance is seen;
        // otherwise the remembered one is reused.
        if (controllerChanged || o1 === empty) {
            o1 = SelectionDisposer(controller, 0)
            hk.updateRememberedValue(o1)
        }
        Effects.disposable(controller, o1 as Function1<*, *>, hk)
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = SelectionContentRestarter(modifier, selection, onSelectionChange, content, changed, 18)
    }
}

/**
 * Calls ActionButton with a label lambda built from the text and dirty. defaults bit 4 selects the
 * default modifier, Modifier.INSTANCE.
 */
@JvmStatic
fun ComposeScreens.Companion.TextActionButton(
    text: String,
    modifier: Modifier?,
    onClick: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(1795540175)
    var dirty = if ((changed and 0xe) == 0) {
        (if (hk.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (hk.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var resultModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (hk.changed(modifier)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && hk.isSkipping()) {
        hk.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resultModifier = Modifier.INSTANCE
        }
        val label = AppKit.composableLambda(hk, -1256845766, TextButtonLabel(text, dirty, 4))
        val shifted = dirty shr 3
        // shr 3 moves onClick's slot 1 to slot 0 and the modifier's slot 2 to slot 1, because
        // ActionButton takes them first: 32 and 256 become 4 and 32. 0x30000000 marks the label's
        // slot 9 static. 508 sets defaults bits 4 through 256, so enabled, shape, colors,
        // elevation, border, padding and interaction source take ActionButton's defaults.
        ActionButton(
            onClick, resultModifier, false, null, null, null, null, null, null, label, hk,
            (shifted and 0xe) or 0x30000000 or (shifted and 0x70), 508
        )
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = TextButtonRestarter(text, onClick, resultModifier, changed, defaults)
    }
}

/**
 * Resolves the button's arguments inside a defaults block, then passes them to ButtonImpls.button
 * with content wrapped in a ButtonContent lambda. defaults bit 2 selects Modifier.INSTANCE and bit
 * 4 selects enabled true. When the defaults branch runs, it sets the following: shape from the
 * dimensions' small radius, colors from the theme accent's content color, padding from
 * TEXT_PADDING, and the interaction source from the remembered value. Elevation and border become
 * null.
 */
@JvmStatic
fun ComposeScreens.Companion.ActionButton(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: ButtonElevation?,
    border: BorderSpec?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: ComposableLambda?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(2058743715)
    var dirty = if ((changed and 0xe) == 0) {
        (if (hk.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var resultModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (hk.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var resultEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (hk.changedBoolean(enabled)) 256 else 128)
    }
    // Shape's slot 3 and colors' slot 4 are set to their unchanged values, 1024 and 8192, without
    // any comparison.
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or 0x400
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or 0x2000
    }
    // 0x6000000 marks the interaction source's slot 8 static. 0x5b0000 marks elevation and border
    // (slots 5 and 6) static and padding's slot 7 unchanged; 0x1b0000 replaces it when the caller
    // already set padding's bits.
    var dirty2 = 0x6000000 or (if ((0x1c00000 and changed) == 0) 0x5b0000 or dirty else 0x1b0000 or dirty)
    if ((0x70000000 and changed) == 0) {
        dirty2 = dirty2 or (if (hk.changedInstance(content)) 536870912 else 268435456)
    }
    val resultColors: ButtonColors?
    val resultBorder: BorderSpec?
    val resultPadding: PaddingValues?
    val resultInteraction: MutableInteractionSource?
    val resultShape: Shape?
    val resultElevation: ButtonElevation?
    if ((0x5b6db6db and dirty2) == 306783378 && hk.isSkipping()) {
        hk.skipToGroupEnd()
        resultColors = colors
        resultBorder = border
        resultPadding = contentPadding
        resultInteraction = interactionSource
        resultShape = shape
        resultElevation = elevation
    } else {
        hk.startDefaults()
        val contentDirty: Int
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped and the passed values are kept.
        if ((changed and 1) != 0 && !hk.defaultsInvalid()) {
            hk.skipToGroupEnd()
            // Masking with 0xfe3f03ff zeroes slots 3, 4 and 7 (shape, colors, padding), so the
            // callee compares those itself.
            contentDirty = dirty2 and 0xfe3f03ff.toInt()
            resultShape = shape
            resultColors = colors
            resultElevation = elevation
            resultBorder = border
            resultPadding = contentPadding
            resultInteraction = interactionSource
        } else {
            resultModifier = if (modifierDefault != 0) Modifier.INSTANCE else resultModifier
            resultEnabled = if (enabledDefault != 0) true else resultEnabled
            val defaultShape = RoundedShapes.rounded((hk.consume(DimensionLocals.LOCAL_DIMENSIONS) as Dimens).radii.small)
            resultColors = ButtonDefaultsRef.textButtonColors((hk.consume(ThemeLocals.LOCAL_THEME) as ThemeTokens).accent().contentColor(), hk)
            val textPadding = ButtonDefaultsRef.TEXT_PADDING
            contentDirty = dirty2 and 0xfe3f03ff.toInt()
            val o = hk.rememberedValue()
            resultInteraction = (if (o === Composer.EMPTY) InteractionSources.create(hk) else o) as MutableInteractionSource
            resultShape = defaultShape
            resultPadding = textPadding
            resultElevation = null
            resultBorder = null
        }
        hk.endDefaults()
        // The flags forward slots 0, 1, 2, 5, 6 and 8 from contentDirty and mark content's slot 9
        // static with 0x30000000.
        ButtonImpls.button(
            onClick, resultModifier, resultEnabled, resultShape, resultColors, resultElevation, resultBorder, resultPadding, resultInteraction,
            AppKit.composableLambda(hk, -598783200, ButtonContent(content, contentDirty, 4)), hk,
            (contentDirty and 0xe) or 0x30000000 or (contentDirty and 0x70) or (contentDirty and 0x380) or (0x70000 and contentDirty) or (0x380000 and contentDirty) or (contentDirty and 0xe000000), 0
        )
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonRestarter(
            onClick, resultModifier, resultEnabled, resultShape, resultColors, resultElevation, resultBorder, resultPadding,
            resultInteraction, content, changed, defaults, 3
        )
    }
}

/**
 * Draws one rating option as a clickable rounded surface, labeled by RateFilterLabel. The
 * background is the primary color at 0.2 alpha when the option is selected and the surface color
 * otherwise.
 */
@JvmStatic
fun ComposeScreens.Companion.RateFilterChip(
    modifier: Modifier?,
    rateFilter: RateFilterOption,
    onSelect: Function1<*, *>,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-1959394844)
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (hk.changed(rateFilter)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (hk.changedInstance(onSelect)) 256 else 128)
    }
    val resultModifier: Modifier?
    if ((dirty and 0x2db) == 146 && hk.isSkipping()) {
        hk.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val lv = Modifier.INSTANCE
        val background: Long
        if (rateFilter.selected) {
            // The two branches open groups with different keys, so toggling selected swaps one
            // group for the other instead of reusing its slots.
            hk.startReplaceGroup(-580247211)
            background = ColorHolder.withAlpha(0.2f, (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).primary)
            hk.end(false)
        } else {
            hk.startReplaceGroup(-580247138)
            background = (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface
            hk.end(false)
        }
        val shape = RoundedShapes.rounded(Dimens.small)
        hk.startReplaceGroup(-580247372)
        // invalid is 1 when onSelect's slot holds 256 or rateFilter's slot holds 32, the changed
        // values. With both unchanged (128 and 16), the remembered SelectHandler is kept.
        val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x70) != 32) 0 else 1)
        var o = hk.rememberedValue()
        if (invalid != 0 || o === Composer.EMPTY) {
            o = SelectHandler(10, onSelect, rateFilter)
            hk.updateRememberedValue(o)
        }
        val onClick = o as Function0<*>
        hk.end(false)
        AppKit.clickable(
            onClick, lv, false, shape, background, 0L, 0.0f, null, null,
            AppKit.rememberComposableLambda(-991117905, RateFilterLabel(rateFilter, 13), hk), hk,
            (dirty shl 3) and 0x70, 996
        )
        resultModifier = lv
    }
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(resultModifier, rateFilter, onSelect, changed, 19)
    }
}

/**
 * Each call returns a new ComposeScreensState built with null.
 */
@JvmStatic
fun ComposeScreens.Companion.defaultState(): ComposeScreensState = ComposeScreensState(null)

/**
 * Lays out a padded column on the surface color: the title Filter by Rating, a divider, a lazy
 * list of options spaced by Dimens.small, and another divider. The list's items come from a
 * ScreenLambda built with state and onSelect. There is no skip test, so the body runs on every
 * recomposition.
 */
@JvmStatic
fun ComposeScreens.Companion.RatingFilterSection(
    modifier: Modifier?,
    state: ReviewsUiState?,
    onApplyClick: Function1<*, *>?,
    onClearClick: Function0<*>?,
    onSelect: Function1<*, *>?,
    composer: Composer?,
    changed: Int,
) {
    val hk = composer as Composer
    hk.startRestartGroup(-1771031938)
    if ((changed and 0xe) == 0) {
        hk.changed(modifier)
    }
    if ((changed and 0xe000) == 0) {
        hk.changedInstance(onSelect)
    }
    hk.startDefaults()
    if ((changed and 1) != 0 && !hk.defaultsInvalid()) {
        hk.skipToGroupEnd()
    }
    hk.endDefaults()
    val background = androidx.compose.foundation.a.b(
        SizeModifiers.fillMaxWidth(1.0f, modifier),
        (hk.consume(ThemeLocals.LOCAL_COLORS) as AppColors).surface, ButtonImpls.RECTANGLE
    )
    val padded = PaddingModifiers.padding(Dimens.large, background)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, hk, 0)
    val keyHash = hk.compoundKeyHash
    val localMap = hk.currentLocalMap()
    val materialized = ModifierMaterializer.materialize(hk, padded)
    val constructor = UiNodeSetters.CONSTRUCTOR
    hk.startReusableNode()
    if (hk.inserting) {
        hk.createNode(constructor)
    } else {
        hk.useNode()
    }
    ComposeNodes.update(hk, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.update(hk, localMap, UiNodeSetters.SET_LOCAL_MAP)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (hk.inserting || hk.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKey(keyHash, hk, keyHash, setKeyHash)
    }
    ComposeNodes.update(hk, materialized, UiNodeSetters.SET_MODIFIER)
    HeaderTexts.title(0, 48, 61, 0L, hk, null, null, null, "Filter by Rating")
    Dividers.horizontal(null, hk, 0, 1)
    // The lazy list gets a full-width modifier built from the caller's modifier, not the padded
    // column modifier.
    AppKit.LazyColumn(
        SizeModifiers.fillMaxWidth(1.0f, modifier), null, null, false, Arrangement.spacedBy(Dimens.small), null, null, false,
        ScreenLambda(17, state, onSelect), hk, 0, 238
    )
    Dividers.horizontal(null, hk, 0, 1)
    hk.end(true)
    val scope = hk.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestarter(modifier, state, onApplyClick, onClearClick, onSelect, changed, 20)
    }
}

/**
 * Returns null when no view on the walk yields an owner.
 */
@JvmStatic
fun View.findSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    // Walks up the view hierarchy and returns the first owner found in a view tag.
    return SequenceBuilders.generate(ViewTreeLambdas.PARENT_STEP, this)
        .mapNotNull(ViewTreeLambdas.OWNER_LOOKUP)
        .firstOrNull() as SavedStateRegistryOwner?
}

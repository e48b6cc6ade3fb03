/*
 * Draws the notification settings screen in Compose's written-out form, three functions deep. The
 * screen function gets the view model, collects its settings and update-result flows, remembers a
 * toast flag, runs an effect that raises the flag on success, and passes everything to the content
 * function. The content function lays a box around a column holding the top bar and a lazy list,
 * and SettingsListContent fills that list with one NotificationSettingRow per setting plus a save
 * button. Each function opens a restart group, builds its changed flags from the caller's, and on
 * the way out hands the scope a block that calls it again with the same arguments and bit 0 set.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.app.tripitacaandroidapplication.features.traveller.notifications_settings.NotificationSettingsViewModel

// The notification settings screen (the notification_settings route), its content and row, with their
// restart blocks: moved unchanged out of the AppSupport members in ButtonLayoutsPendingMembers.kt.

fun AppSupport.Companion.NotificationSettingRow(modifier: Modifier?, notificationSetting: NotificationSetting,
        onChecked: Function2<NotificationSetting, Boolean, Unit>?, composerApi: Composer, changed: Int) {
    val composer = composerApi
    composer.startRestartGroup(-1206636650)
    // OR-ing 6 fills the modifier's slot, so bit 1 is always set and the skip test below turns on
    // bit 3, the other two slots and bit 0. A caller that already filled a slot has its value kept
    // instead of a fresh comparison.
    var flags = changed or 6
    if ((changed and 0x70) == 0) {
        flags = flags or if (composer.changed(notificationSetting)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changedInstance(onChecked)) 256 else 128
    }
    // Skips only when the three fields read "same" and bit 0 is clear. 146 is 0x92, the
    // value 2 at bits 1, 4 and 7.
    val effectiveModifier: Modifier?
    if ((flags and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
        effectiveModifier = modifier
    } else {
        // On a full run the modifier argument is not read; the row always starts from the bare
        // Modifier, and that is what the restart block receives.
        val base = Modifier.INSTANCE
        val fullWidth = SizeModifiers.fillMaxWidth(1.0f, base)
        val sidePadding = Dimens.SCREEN_PADDING
        val rowModifier = PaddingModifiers.paddingSymmetricWithDefaults(fullWidth, 0.0f, sidePadding, 1)
        val centerVertically = Alignment.CENTER_VERTICALLY
        // The row spaces its children by the screen padding and centres them vertically, so the
        // text column and the switch line up on one axis.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(sidePadding), centerVertically, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = materializeModifier(composer, rowModifier)
        // Each layout node follows the same order: start a reusable node, create it when inserting
        // or reuse the existing one, then set measure policy, locals, key hash and modifier.
        val constructor = UiNodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
        AppKit.setNodeValue(composer, rowPolicy, setPolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        AppKit.setNodeValue(composer, rowLocals, setLocals)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The key hash is written only on insert or when the remembered value differs from the
        // current compound key, which saves a write on ordinary recompositions.
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        AppKit.setNodeValue(composer, rowMaterialized, setModifier)
        // Weight 1 with fill true makes the text column take all the width the switch leaves, so
        // long descriptions wrap instead of pushing the switch off screen.
        val weighted = RowScopeImpl.INSTANCE.weight(base, 1.0f, true)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(sidePadding), Alignment.START,
                composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = materializeModifier(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        AppKit.setNodeValue(composer, columnPolicy, setPolicy)
        AppKit.setNodeValue(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        AppKit.setNodeValue(composer, columnMaterialized, setModifier)
        AppKit.Heading(0, 0, 61, 0L, composer, null, null, null, notificationSetting.title)
        AppKit.CenteredText(0, 0, 61, 0L, composer, null, null, null, notificationSetting.description)
        // Closes the column node; the switch that follows belongs to the row.
        composer.endGroup(true)
        composer.startReplaceGroup(1959678017)
        // The toggle lambda is rebuilt when notificationSetting's field is 32 or
        // onChecked's is 256, the "differs" values filled in above.
        val inputsChanged = ((flags and 0x70) == 32) or ((flags and 0x380) == 256)
        // The toggle is kept in the slot table so the switch sees the same lambda across
        // recompositions while setting and callback are unchanged.
        var toggleSlot = composer.rememberedValue()
        if (inputsChanged || toggleSlot === Composer.EMPTY) {
            toggleSlot = SettingToggle(27, onChecked, notificationSetting)
            composer.updateRememberedValue(toggleSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = toggleSlot as Function1<Any?, Unit>
        composer.endGroup(false)
        Switches.switchWithDefaults(notificationSetting.isEnabled, onToggle, null, null, false, null, null,
                composer, 0, 124)
        // Closes the row node opened above.
        composer.endGroup(true)
        effectiveModifier = base
    }
    // A null scope means nothing read here can trigger a restart, so no block is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RowRestart(effectiveModifier, notificationSetting, onChecked, changed, 2)
    }
}

fun AppSupport.Companion.NotificationSettingsContent(uiState: NotificationSettingsState?, onBack: Function0<Unit>?,
        onChecked: Function2<NotificationSetting, Boolean, Unit>?, onSave: Function0<Unit>?,
        updateResult: UpdateResult?, composerApi: Composer, changed: Int) {
    val composer = composerApi
    composer.startRestartGroup(-650200015)
    var flags: Int
    // Each of onBack, onChecked and onSave gets its slot filled by instance comparison: 32, 256 or
    // 2048 when it differs, 16, 128 or 1024 when it matches.
    if ((changed and 0x70) == 0) {
        flags = (if (composer.changedInstance(onBack)) 32 else 16) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x380) == 0) {
        flags = flags or if (composer.changedInstance(onChecked)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        flags = flags or if (composer.changedInstance(onSave)) 2048 else 1024
    }
    // No parameter has a default, so the defaults block only skips to its end when the caller
    // forced a restart and the defaults are still valid.
    composer.startDefaults()
    if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
    }
    composer.endDefaults()
    // No skip test follows the flags, so every call re-emits the box, column, bar and list.
    val base = Modifier.INSTANCE
    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
    val boxKey = composer.compoundKeyHash
    val boxLocals = composer.currentLocalMap()
    val boxMaterialized = materializeModifier(composer, base)
    val constructor = UiNodeSetters.CONSTRUCTOR
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
    AppKit.setNodeValue(composer, boxPolicy, setPolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    AppKit.setNodeValue(composer, boxLocals, setLocals)
    val setKeyHash = UiNodeSetters.SET_KEY_HASH
    if (composer.inserting || composer.rememberedValue() != boxKey) {
        ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    AppKit.setNodeValue(composer, boxMaterialized, setModifier)
    // The column fills the size, goes through androidx.compose.foundation.a.b with the theme's
    // surface colour and a rectangle shape, then gets extra-large spacing on one side.
    val columnModifier = PaddingModifiers.paddingSidesWithDefaults(androidx.compose.foundation.a.b(
            SizeModifiers.fillMaxSize,
            composer.consume(ThemeLocals.LOCAL_COLORS).surface, RoundedShapes.RECTANGLE), 0.0f,
            Dimens.spacing(composer).extraLarge, 0.0f, 0.0f, 13)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
    val columnKey = composer.compoundKeyHash
    val columnLocals = composer.currentLocalMap()
    val columnMaterialized = materializeModifier(composer, columnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    AppKit.setNodeValue(composer, columnPolicy, setPolicy)
    AppKit.setNodeValue(composer, columnLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != columnKey) {
        ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash)
    }
    AppKit.setNodeValue(composer, columnMaterialized, setModifier)
    // Only onBack's slot is forwarded from the flags; 0x180 fills the next slot for the constant
    // title.
    AppKit.SettingsTopBar(null, onBack, "Notifications Settings", false, composer, (flags and 0x70) or 0x180, 9)
    // Weight 1 gives the list all the height under the top bar, and the list is padded by the
    // screen padding on all four sides.
    val listModifier = ColumnWeights.weight(1.0f, SizeModifiers.fillMaxWidth(1.0f, base))
    val sidePadding = Dimens.SCREEN_PADDING
    // A new SettingsListContent is built on each run, so the list always reads the current uiState
    // and callbacks.
    AppKit.LazyColumn(listModifier, null, ContentPadding(sidePadding, sidePadding, sidePadding, sidePadding),
            false, null, null, null, false, SettingsListContent(uiState, onChecked, updateResult, onSave),
            composer, 0, 250)
    val scope = MiscOps.endGroupsAndRestart(composer, true, true)
    if (scope != null) {
        scope.block = SettingsContentRestart(uiState, onBack, onChecked, onSave, updateResult, changed, 6)
    }
}

fun AppSupport.Companion.NotificationSettingsScreen(viewModel: NotificationSettingsViewModel?, onBack: Function0<Unit>?,
        composerApi: Composer, changed: Int) {
    val composer = composerApi
    composer.startRestartGroup(-1991787949)
    // OR-ing 2 fills viewModel's slot without comparing it, since the argument may be replaced by
    // the looked-up model.
    var flags = changed or 2
    if ((changed and 0x70) == 0) {
        flags = flags or if (composer.changedInstance(onBack)) 32 else 16
    }
    // OR-ing 2 marks viewModel's field as "same". 18 is 0x12, "same" in both fields with
    // bit 0 clear.
    val settingsModel: NotificationSettingsViewModel?
    if ((flags and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
        settingsModel = viewModel
    } else {
        composer.startDefaults()
        val effectiveFlags: Int
        // Bit 0 set with valid defaults is the restart path: the viewModel passed in, the one
        // stored by ScreenRestart, is reused instead of looked up again.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clearing bits 1 to 3 drops viewModel's slot, since its value may now come from the
            // lookup rather than the caller.
            effectiveFlags = flags and 0xe.inv()
            settingsModel = viewModel
        } else {
            composer.startReplaceableGroup(1890788296)
            // Without a ViewModelStoreOwner in the composition the screen cannot get its model and
            // throws.
            val owner = ViewModelOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.defaultFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that carry a default factory supply their own creation extras; any other
            // owner gets the empty set.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.getDefaultViewModelCreationExtras() else EmptyExtras.EMPTY
            val model = ViewModels.getViewModel(NotificationSettingsViewModel::class.java, owner, factory,
                    extras, composer)
            composer.endGroup(false)
            composer.endGroup(false)
            settingsModel = model
            effectiveFlags = flags and 0xe.inv()
        }
        composer.endDefaults()
        // On the skip-defaults path settingsModel is the viewModel argument, so it must be
        // non-null there or the !! throws.
        val settingsState = FlowKit.collectAsState(settingsModel!!.settings, composer, 8)
        // Both flows are collected as state, so a new settings list or update result recomposes
        // the screen.
        val resultState = FlowKit.collectAsState(settingsModel.updateResult, composer, 8)
        composer.startReplaceGroup(-1557575887)
        var toastSlot = composer.rememberedValue()
        val empty = Composer.EMPTY
        if (toastSlot === empty) {
            // The toast flag starts false and lives in the slot table, so it keeps its value
            // across recompositions until FlagReset clears it.
            toastSlot = SnapshotStateFactory.mutableStateOf(java.lang.Boolean.FALSE, SharedConstants.STRUCTURAL_POLICY)
            composer.updateRememberedValue(toastSlot)
        }
        val showToast = toastSlot as MutableState<Any?>
        composer.endGroup(false)
        val result = resultState.value
        composer.startReplaceGroup(-1557575814)
        // The effect lambda is rebuilt whenever a different resultState object is seen.
        val resultChanged = composer.changed(resultState)
        var effectSlot = composer.rememberedValue()
        if (resultChanged || effectSlot === empty) {
            // The effect reads resultState when it runs, not when it is built, so it raises the
            // flag only if the value then is UpdateResult.Success.
            effectSlot = UpdateResultEffect(resultState, showToast, null)
            composer.updateRememberedValue(effectSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val effect = effectSlot as Function2<Any?, Any?, Any?>
        composer.endGroup(false)
        // The current result goes in with the remembered effect, so each new update result can run
        // the effect again.
        Effects.launch(composer, result, effect)
        // ClickAction builds a new save lambda on each run; it reads settingsState at click time,
        // so the flags it sends are those shown when the button is pressed.
        NotificationSettingsContent(settingsState.value as NotificationSettingsState?, onBack,
                settingsModel::onNotificationSettingChecked, ClickAction(13, settingsModel, settingsState),
                resultState.value, composer, (effectiveFlags and 0x70) or 0x8008)
        // The success toast shows while showToast is true, and FlagReset is given that
        // same state.
        if (showToast.value as Boolean) {
            val kind = ToastKind.SUCCESS
            val toastColor = composer.consume(ThemeLocals.LOCAL_COLORS).accent
            composer.startReplaceGroup(-1557575130)
            var resetSlot = composer.rememberedValue()
            if (resetSlot === empty) {
                // Built once and never replaced, since showToast is itself remembered and stays
                // the same object.
                resetSlot = FlagReset(showToast, 4)
                composer.updateRememberedValue(resetSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onToastDone = resetSlot as Function0<Unit>
            composer.endGroup(false)
            // The toast calls onToastDone after two seconds, which sets the flag false and removes
            // the toast on the next recomposition.
            AppKit.StatusToast(null, kind, "Settings successfully updated!", toastColor, 0.0f, null, false,
                    null, null, null, null, onToastDone, composer, 432, 48, 2033)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // settingsModel is the model actually used, so a restart takes the skip-defaults path with
        // it instead of a null argument.
        scope.block = ScreenRestart(settingsModel, onBack, changed, 7)
    }
}

/** The restart block of NotificationSettingRow. */
fun RowRestart(effectiveModifier: Modifier?, notificationSetting: NotificationSetting, onChecked: Function2<NotificationSetting, Boolean, Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingRow(effectiveModifier, notificationSetting, onChecked, composer, updateChangedFlags(changed or 1)) }

/** The restart block of NotificationSettingsContent. */
fun SettingsContentRestart(uiState: NotificationSettingsState?, onBack: Function0<Unit>?, onChecked: Function2<NotificationSetting, Boolean, Unit>?, onSave: Function0<Unit>?, updateResult: UpdateResult?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingsContent(uiState, onBack, onChecked, onSave, updateResult, composer, updateChangedFlags(changed or 1)) }

/** The restart block of NotificationSettingsScreen. */
fun ScreenRestart(settingsModel: NotificationSettingsViewModel?, onBack: Function0<Unit>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppSupport.NotificationSettingsScreen(settingsModel, onBack, composer, updateChangedFlags(changed or 1)) }

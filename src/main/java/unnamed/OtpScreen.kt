/*
 * Draws the e-mail code screen directly through the composer. It remembers a code-complete flag,
 * launches a success effect and an error effect keyed on the state's messages, then builds an
 * outer box holding a column with a back header and a scrolling, centred content column: a prompt,
 * the state's email, the code input, the continue button and the resend link, with a loading
 * overlay last. Click and code-change lambdas are remembered and rebuilt only when the changed
 * bits or composer.h point to a new backNavigator or eventHandler. When the pass ends,
 * OtpScreenRestarter is attached so the screen can be composed again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import androidx.compose.ui.text.style.TextDecoration
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

// The e-mail code screen (the nav graph's Validate_email_screen), moved as it stands out of
// LayoutUtils' companion (a grab bag whose other members wait for pieces no file holds), so that
// it can be built on its own; with it its restart block, out of LayoutUtilsRestarters.kt.

        fun otpScreen(
            modifier: Modifier?,
            backNavigator: Function0<*>?,
            navigator: Function0<*>?,
            eventHandler: Function1<*, *>?,
            state: MessageState3,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam
            // This restart group stays open through the whole body and is ended by
            // ComposeNodes.endGroupsAndRestart at the bottom, whose returned scope takes the
            // restart block.
            composer.startRestartGroup(-83678662)
            val companion = Modifier
            composer.startReplaceGroup(-1844155809)
            // The flag is created only when the remembered slot is the very object held in empty,
            // compared by identity. So it starts false once and keeps its value on later passes.
            var remembered = composer.rememberedValue()
            val empty = Composer.a
            if (remembered === empty) {
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val codeComplete = remembered as MutableState<Boolean>
            composer.t(false)
            // The one consumed context is handed to both effect builders, so the verified and
            // error effects work with the same context.
            val context = composer.consume(AndroidCompositionLocals_androidKt.b)
            val verifiedEffect = otpVerifiedEffect(state, context, eventHandler, navigator, null)
            // The verified and error effects are keyed by their state fields, so each restarts
            // only when its field changes.
            Effects.launchedEffect(composer, state.successMessage, verifiedEffect)
            val errorEffect = otpErrorEffect(state, context, eventHandler, null)
            Effects.launchedEffect(composer, state.errorMessage, errorEffect)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            // The same node steps run here for the box and again for both columns: read the key
            // and locals, materialize the modifier, then set the measure policy, the locals, the
            // key hash and the modifier. The key hash is applied only when composer.O holds or the
            // remembered value differs from the key.
            val boxKey = composer.P
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(composer, companion)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, boxPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, boxLocals, setLocals)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != boxKey) {
                ComposeNodes.applyKeyHash(boxKey, composer, boxKey, setKey)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, boxMaterialized, setModifier)
            val vertical = Arrangement.Top
            // This column is top-arranged, start-aligned and takes the bare Modifier, so it holds
            // the header and the content under the box's top-start alignment.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, Alignment.Start, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, companion)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            ComposeNodes.set(composer, columnLocals, setLocals)
            if (composer.O || composer.rememberedValue() != columnKey) {
                ComposeNodes.applyKeyHash(columnKey, composer, columnKey, setKey)
            }
            ComposeNodes.set(composer, columnMaterialized, setModifier)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.large.value, companion))
            composer.startReplaceGroup(456608265)
            // With changed = 0x20, (0x20 xor 0x30) is 16, which is not above 32, but (changed and
            // 0x30) is 32, so the result is true without asking composer.h. With changed = 0x30
            // both tests fail and the result is false. With changed = 0, the value is 0x30, that
            // is 48, and the answer falls to composer.h(backNavigator).
            val backChanged =
                (((changed and 0x70) xor 0x30) > 32 && composer.h(backNavigator)) || (changed and 0x30) == 32
            // Shared by three remembered lambdas that depend on eventHandler.
            val handlerBits = (changed and 0x1c00) xor 0xc00
            // The back lambda captures both backNavigator and eventHandler, so either one can
            // force a rebuild. For eventHandler, changed = 0x800 gives handlerBits 0x400 (1024),
            // and the test then rests on (changed and 0xc00) == 2048, which is true. changed = 0
            // gives 0xc00 (3072), above 2048, which leaves the answer to composer.h(eventHandler).
            val backClickChanged = backChanged or
                ((handlerBits > 2048 && composer.h(eventHandler)) || (changed and 0xc00) == 2048)
            var rememberedBack = composer.rememberedValue()
            // When nothing has changed and a lambda is already remembered, that same instance is
            // reused, so the header receives an identical click object across passes.
            if (backClickChanged || rememberedBack === empty) {
                rememberedBack = otpScreenClick(8, backNavigator, eventHandler)
                composer.updateRememberedValue(rememberedBack)
            }
            val backClick = rememberedBack as Function0<*>
            composer.t(false)
            AppKit.backHeader(null, false, backClick, composer, StringResourceIds.empty, 0)
            // The content column takes the remaining space and scrolls vertically, with its scroll
            // state remembered through AppKit.
            val contentModifier = PaddingModifiers.paddingSymmetricWithDefaults(companion, Dimens.medium.value, 0.0f, 2)
                    .then(SizeModifiers.fillMaxSize)
                    .verticalScroll(AppKit.rememberScrollState(composer))
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(vertical, Alignment.CenterHorizontally, composer, 48)
            val contentKey = composer.P
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, contentPolicy, setPolicy)
            ComposeNodes.set(composer, contentLocals, setLocals)
            if (composer.O || composer.rememberedValue() != contentKey) {
                ComposeNodes.applyKeyHash(contentKey, composer, contentKey, setKey)
            }
            ComposeNodes.set(composer, contentMaterialized, setModifier)
            AppKit.spacerDefault(SizeModifiers.fillMaxWidth(1.0f, companion), composer, 0, 0)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.large.value, companion))
            AppKit.text(
                null, StringResourceIds.enter_the_four_digit, 0L, 0L, fontFamilyOf(Font(FontResourceIds.amsi_pro_semibold)), 0, 0,
                0.0f, null, null, 0, composer, 0, 0, 2029
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.tiny.value, companion))
            val primaryColor = AppColorsPacked.primary
            val amsi_pro_regular = FontResourceIds.amsi_pro_regular
            val regularFont = fontFamilyOf(Font(amsi_pro_regular))
            AppKit.text(
                null, state.email, primaryColor, 0L, regularFont, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0,
                8169
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.large.value, companion))
            val transparent = Color.d
            val fieldColors = codeCellConfiguration(
                RoundedCornerShape(16.0f.dp), PackedColors.fromArgb(4293980400L), transparent, 1,
                ParamsHolder(AppColorsPacked.textSecondary, PackedSp.of(16), null, fontFamilyOf(Font(amsi_pro_regular)), 0L, 0, 0L, 16777180),
                composer, 32
            )
            composer.startReplaceGroup(-1989074699)
            // This test checks eventHandler alone. otpCodeChange also captures codeComplete, but
            // that is the remembered state object from the top and keeps its identity between
            // passes.
            val codeChangeChanged =
                (handlerBits > 2048 && composer.h(eventHandler)) || (changed and 0xc00) == 2048
            var rememberedCodeChange = composer.rememberedValue()
            if (codeChangeChanged || rememberedCodeChange === empty) {
                rememberedCodeChange = otpCodeChange(23, eventHandler, codeComplete)
                composer.updateRememberedValue(rememberedCodeChange)
            }
            val onCodeChange = rememberedCodeChange as Function2<*, *, *>
            composer.t(false)
            val fieldModifier = SizeModifiers.height(
                72.0f,
                SizeModifiers.width(
                    78.0f, PaddingModifiers.paddingSymmetricWithDefaults(companion, 4.0f, 0.0f, 2)
                )
            )
            val fieldStyle = codeInputConfigurations(fieldColors, withCellBorder(fieldColors, AppColorsPacked.outline, 1.5f, 51), fieldModifier, composer)
            codeInput(state.otpText, onCodeChange, fieldStyle, null, false, 0, false, false, null, null, composer, 0)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.large.value, companion))
            val continuew = StringResourceIds.continuew
            // complete and buttonColor read the same flag in the same pass, so the button's
            // enabled value and its colour always agree.
            val complete = codeComplete.value
            val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, companion)
            // The continue button is enabled and coloured only once the code is complete, as set
            // by the code-change callback.
            val buttonColor = if (codeComplete.value) primaryColor else AppColorsPacked.outline
            val buttonHeight = 50.0f
            // The continue lambda from otpScreenClick(9, state, eventHandler) is built on every
            // pass, not remembered, so it always captures the state passed to this call.
            AppKit.primaryButton(
                buttonModifier, continuew, 0L, 0L, buttonColor, null, 0L, buttonHeight, 0.0f, 0.0f, 0.0f, null, 0.0f,
                complete, otpScreenClick(9, state, eventHandler), composer, 12582912, 0, 8044
            )
            val resend_code = StringResourceIds.resend_code
            val resendModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, companion), 0.0f, Dimens.regular.value, 0.0f, 0.0f, 13
            )
            composer.startReplaceGroup(-1989073075)
            // The resend lambda captures only eventHandler, so it is rebuilt under the same test
            // as the code-change lambda.
            val resendChanged = (handlerBits > 2048 && composer.h(eventHandler)) || (changed and 0xc00) == 2048
            var rememberedResend = composer.rememberedValue()
            if (resendChanged || rememberedResend === empty) {
                rememberedResend = resendCodeClick(eventHandler, 29)
                composer.updateRememberedValue(rememberedResend)
            }
            val resendClick = rememberedResend as Function0<*>
            composer.t(false)
            // The click wraps resendModifier, which already fills the width, so the tap area spans
            // the row and not just the underlined words.
            AppKit.text(
                ModifierExt.clickable(resendModifier, resendClick), resend_code, 0L, 0L,
                fontFamilyOf(Font(FontResourceIds.poppins_regular)), 0, 0, 0.0f, null, TextDecoration.Underline, 3, composer, 805306368,
                0, 492
            )
            AppKit.SectionDivider(null, composer, 0)
            AppKit.SectionDivider(null, composer, 0)
            AppKit.SectionDivider(null, composer, 0)
            composer.t(true)
            composer.t(true)
            // This group wraps only the conditional overlay, so the overlay appearing or vanishing
            // with state.isLoading stays inside it.
            composer.startReplaceGroup(-1844150872)
            // The loading overlay is drawn last, inside the outer box, so it covers the content.
            if (state.isLoading) {
                AppKit.loadingOverlay(composer, 0)
            }
            // A null scope leaves nothing to attach the restart block to.
            val scope = ComposeNodes.endGroupsAndRestart(composer, false, true)
            if (scope != null) {
                // The restarter calls otpScreen again with the same modifier, callbacks and state,
                // passing changed or 1 through updateChangedFlags.
                scope.d = OtpScreenRestarter(companion, backNavigator, navigator, eventHandler, state, changed, 27)
            }
        }

/** The restart block of otpScreen. */
fun OtpScreenRestarter(companion: Modifier?, backNavigator: Function0<*>?, navigator: Function0<*>?, eventHandler: Function1<*, *>?, state: MessageState3, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> otpScreen(companion, backNavigator, navigator, eventHandler, state, composer, updateChangedFlags(changed or 1)) }

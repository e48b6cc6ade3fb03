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

// The restart blocks of the composables in ComposeScreens.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of OtpVerificationSection. */
fun ComposableRestarter(changed: Int, tag: Int, resultModifier: Modifier?, phone: String, onVerify: VerifyAction?): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.OtpVerificationSection(phone, onVerify, resultModifier, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PhoneNumberSection. */
fun ComposableRestarter(lv: Modifier?, onGetOtp: ScreenLambda?, model: UpdateUserProfileViewModel, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.PhoneNumberSection(lv, onGetOtp, model, composer, updateChangedFlags(changed or 1)) }

/** The restart block of VerifyPhoneScreen. */
fun ScreenRestarter(lv: Modifier?, model: UpdateUserProfileViewModel, datastore: LocalDatastoreViewModel?, userDetails: GetUserDetailsViewModel?, navigator: Function1<*, *>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.VerifyPhoneScreen(lv, model, datastore, userDetails, navigator, composer, updateChangedFlags(changed or 1)) }

/** The restart block of GradientButton. */
fun GradientButtonRestarter(changed: Int, defaults: Int, resultModifier: Modifier?, buttonText: String, onClick: Function0<*>, enabled: Boolean, loading: Boolean): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.GradientButton(buttonText, resultModifier, enabled, loading, onClick, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of RatingFilterDialog. */
fun SheetRestarter(lv: Modifier?, rateFilterState: ReviewsUiState, onApplyClick: Function1<*, *>, radius: Float, onDismiss: Function0<*>, sheetState: SheetStateRef, onClearClick: Function0<*>, onSelect: Function1<*, *>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.RatingFilterDialog(lv, rateFilterState, onApplyClick, radius, onDismiss, sheetState, onClearClick, onSelect, composer, updateChangedFlags(changed or 1)) }

/** The restart block of GuestSelectionContent. */
fun RoomCardRestarter(lv: Modifier?, surface: Long, onDecrement: Function1<*, *>?, actionText: Float, room: RoomSelection, onClose: Function1<*, *>?, onIncrement: Function1<*, *>?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.GuestSelectionContent(lv, surface, onDecrement, actionText, room, onClose, onIncrement, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TextSelectionContainer. */
fun SelectionRestarter(resultModifier: Modifier?, content: ComposableLambda?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.TextSelectionContainer(resultModifier, content, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TextSelectionContainerContent. */
fun SelectionContentRestarter(modifier: Modifier?, selection: SelectionValue?, onSelectionChange: Function1<*, *>?, content: ComposableLambda?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.TextSelectionContainerContent(modifier, selection, onSelectionChange, content, composer, updateChangedFlags(changed or 1)) }

/** The restart block of TextActionButton. */
fun TextButtonRestarter(text: String, onClick: Function0<*>, resultModifier: Modifier?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.TextActionButton(text, resultModifier, onClick, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of ActionButton. */
fun ButtonRestarter(onClick: Function0<*>, resultModifier: Modifier?, resultEnabled: Boolean, resultShape: Shape?, resultColors: ButtonColors?, resultElevation: ButtonElevation?, resultBorder: BorderSpec?, resultPadding: PaddingValues?, resultInteraction: MutableInteractionSource?, content: ComposableLambda?, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.ActionButton(onClick, resultModifier, resultEnabled, resultShape, resultColors, resultElevation, resultBorder, resultPadding, resultInteraction, content, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of RateFilterChip. */
fun ComposableRestarter(resultModifier: Modifier?, rateFilter: RateFilterOption, onSelect: Function1<*, *>, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.RateFilterChip(resultModifier, rateFilter, onSelect, composer, updateChangedFlags(changed or 1)) }

/** The restart block of RatingFilterSection. */
fun ScreenRestarter(modifier: Modifier?, state: ReviewsUiState?, onApplyClick: Function1<*, *>?, onClearClick: Function0<*>?, onSelect: Function1<*, *>?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeScreens.RatingFilterSection(modifier, state, onApplyClick, onClearClick, onSelect, composer, updateChangedFlags(changed or 1)) }

/*
 * Composable lambda object that draws a success card in a column. The card holds an icon, a
 * headline and notice chosen by the payment flags, a primary button, a trip-status button and an
 * optional Done button. Every input is a val fixed at construction, so new flags need a new
 * instance. Each click handler is wrapped in remember keyed on the values it receives, so the same
 * handler object is reused across recompositions until one of those values changes.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PaymentSuccessCardLambda(
    val modifier: Modifier,
    val isPaymentSuccess: Boolean,
    val isPartialPaid: Boolean,
    val isDone: Boolean,
    val onDone: Function1<@ParameterName(name = "profileData") ProfileData?, Unit>,
    val onVerifyProfile: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val onViewTripStatus: Function0<Unit>,
    val showDoneButton: Boolean,
) {

    /**
     * Three outcomes pick the text: payment text when isPaymentSuccess is true; otherwise a
     * booking headline plus either the review notice or the 30% reminder.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The caller's modifier gets 16dp padding here. Spacers, the icon and texts below start
        // from a fresh Modifier, so whatever it carries applies to the column only.
        Column(
            modifier = modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Success icon
            Spacer(modifier = Modifier.height(32.dp))
            CardComponents.Image(
                painter = painterResource(id = R.drawable.icon_success),
                contentDescription = "Success",
                modifier = Modifier.size(100.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Booking successful message
            if (!isPaymentSuccess) {
                TripitacaScreensKt.StyledText(
                    text = "Booking Successful!",
                    fontSize = 20.sp,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                // This check and the one below are exact opposites, so exactly one of the notice
                // block and the partial-payment reminder is shown.
                if (!isPartialPaid) {
                    TripFlowComposables.BookingNotice(null)
                    Spacer(modifier = Modifier.height(AppTheme.spacing.itemGap))
                    // isDone only drops the verify-profile sentence; the 3-hour review text is the
                    // same in both cases.
                    AppKit.BodyText(text = if (isDone) "Your host will review and confirm your reservation within the next 3 hours" else "Your host will review and confirm your reservation within the next 3 hours. Meanwhile, continue and verify your profile.")
                }
                if (isPartialPaid) {
                    TripitacaScreensKt.StyledText(
                        text = "You have paid 30% of the trip remember to complete payment three days before the trip's check in date",
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            } else {
                TripitacaScreensKt.StyledText(
                    text = "Payment Successful!",
                    fontSize = 20.sp,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                TripitacaScreensKt.StyledText(
                    text = "Your Partial payment for the trip has been received successfully",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }

            // Done / verify profile button
            Spacer(modifier = Modifier.height(32.dp))
            // Both the label and the action follow isDone: the label is R.string.done when true
            // and verify_profile otherwise.
            BottomSheetKt.PrimaryButton(
                modifier = Modifier.width(240.dp),
                text = if (isDone) R.string.done else R.string.verify_profile,
                height = 50.dp,
                borderWidth = 0.dp,
                cornerRadius = 6.dp,
                onClick = remember(onDone, isDone, onVerifyProfile, onDismiss) {
                    PrimaryActionClick(onDone, isDone, onVerifyProfile, onDismiss)
                }
            )


            // View trip status button
            AppKit.ItemSpacer(null)
            // Like the items above, this button starts from a fresh Modifier, so the caller's
            // modifier is not applied to it.
            BottomSheetKt.SecondaryButton(
                text = AppKit.string(R.string.view_trip_status),
                onClick = remember(onViewTripStatus, onDone) { TwoCallbackAction(onViewTripStatus, onDone, 4) },
                modifier = Modifier.fillMaxWidth(0.85f),
                height = Dimens.buttonHeight
            )
            // This button appears only when showDoneButton is true, placed between its own
            // ItemSpacer and the closing 32dp spacer.
            if (showDoneButton) {
                AppKit.ItemSpacer(null)
                BottomSheetKt.TertiaryButton(
                    text = AppKit.string(R.string.done),
                    onClick = remember(onDone) { CallbackAction(13, onDone) },
                    modifier = Modifier.fillMaxWidth(0.85f),
                    height = Dimens.buttonHeight
                )
            }

            // Matches the 32dp spacer above the icon, so the same gap sits above the icon and
            // below the last button.
            Spacer(modifier = Modifier.height(32.dp))

        }
    }
}

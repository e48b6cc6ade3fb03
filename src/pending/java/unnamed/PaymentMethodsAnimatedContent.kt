/*
 * Payment method input inside an animated scope: kind 0 edits the till number and any other kind
 * edits the mobile number, each through the view model's change handler. Both paths share a notice
 * flag and a sheet flag, and the sheet animates in when its flag is set.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

@Composable
internal fun AnimatedVisibilityScope.PaymentMethodsAnimatedContent(
    kind: Int,
    viewModel: PaymentMethodsViewModel,
    context: Context,
    outerState: MutableState<Boolean>,
    state: MutableState<UserSession>,
) {
    Column {
        // Remembered so the notice and sheet flags survive recomposition of this column.
        val showNotice = remember {
            mutableStateOf(false)
        }
        val showSheet = remember {
            mutableStateOf(false)
        }
        val continuew = StringIds.continuew
        if (kind == 0) {
            val enterTill = StringIds.enter_till
            val label = state.value.tillNumber
            // Index 0 tells combined which field submitted; the mobile branch passes 1.
            FontFamilyResolver.outlinedTextField(
                null,
                continuew,
                enterTill,
                enterTill,
                combined(showNotice, context, outerState, state, 0),
                label,
                onValueChange = viewModel::onTillNumberChange,
            )
        } else {
            val enterMobile = StringIds.enter_mobile_number
            val mobile = state.value.mobileNumber
            FontFamilyResolver.outlinedTextField(
                null,
                continuew,
                enterMobile,
                enterMobile,
                combined(showNotice, context, outerState, state, 1),
                mobile,
                onValueChange = viewModel::onMobileNumberChange,
            )
        }
        // showSheet is handed only to paymentNotice here, alongside showNotice.
        paymentNotice(null, showNotice, showSheet, viewModel)
        AnimatedVisibility(showSheet.value) {
            // The sheet variant is 1 for till and 2 for mobile.
            PaymentMethodsSheetContent(viewModel, state, if (kind == 0) 1 else 2)
        }
    }
}

/*
 * Builds parts of a wallet screen in Jetpack Compose, plus a few small helpers. showWalletBalances
 * draws a gradient card that renders showBalanceRow twice, once for the available balance and once
 * for the current balance. It passes its showProgress flag to each row as showAmount, so one flag
 * picks the visibility icon and decides whether the amounts are blurred. The card's toggle and
 * payout buttons only call the lambdas they are given. logPaymentScreenEvent sends a
 * wallet-balance analytics event, and the other functions are standalone helpers.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONObject
import unnamed.formatPrice as formatWholeAmount
import unnamed.trackWithProperties as trackAnalyticsEvent

// The members of this file that wait (composables and types no file holds, copies of library
// functions, library internals) are in the pending TripCartComposablesKtPendingMembers.kt.

@Composable
fun showBalanceRow(
    labelText: Int,
    amount: Double,
    showAmount: Boolean,
    labelModifier: Modifier = Modifier,
    currency: String
) {
    // Stacks a label taken from the string resource id labelText above one line that holds the
    // currency and the amount.
    Column {
        ResourceText(
            textRes = labelText,
            color = AppColors.PrimaryText,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
        Row(modifier = Modifier.padding(top = 4.dp)) {
            // Zero goes through formatWholeAmount as the Int 0, and any other value, such as
            // 1250.5 or a negative amount, goes through formatAmount, so the two branches can
            // format differently.
            val displayAmount = if (amount == 0.0) formatWholeAmount(amount.toInt()) else formatAmount(amount)
            // One Text holds two styled spans: the bold currency, a space, then the amount in the
            // theme's primary colour. The amount's 35sp overrides the Text's own 22sp for that
            // span only, so the currency stays at 22sp.
            val balanceText = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(formatCurrency(currency))
                }
                append(" ")
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontSize = 35.sp)) {
                    append(displayAmount)
                }
            }
            // The amount is blurred while the balance is hidden
            Text(
                modifier = if (showAmount) Modifier.blur(0.dp) else Modifier.blur(15.dp),
                text = balanceText,
                color = AppColors.PrimaryText,
                fontSize = 22.sp
            )
        }
    }
}

/**
 * Builds an org.json payload with the keys "Wallet Balance" and "UserId" and passes it, with the
 * event name "Android Payment Screen", to the imported trackAnalyticsEvent. These key and event
 * strings are what the analytics side receives, so changing them changes the reported names.
 */
fun logPaymentScreenEvent(
    walletBalance: Double,
    context: Context,
    userId: String
) {
    val jsonObject = JSONObject().apply {
        put("Wallet Balance", walletBalance)
        put("UserId", userId)
    }
    trackAnalyticsEvent(context, "Android Payment Screen", jsonObject)
}

@Composable
fun showProgressIndicator(modifier: Modifier = Modifier) {
    // Wraps the default indeterminate spinner in a transparent Surface, so the caller's modifier
    // plus a small padding places it without adding a background.
    Surface(
        modifier = modifier.padding(Dimens.spacingSmall),
        color = Color.Transparent
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun showIconLabel(
    size: Dp = Dimens.iconSize,
    iconId: Int,
    modifier: Modifier = Modifier,
    text: String
) {
    // Puts the icon and BodyText side by side, centred vertically with a small gap. The icon is
    // tinted with the primary text colour and has a null content description, so only the text
    // describes the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = AppColors.PrimaryText
        )
        BodyText(text = text)
    }
}

@Composable
fun showWalletBalances(
    modifier: Modifier = Modifier,
    walletBalance: Double,
    availableBalance: Double,
    currentBalance: Double,
    showProgress: Boolean,
    isLoading: () -> Any?,
    onToggleVisibility: () -> Any?,
    currency: String
) {
    // The gradient runs from AppColors.GradientStart to the theme's onPrimary colour and ends
    // 200dp from the left, converted to pixels with the current density. On a card wider than
    // 200dp, the end colour fills the rest.
    val gradientColors = listOf(AppColors.GradientStart, MaterialTheme.colorScheme.onPrimary)
    val gradientEnd = with(LocalDensity.current) { 200.dp.toPx() }
    // A true showProgress selects the open-eye icon, and the same flag unblurs both balances, so
    // the icon and the amounts always match.
    val visibilityIcon = if (showProgress) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off
    val spacing = appSpacing()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradientColors, endX = gradientEnd), RoundedCornerShape(16.dp))
            .border(1.dp, AppColors.WalletBorder, RoundedCornerShape(16.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The button only invokes onToggleVisibility. The flag lives with the caller, which
            // must pass a new showProgress before the icon and the blur change.
            IconButton(onClick = { onToggleVisibility() }) {
                Icon(painter = painterResource(visibilityIcon), contentDescription = null)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The available and current balances sit at the row's two ends with a 3dp rounded
            // divider between them, and both use the same currency.
            showBalanceRow(R.string.available_balance, availableBalance, showProgress,
                currency = currency
            )
            VerticalDivider(
                modifier = Modifier
                    .padding(16.dp)
                    .width(3.dp)
                    .height(40.dp)
                    .clip(CircleShape),
                color = Color(0xFFB9B9B9)
            )
            showBalanceRow(R.string.current_balance, currentBalance, showProgress,
                currency = currency
            )
        }
        Row(modifier = Modifier.padding(vertical = spacing.medium)) {
            // The full-width payout button calls isLoading on click and ignores what it returns.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.get_paid_now,
                backgroundColor = AppColors.ButtonPrimary,
                borderColor = AppColors.ButtonPrimary,
                fontSize = 15.sp,
                height = 50.dp,
                elevation = 0.dp,
                onClick = { isLoading() }
            )
        }
    }
}

/**
 * An empty receiver returns "". Otherwise only a lower-case first character is title-cased with
 * the default locale: "nairobi" becomes "Nairobi", while "Nairobi" and "1st" come back unchanged.
 */
fun String.capitalizeFirst(): String {
    if (this.isEmpty()) return ""
    return this.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * Appends a composed element that has NoInspectorInfo. Its factory returns its own Modifier
 * receiver unchanged.
 */
fun Modifier.withComposedModifier(): Modifier = composed(inspectorInfo = NoInspectorInfo) { this }

/**
 * Throws UnsupportedOperationException with no message on every call.
 */
fun throwUnsupportedOperation() {
    throw UnsupportedOperationException()
}

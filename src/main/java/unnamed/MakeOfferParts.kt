package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body.DeclineOfferBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body.PriceX
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

// The make-offer screen (ComposeComponents.DeclineOfferContent, ComposeComponentsDeclineOffer.kt): the names it
// calls that stand elsewhere under other spellings, joined here, and the pieces no file holds, written
// from its calls there.

// EditProfileContent's pieces, which it calls from ComposeComponents (the kit, AppKit, until the
// screen's own ComposeComponents came in): the same pieces on that class.
fun ComposeComponents.Companion.editButton(onClick: () -> Unit, composer: Composer, changed: Int) = AppKit.editButton(onClick, composer, changed)
fun ComposeComponents.Companion.editBadge(size: Float, color: Long, x: Float, y: Float, p5: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    AppKit.editBadge(size, color, x, y, p5, onClick, composer, changed)
fun ComposeComponents.Companion.coverImage(uri: Uri?, height: Float, composer: Composer, changed: Int) = AppKit.coverImage(uri, height, composer, changed)
fun ComposeComponents.Companion.fieldLabel(label: Int, composer: Composer, changed: Int) = AppKit.fieldLabel(label, composer, changed)
fun ComposeComponents.Companion.painter(id: Int, composer: Composer, changed: Int) = AppKit.painterResource(id, composer, changed)

/** The offer's error as the screen reads it. */
val DeclineOfferState.error: String? get() = errorMessage

/** The theme's colours under the names the screen reads. */
val DividerGray: Color get() = AppColors.DividerGray
val FieldBackground: Color get() = AppColors.FieldColor
val DateText: Color get() = AppColors.subtleText
val CheckedColor: Color get() = AppColors.primary

/** The theme's body text style. */
fun bodyTextStyle(): TextStyle = AppTypography.styles.body

/** A currency's symbol from its code. */
fun getCurrencySymbol(code: String): String = ListHelpers.currencySymbol(code)

/** A string resource's text with the screen's argument names. */
@Composable
fun AppResText(
    modifier: Modifier = Modifier, textRes: Int, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null, maxLines: Int = Int.MAX_VALUE,
) = ResourceText(textRes = textRes, modifier = modifier, color = color, fontSize = fontSize, fontFamily = fontFamily, maxLines = maxLines)

/** The top bar (back and title) in the form the screen calls: back pops the screen. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TopBar(modifier: Modifier?, showDivider: Boolean, navigator: NavController, titleRes: Int) =
    TopBar(titleRes, { navigator.popBackStack() }, modifier ?: Modifier)

/** A date string as the back end sends it (yyyy-MM-dd…) in formatDate's form; any other string as it is, none as empty. */
fun formatDate(date: String?): String =
    date?.let { runCatching { formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.take(10))!!.time) }.getOrDefault(it) }.orEmpty()

/** The background colour at the alpha given, in the shape given. */
fun Modifier.backgroundWithAlpha(alpha: Float, color: Color, shape: Shape): Modifier = background(color.copy(alpha = alpha), shape)

/** The traveller the offer is for: their name, tappable. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TravellerDetails(modifier: Modifier, response: GetOffersResponse?, firstname: String, lastname: String, onClick: () -> Unit) {
    Text("$firstname $lastname", modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), color = TextPrimary)
}

/** A short text in the style and colour given. */
@Composable
fun InfoText(text: String, style: TextStyle, color: Color) = Text(text, color = color, style = style)

/** A form's text field: its label or placeholder (string resources), its background, height and keyboard. */
@Composable
fun AppTextField(
    value: String?, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, label: Int? = null, placeholder: Int? = null,
    singleLine: Boolean = true, minHeight: Dp = Dp.Unspecified, backgroundColor: Color = Color.Unspecified,
    unfocusedContainerColor: Color = backgroundColor, focusedContainerColor: Color = backgroundColor,
    keyboardType: KeyboardType = KeyboardType.Text,
) = TextField(
    value = value.orEmpty(), onValueChange = onValueChange, modifier = modifier.heightIn(min = minHeight),
    label = label?.let { { Text(stringResource(it)) } }, placeholder = placeholder?.let { { Text(stringResource(it)) } },
    singleLine = singleLine, keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    colors = TextFieldDefaults.colors(focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor),
)

/** The free nights: how many, into the view model. */
@Composable
fun FreeNightsInput(modifier: Modifier, model: DeclineOfferViewModel, state: MutableState<DeclineOfferState>) {
    Column(modifier) {
        AppResText(Modifier.padding(top = 8.dp), R.string.how_many_free_nights, AppColors.subtleText)
        AppTextField(state.value.nights.toString(), model::onNightsChange, Modifier.fillMaxWidth(), R.string.zero, keyboardType = KeyboardType.Number)
    }
}

// The make-offer view model's members the screen calls (DeclineOfferViewModel holds its state).

/** Seeds the form from the offer: its message, price and free nights. */
fun DeclineOfferViewModel.initOffer(message: String?, price: Int?, nights: Int?) {
    declineState.value = declineState.value.copy(message = message, price = price?.toString().orEmpty(), nights = nights ?: 0)
}

fun DeclineOfferViewModel.onPriceChange(price: String) {
    declineState.value = declineState.value.copy(price = price)
}

fun DeclineOfferViewModel.onMessageChange(message: String) {
    declineState.value = declineState.value.copy(message = message)
}

fun DeclineOfferViewModel.onNightsChange(nights: String) {
    declineState.value = declineState.value.copy(nights = nights.toIntOrNull() ?: 0)
}

/** Sends the offer (PATCH /trip/offer) as it came, with the price, message and free nights set here. */
fun DeclineOfferViewModel.sendOffer(context: Context, response: GetOffersResponse?, state: DeclineOfferState) {
    response ?: return
    val gson = Gson()
    val offer = gson.toJsonTree(response).asJsonObject
    offer.add("price", gson.toJsonTree(PriceX(state.price.toIntOrNull() ?: 0, response.price?.currency ?: response.hotel?.price?.currency ?: "KES")))
    offer.addProperty("message", state.message.orEmpty())
    offer.addProperty("freeNights", state.nights)
    val body = gson.fromJson(offer, DeclineOfferBodyInfo::class.java)
    declineState.value = state.copy(isLoading = true, errorMessage = null)
    viewModelScope.launch {
        declineState.value = try {
            declineOfferUseCase.repository.apiService.declineOffer(body)
            declineState.value.copy(isLoading = false, offerSent = true)
        } catch (e: Exception) {
            declineState.value.copy(isLoading = false, errorMessage = e.message.toString())
        }
    }
}

/** The offer sent: back to where the screen was opened from. */
@Suppress("UNUSED_PARAMETER")
fun DeclineOfferViewModel.onOfferSent(context: Context, response: GetOffersResponse?, navController: NavController) {
    navController.popBackStack()
}

/** The offer not sent: the error as a toast. */
@Suppress("UNUSED_PARAMETER")
fun DeclineOfferViewModel.onOfferError(context: Context, error: String, navController: NavController) {
    showToast(context, error)
}

/** The second argument of the screen class's values builder (Guava's MultimapBuilder keys with list values). */
class SimpleClick(val keys: ComposeComponents, val expectedValuesPerKey: Int)

/** The argument check the values builder makes. */
object ArgumentChecks {
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

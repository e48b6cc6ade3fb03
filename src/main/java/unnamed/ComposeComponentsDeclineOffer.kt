/*
 * Builds the decline-offer screen in Jetpack Compose, where a traveller reviews a host offer and
 * sends back a counter offer with a new price, a message and optional free nights. The screen's
 * composable reads a GetOffersResponse for display and keeps the editable fields in
 * DeclineOfferViewModel's declineState, seeding them once through initOffer. Each edit goes to the
 * model's change handlers, the send button passes the current state to sendOffer, and effects
 * keyed on offerSent and error hand the outcome back to the model together with the NavController.
 * The enclosing abstract class also declares createMap and a valuesBuilder that wraps the instance
 * in a SimpleClick.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

/**
 * The screen composable lives in the companion object, so callers reach it without an instance,
 * while subclasses must supply createMap.
 */
abstract class ComposeComponents {

    companion object{
        /**
         * JvmStatic exposes the composable as a static method of ComposeComponents to Java
         * callers. Every displayed value falls back when response is null, and model defaults to
         * the instance viewModel() returns for the current ViewModelStoreOwner, so callers that
         * pass nothing share that instance.
         */
        @JvmStatic
        @Composable
        fun DeclineOfferContent(
            modifier: Modifier = Modifier,
            navController: NavController,
            response: GetOffersResponse?,
            model: DeclineOfferViewModel = viewModel(),
            clickAction: () -> Unit,
        ) {
            // Remembered across recompositions so the scroll position holds while fields are
            // edited and the state changes.
            val scrollState = rememberScrollState()
            // The model's callbacks receive the application context, not the activity context.
            val context = LocalContext.current.applicationContext
            // All fields, effects and the loading overlay below read state.value, so they show
            // whatever the model has last stored there.
            val state = model.declineState
            // Names fall back to fixed strings when the response or its user is null, so the
            // heading and traveller details never receive null.
            val firstname = response?.user?.firstName ?: "jon"
            val lastname = response?.user?.lastName ?: "doe"
            // The currency comes from the hotel price; when any link in that chain is null, the
            // code KES is passed to getCurrencySymbol instead.
            val currencySymbol = getCurrencySymbol(
                response?.hotel?.price?.currency
                    ?: "KES")
            val fieldContainerColor = MaterialTheme.colorScheme.onPrimary

            // Local flag for the free-nights checkbox; despite its name it holds no amount.
            // remember keeps it through recomposition but not through a configuration change.
            var price by remember {
                mutableStateOf(false)
            }

            // These three values seed the editable fields. The room amount here comes from
            // response.price, whereas the current price shown further down comes from
            // response.hotel.price.
            val message = response?.message
            val room = response?.price?.amount
            val nights = response?.freeNights

            // A constant key makes this effect run only once when the screen enters composition,
            // so later recompositions never overwrite what the user has typed with the response
            // values.
            LaunchedEffect(key1 = true){
                model.initOffer(message, room, nights)
            }
            // Restarts whenever offerSent changes, including on first composition; the guard lets
            // only a true value reach onOfferSent, for example after it flips from false to true
            // on a successful send.
            LaunchedEffect(key1 = state.value.offerSent){
                if (state.value.offerSent) {
                    model.onOfferSent(context, response, navController)
                }
            }
            // Runs whenever error changes. A null error does nothing, and the same error value
            // reported twice in a row does not restart the effect, so onOfferError runs once per
            // distinct error.
            LaunchedEffect(key1 = state.value.error){
                state.value.error?.let { model.onOfferError(context, it, navController) }
            }

            // Box stacks its children, so the loading indicator drawn after the Column sits on top
            // of the form.
            Box {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(top = appDimensions().topPadding)
                        .verticalScroll(scrollState)
                ) {
                    TopBar(null, false, navController, R.string.make_offer)

                    Card(
                        modifier = Modifier.fillMaxWidth().padding(4.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        // clickAction is not used elsewhere on this screen; it is only passed
                        // through to TravellerDetails.
                        TravellerDetails(Modifier, response, firstname, lastname, clickAction)
                    }

                    // When a date is missing, formatDate receives a fixed date string instead of
                    // null, so the dates line always has two values.
                    val checkIn = formatDate(response?.checkIn ?: "08/08/2023")
                    val checkOut = formatDate(response?.checkOut ?: "08/08/2023")

                    Column(
                        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    ) {
                        AppKit(
                            text = "Create an offer for $firstname $lastname ",
                            color = TextPrimary,
                            maxLines = 3
                        )

                        AppKit(
                            modifier = Modifier.padding(top = 12.dp),
                            text = "Dates:",
                            fontSize = 15.sp
                        )

                        InfoText(
                            text = "$checkIn - $checkOut",
                            style = bodyTextStyle(),
                            color = DateText
                        )

                        AppResText(
                            modifier = Modifier.padding(top = 16.dp),
                            textRes = R.string.no_of_nights,
                            color = TextPrimary,
                            fontSize = 15.sp
                        )

                        // A null nights count shows as "0 nights".
                        AppKit(
                            modifier = Modifier.padding(top = 4.dp),
                            text = "${response?.nights ?: 0} nights",
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            maxLines = 3
                        )

                        Row(
                            Modifier.fillMaxWidth().padding(top = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Column {
                                AppResText(
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    textRes = R.string.current_price,
                                    color = TextPrimary,
                                    fontSize = 15.sp
                                )
                                // Defaults to 0 when the hotel, its price or the amount is null;
                                // otherwise the amount is converted with toInt before display.
                                val roomPrice = response?.hotel?.price?.amount?.toInt() ?: 0
                                AppKit(
                                    modifier = Modifier.padding(top = 8.dp),
                                    text = "$currencySymbol $roomPrice",
                                    color = TextPrimary,
                                    fontSize = 15.sp,
                                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                    maxLines = 3
                                )
                            }

                            VerticalDivider(
                                modifier = Modifier.padding(16.dp).width(1.dp).height(60.dp),
                                color = DividerGray
                            )

                            Column {
                                AppResText(
                                    modifier = modifier,
                                    textRes = R.string.set_the_new_price,
                                    color = TextPrimary,
                                    fontSize = 15.sp
                                )
                                Row(
                                    Modifier.backgroundWithAlpha(0.9f, FieldBackground, RoundedCornerShape(8.dp)),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    AppKit(
                                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
                                        text = currencySymbol,
                                        color = TextPrimary,
                                        fontSize = 15.sp,
                                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                        maxLines = 3
                                    )
                                    VerticalDivider(
                                        modifier = Modifier.padding(4.dp).width(1.dp).height(30.dp),
                                        color = DividerGray
                                    )
                                    // The field shows state.value.price and sends each edit to
                                    // onPriceChange, so its text only changes once the model
                                    // writes the new value back into the state. The number
                                    // keyboard is requested, but nothing here filters the text.
                                    AppTextField(
                                        value = state.value.price,
                                        onValueChange = model::onPriceChange,
                                        modifier = Modifier.fillMaxWidth().widthIn(max = 200.dp),
                                        placeholder = R.string.zero,
                                        singleLine = false,
                                        unfocusedContainerColor = fieldContainerColor,
                                        focusedContainerColor = fieldContainerColor,
                                        keyboardType = KeyboardType.Number
                                    )
                                }
                            }
                        }

                        AppResText(
                            modifier = Modifier.padding(top = 8.dp),
                            textRes = R.string.offer_message,
                            color = TextPrimary,
                            fontSize = 15.sp
                        )

                        // Same round trip as the price field, through onMessageChange; minHeight
                        // keeps room for several lines of message.
                        AppTextField(
                            value = state.value.message,
                            onValueChange = model::onMessageChange,
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = R.string.hello_message,
                            singleLine = false,
                            minHeight = 120.dp,
                            focusedContainerColor = FieldBackground
                        )

                        Row(
                            Modifier.fillMaxWidth().padding(top = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Toggling only changes the local flag; nothing in the model is
                            // updated from here.
                            Checkbox(
                                checked = price,
                                onCheckedChange = { price = it },
                                colors = CheckboxDefaults.colors(checkedColor = CheckedColor)
                            )
                            AppResText(
                                textRes = R.string.provide_free_nights,
                                fontSize = 15.sp,
                                maxLines = 2
                            )
                        }

                        // Free nights input is shown only while the checkbox is ticked
                        AnimatedVisibility(visible = price) {
                            // Unticking the box hides this input, but the code here does not clear
                            // any free nights value the model already holds in the state.
                            FreeNightsInput(Modifier, model, state)
                        }
                    }

                    Row(
                        Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Sends the state as read at click time. The result arrives through the
                        // offerSent and error effects above, not through a return value.
                        AppButton(
                            textRes = R.string.send_offer,
                            onClick = { model.sendOffer(context, response, state.value) }
                        )
                    }
                }

                // Drawn over the form while isLoading is true; nothing here disables the fields or
                // the send button underneath.
                if(state.value.isLoading){
                    LoadingIndicator()
                }
            }
        }


    }

    /**
     * Each subclass supplies this map; nothing in this class calls it.
     */
    abstract fun createMap(): Map<*, *>

    /**
     * Returns a new SimpleClick built from this instance and the count 2.
     */
    fun valuesBuilder(): SimpleClick{
        // Checks the same constant 2 that is passed to SimpleClick below, under the label
        // expectedValuesPerKey.
        ArgumentChecks.checkNonnegative(2, "expectedValuesPerKey")
        return SimpleClick(this, 2)
    }
}

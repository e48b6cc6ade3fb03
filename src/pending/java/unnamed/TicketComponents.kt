/*
 * Draws the pieces of an event ticket line in Jetpack Compose: a quantity stepper, a full ticket
 * card, a compact detail header, price text and a status badge. Each composable reads an
 * EventTicket through LazyItemData, and the caller owns the quantity and sub-total, so these
 * functions only render them. User actions travel upward as callbacks that carry the same
 * LazyItemData and price, and the caller must update state so the new quantity recomposes into
 * view. The ticket status string decides what the price row shows: a live ticket gets the stepper,
 * and any other status gets a status badge.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.EventValidityPeriod
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.ui.text.font.FontWeight
import com.app.tripitacaandroidapplication.network.domain.models.event.TICKETSTATUS

/**
 * Holds no count of its own: the field shows whatever text the caller passes. The minus and plus
 * icons call onDecrement and onIncrement with ticketState and price, and typed input reaches the
 * caller through onchange, so the caller must change ticketState.quantity for the number to move.
 */
@Composable
fun QuantityStepper(
    modifier: Modifier = Modifier,
    onMinus: () -> Unit,
    onPlus: () -> Unit = {},
    onchange: (Int, LazyItemData, Double) -> Unit,
    text: String,
    ticketState: LazyItemData,
    price: Double,
    onIncrement: (LazyItemData, Double) -> Unit = { _, _ -> },
    onDecrement: (LazyItemData, Double) -> Unit = { _, _ -> },
    readOnly: Boolean = true
) {
    // The pattern accepts only a whole string of ASCII digits. Typed input that fails it becomes 0
    // rather than being ignored: "12" gives 12, while "1a" and "" both give 0. A digit string too
    // large for Int makes toIntOrNull return null, which also gives 0.
    val numberRegex = remember { "^\\d+$".toRegex() }
    LaunchedEffect(ticketState) { }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(LocalColorProvider.current.bg, shape = RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp)
            .padding(horizontal = dimens().small)
    ) {
        // The minus icon reports through onDecrement with the current ticketState and price. The
        // caller decides whether the quantity may drop below zero; nothing here clamps it.
        Icon(
            painter = painterResource(DrawableIds.icon_substract),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable { onDecrement(ticketState, price) },
            tint = AppColors.minusTint,
        )

        // Boxed text field with padding
        BasicTextField(
            value = text,
            onValueChange = { newText ->
                val newValue = if (newText.matches(numberRegex)) newText.toIntOrNull() ?: 0 else 0
                onchange(newValue, ticketState, price)
            },
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 12.dp)
                .size(40.dp, 50.dp),
            readOnly = readOnly,
            textStyle = TextStyle(
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // The plus icon reports through onIncrement with the same ticketState and price. Any upper
        // limit, such as the tickets still available, is left to the caller.
        Icon(
            painter = painterResource(DrawableIds.icon_add_color),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable { onIncrement(ticketState, price) },
            tint = AppColors.accent,
        )
    }
}

// Card-like wrapper for a single ticket line
@Composable
fun EventTicketCard(
    modifier: Modifier,
    onEvent: (LazyItemData) -> Unit,
    state: TicketsState,
    ticketState: LazyItemData,
    price: Double,
    onQuantityChange: (LazyItemData, Double) -> Unit,
    onChange: (LazyItemData, Double) -> Unit,
    onAction: (Int, LazyItemData, Double) -> Unit
) {
    // A null ticket still renders: names and times fall back to empty strings, and the price falls
    // back to 0.0.
    val ticket = ticketState.ticket
    val validTo = formatDisplayDate(ticket?.validityPeriod?.validTo)
    val validFrom = formatDisplayDate(ticket?.validityPeriod?.validFrom)
    val startTime = ticket?.validityPeriod?.startTime
    val endTime = ticket?.validityPeriod?.endTime.orEmpty()
    val ticketsLeft = ticket?.tickets
    // A missing price becomes 0.0, so TicketPriceText prints the currency followed by 0.
    val pricePerTicket = ticket?.price?.amount ?: 0.0
    val totalPrice = ticket?.price?.amount
    val currency = formatCurrency(ticket?.price?.currency.orEmpty())
    val status = ticket?.ticketStatus
    // This match is exact and case-sensitive, so any other spelling, such as lowercase "live",
    // gives an empty label. The subtitle below uses validFrom and startTime only for "UPCOMING"
    // and uses validTo and endTime for every other status. For the sample ticket it reads "Starts
    // on <validFrom> @ 4:00 PM".
    val dateLabel = when (status) {
        "LIVE" -> "Closes"
        "CLOSED" -> "Closed"
        "UPCOMING" -> "Starts"
        else -> ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, RoundedCornerShape(dimens().medium))
            .padding(dimens().medium)
    ) {
        // Heading
        Text(
            text = ticket?.name.orEmpty(),
            fontWeight = FontWeight.W
        )
        Spacer(Modifier.height(dimens().small))
        // Subtitle (date close @ time)
        Text(
            text = if (status == "UPCOMING") "$dateLabel on $validFrom @ ${startTime.orEmpty()}" else "$dateLabel on $validTo @ $endTime",
            color = AppColors.secondaryText,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(FontResources.amsi_pro_regular)),
            fontWeight = FontWeight.U
        )
        Spacer(Modifier.height(dimens().medium))

        // The low-stock line appears only when fewer than 20 tickets remain and the status is
        // live, compared case-insensitively. With 19 remaining it shows "19 Tickets Available".
        // With 20, as in ticketSample, it is hidden. A null count counts as 0, so a live ticket
        // with no count shows "0 Tickets Available".
        if ((ticket?.tickets ?: 0) < 20 && ticket?.ticketStatus?.lowercase() == "live") {
            Text(
                text = "${ticket?.tickets ?: 0} Tickets Available",
                color = AppColors.accent,
                fontFamily = FontFamily(Font(FontResources.amsi_pro_regular)),
                fontWeight = FontWeight.W
            )
            Spacer(Modifier.height(dimens().medium))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the per-ticket amount from the ticket itself, not the price argument that the
            // stepper forwards to the callbacks.
            TicketPriceText(
                price = pricePerTicket,
                currency = currency
            )

            // Only a status equal to the LIVE enum name, ignoring case, gets the stepper. readOnly
            // is not passed here, so its default of true applies: the field cannot be typed into,
            // and the quantity changes only through the icons. All other statuses show
            // TicketStatusLabel.
            if (ticket?.ticketStatus?.lowercase() == TICKETSTATUS.LIVE.name.lowercase()) QuantityStepper(
                onMinus = { onEvent(ticketState) },
                onchange = onAction,
                text = ticketState.quantity.toString(),
                ticketState = ticketState,
                price = price,
                onIncrement = onQuantityChange,
                onDecrement = onChange
            ) else TicketStatusLabel(
                status = ticket?.ticketStatus.orEmpty()
            )
        }
        Spacer(Modifier.height(dimens().medium))

        // The divider and sub-total row appear only for live tickets, the same condition that
        // shows the stepper.
        if (ticket?.ticketStatus?.lowercase() == "live") {
            LineDivider(color = LocalColorProvider.current.divider)
            SectionGap()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabelText(
                    modifier = Modifier.weight(1f),
                    text = "Sub Total"
                )
                // The sub-total comes already computed from ticketState and is shown with
                // Double.toString, so a value of 180.0 displays as "180.0".
                ValueText(text = ticketState.subTotal.toString())
            }
        }
    }
}

/**
 * A compact version of the card: the ticket name with a close button, then the price and either
 * the stepper or a status badge. Unlike EventTicketCard, it passes readOnly through, so the caller
 * can allow typed quantities.
 */
@Composable
fun TicketDetails(
    modifier: Modifier = Modifier,
    onEvent: (LazyItemData) -> Unit = {},
    state: TicketsState = TicketsState(),
    ticketState: LazyItemData,
    price: Double,
    onQuantityChange: (LazyItemData, Double) -> Unit = { _, _ -> },
    onChange: (LazyItemData, Double) -> Unit = { _, _ -> },
    onAction: (Int, LazyItemData, Double) -> Unit = { _, _, _ -> },
    onDismiss: (LazyItemData) -> Unit,
    readOnly: Boolean = true,
) {
    val ticket = ticketState.ticket

    val validTo = ticket?.validityPeriod?.validTo // "MM/dd/yyyy"

    // The date is converted only when it is exactly two digits, a slash, two digits, a slash and
    // four digits. That value is read as month/day/year and written as day, abbreviated month name
    // and year in the device locale. Any other string passes through unchanged, and null stays
    // null.
    val displayDate = if (validTo?.matches("\\d{2}/\\d{2}/\\d{4}".toRegex()) == true) {
        val parsed: Date? = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(validTo)
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        parsed?.let { outputFormat.format(it) }
    } else validTo
    val endTime = ticket?.validityPeriod?.endTime

    val pricePerTicket = ticket?.price?.amount ?: 0.0
    val currency = formatCurrency(ticket?.price?.currency.orEmpty())
    val status = ticket?.ticketStatus

    Box(
        modifier = Modifier.padding(horizontal = ColorTokens.horizontalPadding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground, RoundedCornerShape(dimens().medium))
                .padding(horizontal = ColorTokens.horizontalPadding)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ColorTokens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleText(
                    text = ticket?.name.orEmpty(),
                    style = LocalTextStyles.current.heading.copy(fontSize = FontSizes.title)
                )
                // The close button sends the whole ticketState back, so the caller can tell which
                // ticket line was dismissed.
                IconButton(onClick = { onDismiss(ticketState) }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TicketPriceLabel(
                    price = pricePerTicket,
                    currency = currency
                )

                // Uses the same case-insensitive LIVE test as EventTicketCard, so the two views
                // agree on when a quantity can be changed.
                if (status?.lowercase() == TICKETSTATUS.LIVE.name.lowercase())
                    QuantityStepper(
                        onMinus = { onEvent(ticketState) },
                        onchange = onAction,
                        text = ticketState.quantity.toString(),
                        ticketState = ticketState,
                        price = price,
                        onIncrement = onQuantityChange,
                        onDecrement = onChange,
                        readOnly = readOnly
                    )
                else
                    TicketStatusLabel(
                        status = status.orEmpty()
                    )
            }
            Spacer(Modifier.height(dimens().medium))
        }
    }
}

@Composable
fun TicketPriceText(
    modifier: Modifier = Modifier,
    price: Double,
    currency: String,
    unit: String = "Ticket",
) {
    Row {
        // price.toInt() truncates toward zero before formatting, so 90.99 is shown as 90.
        Text(text = "$currency ${formatAmount(price.toInt())}")
        Text(text = "/$unit", color = AppColors.secondaryText)
    }
}

@Composable
fun TicketPriceLabel(
    modifier: Modifier = Modifier,
    price: Double,
    currency: String,
    unit: String = "Ticket",
) {
    Text(
        text = buildAnnotatedString {
            // The amount gets its own larger, bold span, and the "/unit" suffix that follows is
            // drawn in the default text style.
            withStyle(SpanStyle(color = Color.b, fontSize = 17.sp, fontWeight = FontWeight.W)) {
                append("$currency ${formatAmount(price.toInt())}")
            }
            append("/$unit")
        }
    )
}

@Composable
fun TicketStatusLabel(
    modifier: Modifier = Modifier,
    status: String
) {
    // Statuses are compared in lowercase against the enum names. An unknown or empty status falls
    // back to the "Live" text and the live colours. CLOSED is the only case whose text comes from
    // formatStatus applied to the original string.
    val statusText = when (status.lowercase()) {
        TICKETSTATUS.LIVE.name.lowercase() -> "Live"
        TICKETSTATUS.SOLD_OUT.name.lowercase() -> "Sold Out!"
        TICKETSTATUS.CLOSED.name.lowercase() -> formatStatus(status)
        TICKETSTATUS.UPCOMING.name.lowercase() -> "Starting soon!"
        else -> "Live"
    }

    // Every badge background is its text colour at 20% alpha, except SOLD_OUT, which uses the
    // highlight colour from LocalColorProvider.
    val bgColor = when (status.lowercase()) {
        TICKETSTATUS.LIVE.name.lowercase() -> AppColors.live.copy(alpha = 0.2f)
        TICKETSTATUS.SOLD_OUT.name.lowercase() -> LocalColorProvider.current.highlight.copy(alpha = 0.2f)
        TICKETSTATUS.CLOSED.name.lowercase() -> AppColors.closed.copy(alpha = 0.2f)
        TICKETSTATUS.UPCOMING.name.lowercase() -> AppColors.upcoming.copy(alpha = 0.2f)
        else -> AppColors.live.copy(alpha = 0.2f)
    }

    val textColor = when (status.lowercase()) {
        TICKETSTATUS.LIVE.name.lowercase() -> AppColors.live
        TICKETSTATUS.SOLD_OUT.name.lowercase() -> LocalColorProvider.current.highlight
        TICKETSTATUS.CLOSED.name.lowercase() -> AppColors.closed
        TICKETSTATUS.UPCOMING.name.lowercase() -> AppColors.upcomingText
        else -> AppColors.live
    }

    // Branches on the display text, not the raw status. Because of this, "Sold Out!" from the
    // SOLD_OUT case shows the sold-out image instead of a coloured badge, and every other text
    // goes to LabelledValue.
    when (statusText) {
        "Sold Out!" -> {
            Image(
                painter = painterResource(DrawableIds.sold_out),
                contentDescription = "Sold out icon",
                modifier = Modifier.size(ColorTokens.iconSize)
            )
        }
        else -> {
            LabelledValue(
                name = statusText,
                color = bgColor,
                contentColor = textColor
            )
        }
    }
}

/**
 * Sample data with status "UPCOMING". In EventTicketCard it produces the "Starts on" subtitle and
 * the "Starting soon!" badge instead of a stepper. With 20 tickets it also falls outside the
 * under-20 low-stock line.
 */
internal val ticketSample = EventTicket(
    name = "Early bird",
    price = TransactionPrice(
        amount = 90.00,
        currency = "KES"
    ),
    validityPeriod = EventValidityPeriod(
        validFrom = "03/25/2024",
        validTo = "10/10/2024", // "Closes on" date
        startTime = "4:00 PM",
        endTime = "5:00 AM"
    ),
    quantity = 20,
    tickets = 20,
    ticketStatus = "UPCOMING",
    usesPerTicket = true
)

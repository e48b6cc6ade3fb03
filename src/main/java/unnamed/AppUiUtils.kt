/*
 * Renders a quotation package as a stacked summary: the title, a date row, a board-and-room row
 * and a price line built as an annotated string. The price comes from the package's
 * price-breakdown entry whose category is "Total". Its currency code goes through currencySymbol,
 * and its amount is truncated to an Int and formatted through the Int.price extension. The two
 * CaptionText overloads give plain and styled text the same bodySmall base style, and SpacerMedium
 * forwards to PaymentComposables.SpacerMediumFill.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * The members of AppUiUtils (the rest wait in src/pending/java/unnamed/AppUiUtilsPendingMembers.kt) that compile: a
 * quotation's details. All members live in the companion object.
 */
abstract class AppUiUtils {
    companion object {
        /**
         * Everything shown is read from selectedPackage on each recomposition. A null package
         * still renders, with an empty title, empty currency text and an amount of 0.
         */
        @JvmStatic
        @Composable
        fun QuotationDetails(
            modifier: Modifier = Modifier,
            selectedPackage: QuotationItem2? = null
        ) {
            val annotatedString = buildAnnotatedString {
                // Total price of the package, followed by the per-person suffix
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The "Total" entry is looked up twice, once for the currency and once for the
                    // amount. If no entry matches, currencySymbol gets empty text and the amount
                    // falls back to 0.0. toInt() truncates toward zero, so 1249.99 is formatted as
                    // 1249.
                    append(
                        currencySymbol(selectedPackage?.priceBreakdown?.find { it.category == "Total" }?.price?.currency ?: "") +
                            " " +
                            (selectedPackage?.priceBreakdown?.find { it.category == "Total" }?.price?.amount ?: 0.0).toInt().price
                    )
                }
                // These are appended after the styled block closes, so "/" and "Person" use the
                // bodySmall style that CaptionText applies, not the large inversePrimary price
                // style.
                append("/")
                append("Person")
            }

            // The vertical padding is chained after whatever modifier the caller passes.
            Column(modifier = modifier.padding(vertical = Dimens.paddingMedium)) {
                Text(
                    selectedPackage?.title ?: "",
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Medium)
                )
                SpacerSmall()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.CalendarMonth,
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.iconSize)
                    )
                    CaptionText(
                        text = "Sun 24 Nov - Sun 29 Dec"
                    )
                }
                SpacerMedium()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Restaurant,
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.iconSize)
                    )
                    CaptionText(
                        text = "Full Board"
                    )
                    Icon(
                        imageVector = Icons.Default.Hotel,
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.iconSize)
                    )
                    CaptionText(
                        text = "Superior Room"
                    )
                }
                SpacerSmall()
                // This uses the AnnotatedString overload so the price span's colour, size and
                // weight are kept.
                CaptionText(
                    text = annotatedString
                )
            }
        }
    }
}

/** An amount as QuotationDetails prints it: grouped (formatPrice). */
val Int.price: String get() = formatPrice(this)

/** The small text of QuotationDetails' lines. */
@Composable
fun CaptionText(text: String) = Text(text, style = MaterialTheme.typography.bodySmall)

/**
 * This overload is for styled text. It uses the same bodySmall base style, and spans in the text
 * override it for the properties they set.
 */
@Composable
fun CaptionText(text: androidx.compose.ui.text.AnnotatedString) = Text(text, style = MaterialTheme.typography.bodySmall)

/** The medium spacer (PaymentComposables.SpacerMediumFill), as SpacerSmall joins the small one. */
@Composable
fun SpacerMedium(modifier: Modifier = Modifier) = PaymentComposables.SpacerMediumFill(modifier)

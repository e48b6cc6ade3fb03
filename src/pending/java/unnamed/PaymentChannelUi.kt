/*
 * Renders a payment-method chooser: a centred title above one bordered, clickable row per payment
 * channel. ChannelList reads spacing, colours and typography from composition locals. It provides
 * the secondary content colour and body text style to every row, so each ChannelMenuItem's Icon
 * and Text take them up without explicit parameters. Tapping a row passes that row's item to the
 * selection listener.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.paystack.android.ui.models.PaymentChannelMenuItem

/**
 * Vertical padding inside each channel row, applied as dp.
 */
const val padding = 12f
/**
 * Row border thickness, applied as dp.
 */
const val borderWidth = 1f

/**
 * Lays out the title, then a theme-sized vertical gap, then the rows in list order. An empty list
 * leaves only the title and gap.
 */
@Composable
fun ChannelList(
    channels: List<PaymentChannelMenuItem>,
    onChannelSelected: ChannelSelectionListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = LocalDimensions.current.spacing.horizontal),
    ) {
        Text(
            text = stringResource(R.string.pstk_choose_payment_method_title),
            modifier =
            Modifier
                .fillMaxWidth(),
            color = LocalColors.current.content.primary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.text.heading,
        )
        Spacer(Modifier.height(LocalDimensions.current.spacing.vertical))
        // Channel rows inherit the body color and text style
        CompositionLocalProvider(
            LocalContentColor provides LocalColors.current.content.secondary,
            LocalTextStyle provides LocalTypography.current.text.body,
        ) {
            // Each click lambda captures its own item, so the listener receives the row that was
            // tapped rather than the last one.
            channels.forEach { item ->
                ChannelMenuItem(
                    item = item,
                    function = {
                        onChannelSelected(item)
                    },
                )
            }
        }
    }
}


/**
 * Draws one channel row as a column with its icon above its text.
 */
@Composable
fun ChannelMenuItem(
    item: PaymentChannelMenuItem,
    function: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The order matters. The border is drawn first, and clip comes before clickable, so the ripple
    // stays inside the rounded medium shape. The padding is applied last, so it insets only the
    // content.
    Column(
        modifier = modifier
            .border(borderWidth.dp, PaymentTheme.colors.content.outline, MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                onClickLabel = stringResource(R.string.pstk_action_pay_with_channel, item.T),
                onClick = function,
            )
            .padding(horizontal = PaymentTheme.dimensions.spacing.horizontal, vertical = padding.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon has a null content description. The row's click label is built from item.T, the
        // same value shown as text below.
        Icon(
            painter = painterResource(item.U),
            contentDescription = null,
        )
        Text(
            text = item.T
        )
    }
}

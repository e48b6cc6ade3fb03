package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The pay bar of the checkout (the amount to pay, its info button and Pay now), moved as it stands
// out of PaymentComposables' companion (a grab bag whose other members wait for pieces no file
// holds), so that it can be built on its own.

        @Composable
        fun PayNowBar(
            modifier: Modifier = Modifier,
            onClickPayNow: () -> Unit,
            onClickInfo: () -> Unit,
            amount: String
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .softShadow(AppTheme.spacing.medium)
                    .padding(AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ResourceText(
                            modifier = Modifier.padding(end = AppTheme.spacing.extraSmall),
                            textRes = R.string.balance,
                            color = primaryTextColor,
                            fontFamily = FontFamily(Font(R.font.amsi_pro_regular))
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .clickableWithoutRipple { onClickInfo() },
                            tint = accentColor
                        )
                    }
                    AppKit(
                        modifier = Modifier.padding(top = 12.dp),
                        text = amount,
                        color = primaryTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                AppButton(
                    textRes = R.string.pay_now,
                    textColor = primaryTextColor,
                    containerColor = MaterialTheme.colorScheme.background,
                    borderColor = primaryTextColor,
                    cornerRadius = 50.dp,
                    elevation = AppTheme.spacing.tiny,
                    onClick = { onClickPayNow() }
                )
            }
        }

/** A soft shadow of the given elevation under the checkout's bars and fields (written: no file holds it): Modifier.shadow. */
fun Modifier.softShadow(elevation: androidx.compose.ui.unit.Dp): Modifier = shadow(elevation)

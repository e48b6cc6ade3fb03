package com.melvadex.compose.consent.bvn

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One way the back end can send the BVN code: its type ("sms", "email"), and the masked address. */
data class BvnOtpVerificationMode(
    val type: String,
    val value: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
)

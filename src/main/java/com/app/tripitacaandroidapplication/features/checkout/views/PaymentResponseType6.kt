/*
 * The same PaymentResponseDto type token as PaymentResponseType1, for parsing one payment
 * response.
 */
package com.app.tripitacaandroidapplication.features.checkout.views

import com.app.tripitacaandroidapplication.common.models.PaymentResponseDto
import com.google.gson.reflect.TypeToken

class PaymentResponseType6 : TypeToken<PaymentResponseDto>()

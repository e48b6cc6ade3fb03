/*
 * Gives Gson the PaymentResponseDto type so it parses one payment response object.
 */
package com.app.tripitacaandroidapplication.features.checkout.views

import com.app.tripitacaandroidapplication.common.models.PaymentResponseDto
import com.google.gson.reflect.TypeToken

class PaymentResponseType1 : TypeToken<PaymentResponseDto>()

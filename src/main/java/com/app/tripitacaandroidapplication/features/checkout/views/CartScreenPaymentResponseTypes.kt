package com.app.tripitacaandroidapplication.features.checkout.views

/*
 * The cart screen's payment-result type tokens under the names PaymentResultCallback imports them
 * by (the anonymous TypeTokens of the cart screen's listenForSuccess).
 */

typealias `CartScreenKt$listenForSuccess$1$response$1` = PaymentResponseType1

typealias `CartScreenKt$listenForSuccess$6$response$1` = PaymentResponseType6

package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

/** A bank as the wallet's state names it (written by the app-logic part, 4B). */
typealias Banks = PaymentBanks

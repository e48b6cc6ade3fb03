package com.app.tripitacaandroidapplication.network.domain.models.payment_methods

/** A bank as the wallet's state names it. */
typealias Banks = PaymentBanks

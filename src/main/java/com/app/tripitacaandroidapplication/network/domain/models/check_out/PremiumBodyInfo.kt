/*
 * Wraps a single user string as a request body.
 */
package com.app.tripitacaandroidapplication.network.domain.models.check_out

data class PremiumBodyInfo(val user: String)

/*
 * Declares a class with no fields or members.
 */
package com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response

class PayInInstallment {

}

/*
 * Maps the pickup-check details of a quote onto the domain CheckPickup, copying all three nullable
 * fields.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.CheckPickup

data class CheckPickupDto(
    val hoursBeforeConsulting: Double?,
    val mustCheckPickupTime: Boolean?,
    val url: String?
){
    companion object{
        /**
         * hoursBeforeConsulting stays a Double?, so fractional hours and missing values both pass
         * through unconverted.
         */
        fun CheckPickupDto.toDomain(): CheckPickup{
            return CheckPickup(
                hoursBeforeConsulting = this.hoursBeforeConsulting,
                mustCheckPickupTime = this.mustCheckPickupTime,
                url = this.url
            )
        }
    }
}

package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.RateDetail

data class RateDetailDto(
    val agencyCommission: AgencyCommissionDto?,
    val languages: List<Any?>?,
    val maximumDuration: MaximumDurationDto?,
    val minimumDuration: MinimumDurationDto?,
    val operationDates: List<OperationDateDto?>?,
    val paxAmounts: List<PaxAmountDto?>?,
    val rateKey: String?,
    val sessions: List<Any?>?,
    val totalAmount: TotalAmountDto?
) {
    internal companion object {
         /**
          * Inside run the DTO is the receiver, so each bare name on the right of an argument reads
          * the DTO's own property.
          */
         fun toDomain(dto: RateDetailDto): RateDetail =
             dto.run {
                 // languages and sessions hold Any?, so only their nulls are removed and the other
                 // entries pass through unconverted; a null field or list stays null.
                 RateDetail(
                     agencyCommission = agencyCommission?.let {
                         AgencyCommissionDto.toDomain(it)
                     },
                     languages = languages?.filterNotNull(),
                     maximumDuration = maximumDuration?.let {
                         MaximumDurationDto.toDomain(it)
                     },
                     minimumDuration = minimumDuration?.let {
                         MinimumDurationDto.toDomain(it)
                     },
                     operationDates = operationDates?.mapNotNull {
                         // Null entries inside the list are left out; the others keep their
                         // order.
                         it?.let {
                             OperationDateDto.toDomain(it)
                         }
                     },
                     paxAmounts = paxAmounts?.mapNotNull {
                         // As with operationDates, a list [a, null, b] yields two domain amounts,
                         // for a and b.
                         it?.let {
                             PaxAmountDto.toDomain(it)
                         }
                     },
                     rateKey = rateKey,
                     sessions = sessions?.filterNotNull(),
                     totalAmount = totalAmount?.let {
                         TotalAmountDto.toDomain(it)
                     }
                 )
             }

    }
}

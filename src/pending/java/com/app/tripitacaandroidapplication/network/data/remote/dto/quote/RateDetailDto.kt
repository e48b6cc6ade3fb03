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
          * Every nested object is mapped only when present; a missing one yields a null field in
          * the domain model instead of failing.
          */
         fun toDomain(dto: RateDetailDto): RateDetail =
             dto.run {
                 RateDetail(
                     agencyCommission = agencyCommission?.let {
                         AgencyCommissionDto.toDomain(it)
                     },
                     languages = languages,
                     maximumDuration = maximumDuration?.let {
                         MaximumDurationDto.toDomain(it)
                     },
                     minimumDuration = minimumDuration?.let {
                         MinimumDurationDto.toDomain(it)
                     },
                     operationDates = operationDates?.map {
                         // Null entries inside the list are kept as null at the same index, so
                         // list length and positions match the response.
                         it?.let {
                             OperationDateDto.toDomain(it)
                         }
                     },
                     paxAmounts = paxAmounts?.map {
                         it?.let {
                             PaxAmountDto.toDomain(it)
                         }
                     },
                     rateKey = rateKey,
                     sessions = sessions,
                     totalAmount = totalAmount?.let {
                         TotalAmountDto.toDomain(it)
                     }
                 )
             }

    }
}

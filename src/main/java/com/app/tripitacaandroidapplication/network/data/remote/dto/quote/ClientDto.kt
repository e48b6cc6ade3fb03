package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.LastQuoteDetailsDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Client

data class ClientDto(
    val __v: Int?,
    val _id: String?,
    val business: String?,
    val clientInquiryForm: String?,
    val createdAt: String?,
    val dashboardCategory: String?,
    val history: List<Any>?,
    val interactionCount: Int?,
    val isDeleted: Boolean?,
    val isHighPriority: Boolean?,
    val lastInteractionDate: String?,
    val lastQuoteDetails: LastQuoteDetailsDto?,
    val nextFollowUpDate: String?,
    val notificationReminder: Any?,
    val quotation: Any?,
    val refNumber: Int?,
    val tags: List<Any>?,
    val timeStamp: Long?,
    val updatedAt: String?
){
    companion object{
        /**
         * Copies every field one to one except lastQuoteDetails, which goes through the imported
         * LastQuoteDetailsDto conversion. A null lastQuoteDetails stays null because of the safe
         * call, so a response missing that object still converts. The untyped lists and Any fields
         * are handed over as they are, without any checking.
         */
        fun ClientDto.toDomain(): Client{
            return Client(
                __v = __v,
                _id = _id,
                business = business,
                clientInquiryForm = clientInquiryForm,
                createdAt = createdAt,
                dashboardCategory = dashboardCategory,
                history = history,
                interactionCount = interactionCount,
                isDeleted = isDeleted,
                isHighPriority = isHighPriority,
                lastInteractionDate = lastInteractionDate,
                lastQuoteDetails = lastQuoteDetails?.toDomain(),
                nextFollowUpDate = nextFollowUpDate,
                notificationReminder = notificationReminder,
                quotation = quotation,
                refNumber = refNumber,
                tags = tags,
                timeStamp = timeStamp,
                updatedAt = updatedAt
            )
        }
    }
}

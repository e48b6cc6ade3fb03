/*
 * Models one client record in the quote domain; every property is nullable, so a missing value
 * stays null rather than taking a default.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * As a data class, its equality, hashCode and copy cover all nineteen properties; history, tags,
 * notificationReminder and quotation are typed Any, so readers must cast them.
 */
data class Client(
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
    val lastQuoteDetails: LastQuoteDetails?,
    val nextFollowUpDate: String?,
    val notificationReminder: Any?,
    val quotation: Any?,
    val refNumber: Int?,
    val tags: List<Any>?,
    val timeStamp: Long?,
    val updatedAt: String?
)

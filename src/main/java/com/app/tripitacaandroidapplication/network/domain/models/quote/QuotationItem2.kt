/*
 * Describes one travel quotation as a plain data holder; nested types such as Hotel, Activity and
 * PriceBreakdown carry the details, and QuotationsResponse wraps a list of these.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Every property is nullable and has no default, so callers must check each field, and a list
 * field may be null rather than empty.
 */
data class QuotationItem2(
    val __v: Int?,
    val _id: String?,
    val acceptPayInInstallments: Boolean?,
    val activities: List<Activity>?,
    val agent: Agent?,
    val business: Business?,
    val cancellationPolicy: String?,
    val client: Client?,
    val clientData: ClientData?,
    val createdAt: String?,
    val description: String?,
    val destination: String?,
    val disclaimer: String?,
    val exclusions: List<String>?,
    val expiry: String?,
    val hotels: List<Hotel>?,
    val inclusions: List<String>?,
    val markups: List<Markup>?,
    val photos: List<Photo>?,
    val priceBreakdown: List<PriceBreakdown>?,
    val summary: List<Summary>?,
    val title: String?,
    val transfers: List<Transfer>?,
    val transport: List<Transport>?,
    val updatedAt: String?,
    val visaRequirements: List<VisaRequirement>?
)

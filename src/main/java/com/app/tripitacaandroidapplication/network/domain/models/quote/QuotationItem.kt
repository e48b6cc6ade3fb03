/*
 * Bundles a quotation's text, timestamps, client and agent, and nested items such as hotels and
 * PriceBreakdown entries into one value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Each property is nullable with no default, so every constructor call must supply all of them,
 * and readers must null-check before use; most lists also allow null elements, but activities and
 * hotels do not.
 */
data class QuotationItem(
    val __v: Int?,
    val _id: String?,
    val acceptPayInInstallments: Boolean?,
    val activities: List<Activity>?,
    val agent: Agent?,
    val business: String?,
    val cancellationPolicy: String?,
    val client: Client?,
    val clientData: ClientData?,
    val createdAt: String?,
    val description: String?,
    val destination: String?,
    val disclaimer: String?,
    val exclusions: List<String?>?,
    val expiry: String?,
    val hotels: List<Hotel>?,
    val inclusions: List<Any?>?,
    val markups: List<Markup?>?,
    val photos: List<String?>?,
    val priceBreakdown: List<PriceBreakdown?>?,
    val summary: List<Summary?>?,
    val title: String?,
    val transfers: List<Transfer?>?,
    val transport: List<Transport?>?,
    val updatedAt: String?,
    val visaRequirements: List<VisaRequirement?>?
)

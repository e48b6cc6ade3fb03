/*
 * Affiliate registration record in which id and version are non-null, while event, status,
 * timestamp and link may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class RegisterAffiliateDto(
    val _id: String,
    val __v: Int,
    val event: String?,
    val status: String?,
    val timeStamp: Long?,
    val affiliateLink: String?,
)

/*
 * Holds one quote's content as an immutable data class whose fields are all nullable, so any
 * absent value is simply null. Several lists are typed List<Any>, which leaves the shape of their
 * elements unchecked, while the others nest the package's own model types.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Being a data class, equality, hashCode, copy and destructuring all cover every one of its 27
 * constructor properties.
 */
data class Content(
    val activityCode: String?,
    val activityFactsheetType: String?,
    val advancedTips: List<Any>?,
    val contentId: String?,
    val countries: List<Country>?,
    val description: String?,
    val detailedInfo: List<Any>?,
    val featureGroups: List<FeatureGroup>?,
    val highligths: List<String>?,
    val language: String?,
    val lastUpdate: String?,
    val location: Location?,
    val media: Media?,
    val modalityCode: String?,
    val modalityName: String?,
    val name: String?,
    val redeemInfo: RedeemInfo?,
    val routes: List<Any>?,
    val scheduling: Scheduling?,
    val segmentationGroups: List<SegmentationGroup>?,
    val category: Category?,
    val customerTransferTimeInfo: List<Any>?,
    val images: List<Image>?,
    val supplierTransferTimeInfo: List<Any>?,
    val transferDetailInfo: List<TransferDetailInfo>?,
    val transferRemarks: List<TransferRemark>?,
    val vehicle: Vehicle?
)

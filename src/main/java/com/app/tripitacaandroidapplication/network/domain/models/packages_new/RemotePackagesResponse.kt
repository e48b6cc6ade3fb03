/*
 * Pairs a nullable count with a nullable list of GetPackageResponse results.
 */
package com.app.tripitacaandroidapplication.network.domain.models.packages_new

data class RemotePackagesResponse(
    val count: Int?,
    val results: List<GetPackageResponse>?
)

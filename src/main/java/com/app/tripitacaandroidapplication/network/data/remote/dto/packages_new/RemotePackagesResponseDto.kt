/*
 * Holds a list of package results, declared non-null, alongside an optional count.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new

data class RemotePackagesResponseDto(
    val count: Int?, val results: List<GetPackageResponseDto>
)

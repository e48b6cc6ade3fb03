package com.app.tripitacaandroidapplication.network.data.remote.dto.curated_packages_response

/**
 * An entry of a host's curated packages is the stored curated package.
 */
typealias CuratedPackagesResponseDto = com.app.tripitacaandroidapplication.network.data.remote.dto.curate_package_response.CuratePackageDto

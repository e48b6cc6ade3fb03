package com.app.tripitacaandroidapplication.network.domain.models.curated_packages_response

/**
 * A host's curated package in the list of them is the curated package itself.
 */
typealias CuratedPackagesResponse = com.app.tripitacaandroidapplication.network.domain.models.curate_package_response.CuratePackage

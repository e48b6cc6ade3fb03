package com.app.tripitacaandroidapplication.network.domain.models.get_experience

/**
 * The reply to creating an experience is the experience itself.
 */
typealias ExperiencesResult = ExperiencesResponse

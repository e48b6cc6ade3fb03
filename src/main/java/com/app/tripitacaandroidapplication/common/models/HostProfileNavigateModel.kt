/*
 * Carries a navigation type and user id; it is Serializable, with defaults of "BOOKING" and an
 * empty id.
 */
package com.app.tripitacaandroidapplication.common.models

import java.io.Serializable

data class HostProfileNavigateModel(
    val type: String = "BOOKING",
    val userId: String = ""
) : Serializable

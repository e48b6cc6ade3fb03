package com.melvadex.models.v2

import com.squareup.moshi.Json

import unnamed.JsonDefault

/**
 * Status strings outside the listed names decode to Unknown instead of failing the whole response.
 */
@JsonDefault(name = "Unknown")
enum class SmartSelfieStatus {
  @Json(name = "approved")
  Approved,
  @Json(name = "pending")
  Pending,
  @Json(name = "rejected")
  Rejected,
  /**
   * Has no wire name, so it is never matched from JSON by name.
   */
  Unknown
}

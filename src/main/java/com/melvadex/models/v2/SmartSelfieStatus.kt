/*
 * Lists status values read from JSON, with Unknown as fallback for unrecognised strings.
 */
package com.melvadex.models.v2

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Unknown")
enum class SmartSelfieStatus {
  @Json(name = "approved")
  Approved,
  @Json(name = "pending")
  Pending,
  @Json(name = "rejected")
  Rejected,
  Unknown
}

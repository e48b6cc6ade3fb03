/*
 * A serializable zone id, built either from a holder's zone offset or directly from a ZoneId, and
 * serialized through FixedZoneIdSerializer.
 */
package unnamed

import java.time.ZoneId
import kotlinx.serialization.Serializable

@Serializable(with = FixedZoneIdSerializer::class)
class FixedZoneId : SerializableZoneId {
    constructor(zoneOffsetHolder: ZoneOffsetHolder) : super(zoneOffsetHolder.zoneOffset)

    constructor(zoneId: ZoneId) : super(zoneId)

    companion object
}

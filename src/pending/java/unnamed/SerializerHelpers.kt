/*
 * Helpers for building a map entry serializer and a nullable serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

fun createMapSerializer(keySerializer: KSerializer<Any?>, valueSerializer: KSerializer<Any?>): MapEntrySerializer = MapEntrySerializer(keySerializer, valueSerializer, 1)

/**
 * A serializer whose descriptor is already nullable comes back unchanged instead of being wrapped
 * again.
 */
fun KSerializer<Any?>.nullableSerializer(): KSerializer<Any?> = if (this.descriptor.isNullable) this else NullableSerializer(this)

// Only touches the string serializer; nothing is returned.
fun String.Companion.touchStringCompanion() {
    StringSerializer
}

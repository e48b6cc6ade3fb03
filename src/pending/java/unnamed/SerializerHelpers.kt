package unnamed

fun createMapSerializer(keySerializer: Serializer<Any?>, valueSerializer: Serializer<Any?>): MapEntrySerializer = MapEntrySerializer(keySerializer, valueSerializer, 1)

/**
 * Wraps only serializers whose descriptor is not already nullable, so wrapping is never doubled.
 */
fun Serializer<Any?>.nullableSerializer(): Serializer<Any?> = if (this.descriptor.isNullable) this else NullableSerializer(this)

// Only touches the string serializer; nothing is returned.
fun String.Companion.touchStringCompanion() {
    StringSerializer
}

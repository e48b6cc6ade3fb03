package unnamed

import androidx.compose.runtime.Composer

// The shrunk build's member names for Composer, as the files written from it call them.

fun Composer.t(isNode: Boolean) = end(isNode)
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.g0() = startReusableNode()
fun <T> Composer.n(factory: () -> T) = createNode(factory)
fun Composer.p0() = useNode()
val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting

/**
 * Moshi's Util.unexpectedNull and missingProperty as the generated JSON adapters call them, adding
 * the message to the adapter's errors (KycAliases.kt).
 */
object MoshiErrors {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun unexpectedNull(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader, errors: Set<Any?>): Set<Any?> =
        addNullError(propertyName, jsonName, reader, errors as Set<String>)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun missingProperty(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader, errors: Set<Any?>): Set<Any?> =
        addMissingError(propertyName, jsonName, reader, errors as Set<String>)
}

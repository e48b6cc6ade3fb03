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

// CanvasRestorer (AppAliases' object) also carries, in the shrunk build, Moshi's two adapter
// helpers and the key-hash and group steps of the written-out layouts.
fun CanvasRestorer.unexpectedNull(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader, errors: Set<String>): Set<String> =
    addNullError(propertyName, jsonName, reader, errors)
fun CanvasRestorer.missingProperty(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader, errors: Set<String>): Set<String> =
    addMissingError(propertyName, jsonName, reader, errors)
fun CanvasRestorer.applyCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
    ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun CanvasRestorer.applyKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
    ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun CanvasRestorer.updateKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
    ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun CanvasRestorer.updateCompositeKeyHash(remembered: Int, composer: Composer, hash: Int, setter: (Any?, Int) -> Unit) =
    ComposeNodes.applyKeyHash(remembered, composer, hash, setter)
fun CanvasRestorer.closeNodeAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? = ComposeNodes.endAndStartGroup(composer, isNode, key)

/*
 * Exposes the Emitter singleton through the instance property of one holder object.
 */
package unnamed

object ConstantHolder {
    val instance: Emitter = Emitter.INSTANCE
}

/*
 * Adapts one callback to many call sites by a fixed mode: most modes cast the argument to a
 * String, Number, Uri or payload, forward it and return Unit, while others build a value from the
 * argument and callback: a packed int pair with one half replaced, an offset, a drawer state
 * holder or a node with a fresh id. Any mode outside 0 to 28 throws.
 */
package unnamed

import android.net.Uri

class ValueForwardingLambda(private val mode: Int, private val callback: Function1<Any?, Any?>) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            // Modes 0 to 5, 7, 9 to 12, 22 and 26 all forward the String unchanged; a non-String
            // argument throws ClassCastException.
            0, 1, 3, 4, 22, 26 -> {
                val password = value as String
                callback(password)
                return Unit
            }
            2, 5, 7 -> {
                val password = value as String
                callback(password)
                return Unit
            }
            6 -> {
                val index = value as Number
                // The Number is narrowed to Int before forwarding, so 2.9 arrives as 2.
                callback(index.toInt())
                return Unit
            }
            8 -> {
                val drawerValue = value as DrawerValue
                return DrawerStateHolder(drawerValue, callback)
            }
            9, 10, 11, 12 -> {
                val message = value as String
                callback(message)
                return Unit
            }
            // The callback maps the high 32-bit half, must return a Number, and the low half
            // passes through: with a pair (10, 20) and a doubling callback, modes 13 and 15 return
            // (20, 20) while modes 14 and 16 return (10, 40).
            13 -> { val pressed = value as PackedIntPair
                val id= pressed.packedValue
                val f=(((id shr 32).toInt()))
                val horizontalGap = (callback(f) as Number).toInt()
                val i=(id and 4294967295L).toInt()
                val verticalGap = i
                val slotSize = ListPlaceholdersKt.packInts(horizontalGap, verticalGap)
                return PackedIntPair(slotSize)
            }
            14 -> { val pressed = value as PackedIntPair
                val id= pressed.packedValue
                val f=(((id shr 32).toInt()))
                val horizontalGap = f
                val verticalGap = (callback((id and 4294967295L).toInt()) as Number).toInt()
                val slotSize = ListPlaceholdersKt.packInts(horizontalGap, verticalGap)
                return PackedIntPair(slotSize)
            }
            15 -> { val pressed = value as PackedIntPair
                val id= pressed.packedValue
                val f=(((id shr 32).toInt()))
                val horizontalGap = (callback(f) as Number).toInt()
                val i=(id and 4294967295L).toInt()
                val verticalGap = i
                val slotSize = ListPlaceholdersKt.packInts(horizontalGap, verticalGap)
                return PackedIntPair(slotSize)
            }
            16 -> { val pressed = value as PackedIntPair
                val id= pressed.packedValue
                val f=(((id shr 32).toInt()))
                val horizontalGap = f
                val verticalGap = (callback((id and 4294967295L).toInt()) as Number).toInt()
                val slotSize = ListPlaceholdersKt.packInts(horizontalGap, verticalGap)
                return PackedIntPair(slotSize)
            }
            17, 19 -> {
                val index = value as PackedIntPair
                // The callback's result becomes the offset's x and y stays 0; modes 18 and 20
                // instead map the low half into y with x at 0.
                return IntOffsetValue(OffsetPacking.packOffset((callback((index.packedValue shr 32).toInt()) as Number).toInt(), 0))
            }
            18, 20 -> {
                val v = value as PackedIntPair
                return IntOffsetValue(OffsetPacking.packOffset(0,(callback((v.packedValue and 4294967295L).toInt()) as Number).toInt()))
            }
            21 -> {
                val scope = value as ScopeOwner
                // The increment runs under the shared lock, so concurrent calls never share an id;
                // the node receives the value from before the increment.
                val uniqueId = synchronized(IdCounter.lock) { IdCounter.nextId++ }
                return IdentifiedCallbackNode(uniqueId, scope, callback)
            }
            23, 24, 25 -> {
                val uri = value as Uri
                callback(uri)
                return Unit
            }
            27 -> {
                // Forwards only the payload, not the wrapping item.
                val ticket = value as LazyItemData
                callback(ticket.payload)
                return Unit
            }
            28 -> {
                // Ignores the argument, null included, and always passes 0.
                callback(0)
                return Unit
            }
            else -> throw BranchErrors.unexpected(value)
        }
    }


}

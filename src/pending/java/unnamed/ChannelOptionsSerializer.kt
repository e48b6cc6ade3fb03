/*
 * Converts ChannelOptions to and from a structured format through one shared layout. The init
 * block registers five optional elements, and their order fixes the indices. serialize writes each
 * property at its index, and deserialize reads elements in whatever order the decoder reports,
 * then builds the object with a presence bitmask. serialize, deserialize and childSerializers all
 * list the elements in the same index order. Adding or reordering an element means changing all
 * three together with init.
 */
package unnamed

import com.paystack.android.core.api.models.ChannelOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

/** Serializer for [ChannelOptions]; all five fields are optional. */
object ChannelOptionsSerializer : ModelSerializer<ChannelOptions> {
    @JvmField
    val layout: ClassLayout = ClassLayout("com.paystack.android.core.api.models.ChannelOptions", this, 5)

    /**
     * Element order fixes the indices 0 to 4 used by serialize, deserialize and childSerializers;
     * all five are optional.
     */
    init {
        layout.addElement("bank_transfer", true)
        layout.addElement("ussd", true)
        layout.addElement("qr", true)
        layout.addElement("card", true)
        layout.addElement("mobile_money", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = NoTrackArray

    /**
     * Writes elements in index order between beginStructure and endStructure. For example, with
     * only the last two properties set and defaults not encoded, only indices 3 and 4 are written.
     */
    override fun serialize(encoder: ValueWriter, value: ChannelOptions) {
        val composite = encoder.beginStructure(layout)
        @Suppress("LocalVariableName") val `self`: ChannelOptions = value
        // Null fields are skipped unless the format asks for defaults to be encoded.
        if (composite.encodesDefaults(layout) || `self`.R != null) {
            composite.encodeNullableElement(layout, 0, SerializersWrapper(StringSerializer, 0), `self`.R)
        }

        if (composite.encodesDefaults(layout) || `self`.S != null) {
            composite.encodeNullableElement(layout, 1, SerializersWrapper(StringSerializer, 0), `self`.S)
        }

        if (composite.encodesDefaults(layout) || `self`.T != null) {
            composite.encodeNullableElement(layout, 2, SerializersWrapper(StringSerializer, 0), `self`.T)
        }

        if (composite.encodesDefaults(layout) || `self`.U != null) {
            composite.encodeNullableElement(layout, 3, SerializersWrapper(StringSerializer, 0), `self`.U)
        }

        if (composite.encodesDefaults(layout) || `self`.V != null) {
            // Only index 4 uses the mobile money option serializer; indices 0 to 3 all use the
            // string serializer.
            composite.encodeNullableElement(layout, 4, SerializersWrapper(MobileMoneyChannelOptionSerializer, 0), `self`.V)
        }

        composite.endStructure(layout)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: ValueReader): ChannelOptions {
        // Elements may arrive in any order or not at all, and absent ones stay null. A repeated
        // index passes the value already read back into decodeNullableElement.
        val inputComposite = decoder.beginStructure(layout)
        var local0: Any? = null
        var reading = true
        // Each decoded element sets its bit (1, 2, 4, 8, 16), so the constructor can tell which
        // fields were present, e.g. only card and qr gives 8 or 4 = 12.
        var bitMask0 = 0
        var local1: Any? = null
        var local2: Any? = null
        var local3: Any? = null
        var local4: Any? = null
        // Loops until decodeElementIndex returns -1, which ends the structure; an index outside 0
        // to 4 throws UnknownFieldException.
        while (reading) {
            val inputElementIndex = inputComposite.decodeElementIndex(layout)
            when (inputElementIndex) {
                -1 -> reading = false
                0 -> {
                    local0 = inputComposite.decodeNullableElement(layout, 0, SerializersWrapper(StringSerializer, 0), local0)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    local1 = inputComposite.decodeNullableElement(layout, 1, SerializersWrapper(StringSerializer, 0), local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    local2 = inputComposite.decodeNullableElement(layout, 2, SerializersWrapper(StringSerializer, 0), local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = inputComposite.decodeNullableElement(layout, 3, SerializersWrapper(StringSerializer, 0), local3)
                    bitMask0 = bitMask0 or 8
                }

                4 -> {
                    local4 = inputComposite.decodeNullableElement(layout, 4, SerializersWrapper(MobileMoneyChannelOptionSerializer, 0), local4)
                    bitMask0 = bitMask0 or 16
                }

                else -> throw UnknownFieldException(inputElementIndex)
            }
        }
        // Called only after the loop ends, so the structure is closed before the object is built.
        inputComposite.endStructure(layout)
        // The bitmask is passed first, ahead of the five values, which keep index order.
        return ChannelOptions(
            bitMask0,
            local0 as List<String>?,
            local1 as List<String>?,
            local2 as List<String>?,
            local3 as List<String>?,
            local4 as List<Nothing>?,
        )
    }

    /**
     * Same order and element serializers as serialize and deserialize, each made nullable because
     * every element accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        SerializersWrapper(StringSerializer, 0).nullable,
        SerializersWrapper(StringSerializer, 0).nullable,
        SerializersWrapper(StringSerializer, 0).nullable,
        SerializersWrapper(StringSerializer, 0).nullable,
        SerializersWrapper(MobileMoneyChannelOptionSerializer, 0).nullable,
    )

    override val descriptor: TypeLayout
        get() = layout
}

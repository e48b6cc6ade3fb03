/*
 * Serializes CardParams through kotlinx.serialization as a structure of five elements: four
 * required strings and a nullable, optional pin. The descriptor fixes each element's index, and
 * serialize, deserialize and childSerializers all rely on that same order. Serialization writes
 * the elements in index order. Deserialization reads elements in any order the decoder gives,
 * records which ones it saw in a bitmask, and passes that mask to the CardParams constructor
 * together with the values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CardParamsSerializer : GeneratedSerializer<CardParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.CardParams", this, 5).apply {
            addElement("number", false)
            addElement("cvv", false)
            addElement("expiry_month", false)
            addElement("expiry_year", false)
            // The true flag marks pin as optional, so input may leave it out; the other four
            // elements are required.
            addElement("pin", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyTrackArray
    }

    override fun serialize(encoder: Encoder, value: CardParams) {
        val descriptor0 = descriptor
        val structure = encoder.beginStructure(descriptor0)
        structure.encodeStringElement(descriptor0, 0, value.number)
        structure.encodeStringElement(descriptor0, 1, value.cvv)
        structure.encodeStringElement(descriptor0, 2, value.expiryMonth)
        structure.encodeStringElement(descriptor0, 3, value.expiryYear)
        // Pin is written only when the format asks for defaults or pin is non-null; with pin null
        // and defaults not requested, the key is omitted entirely.
        if (structure.shouldEncodeElementDefault(descriptor0, 4) || value.pin != null) {
            structure.encodeNullableSerializableElement(
                descriptor0,
                4,
                StringSerializer,
                value.pin
            )
        }
        structure.endStructure(descriptor0)
    }

    override fun deserialize(decoder: Decoder): CardParams {
        val descriptor0 = descriptor
        val structure = decoder.beginStructure(descriptor0)

        // Holds pin as Any? because it is passed back into decodeNullableSerializableElement as
        // the previous value and is cast to String? only at construction.
        var null1: Any? = null
        // Bitmask of decoded elements, with bit n set when element n arrives; for example, reading
        // number and pin gives 0x01 or 0x10 = 0x11.
        var i = 0
        var boolean = true
        var string: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        while (boolean) {
            when (val decodeElementIndex = structure.decodeElementIndex(descriptor0)) {
                -1 -> boolean = false
                0 -> {
                    string = structure.decodeStringElement(descriptor0, 0)
                    i = i or 0x00000001
                }

                1 -> {
                    string2 = structure.decodeStringElement(descriptor0, 1)
                    i = i or 0x00000002
                }

                2 -> {
                    string3 = structure.decodeStringElement(descriptor0, 2)
                    i = i or 0x00000004
                }

                3 -> {
                    string4 = structure.decodeStringElement(descriptor0, 3)
                    i = i or 0x00000008
                }

                4 -> {
                    null1 = structure.decodeNullableSerializableElement(
                        descriptor0,
                        4,
                        StringSerializer,
                        null1
                    )
                    i = i or 0x00000010
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Must follow the loop so the decoder can close the structure after the last element.
        structure.endStructure(descriptor0)
        // Elements that never arrived stay null here, and their bits stay clear in i.
        return CardParams(i, string, string2, string3, string4, null1 as String?)
    }

    /**
     * The array order matches the descriptor indices; only pin's serializer accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable
        )
    }
}

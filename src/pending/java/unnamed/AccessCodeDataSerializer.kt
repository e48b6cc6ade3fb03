/*
 * Converts Paystack AccessCodeData to and from an eleven-element structure with
 * kotlinx.serialization. The descriptor fixes each element's name and index, and childSerializers
 * supplies one serializer per index. serialize and deserialize read and write the same indices, so
 * all four must keep the same order. serialize writes every element in index order. deserialize
 * accepts elements in whatever order the decoder reports them and records which ones arrived in a
 * bit mask that goes to the AccessCodeData constructor.
 */
package unnamed

import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.ChannelOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AccessCodeDataSerializer : GeneratedSerializer<AccessCodeData> {
    /**
     * The element names are the wire keys, such as access_code for accessCode, and the false flag
     * marks none of the eleven as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.paystack.android.core.api.models.AccessCodeData", this, 11).apply {
            addElement("id", false)
            addElement("access_code", false)
            addElement("amount", false)
            addElement("channels", false)
            addElement("currency", false)
            addElement("domain", false)
            addElement("email", false)
            addElement("merchant_name", false)
            addElement("reference", false)
            addElement("public_encryption_key", false)
            addElement("channel_options", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = defaultTypeParameterSerializers

    /**
     * Entry n of this array must be the serializer for element n; for example, index 2 is Long for
     * amount and index 5 is the PaystackEnvironment serializer for domain.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val channelsSerializer = ListSerializer(ChannelSerializer.instance)
        val domainSerializer = PaystackEnvironment.Companion.serializer()
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer, Long.serializer(), channelsSerializer,
            stringSerializer, domainSerializer,
            stringSerializer, stringSerializer,
            stringSerializer, stringSerializer, ChannelOptionsSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: AccessCodeData) {
        // Every element write has to sit between beginStructure and endStructure on the same
        // composite encoder.
        val cVar = encoder.beginStructure(descriptor)
        cVar.encodeStringElement(descriptor, 0, value.id)
        cVar.encodeStringElement(descriptor, 1, value.accessCode)
        cVar.encodeLongElement(descriptor, 2, value.amount)
        // The channel list goes through a list serializer built from ChannelSerializer.instance,
        // matching index 3 in childSerializers.
        cVar.encodeSerializableElement(
            descriptor,
            3,
            ListSerializer(ChannelSerializer.instance),
            value.channels
        )
        cVar.encodeStringElement(descriptor, 4, value.currency)
        cVar.encodeSerializableElement(
            descriptor, 5,
            PaystackEnvironment.Companion.serializer(), value.domain
        )
        cVar.encodeStringElement(descriptor, 6, value.email)
        cVar.encodeStringElement(descriptor, 7, value.merchantName)
        cVar.encodeStringElement(descriptor, 8, value.reference)
        cVar.encodeStringElement(descriptor, 9, value.publicEncryptionKey)
        cVar.encodeSerializableElement(
            descriptor, 10, ChannelOptionsSerializer,
            value.channelOptions
        )
        cVar.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AccessCodeData {
        val cVar = decoder.beginStructure(descriptor)
        // Each field starts as null, or 0 for amount, and keeps that value if its element never
        // arrives.
        var channels: List<*>? = null
        var isReadingElement = true
        var id: String? = null
        var accessCode: String? = null
        var currency: String? = null
        var email: String? = null
        var merchantName: String? = null
        var reference: String? = null
        var publicEncryptionKey: String? = null
        var amount = 0L
        // Bit mask of the elements that were read
        var i = 0
        var domain: PaystackEnvironment? = null
        var channelOptions: ChannelOptions? = null
        while (isReadingElement) {
            // decodeElementIndex returns -1 when the structure is exhausted; any index above 10 is
            // not in the descriptor and fails with UnknownFieldException.
            when (val elementIndex = cVar.decodeElementIndex(descriptor)) {
                -1 -> isReadingElement = false
                0 -> {
                    id = cVar.decodeStringElement(descriptor, 0)
                    // Element n sets bit 2 to the power n, so reading only id, amount and channels
                    // leaves the mask at 1 + 4 + 8 = 13, and reading all eleven gives 2047.
                    i = i or 1
                }
                1 -> {
                    accessCode = cVar.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    amount = cVar.decodeLongElement(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    // The value already read is passed back in, so a repeated channels element is
                    // decoded against it rather than from scratch.
                    channels = cVar.decodeSerializableElement(
                        descriptor, 3,
                        ListSerializer(ChannelSerializer.instance) as KSerializer<List<*>>, channels
                    )
                    i = i or 8
                }
                4 -> {
                    currency = cVar.decodeStringElement(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    domain = cVar.decodeSerializableElement(
                        descriptor, 5,
                        PaystackEnvironment.Companion.serializer(), domain
                    )
                    i = i or 32
                }
                6 -> {
                    email = cVar.decodeStringElement(descriptor, 6)
                    i = i or 64
                }
                7 -> {
                    merchantName = cVar.decodeStringElement(descriptor, 7)
                    i = i or 128
                }
                8 -> {
                    reference = cVar.decodeStringElement(descriptor, 8)
                    i = i or 256
                }
                9 -> {
                    publicEncryptionKey = cVar.decodeStringElement(descriptor, 9)
                    i = i or 512
                }
                10 -> {
                    channelOptions = cVar.decodeSerializableElement(
                        descriptor, 10,
                        ChannelOptionsSerializer, channelOptions
                    )
                    i = i or 1024
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure before the
        // object is built.
        cVar.endStructure(descriptor)
        // The mask comes first, so the constructor learns which of the eleven values were actually
        // read alongside the values that may still be null.
        return AccessCodeData(
            i, id, accessCode, amount, channels as List<*>?,
            currency, domain,
            email, merchantName, reference,
            publicEncryptionKey, channelOptions
        )
    }
}

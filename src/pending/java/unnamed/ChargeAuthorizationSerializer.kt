/*
 * Turns a ChargeAuthorization into a structure of eleven nullable elements and back.
 * classDescriptor fixes the element names and indexes, and serialize, deserialize and
 * childSerializers must all use that same index order. Element 9 is the only Boolean; the rest are
 * strings. Decoding takes elements in whatever order the decoder returns them and records which
 * ones arrived in a bitmask passed to the constructor.
 */
package unnamed

import com.paystack.android.core.api.models.ChargeAuthorization

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object ChargeAuthorizationSerializer : FieldSerializer<ChargeAuthorization> {

    /**
     * Element indexes come from the call order here, 0 for authorization_code through 10 for
     * signature. Inserting or moving a line shifts every later index used in serialize and
     * deserialize.
     */
    val classDescriptor: ClassDescriptor =
        ClassDescriptor("com.paystack.android.core.api.models.ChargeAuthorization", this, 11).apply {
            addElement("authorization_code", false)
            addElement("bin", false)
            addElement("last4", false)
            addElement("exp_month", false)
            addElement("exp_year", false)
            addElement("card_type", false)
            addElement("country_code", false)
            addElement("bank", false)
            addElement("brand", false)
            addElement("reusable", false)
            addElement("signature", false)
        }

    /**
     * The type has no type parameters, so there are no serializers to supply.
     */
    override fun typeParameterSerializers(): Array<ElementSerializer> {
        return SerializerArrays.EMPTY
    }

    /**
     * Writes every element, nulls included, in index order. value.R goes to authorization_code,
     * and value.a0, the Boolean, goes to reusable.
     */
    override fun serialize(encoder: Encoder, value: ChargeAuthorization) {
        val output = encoder.beginStructure(classDescriptor)
        val text = StringSerializer.INSTANCE
        output.encodeNullableElement(classDescriptor, 0, text, value.R)
        output.encodeNullableElement(classDescriptor, 1, text, value.S)
        output.encodeNullableElement(classDescriptor, 2, text, value.T)
        output.encodeNullableElement(classDescriptor, 3, text, value.U)
        output.encodeNullableElement(classDescriptor, 4, text, value.V)
        output.encodeNullableElement(classDescriptor, 5, text, value.W)
        output.encodeNullableElement(classDescriptor, 6, text, value.X)
        output.encodeNullableElement(classDescriptor, 7, text, value.Y)
        output.encodeNullableElement(classDescriptor, 8, text, value.Z)
        output.encodeNullableElement(classDescriptor, 9, FlagSerializer.INSTANCE, value.a0)
        output.encodeNullableElement(classDescriptor, 10, text, value.b0)
        // Must pair with beginStructure using the same descriptor.
        output.endStructure(classDescriptor)
    }

    /**
     * Each local starts as null, so an element absent from the input reaches the constructor as
     * null with its seen1 bit left clear.
     */
    override fun deserialize(decoder: StructureDecoderSource): ChargeAuthorization {
        val input = decoder.beginStructure(classDescriptor)
        var authorizationCode: String? = null
        var bin: String? = null
        var last4: String? = null
        var expMonth: String? = null
        var expYear: String? = null
        var cardType: String? = null
        var countryCode: String? = null
        var bank: String? = null
        var brand: String? = null
        var reusable: Boolean? = null
        var signature: String? = null

        // Bit i is set when element i is decoded. For example, if only bin and last4 appear, seen1
        // ends as 0b110, which is 6.
        var seen1 = 0
        var reading = true
        while (reading) {
            // An index of -1 means the decoder has no more elements and ends the loop. A repeated
            // index decodes again with the earlier value passed in, and its bit is already set.
            val index = input.decodeElementIndex(classDescriptor)
            // Any index outside -1 to 10 throws UnknownFieldException, which ends decoding without
            // reaching endStructure.
            when (index) {
                -1 -> reading = false
                0 -> {
                    authorizationCode = input.decodeNullableElement(classDescriptor, 0, StringSerializer.INSTANCE, authorizationCode) as String?
                    seen1 = seen1 or 0b1
                }
                1 -> {
                    bin = input.decodeNullableElement(classDescriptor, 1, StringSerializer.INSTANCE, bin) as String?
                    seen1 = seen1 or 0b10
                }
                2 -> {
                    last4 = input.decodeNullableElement(classDescriptor, 2, StringSerializer.INSTANCE, last4) as String?
                    seen1 = seen1 or 0b100
                }
                3 -> {
                    expMonth = input.decodeNullableElement(classDescriptor, 3, StringSerializer.INSTANCE, expMonth) as String?
                    seen1 = seen1 or 0b1000
                }
                4 -> {
                    expYear = input.decodeNullableElement(classDescriptor, 4, StringSerializer.INSTANCE, expYear) as String?
                    seen1 = seen1 or 0b1_0000
                }
                5 -> {
                    cardType = input.decodeNullableElement(classDescriptor, 5, StringSerializer.INSTANCE, cardType) as String?
                    seen1 = seen1 or 0b10_0000
                }
                6 -> {
                    countryCode = input.decodeNullableElement(classDescriptor, 6, StringSerializer.INSTANCE, countryCode) as String?
                    seen1 = seen1 or 0b100_0000
                }
                7 -> {
                    bank = input.decodeNullableElement(classDescriptor, 7, StringSerializer.INSTANCE, bank) as String?
                    seen1 = seen1 or 0b1000_0000
                }
                8 -> {
                    brand = input.decodeNullableElement(classDescriptor, 8, StringSerializer.INSTANCE, brand) as String?
                    seen1 = seen1 or 0b1_0000_0000
                }
                9 -> {
                    // Element 9 uses FlagSerializer and a Boolean cast, unlike the string
                    // elements.
                    reusable = input.decodeNullableElement(classDescriptor, 9, FlagSerializer.INSTANCE, reusable) as Boolean?
                    seen1 = seen1 or 0b10_0000_0000
                }
                10 -> {
                    signature = input.decodeNullableElement(classDescriptor, 10, StringSerializer.INSTANCE, signature) as String?
                    seen1 = seen1 or 0b100_0000_0000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(classDescriptor)
        // The arguments follow element order, preceded by the seen1 mask.
        return ChargeAuthorization(seen1, authorizationCode, bin, last4, expMonth,
            expYear, cardType, countryCode, bank, brand, reusable, signature)
    }

    /**
     * Returns one nullable serializer per element in index order, with FlagSerializer at 9,
     * matching serialize and deserialize.
     */
    override fun childSerializers(): Array<ElementSerializer> {
        val text = StringSerializer.INSTANCE
        return arrayOf(text.nullable, text.nullable,
            text.nullable, text.nullable,
            text.nullable, text.nullable,
            text.nullable, text.nullable,
            text.nullable, FlagSerializer.INSTANCE.nullable,
            text.nullable)
    }

    /**
     * Returns the same descriptor used for encoding and decoding.
     */
    override fun descriptor(): StructureDescriptor {
        return classDescriptor
    }
}

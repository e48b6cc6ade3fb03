package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * One class serves many zero-argument lambdas; index picks the behaviour, and each companion field
 * fixes one index.
 */
class SingletonLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke (): Any? {
        when (index) {
            // Indices 0 to 21 and 26 to 28 do nothing and return Unit.
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> return Unit
            21 -> return Unit
            22 -> {
                // themeDefault is read but not passed into the colours built below.
                val themeDefault = ThemeDefaults.current
                val primaryColors = PrimaryColors(
                    PrimaryColorTokens.color1,
                    PrimaryColorTokens.color2,
                    PrimaryColorTokens.color3,
                    PrimaryColorTokens.color4,
                    PrimaryColorTokens.color5,
                    PrimaryColorTokens.color6,
                    PrimaryColorTokens.color7,
                    PrimaryColorTokens.color8,
                    PrimaryColorTokens.color9,
                    PrimaryColorTokens.color10,
                    PrimaryColorTokens.color11,
                    PrimaryColorTokens.color12,
                    PrimaryColorTokens.color13,
                    PrimaryColorTokens.color14
                )
                val statusColors = StatusColors(
                    StatusColorTokens.color1,
                    StatusColorTokens.color2,
                    StatusColorTokens.color3,
                    StatusColorTokens.color4,
                    StatusColorTokens.color5,
                    StatusColorTokens.color6
                )
                val neutralColors = NeutralColors(
                    NeutralColorTokens.color1,
                    NeutralColorTokens.color2,
                    NeutralColorTokens.color3,
                    NeutralColorTokens.color4,
                    NeutralColorTokens.color5,
                    NeutralColorTokens.color6,
                    NeutralColorTokens.color7,
                    NeutralColorTokens.color8
                )
                val extendedColors = ExtendedColors(
                    ExtendedColorTokens.color1,
                    ExtendedColorTokens.color2,
                    ExtendedColorTokens.color3,
                    ExtendedColorTokens.color4,
                    ExtendedColorTokens.color5,
                    ExtendedColorTokens.color6,
                    ExtendedColorTokens.color7,
                    ExtendedColorTokens.color8,
                    ExtendedColorTokens.color9,
                    ExtendedColorTokens.color10,
                    ExtendedColorTokens.color11,
                    ExtendedColorTokens.color12,
                    ExtendedColorTokens.color13,
                    ExtendedColorTokens.color14,
                    ExtendedColorTokens.color15,
                    ExtendedColorTokens.color16,
                    ExtendedColorTokens.color17,
                    ExtendedColorTokens.color18,
                    ExtendedColorTokens.color19,
                    ExtendedColorTokens.color20
                )
                // ThemeColors takes the four groups in this order: primary, status, neutral,
                // extended.
                return ThemeColors(primaryColors, statusColors, neutralColors, extendedColors)
            }
            23 -> return DefaultThemeValue()
            24 -> {
                // Enum serializer whose entries use the serial names "live" and "test"
                val values = PaystackDomain.values()
                // names and annotations are matched to values by position; an entry past their end
                // falls back to the enum constant's own name.
                val names = arrayOf("live", "test")
                val annotations = arrayOf<Array<Annotation>?>(null, null)
                val descriptor: GeneratedDescriptor =
                    EnumTypeDescriptor("com.paystack.android.core.api.models.PaystackDomain", values.size)
                var position = 0
                for (value in values) {
                    val name = names.getOrNull(position) ?: value.name
                    descriptor.addElement(name, false)
                    val entryAnnotations = annotations.getOrNull(position)
                    if (entryAnnotations != null) {
                        for (annotation in entryAnnotations) {
                            val lastIndex = descriptor.lastElementIndex
                            val elementAnnotations = descriptor.elementAnnotations
                            // An element's annotation list is created on first use, so elements
                            // with no annotations keep a null slot.
                            var list = elementAnnotations[lastIndex]
                            if (list == null) {
                                list = ArrayList(1)
                                elementAnnotations[descriptor.lastElementIndex] = list
                            }
                            list.add(annotation)
                        }
                    }
                    position++
                }
                val serializer = EnumTypeSerializer("com.paystack.android.core.api.models.PaystackDomain", values)
                // The hand-built descriptor replaces the default one, so the serial names "live"
                // and "test" are used instead of the constant names.
                serializer.descriptorOverride = descriptor
                return serializer
            }
            25 -> return DefaultPaymentValue()
            26 -> return Unit
            27 -> return Unit
            28 -> return Unit
            else -> return null
        }
    }

    companion object {
        @JvmField val NO_OP_0 = SingletonLambda(0, 0)
        @JvmField val NO_OP_1 = SingletonLambda(0, 1)
        @JvmField val NO_OP_2 = SingletonLambda(0, 2)
        @JvmField val NO_OP_3 = SingletonLambda(0, 3)
        @JvmField val NO_OP_4 = SingletonLambda(0, 4)
        @JvmField val NO_OP_5 = SingletonLambda(0, 5)
        @JvmField val NO_OP_6 = SingletonLambda(0, 6)
        @JvmField val NO_OP_7 = SingletonLambda(0, 7)
        @JvmField val NO_OP_8 = SingletonLambda(0, 8)
        @JvmField val NO_OP_9 = SingletonLambda(0, 9)
        @JvmField val NO_OP_10 = SingletonLambda(0, 10)
        @JvmField val NO_OP_11 = SingletonLambda(0, 11)
        @JvmField val NO_OP_12 = SingletonLambda(0, 12)
        @JvmField val NO_OP_13 = SingletonLambda(0, 13)
        @JvmField val NO_OP_14 = SingletonLambda(0, 14)
        @JvmField val NO_OP_15 = SingletonLambda(0, 15)
        @JvmField val NO_OP_16 = SingletonLambda(0, 16)
        @JvmField val NO_OP_17 = SingletonLambda(0, 17)
        @JvmField val NO_OP_18 = SingletonLambda(0, 18)
        @JvmField val NO_OP_19 = SingletonLambda(0, 19)
        @JvmField val NO_OP_20 = SingletonLambda(0, 20)
        @JvmField val NO_OP_21 = SingletonLambda(0, 21)
        @JvmField val THEME_COLORS_FACTORY = SingletonLambda(0, 22)
        @JvmField val DEFAULT_THEME_VALUE_FACTORY = SingletonLambda(0, 23)
        @JvmField val PAYSTACK_DOMAIN_SERIALIZER_FACTORY = SingletonLambda(0, 24)
        @JvmField val DEFAULT_PAYMENT_VALUE_FACTORY = SingletonLambda(0, 25)
        @JvmField val NO_OP_26 = SingletonLambda(0, 26)
        @JvmField val NO_OP_27 = SingletonLambda(0, 27)
        @JvmField val NO_OP_28 = SingletonLambda(0, 28)
        /**
         * Index 29 hits the else branch, so this factory always returns null.
         */
        @JvmField val NULL_FACTORY = SingletonLambda(0, 29)
    }
}

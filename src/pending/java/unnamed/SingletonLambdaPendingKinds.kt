package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [SingletonLambda] that wait: 22, a theme-colours factory building
 * `ThemeColors(PrimaryColors, StatusColors, NeutralColors, ExtendedColors)` from `PrimaryColorTokens`,
 * `StatusColorTokens`, `NeutralColorTokens`, `ExtendedColorTokens` and reading `ThemeDefaults.current`
 * (no file holds these); 23, a
 * `DefaultThemeValue()` factory and 25, a `DefaultPaymentValue()` factory (no file holds either); 24,
 * the serializer of the Paystack SDK's enum `com.paystack.android.core.api.models.PaystackDomain`
 * (serial names "live", "test"), kotlinx-serialization's internal `createAnnotatedEnumSerializer`
 * written out (`EnumDescriptor`, `addElement`, the element annotation list, `EnumSerializer`'s
 * overridden descriptor: internal to kotlinx-serialization-core; the Paystack SDK is not in the build).
 * Nothing in the build makes these kinds. They wait here, with their factories, as the first commit
 * wrote them and go back into [SingletonLambda] when those names are in.
 */
class SingletonLambdaPendingKinds(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke (): Any? {
        when (index) {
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
            else -> return null
        }
    }

    companion object {
        @JvmField val THEME_COLORS_FACTORY = SingletonLambda(0, 22)
        @JvmField val DEFAULT_THEME_VALUE_FACTORY = SingletonLambda(0, 23)
        @JvmField val PAYSTACK_DOMAIN_SERIALIZER_FACTORY = SingletonLambda(0, 24)
        @JvmField val DEFAULT_PAYMENT_VALUE_FACTORY = SingletonLambda(0, 25)
    }
}

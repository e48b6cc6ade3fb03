package unnamed

import kotlin.text.Regex

/**
 * Holds one of four actions picked by constructor, so a single class serves several call sites.
 */
class DispatchLambda : () -> Any? {
    private val mode: Int
    private val index: Int
    private val value: Any?
    private val source: Any?

    private constructor(modeValue: Int, indexValue: Int, valueObj: Any?, sourceObj: Any?) {
        mode = modeValue
        index = indexValue
        value = valueObj
        source = sourceObj
    }

    /** mode 0 — builds one descriptor per element name, prefixed with [s] */
    constructor(index: Int, s: String, descriptor: EnumTypeDescriptor) : this(0, index, s, descriptor)

    /** mode 1 — passes the item at [index] of the holder's list to [function] */
    constructor(index: Int, holder: ItemsHolder, function: Function1<Any?, Any?>) : this(1, index, function, holder)

    /** mode 2 — passes [index] to [function1], then runs [function] */
    constructor(function: Function0<Any?>, function1: Function1<Int, Any?>, index: Int) : this(2, index, function1, function)

    /** mode 3 — applies [regex] to [s] at position [i] */
    constructor(regex: Regex, s: String, i: Int) : this(3, i, s, regex)

    /**
     * Mode picks the branch; value and source hold different types per mode, so each branch casts
     * them back.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> {
            // Index is the element count here; elementNames must hold at least that many entries
            // or indexing fails.
            val descriptors = arrayOfNulls<SerialTypeDescriptor>(index)
            for (i in 0..<index) descriptors[i] =
                buildDescriptor(
                    (value as String) + "." + (source as EnumTypeDescriptor).elementNames[i],
                    StructureKinds.objectKind,
                    arrayOf(),
                    DescriptorBuilders.empty
                )
            descriptors
        }

        // Index must be inside the holder's items list; the item's result is dropped and Unit
        // returned.
        1 -> {
            val item = (source as ItemsHolder).items[index]
            @Suppress("UNCHECKED_CAST")
            (value as Function1<Any?, Any?>).invoke(item)
            Unit
        }

        // Function1 runs before function0, and this order is kept; both results are dropped.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (value as Function1<Int, Any?>).invoke(index)
            (source as Function0<*>).invoke()
            Unit
        }

        else -> {
            // Any mode other than 0, 1 or 2 falls through to the regex branch; only mode 3 is
            // built for it.
            val reg = source as Regex
            reg.a(index, value as String)
        }
    }
}

/*
 * Writes and reads AddressState as three string elements, name, slug and abbreviation, at indices
 * 0, 1 and 2. Decoding loops on the index returned by input.e until it gets -1. It stores each
 * string it reads and records which ones arrived in a bit mask that is passed to AddressState. An
 * index outside 0..2 throws UnknownFieldException.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

object AddressStateSerializer : do3 {
    private val descriptor: pc7

    /**
     * The names are given in index order, matching the indices that b and c use.
     */
    init {
        val descriptor = pc7(
            "com.paystack.android.core.api.models.AddressState", this, 3
        )
        descriptor.k("name", false)
        descriptor.k("slug", false)
        descriptor.k("abbreviation", false)
        this.descriptor = descriptor
    }

    override fun a(): Array<rm4> {
        return vx.h
    }

    override fun b(
        encoder: c69, value: Any?
    ) {
        val state = value as AddressState
        val serialDesc = descriptor
        val output = encoder.a(serialDesc)
        output.s(serialDesc, 0, state.name)
        output.s(serialDesc, 1, state.slug)
        output.s(serialDesc, 2, state.abbreviation)
        output.t(serialDesc)
    }

    override fun c(decoder: l72): Any {
        var name: String? = null
        var slug: String? = null
        var abbreviation: String? = null
        // One bit per element that was actually read
        var bitField: Int = 0

        val serialDesc = descriptor
        val input = decoder.s(serialDesc)
        var shouldContinue = true

        while (shouldContinue) {
            when (val index = input.e(serialDesc)) {
                -1 -> shouldContinue = false

                0 -> {
                    name = input.j(serialDesc, 0)
                    // Reading only name and abbreviation leaves bitField at 0x1 or 0x4, which is
                    // 0x5, and leaves slug null.
                    bitField = bitField or 0x1
                }

                1 -> {
                    slug = input.j(serialDesc, 1)
                    bitField = bitField or 0x2
                }

                2 -> {
                    abbreviation = input.j(serialDesc, 2)
                    bitField = bitField or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.m(serialDesc)

        return AddressState(bitField, name, slug, abbreviation)
    }

    override fun d(): Array<rm4> {
        val stringSerializer = i69.a

        // One string serializer per element, in the same index order.
        return arrayOf<rm4>(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun e(): vm8 {
        return descriptor
    }
}

/*
 * Converts ApiResponse values to and from three elements, status, message and data, where data
 * uses the serializer given to the constructor. Encoding writes the elements in index order.
 * Decoding reads elements by index until it sees -1, and records in a bit mask which ones
 * appeared. That mask goes to the ApiResponse constructor together with the values.
 */
package unnamed

import kotlinx.serialization.UnknownFieldException

class ApiResponseSerializer(typeSerial0: rm4<Any?>) : do3<ApiResponse<Any?>> {
    /**
     * The elements are listed in the same order as the indexes 0, 1 and 2 that b and c use for
     * status, message and data.
     */
    val descriptor: pc7 = pc7("com.paystack.android.core.api.extensions.ApiResponse", this, 3).apply {
        k("status", false)
        k("message", false)
        k("data", false)
    }
    val typeSerial: rm4<Any?> = typeSerial0

    override fun a(): Array<rm4<*>> {
        return arrayOf(typeSerial)
    }

    override fun b(encoder: c69, value: ApiResponse<Any?>) {
        val desc = descriptor
        val output = encoder.a(desc)
        output.c(desc, 0, value.status)
        output.s(desc, 1, value.message)
        output.n(desc, 2, typeSerial, value.data)
        output.t(desc)
    }

    override fun c(decoder: l72): ApiResponse<Any?> {
        val desc = descriptor
        val composite = decoder.s(desc)
        var status = false
        var message: String? = null
        var data: Any? = null
        var reading = 1
        // Bit mask of the elements that were read
        var seenFields = 0
        while (reading != 0) {
            val index = composite.e(desc)
            // Any index other than -1, 0, 1 or 2 ends decoding with UnknownFieldException.
            when (index) {
                -1 -> reading = 0
                0 -> {
                    status = composite.x(desc, 0)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    message = composite.j(desc, 1)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    data = composite.w(desc, 2, typeSerial, data)
                    seenFields = seenFields or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.m(desc)
        // Example: if the input holds only status and data, seenFields is 0x1 or 0x4 = 0x5, and
        // message stays null.
        return ApiResponse(status, message, seenFields, data)
    }

    override fun d(): Array<rm4<*>> {
        val dataSerializer = ri0.b(typeSerial)
        return arrayOf(
            hf0.a,
            i69.a,
            dataSerializer
        )
    }

    override fun e(): vm8 = descriptor
}

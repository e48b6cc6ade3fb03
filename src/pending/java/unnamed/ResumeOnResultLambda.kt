/*
 * A callback that decodes a JSON string into ApiResponse with the parser's codec. It resumes the
 * held continuation with the response data, or with the decoding exception if decoding fails. In
 * both cases it then disposes the subscription held in jobRef, if one is set.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.serializer

class  ResumeOnResultLambda(
    val parser: ResultParser,
    val continuation: ContinuationHolder,
    val jobRef: Ref.ObjectRef<SubscriptionHandle?>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(result: String) {
        val parsed = runCatching {
            parser.codec.decodeFromString(parser.codec.serializersModule.serializer<ApiResponse>(), result)
        }
        val contSafe = continuation.safe

        parsed.onSuccess { response ->
            contSafe.resume(response.data)
            jobRef.element?.dispose()
        }
        parsed.onFailure { cause ->
            contSafe.resumeWithException(cause)
            jobRef.element?.dispose()
        }
    }
}

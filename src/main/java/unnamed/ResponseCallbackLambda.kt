/*
 * Wraps a nullable GetPackageResponse and a callback as a no-argument function. Calling it passes
 * the response to the callback only when the response is non-null; a null response means nothing
 * is called.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import kotlin.jvm.internal.Lambda

public class ResponseCallbackLambda(
    public val `$itemMoved`: GetPackageResponse?,
    public val `$images`: Function1<GetPackageResponse, Unit>,
    public val `$variant`: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {

    public override operator fun invoke() {
        // Both variant branches run the same null check and forward the same response.
        when (`$variant`) {
            0 -> {
                val response = `$itemMoved`
                if (response != null) {
                    `$images`.invoke(response)
                }
            }
            else -> {
                val response = `$itemMoved`
                if (response != null) {
                    `$images`.invoke(response)
                }
            }
        }
    }
}

package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.TripItemDto
import kotlin.jvm.internal.Ref

// Names the waiting trips files use for things the build holds under
// other names.

/** The trips state's message as openExternalLink reads it: the success message. */
val TripsState.message: String? get() = successMessage

/** A trips request's answer (the API's list of TripItemDto) as TripsLoadCollector reads it. */
@Suppress("UNCHECKED_CAST")
val Resource.Success<*>.responses: List<TripItemDto>? get() = data as List<TripItemDto>?

/**
 * ChatMessagesCollectLambda's collector of the stored user: the user-JSON collector
 * UserDetailsCollector3 (the raw JSON into the first ref, the parsed user into the second), with
 * the refs as that caller holds them.
 */
@Suppress("UNCHECKED_CAST")
fun UserDetailsCollector2(rawUserRef: Ref.ObjectRef<*>, userDetailsRef: Ref.ObjectRef<*>) =
    UserDetailsCollector3(rawUserRef as Ref.ObjectRef<Any?>, userDetailsRef as Ref.ObjectRef<Any?>)

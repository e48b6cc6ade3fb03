package unnamed

import android.content.Context
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * The kind of [MappingLambda] that needs names no file holds: 12 (the touch or TV defaults read from
 * the composition locals: `LocalValueMap`, `LocalValueReader`, `TouchUiDefaults`, `TvUiDefaults`).
 * Nothing in the tree uses this kind; its shared instance moved with it. It waits here as the first
 * commit wrote it and goes back into [MappingLambda] when those are in.
 */
class MappingLambdaPendingKinds(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            12 -> {
                val localMap = obj as LocalValueMap
                // The context is read from the local map rather than passed in, so this branch
                // only works where that local has been provided.
                val context = LocalValueReader.read(localMap, AndroidCompositionLocals_androidKt.b) as Context
                // TV devices (leanback) get their own defaults.
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchUiDefaults.DEFAULT
                } else {
                    TvUiDefaults.DEFAULT
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val validateElement4 = MappingLambda(1, 12)
    }
}

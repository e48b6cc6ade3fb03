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
 * The kinds of [MappingLambda] that need names no file holds: 2, 10 and 11 (`LayoutNodeInfo`), 3
 * (`BuilderScope`), 5 (a back stack's pop on `BackStackController`), 6 and 7 (`TextLayoutOutput`), 9 (a
 * focus handle's clear, `FocusHandle`/`FocusHandleImpl`), 12 (the touch or TV defaults read from the
 * composition locals: `LocalValueMap`, `LocalValueReader`, `TouchUiDefaults`, `TvUiDefaults`), and 21, 24
 * and 26, list items under names no file holds (`ListingSummary`, `ExperienceSummary`,
 * `AccommodationSummary`). Nothing in the tree uses these kinds; their shared instances moved with them.
 * They wait here as the first commit wrote them and go back into [MappingLambda] when those are in.
 */
class MappingLambdaPendingKinds(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            2 -> {
                obj as LayoutNodeInfo
                return Unit
            }
            // Returns the argument unchanged after the cast; a wrong type throws
            // ClassCastException rather than returning null.
            3 -> return obj as BuilderScope
            5 -> {
                (obj as BackStackController).popBackStack()
                return Unit
            }
            6 -> {
                obj as TextLayoutOutput
                return Unit
            }
            7 -> {
                obj as TextLayoutOutput
                return Unit
            }
            9 -> {
                (obj as FocusHandle as FocusHandleImpl).clearFocus()
                return Unit
            }
            10 -> {
                obj as LayoutNodeInfo
                return Unit
            }
            11 -> {
                obj as LayoutNodeInfo
                return Unit
            }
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
            21 -> {
                obj as ListingSummary
                return Unit
            }
            24 -> {
                obj as ExperienceSummary
                return Unit
            }
            26 -> {
                obj as AccommodationSummary
                return Unit
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val childExtractor = MappingLambda(1, 2)

        @JvmField
        val dstOffset = MappingLambda(1, 3)

        @JvmField
        val popBackStack = MappingLambda(1, 5)

        @JvmField
        val kt = MappingLambda(1, 6)

        @JvmField
        val onDismissRequest = MappingLambda(1, 7)

        @JvmField
        val validateElement1 = MappingLambda(1, 9)

        @JvmField
        val runPendingActions = MappingLambda(1, 10)

        @JvmField
        val validateElement3 = MappingLambda(1, 11)

        @JvmField
        val validateElement4 = MappingLambda(1, 12)

        @JvmField
        val experiencesIdMapper21 = MappingLambda(1, 21)

        @JvmField
        val onExperienceSelected = MappingLambda(1, 24)

        @JvmField
        val packagesIdMapper26 = MappingLambda(1, 26)
    }
}

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState

/**
 * Kind 6 of [StringCallback]: navigation-compose's NavController saver restore, written over the
 * controller's internal fields (`navigatorState`, `backStack`, `backStackMap`, `backStackIds`,
 * `deepLinkHandled`) and navigation's internal `NavBackStackEntryState`; `AppUtilsKt.createImageLoader`
 * is navigation-compose's private `createNavController`. The public call that does the same is
 * `NavController.restoreState(Bundle)`; nothing in the tree builds `StringCallback(…, 6)`, so the
 * branch waits here, out of the build, as the first commit wrote it.
 */
internal class StringCallbackLibraryInternals(
    val context: Context,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val result: Any?
        when (kind) {
            6 -> {
                val bundle = arg as Bundle
                val imageLoader = AppUtilsKt.createImageLoader(context)
                // The class loader must be set before reading the parcelable arrays, or their
                // entries cannot be unparceled.
                bundle.setClassLoader(imageLoader.context.classLoader)
                imageLoader.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                imageLoader.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = imageLoader.backStackMap
                // The map is cleared so restored entries never mix with earlier ones.
                backStackMap.clear()
                val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                if (backStackDestIds != null && backStackIds != null) {
                    var i = 0
                    // The two arrays are paired by index. The loop throws if backStackIds is
                    // shorter than backStackDestIds.
                    for (id in backStackDestIds) {
                        val backStackId = backStackIds.get(i)
                        imageLoader.backStackIds.put(id, backStackId)
                        i += 1
                    }
                }
                val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (backStackId in backStackStates) {
                        val parcelar = bundle.getParcelableArray(
                            "android-support-nav:controller:backStackStates:" + backStackId
                        )
                        // A listed state id with no saved array is skipped.
                        if (parcelar != null) {
                            val parcelarDeque = ArrayDeque<NavBackStackEntryState>(parcelar.size)
                            for (p in parcelar) {
                                parcelarDeque.addLast(p as NavBackStackEntryState)
                            }
                            backStackMap.put(backStackId, parcelarDeque)
                        }
                    }
                }
                imageLoader.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                result = imageLoader
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return result
    }
}

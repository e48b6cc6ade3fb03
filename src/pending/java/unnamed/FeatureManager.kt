/*
 * Decides whether a Facebook SDK feature is enabled by checking a stored override, walking up a
 * parent chain encoded in the feature's code and consulting gatekeeper values; checkFeature
 * instead hands the question to an asynchronous gatekeeper load.
 */
package unnamed

import java.util.HashMap

object FeatureManager {

    private val cache: HashMap<String?, Any?> = HashMap()

    @JvmStatic
    fun checkFeature(listener: FeatureListener?, feature: com.facebook.internal.FeatureManager.Feature) {
        FeatureConfig.loadGatekeepersAsync(FeatureRegistration(listener, feature))
    }

    @JvmStatic
    fun isFeatureEnabled(feature: com.facebook.internal.FeatureManager.Feature): Boolean {
        // Unknown is always off and Core always on, without any lookup.
        if (com.facebook.internal.FeatureManager.Feature.Unknown === feature) {
            return false
        }else if (com.facebook.internal.FeatureManager.Feature.Core === feature) {
            return true
        } else {
            val settings = AppConfig.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0)
            val value: String? = settings.getString(feature.toString() + "FBSDKFeature", null)
            if (value != null) {
                // A stored value equal to this literal disables the feature outright, before any
                // parent or gatekeeper check.
                if ("17.0.2" == value) {
                    return false
                }
            }
            val code: Int = feature.code
            val parent: com.facebook.internal.FeatureManager.Feature
            // The parent code clears the lowest non-zero byte level: 0x010203 gives 0x010200,
            // 0x010200 gives 0x010000, and 0x010000 gives 0; a code with no bits set in its low
            // three bytes maps to the code-0 feature.
            if (code and 0xff > 0) {
                parent = AppSupport.enumFromCode(code and 0xff.inv())
            } else if (code and 0xff00 > 0) {
                parent = AppSupport.enumFromCode(code and 0xffff.inv())
            } else if (code and 0xff0000 > 0) {
                parent = AppSupport.enumFromCode(code and 0xffffff.inv())
            } else {
                parent = AppSupport.enumFromCode(0)
            }
            val EXCLUDED_FEATURES = listOf(32, 33, 34) + (4..27).toList()
            var enabled = false
            // A feature that is its own parent ends the recursion; any other feature can only be
            // on if its parent is, checked recursively.
            if (parent === feature) {
                // Features whose ordinal is in the excluded list default to off, and the
                // gatekeeper value for the key can override that default.
                enabled = !EXCLUDED_FEATURES.contains(feature.ordinal)
                enabled = FeatureConfig.getGatekeeperForKey("" + feature.toString() + "FBSDKFeature", AppConfig.getAppId(), enabled)
            } else if (isFeatureEnabled(parent)) {
                enabled = !EXCLUDED_FEATURES.contains(feature.ordinal)
                enabled = FeatureConfig.getGatekeeperForKey(feature.toString() + "FBSDKFeature", AppConfig.getAppId(), enabled)
            }
            return enabled
        }
    }

}

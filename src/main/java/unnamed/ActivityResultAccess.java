package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

/**
 * activity-compose's rememberLauncherForActivityResult, called with an explicit composer as the
 * written-out screens call it (SnapshotStateFactory.rememberResultLauncher). Kotlin source cannot pass the
 * composer to a composable; Java can.
 */
public final class ActivityResultAccess {
    private ActivityResultAccess() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(ActivityResultContract<I, O> contract,
            kotlin.jvm.functions.Function1<?, ?> onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composer, changed);
    }
}

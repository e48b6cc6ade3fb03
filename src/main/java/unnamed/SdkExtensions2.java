/*
 * Static wrappers around platform calls that read SDK extension versions and list this process's
 * recorded exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensions2 {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package name, pid 0 and limit 0 ask for the caller's own package, all processes
        // and all records.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getSdkExtensionVersionCurrent() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}

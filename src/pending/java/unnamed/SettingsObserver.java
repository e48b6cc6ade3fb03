/*
 * A content observer that, on any change, rebuilds capabilities through CapabilitiesReader from
 * the owning tracker's context, attributes and device, then hands the result to the tracker's
 * update.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsTracker owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(SettingsTracker owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsTracker tracker = owner;
        // selfChange is ignored, so every notification triggers a full re-read.
        tracker.update(CapabilitiesReader.read(tracker.context, tracker.attributes, tracker.device));
    }
}

/*
 * Passes an Icon to bigLargeIcon, which sets the large icon shown while the notification is
 * expanded.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat
{
	public static void setBigLargeIcon( Notification.BigPictureStyle style, Icon icon )
	{
		style.bigLargeIcon( icon );
	}
}

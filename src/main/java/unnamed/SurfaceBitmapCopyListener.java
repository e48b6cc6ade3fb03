/*
 * Completion callback for a PixelCopy request. It logs success, or the error code on failure, then
 * releases the shared semaphore so a thread waiting on it resumes whatever the outcome.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class SurfaceBitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener
{
	public final Semaphore semaphore;

	@Override
	public final void onPixelCopyFinished( int copyResult )
	{
		// 0 is PixelCopy.SUCCESS.
		if( copyResult == 0 )
			StringUtils2.logDebug( "SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap()" +
					" succeeded" );
		else
		{
			StringUtils2.logError( "SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap()" +
					" failed with error " + copyResult );
		}

		this.semaphore.release();
	}

	public SurfaceBitmapCopyListener( Semaphore semaphore )
	{
		this.semaphore = semaphore;
	}
}

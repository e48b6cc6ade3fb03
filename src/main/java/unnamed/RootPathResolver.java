/*
 * Maps content URI paths of the form /tag/sub-path onto files under configured root directories.
 * Callers fill roots with tag-to-File entries first. getFileForUri decodes both parts, looks up
 * the root, canonicalises the joined file, and uses isChildPath to reject any result outside that
 * root.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RootPathResolver
{
	public final String authority;
	public final HashMap roots;

	public RootPathResolver( final String authority )
	{
		this.roots = new HashMap();
		this.authority = authority;
	}

	public static boolean isChildPath( final String candidate, final String root )
	{
		final String normalizedCandidate = removeTrailingSlash( candidate );
		final String normalizedRoot = removeTrailingSlash( root );

		// Appending the slash to the root stops prefix matches on sibling names: root /data/files
		// accepts /data/files and /data/files/a but rejects /data/filesX.
		return normalizedCandidate.equals( normalizedRoot ) || normalizedCandidate.startsWith( normalizedRoot + '/' );
	}

	// FileProvider's own trailing-slash trim, which the library keeps private
	private static String removeTrailingSlash( final String path )
	{
		return path.length() > 0 && path.charAt( path.length() - 1 ) == '/' ? path.substring( 0, path.length() - 1 ) : path;
	}

	public final File getFileForUri( final Uri uri )
	{
		final String path = uri.getEncodedPath();
		// 47 is '/'. Starting the search at index 1 skips the leading slash, so /images/a/b.png
		// gives tag images and sub-path a/b.png. A path with no second slash yields -1, and the
		// substring call then throws.
		final int splitIndex = path.indexOf( 47, 1 );

		final String tag = Uri.decode( path.substring( 1, splitIndex ) );
		final String subPath = Uri.decode( path.substring( splitIndex + 1 ) );

		File root = (File)roots.get( tag );
		if( root == null )
			throw new IllegalArgumentException( "Unable to find configured root for " + uri );

		File file = new File( root, subPath );
		try
		{
			// Canonicalising collapses .. segments and symbolic links, so a sub-path such as ../x
			// is judged by where it really points.
			file = file.getCanonicalFile();
		} catch( IOException e )
		{
			throw new IllegalArgumentException( "Failed to resolve canonical path for " + file );
		}

		// The canonical path must still lie inside the configured root
		if( !RootPathResolver.isChildPath( file.getPath(), root.getPath() ) )
			throw new SecurityException( "Resolved path jumped beyond configured root" );

		return file;
	}
}

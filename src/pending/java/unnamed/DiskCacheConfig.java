/*
 * Configuration that builds a SizedDiskCache. directory must be set first. build sizes the cache
 * as a fraction of the directory's filesystem, together with fixed min and max values, and then
 * hands the size, the IO dispatcher, the system filesystem and the directory to the cache.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheConfig {
    public CacheConstants directory;
    /**
     * 262144000 bytes is 250 MiB, and minSize below is 10 MiB.
     */
    public final long maxSize = 262144000;
    public final long minSize = 10485760;
    public final FileSystemAccess scheduler = FileSystems.SYSTEM;
    public double sizeFraction = 0.02d;
    public final TaskDispatcher evictionPolicy = DispatcherProvider.IO;

    public final SizedDiskCache build() {
        long size;
        CacheConstants cacheDirectory = this.directory;
        if (cacheDirectory != null) {
            double fraction = this.sizeFraction;
            if (fraction > 0.0d) {
                try {
                    File directoryFile = cacheDirectory.toFile();
                    // The directory is created first so that StatFs can query a path that exists.
                    // Any exception in this block makes the size fall back to minSize.
                    directoryFile.mkdir();
                    StatFs statFs = new StatFs(directoryFile.getAbsolutePath());
                    // With the default 0.02 and 1,000,000 blocks of 4096 bytes, the raw value is
                    // 81,920,000 bytes. That value is then passed to kotlin.ranges.a.A along with
                    // minSize and maxSize.
                    size = kotlin.ranges.a.A((long) (fraction * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSize, this.maxSize);
                } catch (Exception e) {
                    size = this.minSize;
                }
            } else {
                // A fraction of zero or below gives a size of 0 without touching the filesystem.
                size = 0;
            }
            return new SizedDiskCache(size, this.evictionPolicy, this.scheduler, cacheDirectory);
        }
        throw new IllegalStateException("directory == null");
    }
}

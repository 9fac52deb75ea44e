package cache

import android.content.Context
import java.io.File

/**
 * The app's cache: the files under its cache folder.
 */
object CacheManager {

    /** The bytes that the cache's files hold. */
    fun getSize(context: Context): Long = context.cacheDir.walkBottomUp().filter(File::isFile).sumOf(File::length)

    /** Deletes everything in the cache folder; the folder stays. */
    fun clear(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

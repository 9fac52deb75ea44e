package images

object ImageUrlUtils {

    /**
     * The URL to load a statistics image from: [url] as the statistics give it, with the image's
     * [version] added when it is not 0, so that a changed image is not taken from the cache.
     */
    fun getUrl(url: String, version: Long): String = if (version == 0L) url else "$url?v=$version"
}

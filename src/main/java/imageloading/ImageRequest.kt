package imageloading

/** What an image view is to load: the image's address. */
class ImageRequest(val url: String)

class ImageRequestBuilder {
    private var url: String = ""

    fun setUrl(url: String): ImageRequestBuilder = apply { this.url = url }

    fun build(): ImageRequest = ImageRequest(url)
}

package imagetransformations

/** A change Glide makes to a loaded image: cropped to fill the view, or with rounded corners. */
enum class GlideTransformation {
    CenterCrop,
    RoundCorners,
}

package org.melvorix.ui_common.utils.image

/** How a loaded image is cropped. */
enum class ImageCropType {
    CIRCLE_IMAGE,
}

package images

/** Loads the images of the rows. */
class ImageLoader

package images

/** Loads the games' images. */
class ImageManager

package uikitpicture

/**
 * A picture that a UI-kit component shows.
 */
interface ImagePicture

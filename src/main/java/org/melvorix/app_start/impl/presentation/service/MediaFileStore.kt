package org.melvorix.app_start.impl.presentation.service

import java.io.File

/**
 * The app-start background media on disk: a file is downloaded under a temporary name, then
 * finalized as the full one.
 */
interface MediaFileStore {
    fun finalizeVideo(urn: String)
    fun temporaryVideoFile(urn: String): File
    fun deleteTemporaryVideo(urn: String)
    fun hasFullVideo(urn: String): Boolean
    fun getFullImagePath(): String
    fun getFullVideoPath(): String
    fun finalizeImage(urn: String)
    fun deleteTemporaryImage(urn: String)
    fun temporaryImageFile(urn: String): File
}

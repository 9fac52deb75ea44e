/*
 * Keeps one finished video file and one finished image file in a subdirectory of the app's
 * internal files directory. Each file is named after its urn. Callers write media to the file from
 * temporaryVideoFile or temporaryImageFile. They then either finalize it, which moves the current
 * full file aside as "previous_video" and renames the temporary file to its full name, or delete
 * the temporary file. hasFullVideo deletes the set-aside file, so the old copy is kept until the
 * new one is checked. Every method first creates the directory with mkdirs, so lookups work on
 * first use.
 */
package org.melvorix.app_start.impl.presentation.service

import android.content.Context
import java.io.File

class MediaFileCache(private val context: Context, private val childDir: String) : MediaFileStore {

    override fun finalizeVideo(urn: String) {
        val path = context.filesDir

        val dest = File(path, childDir)
        dest.mkdirs()

        // Only the first match is moved aside. For urn "a", an existing "full_video_x" becomes
        // "previous_video", then "temporary_video_a" becomes "full_video_a".
        val oldVideos = dest.listFiles {
            it.name.startsWith("full_video_")
        }
        oldVideos?.firstOrNull()?.let {
            it.renameTo(File(dest, "previous_video"))
        }

        val temporary = File(dest, temporaryVideoName(urn))
        // The result of renameTo is not checked, so if no temporary file was written, only the
        // set-aside step has any effect.
        temporary.renameTo(File(dest, fullVideoName(urn)))
    }

    override fun temporaryVideoFile(urn: String): File {
        val path = context.filesDir
        val dest = File(path, childDir)
        dest.mkdirs()
        val name = temporaryVideoName(urn)
        return File(dest, name)
    }

    override fun temporaryImageFile(urn: String): File {
        val path = context.filesDir
        val dest = File(path, childDir)
        dest.mkdirs()
        val name = temporaryImageName(urn)
        return File(dest, name)
    }

    override fun deleteTemporaryVideo(urn: String) {
        val path = context.filesDir

        val dest = File(path, childDir)
        dest.mkdirs()

        val temporary = File(dest, temporaryVideoName(urn))
        if(temporary.exists()) temporary.delete()
    }

    override fun hasFullVideo(urn: String): Boolean {
        val path = context.filesDir

        val dest = File(path, childDir)
        dest.mkdirs()

        // Removing the set-aside copy here ties its cleanup to the caller confirming that the new
        // full video is present.
        val previousVideo = File(dest, "previous_video")
        if(previousVideo.exists()) previousVideo.delete()

        // True only when the exact name for this urn is listed; a null listing gives false.
        return dest.list()?.contains(fullVideoName(urn)) == true
    }

    override fun getFullImagePath(): String {
        val path = context.filesDir
        val dest = File(path, childDir)
        dest.mkdirs()

        // Returns the first match in listing order, or an empty string when there is no full
        // image.
        val video = dest.list()?.find { it.startsWith("full_image_") }
        return if(video == null) "" else File(dest, video).path
    }

    override fun getFullVideoPath(): String {
        val path = context.filesDir
        val dest = File(path, childDir)
        dest.mkdirs()

        val video = dest.list()?.find { it.startsWith("full_video_") }
        return if(video == null) "" else File(dest, video).path
    }

    override fun finalizeImage(urn: String) {
        val path = context.filesDir

        val dest = File(path, childDir)
        dest.mkdirs()

        val oldImages = dest.listFiles {
            it.name.startsWith("full_image_")
        }
        oldImages?.firstOrNull()?.let {
            // Images are set aside under the same "previous_video" name, which hasFullVideo later
            // deletes.
            it.renameTo(File(dest, "previous_video"))
        }

        val temporary = File(dest, temporaryImageName(urn))
        temporary.renameTo(File(dest, fullImageName(urn)))
    }

    override fun deleteTemporaryImage(urn: String) {
        val path = context.filesDir

        val dest = File(path, childDir)
        dest.mkdirs()

        val temporary = File(dest, temporaryImageName(urn))
        if(temporary.exists()) temporary.delete()
    }

    private fun fullImageName(urn: String) = "full_image_$urn"

    private fun fullVideoName(urn: String) = "full_video_$urn"

    private fun temporaryImageName(urn: String) = "temporary_image_$urn"

    private fun temporaryVideoName(urn: String) = "temporary_video_$urn"

    companion object
}

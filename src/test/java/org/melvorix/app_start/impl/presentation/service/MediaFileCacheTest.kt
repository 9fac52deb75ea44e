/*
 * Tests MediaFileCache for the "app_start" folder. A temporary file is written for a key, then
 * finalized into the single full video or full image. Finalizing a new video drops the earlier
 * one, and temporary files can be deleted without finalizing.
 */
package org.melvorix.app_start.impl.presentation.service

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaFileCacheTest {

    private val cache = MediaFileCache(ApplicationProvider.getApplicationContext(), "app_start")

    @Test
    fun aFinalizedVideoReplacesTheEarlierOne() {
        cache.temporaryVideoFile("u1").writeText("one")
        cache.finalizeVideo("u1")
        assertTrue(cache.hasFullVideo("u1"))
        // The full path ends in the cache name, then "full_video_" plus the key.
        assertTrue(cache.getFullVideoPath().endsWith("app_start/full_video_u1"))

        cache.temporaryVideoFile("u2").writeText("two")
        cache.finalizeVideo("u2")
        // Finalizing u2 removes u1's full video, so at most one is kept.
        assertFalse(cache.hasFullVideo("u1"))
        assertTrue(cache.hasFullVideo("u2"))
        assertEquals("two", java.io.File(cache.getFullVideoPath()).readText())
    }

    @Test
    fun imagesAreFinalizedAndTemporaryFilesDeleted() {
        // Before any image is finalized, the path is an empty string.
        assertEquals("", cache.getFullImagePath())
        cache.temporaryImageFile("i1").writeText("img")
        cache.finalizeImage("i1")
        assertTrue(cache.getFullImagePath().endsWith("full_image_i1"))

        cache.temporaryVideoFile("v").writeText("part")
        cache.deleteTemporaryVideo("v")
        // temporaryVideoFile returns a File that does not exist after deletion, so calling it does
        // not recreate the file.
        assertFalse(cache.temporaryVideoFile("v").exists())
    }
}

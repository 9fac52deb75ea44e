/*
 * Drives CameraFragment, shown as a dialog inside a bare FragmentActivity, and collects what it
 * posts under CameraResultKey. The tests play out capture with cancel and with apply, back with no
 * photo, and a refused camera permission. The camera binds and captures off the main thread, so
 * steps wait in settleUntil, which drains the main looper over and over until a condition holds.
 * Each test checks which Result, if any, reaches the listener and whether the fragment is gone
 * afterwards.
 */
package org.melvorix.camera.impl.presentation

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.camera.api.presentation.models.CameraResult
import org.melvorix.camera.api.presentation.models.QualityType
import org.melvorix.camera.impl.databinding.CameraFragmentBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.CameraResultKey

@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    /**
     * Holds each value posted under the result key, in order, and stays empty until the fragment
     * reports.
     */
    private val results = mutableListOf<Any?>()

    @Test
    fun aPhotoTakenThroughTheCameraIsShownAndSavedOnlyWhenApplied() {
        val (_, camera) = show(granted = true)
        val binding = CameraFragmentBinding.bind(camera.requireView())
        // The zoom group turning clickable is taken as the sign that the camera is bound and ready
        // for a shot.
        settleUntil { binding.zoomGroup.isClickable }

        binding.takePhotoButton.performClick()
        settleUntil { binding.capturePreviewContainer.visibility == View.VISIBLE }
        binding.cancelButton.performClick()
        idle()
        assertEquals(View.GONE, binding.capturePreviewContainer.visibility)
        // Cancelling the preview posts nothing and leaves the screen open for another shot.
        assertTrue(results.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.takePhotoButton.performClick()
        settleUntil { binding.capturePreviewContainer.visibility == View.VISIBLE }
        binding.applyButton.performClick()
        settleUntil { results.isNotEmpty() }

        // The listener stores a Result, and getOrThrow fails the test if that Result holds a
        // failure.
        val photo = (results.single() as Result<*>).getOrThrow() as CameraResult
        // The uri points at the app's file provider, while path gives the file that is decoded
        // below.
        assertTrue(photo.uri.startsWith("content://org.welvavan.app.provider/"))
        // The stand-in's 640x480 frame, scaled to fit the 320x470 screen.
        val saved = BitmapFactory.decodeFile(photo.path)
        assertEquals(320 to 240, saved.width to saved.height)
        // Applying closes the camera dialog.
        assertFalse(camera.isAdded)
    }

    @Test
    fun backWithoutAPhotoSendsAFailure() {
        val (_, camera) = show(granted = true)
        val binding = CameraFragmentBinding.bind(camera.requireView())
        settleUntil { binding.zoomGroup.isClickable }
        binding.backButton.performClick()
        idle()
        // Leaving before any photo is taken posts a failed Result rather than nothing.
        assertTrue((results.single() as Result<*>).isFailure)
        assertFalse(camera.isAdded)
    }

    @Test
    fun refusedPermissionOffersTheSettingsAndExitSendsAFailure() {
        val (activity, camera) = show()
        // The permission request arrives asynchronously, so the test waits until the shadow has
        // recorded it.
        settleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // The denial is fed back through the activity with the recorded request code, the way the
        // system answers the prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // The denial shows a dialog with this tag in the fragment's child manager, and its
        // negative button leaves the screen.
        clickDialogButton(camera, "REQUEST_KEY_PERMISSION_DIALOG", DialogInterface.BUTTON_NEGATIVE)

        assertTrue((results.single() as Result<*>).isFailure)
        assertFalse(camera.isAdded)
    }

    private fun show(granted: Boolean = false): Pair<FragmentActivity, CameraFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The value is read from the bundle under the key name itself, so results gets one entry
        // per post.
        activity.supportFragmentManager.setFragmentResultListener(CameraResultKey().name, activity) { key, result -> results += result.get(key) }
        val camera = CameraFragment.newInstance(QualityType.HIGH)
        // show() only queues the transaction; the idle that follows commits it and creates the
        // view.
        camera.show(activity.supportFragmentManager, "camera")
        idle()
        return activity to camera
    }

    private fun clickDialogButton(camera: CameraFragment, tag: String, button: Int) {
        // The cast fails if no fragment has this tag or if it is not a DialogFragment showing an
        // AlertDialog.
        val dialog = camera.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        (dialog.dialog as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** CameraX starts, binds and captures on its own threads: the main looper runs until [done]. */
    private fun settleUntil(done: () -> Boolean) {
        // Up to 400 rounds with a 25 ms sleep each, about ten seconds in all, before the wait
        // gives up.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("The camera screen did not settle")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

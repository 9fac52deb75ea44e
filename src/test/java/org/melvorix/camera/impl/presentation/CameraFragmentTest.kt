package org.melvorix.camera.impl.presentation

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.util.Size
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.camera.api.presentation.models.QualityType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.CameraResultKey
import uistate.CameraSingleEvent

@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    private val results = mutableListOf<Any?>()

    @Test
    fun refusedPermissionOffersTheSettingsAndExitSendsAFailure() {
        val (activity, camera) = show()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        clickDialogButton(camera, "REQUEST_KEY_PERMISSION_DIALOG", DialogInterface.BUTTON_NEGATIVE)

        assertTrue((results.single() as Result<*>).isFailure)
        assertFalse(camera.isAdded)
    }

    @Test
    fun withoutACameraOnTheDeviceTheUnavailableDialogClosesWithAFailure() {
        val (_, camera) = show(granted = true)

        clickDialogButton(camera, "REQUEST_KEY_CAMERA_UNAVAILABLE_DIALOG", DialogInterface.BUTTON_POSITIVE)

        assertTrue((results.single() as Result<*>).isFailure)
        assertFalse(camera.isAdded)
    }

    @Test
    fun aTakenPhotoIsShownUprightAndSavedOnlyWhenApplied() = runBlocking {
        val viewModel = CameraViewModel(SavedStateHandle(), Size(100, 100))
        viewModel.onTakePhotoClicked()
        assertTrue(viewModel.getPreviewState().first().showTemporaryPreview)

        viewModel.onImageCaptured(image(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), rotation = 90))
        val shown = viewModel.getPreviewState().first()
        assertTrue(shown.showCapturedImage && !shown.showTemporaryPreview)
        assertEquals(50 to 100, shown.capturedImage!!.width to shown.capturedImage!!.height)
        assertFalse(viewModel.getControlsState().first().bottomBarVisible)

        viewModel.onCapturedPhotoResult(false)
        assertFalse(viewModel.getPreviewState().first().showCapturedImage)
        viewModel.onImageCaptured(image(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), rotation = 0))
        viewModel.onCapturedPhotoResult(true)
        idle()
        val events = viewModel.getSingleEvent().first()
        assertTrue(events is CameraSingleEvent.TakePhoto)
        assertTrue(viewModel.getSingleEvent().first() is CameraSingleEvent.SaveImage)
    }

    private fun show(granted: Boolean = false): Pair<FragmentActivity, CameraFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.supportFragmentManager.setFragmentResultListener(CameraResultKey().name, activity) { key, result -> results += result.get(key) }
        val camera = CameraFragment.newInstance(QualityType.HIGH)
        camera.show(activity.supportFragmentManager, "camera")
        repeat(40) { idle(); Thread.sleep(25) }
        return activity to camera
    }

    private fun clickDialogButton(camera: CameraFragment, tag: String, button: Int) {
        val dialog = camera.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        (dialog.dialog as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** A captured frame: the bitmap and its rotation, nothing else of a camera image. */
    private fun image(bitmap: Bitmap, rotation: Int): ImageProxy {
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, method, _ ->
            if (method.name == "getRotationDegrees") rotation else null
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "toBitmap" -> bitmap
                "getImageInfo" -> info
                else -> null
            }
        } as ImageProxy
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

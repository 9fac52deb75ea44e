/*
 * Holds the camera screen's state as separate flows that the view collects: screen stage, camera
 * binding, preview, controls, control rotation, a cover bitmap, and one-off events through a
 * buffered channel. The view reports permission results, available cameras and camera lifecycle
 * callbacks, and each report moves the matching flow forward. The controls are rebuilt from the
 * lens list, flash mode, zoom and whether a photo is shown. The lens list and zoom live only in
 * memory.
 */
package org.melvorix.camera.impl.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.PermissionStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.welvavan.app.R
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import uistate.CameraControlsStateModel
import uistate.CameraPreviewStateModel
import uistate.CameraSingleEvent
import uistate.CameraStateModel
import uistate.CameraViewState
import uistate.ControlsOrientationStateModel

/**
 * The camera screen's flow: the camera permission, then whether the device has a camera, then
 * the camera bound with the chosen lens until it shows frames. A photo taken is shown until it is
 * applied (then saved) or cancelled. The lens and flash mode are kept in the saved state; the
 * captured photo is scaled to fit [screenSize].
 */
class CameraViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val screenSize: Size,
) : BaseViewModel() {

    /**
     * The distinct lens facings reported by onCamerasAvailable. The list is empty until then,
     * which keeps camera switching hidden and unclickable.
     */
    private var lensFacings: List<Int> = emptyList()

    /**
     * Index into ZOOMS, kept within its indices by onZoomSelected.
     */
    private var zoomPosition = 0

    private val viewState = MutableStateFlow<CameraViewState>(CameraViewState.RequestPermission)

    private val cameraState = MutableStateFlow<CameraStateModel>(CameraStateModel.Loading)

    /**
     * Buffered, so events sent while nobody collects wait instead of being dropped. receiveAsFlow
     * hands each event to a single collector.
     */
    private val singleEvent = Channel<CameraSingleEvent>(Channel.BUFFERED)

    private val coverContent = MutableStateFlow<Bitmap?>(null)

    private val previewState = MutableStateFlow(CameraPreviewStateModel(null, showCapturedImage = false, showTemporaryPreview = false))

    private val controlsOrientationState = MutableStateFlow(ControlsOrientationStateModel(Surface.ROTATION_0, 0f))

    /**
     * Must stay below previewState, lensFacings and zoomPosition, because controls reads them
     * during initialisation. Moving it above them would read fields that are not yet set.
     */
    private val controlsState = MutableStateFlow(controls(ready = false))

    /**
     * Falls back to the back lens when nothing is saved. It is written to the SavedStateHandle, so
     * it survives process recreation.
     */
    private var lensFacing: Int
        get() = savedStateHandle[LENS_FACING] ?: CameraSelector.LENS_FACING_BACK
        set(value) {
            savedStateHandle[LENS_FACING] = value
        }

    private var flashMode: Int
        get() = savedStateHandle[FLASH_MODE] ?: ImageCapture.FLASH_MODE_OFF
        set(value) {
            savedStateHandle[FLASH_MODE] = value
        }

    fun getViewState(): Flow<CameraViewState> = viewState

    fun getCameraState(): Flow<CameraStateModel> = cameraState

    fun getSingleEvent(): Flow<CameraSingleEvent> = singleEvent.receiveAsFlow()

    fun getCoverContent(): StateFlow<Bitmap?> = coverContent

    fun getPreviewState(): Flow<CameraPreviewStateModel> = previewState

    fun getControlsOrientationState(): Flow<ControlsOrientationStateModel> = controlsOrientationState

    fun getControlsState(): Flow<CameraControlsStateModel> = controlsState

    fun onPermissionResult(result: List<PermissionStatus>) {
        // When all permissions are granted, the screen advances to checking for cameras. Otherwise
        // the view state stays as it is and a dialog event is sent.
        if (result.allGranted()) viewState.value = CameraViewState.CheckCameraAvailability else send(CameraSingleEvent.ShowPermissionDialog)
    }

    fun onCamerasAvailable(cameraInfos: List<CameraInfo>) {
        // distinct collapses cameras that share a facing, so two back cameras and one front camera
        // give two entries.
        lensFacings = cameraInfos.map { it.lensFacing }.distinct()
        if (lensFacings.isEmpty()) {
            send(CameraSingleEvent.ShowCameraUnavailableDialog)
            return
        }
        // A saved lens that is not available is replaced by the first available facing. For
        // example, a saved front lens on a device with only a back camera becomes the back lens.
        if (lensFacing !in lensFacings) lensFacing = lensFacings.first()
        viewState.value = CameraViewState.PermissionGranted
    }

    fun onCameraStarted() {
        // Binding uses the current lens. Readiness comes later through onCameraReady, which
        // enables the controls.
        cameraState.value = CameraStateModel.Bind(selector())
    }

    fun onCameraReady() {
        cameraState.value = CameraStateModel.Ready
        controlsState.value = controls(ready = true)
    }

    fun onCameraStopped() {
        cameraState.value = CameraStateModel.Loading
        controlsState.value = controls(ready = false)
    }

    fun onCameraError() {
        send(CameraSingleEvent.ShowCameraUnavailableDialog)
    }

    fun updateCoverContent(bitmap: Bitmap?) {
        coverContent.value = bitmap
    }

    fun onSwitchCameraClicked() {
        // Picks the first facing that differs from the current one. With [BACK, FRONT] and BACK
        // current, FRONT is chosen. With one facing or none, the method returns without rebinding.
        lensFacing = lensFacings.firstOrNull { it != lensFacing } ?: return
        // The controls stay disabled until the new binding reports ready.
        controlsState.value = controls(ready = false)
        cameraState.value = CameraStateModel.Bind(selector())
    }

    fun onFlashlightClicked() {
        // Cycles OFF, then ON, then AUTO, then OFF again. Any other stored value resets to OFF.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
        // Rebuilt as ready, whatever the previous clickable state was.
        controlsState.value = controls(ready = true)
    }

    fun onZoomSelected(position: Int) {
        // coerceIn clamps out-of-range positions. With two zoom levels, 5 becomes 1 and -1 becomes
        // 0.
        zoomPosition = position.coerceIn(ZOOMS.indices)
        controlsState.value = controls(ready = true)
    }

    fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN, reported while the device lies flat, keeps the last rotation.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
        // Degrees map to the opposite Surface rotation, so the controls counter-rotate. For
        // example, 90 gives ROTATION_270, and both 350 and 10 fall to ROTATION_0.
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // The angle is the rotation constant times 90, so ROTATION_270 (3) gives 270 degrees.
        controlsOrientationState.value = ControlsOrientationStateModel(rotation, rotation * 90f)
    }

    fun onTakePhotoClicked() {
        // The controls are disabled and a temporary preview is shown while the capture runs. The
        // view performs the capture when it receives the TakePhoto event.
        controlsState.value = controls(ready = false)
        previewState.value = CameraPreviewStateModel(null, showCapturedImage = false, showTemporaryPreview = true)
        send(CameraSingleEvent.TakePhoto)
    }

    /** Runs on the capture thread; the photo is turned upright, scaled to the screen and the proxy closed. */
    fun onImageCaptured(image: ImageProxy) {
        // use closes the proxy even if the conversion throws.
        val photo = image.use { proxy ->
            val bitmap = proxy.toBitmap()
            // A rotation of 90 or 270 swaps the photo's sides, so the screen width is compared
            // with the bitmap's height.
            val sideways = proxy.imageInfo.rotationDegrees % 180 != 0
            // The scale never exceeds 1, so small photos are not enlarged. Example: a 4000x3000
            // bitmap rotated 90 on a 1080x2400 screen gives min(1, 1080/3000, 2400/4000) = 0.36.
            val scale = if (sideways) minOf(1f, screenSize.width.toFloat() / bitmap.height, screenSize.height.toFloat() / bitmap.width)
            else minOf(1f, screenSize.width.toFloat() / bitmap.width, screenSize.height.toFloat() / bitmap.height)
            val matrix = Matrix().apply {
                // The rotation is applied before the scaling, and the filter flag in createBitmap
                // smooths the scaled result.
                postRotate(proxy.imageInfo.rotationDegrees.toFloat())
                postScale(scale, scale)
            }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        // Must come before the controls update, because controls reads showCapturedImage to hide
        // zoom, flash, switch and the bottom bar.
        previewState.value = CameraPreviewStateModel(photo, showCapturedImage = true, showTemporaryPreview = false)
        controlsState.value = controls(ready = false)
    }

    fun onImageCaptureError() {
        // Drops the temporary preview and re-enables the controls so the user can try again.
        previewState.value = CameraPreviewStateModel(null, showCapturedImage = false, showTemporaryPreview = false)
        controlsState.value = controls(ready = true)
        send(CameraSingleEvent.ShowCaptureErrorDialog)
    }

    /** Applied: the photo is saved; cancelled: it is dropped and the camera shows again. */
    fun onCapturedPhotoResult(apply: Boolean) {
        // With apply true but no photo held, the call takes the else branch and returns to the
        // live camera.
        val photo = previewState.value.capturedImage
        if (apply && photo != null) {
            // The file name carries the current time in milliseconds. The preview keeps showing
            // the photo while the view saves it.
            send(CameraSingleEvent.SaveImage(photo, "photo_${System.currentTimeMillis()}.jpg"))
        } else {
            previewState.value = CameraPreviewStateModel(null, showCapturedImage = false, showTemporaryPreview = false)
            controlsState.value = controls(ready = true)
        }
    }

    fun onSavingImageFailed() {
        send(CameraSingleEvent.ShowSavingErrorDialog)
    }

    /**
     * The selector requires the current lens facing, which onCamerasAvailable has set to one the
     * device reports.
     */
    private fun selector(): CameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

    private fun controls(ready: Boolean): CameraControlsStateModel {
        // Visibility follows the preview state at the moment of the call, so previewState must be
        // updated before controls is called.
        val photoShown = previewState.value.showCapturedImage
        return CameraControlsStateModel(
            flashMode = flashMode,
            flashlightIcon = when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_on
                ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_flash_auto
                else -> R.drawable.ic_flash_off
            },
            zoom = ZOOMS[zoomPosition],
            selectedZoomPosition = zoomPosition,
            zoomClickable = ready,
            switchCameraClickable = ready && lensFacings.size > 1,
            flashlightClickable = ready,
            zoomVisible = !photoShown,
            switchCameraVisible = !photoShown && lensFacings.size > 1,
            flashlightVisible = !photoShown,
            bottomBarVisible = !photoShown,
        )
    }

    private fun send(event: CameraSingleEvent) {
        // Launched in viewModelScope, so send can suspend if the buffer fills. Events are not sent
        // once the scope is cancelled.
        viewModelScope.launch { singleEvent.send(event) }
    }

    private companion object {
        const val LENS_FACING = "LENS_FACING"
        const val FLASH_MODE = "FLASH_MODE"
        /**
         * Zoom factors by segment position; onZoomSelected clamps positions to these indices.
         */
        val ZOOMS = listOf(1f, 2f)
    }
}

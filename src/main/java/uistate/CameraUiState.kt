package uistate

import android.graphics.Bitmap
import androidx.camera.core.CameraSelector

/** Where the camera screen is on its way to a working camera. */
sealed interface CameraViewState {
    object RequestPermission : CameraViewState
    object CheckCameraAvailability : CameraViewState
    object PermissionGranted : CameraViewState
}

/** The camera itself: to be bound with a lens, binding, or showing frames. */
sealed interface CameraStateModel {
    data class Bind(val cameraSelector: CameraSelector) : CameraStateModel
    object Loading : CameraStateModel
    object Ready : CameraStateModel
}

/** What the screen is to do once. */
sealed interface CameraSingleEvent {
    class SaveImage(val bitmap: Bitmap, val fileName: String) : CameraSingleEvent
    object TakePhoto : CameraSingleEvent
    object ShowPermissionDialog : CameraSingleEvent
    object ShowCameraUnavailableDialog : CameraSingleEvent
    object ShowCaptureErrorDialog : CameraSingleEvent
    object ShowSavingErrorDialog : CameraSingleEvent
    object UpdateCoverContent : CameraSingleEvent
}

/** The controls: flash mode and its icon, zoom, and which controls show and take taps. */
data class CameraControlsStateModel(
    val flashMode: Int,
    val flashlightIcon: Int,
    val zoom: Float,
    val selectedZoomPosition: Int,
    val zoomClickable: Boolean,
    val switchCameraClickable: Boolean,
    val flashlightClickable: Boolean,
    val zoomVisible: Boolean,
    val switchCameraVisible: Boolean,
    val flashlightVisible: Boolean,
    val bottomBarVisible: Boolean,
)

/** The photo just taken and whether it, or the frozen frame shown while it is taken, shows. */
data class CameraPreviewStateModel(
    val capturedImage: Bitmap?,
    val showCapturedImage: Boolean,
    val showTemporaryPreview: Boolean,
)

/** The turn of the device as a surface rotation, and the angle the controls turn to so they stay upright. */
data class ControlsOrientationStateModel(val rotation: Int, val degrees: Float)

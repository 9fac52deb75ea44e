package cameradi

import android.util.Size
import androidx.lifecycle.SavedStateHandle
import org.melvorix.camera.impl.presentation.CameraFragment
import org.melvorix.camera.impl.presentation.CameraViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator
import org.melvorix.uikit.components.dialog.DialogManager

interface CameraComponent {

    fun inject(fragment: CameraFragment)

    /** Makes the camera's view model with the saved state handle of the fragment it serves. */
    fun interface CameraViewModelFactory : SavedStateViewModelCreator<CameraViewModel>
}

/**
 * The camera feature's factory, registered with the Application: each create() makes the camera
 * screen's component for a screen of that size.
 */
class CameraFeatureFactory {

    fun create(screenSize: Size): CameraComponent = object : CameraComponent {
        override fun inject(fragment: CameraFragment) {
            fragment.cameraViewModelFactory = CameraComponent.CameraViewModelFactory { handle: SavedStateHandle ->
                CameraViewModel(handle, screenSize)
            }
            fragment.actionDialogManager = DialogManager()
        }
    }
}

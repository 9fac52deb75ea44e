package results

import org.melvorix.camera.api.presentation.models.CameraResult
import org.melvorix.ui_common.fragment.FragmentResultKey

/** The camera's result: the saved photo, or a failure when it closed without one. */
class CameraResultKey : FragmentResultKey<Result<CameraResult>>("CameraResultKey")

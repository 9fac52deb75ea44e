package org.melvorix.camera.impl.presentation

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import delegates.BundleSerializable
import cameradi.CameraComponent
import cameradi.CameraFeatureFactory
import com.google.common.util.concurrent.ListenableFuture
import di.HasFeatureFactories
import dialogresults.initFirstButtonClickListener
import dialogresults.initSecondButtonClickListener
import imaging.BitmapBlur
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.camera.api.presentation.models.CameraResult
import org.melvorix.camera.api.presentation.models.QualityType
import org.melvorix.camera.impl.databinding.CameraFragmentBinding
import org.melvorix.ui_common.dialogs.BaseDialogFragment
import org.melvorix.ui_common.fragment.sendFragmentResult
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.melvorix.uikit.components.dialog.DialogManager as ActionDialogManager
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import com.fondesa.kpermissions.extension.permissionsBuilder
import resources.R
import results.CameraResultKey
import theme.resolveTheme
import uistate.CameraSingleEvent
import uistate.CameraStateModel
import uistate.CameraViewState
import uistate.ControlsOrientationStateModel

/**
 * The dialog's lifecycle owns the camera binding, the capture executor and the cover cache file,
 * and the view model decides every state change.
 */
class CameraFragment : BaseDialogFragment<CameraFragmentBinding>() {

    /**
     * Consumed by the cameraViewModel delegate, so injection has to finish before cameraViewModel
     * is first read.
     */
    @Inject
    lateinit var cameraViewModelFactory: CameraComponent.CameraViewModelFactory

    /**
     * Shows every warning dialog in this class on childFragmentManager.
     */
    @Inject
    lateinit var actionDialogManager: ActionDialogManager

    /**
     * Assigned only after bindToLifecycle succeeds in prepareCamera. It stays null before the
     * first bind and keeps its old value if binding throws, so the zoom and focus calls go through
     * safe calls and may do nothing.
     */
    private var camera: Camera? = null

    /**
     * Keeps startCamera from launching the camera-state and preview collectors a second time for
     * the same view. setupObservers clears it because those collectors are tied to the view
     * lifecycle and end with the view.
     */
    private var cameraObserversStarted = false

    /**
     * Kept in the fragment arguments under "quality_param" and set by newInstance. Its value is
     * the JPEG quality for imageCapture and for both compress calls.
     */
    private var qualityType: QualityType by BundleSerializable("quality_param")

    /**
     * Kept in the arguments and set to a failure by newInstance, so any deliverResult before a
     * successful save sends that failure. saveImage replaces it with a success, or with the
     * IOException.
     */
    private var cameraResult: Result<CameraResult> by BundleSerializable("RESULT_KEY")

    override val binding: CameraFragmentBinding by viewBinding(CameraFragmentBinding::inflate)

    private val cameraViewModel by viewModels<CameraViewModel> {
        SavedStateViewModelFactory(cameraViewModelFactory, this)
    }

    /**
     * A single thread, so capture callbacks run one at a time and off the main thread. It is shut
     * down in onDestroy.
     */
    private val photoCaptureExecutor: ExecutorService by lazy(LazyThreadSafetyMode.NONE) {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Future from ProcessCameraProvider.getInstance, cancelled in onStop.
     */
    private val cameraProcessProvider: ListenableFuture<ProcessCameraProvider> by lazy(LazyThreadSafetyMode.NONE) {
        ProcessCameraProvider.getInstance(requireContext())
    }

    /**
     * Shared by the preview, capture and analysis use cases. Its strategy is built from the screen
     * size.
     */
    private val resolutionSelector: ResolutionSelector by lazy(LazyThreadSafetyMode.NONE) {
        val size = AndroidUtilities.getScreenSize(requireContext())
        ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(size, 1))
            .build()
    }

    /**
     * get() blocks until the future completes. In checkCameraAvailability the first read happens
     * inside the future's own listener, so the value is already there.
     */
    private val cameraProcess: ProcessCameraProvider by lazy(LazyThreadSafetyMode.NONE) {
        cameraProcessProvider.get()
    }

    /**
     * One Preview instance is reused across every bind. bindPreviewSurface reattaches it to the
     * PreviewView surface.
     */
    private val cameraPreview: Preview by lazy(LazyThreadSafetyMode.NONE) {
        Preview.Builder().setResolutionSelector(resolutionSelector).build()
    }

    // Fallback view port with the screen aspect ratio, used while the preview view has none.
    private val screenViewPort: ViewPort by lazy(LazyThreadSafetyMode.NONE) {
        val size = AndroidUtilities.getScreenSize(requireContext())
        // The ratio is width over height; a 1080x2400 screen gives Rational(1080, 2400). The
        // rotation is read once, when the lazy value is first built.
        ViewPort.Builder(Rational(size.width, size.height), cameraPreview.targetRotation)
            .setScaleType(1)
            .build()
    }

    /**
     * The JPEG quality is read when this lazy value is first built, so qualityType must be in the
     * arguments by then, as newInstance ensures.
     */
    private val imageCapture: ImageCapture by lazy(LazyThreadSafetyMode.NONE) {
        ImageCapture.Builder()
            .setResolutionSelector(resolutionSelector)
            .setCaptureMode(1)
            .setJpegQuality(qualityType.value)
            .build()
    }

    /**
     * Its targetRotation is updated on every controls-orientation state.
     */
    private val imageAnalysis: ImageAnalysis by lazy(LazyThreadSafetyMode.NONE) {
        ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(0)
            .build()
    }

    /**
     * Built once; every requestCameraPermission call reuses it.
     */
    private val cameraPermissionsRequest by lazy(LazyThreadSafetyMode.NONE) {
        permissionsBuilder("android.permission.CAMERA").build()
    }

    /**
     * Sends raw sensor angles to the view model, which turns them into
     * ControlsOrientationStateModel values. It is enabled in startCamera and disabled in onStop.
     */
    private val orientationEventListener by lazy(LazyThreadSafetyMode.NONE) {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                cameraViewModel.onOrientationChanged(orientation)
            }
        }
    }

    /**
     * These callbacks run on photoCaptureExecutor rather than the main thread, so the view model
     * gets the ImageProxy or the error on that worker thread.
     */
    private val imageCapturedListener by lazy(LazyThreadSafetyMode.NONE) {
        object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                cameraViewModel.onImageCaptured(image)
            }

            override fun onError(exception: ImageCaptureException) {
                cameraViewModel.onImageCaptureError()
            }
        }
    }

    /**
     * The dialog result listeners are registered during view setup, before any dialog can be
     * shown, so the button clicks reach them.
     */
    override fun initViews() {
        super.initViews()
        initPermissionRequestDialogListener()
        initCameraUnavailableDialogListener()
        initControls()
    }

    /**
     * Looks up CameraFeatureFactory in the application's factory map and injects this fragment. It
     * throws IllegalStateException if the application is not HasFeatureFactories, has no such
     * entry, or the entry is of another type.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val application = requireActivity().application
        val factories = application as? HasFeatureFactories
        if (factories != null) {
            val feature = factories.featureFactories()[CameraFeatureFactory::class.java]?.get()
            val cameraFeatureFactory = feature as? CameraFeatureFactory
            if (cameraFeatureFactory != null) {
                cameraFeatureFactory
                    .create(AndroidUtilities.getScreenSize(requireContext().applicationContext))
                    .inject(this)
                // Must come after inject, because it reads cameraViewModel, which needs the
                // injected factory.
                restoreCoverContent()
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + CameraFeatureFactory::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the resolved theme to the host activity.
        requireActivity().setTheme(resolveTheme(requireContext()))
        initWindowInsets()
        // Each collector is launched on viewLifecycleOwner, so a recreated view gets a fresh set.
        setupObservers()
    }

    override fun onStart() {
        super.onStart()
        // Hides the system bars on every start; onStop shows them again.
        setImmersiveMode(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy executor here creates one if takePhoto never ran, then shuts it down.
        photoCaptureExecutor.shutdown()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a back press, sends whatever result is stored at that moment.
        deliverResult()
    }

    override fun onStop() {
        super.onStop()
        // The cover is saved first, while the view model still holds it. The rest releases the
        // camera: unbind all use cases, cancel the provider future, stop orientation updates, then
        // notify the view model.
        saveCoverImage()
        cancelAnimations()
        setImmersiveMode(false)
        cameraProcess.unbindAll()
        cameraProcessProvider.cancel(true)
        orientationEventListener.disable()
        cameraViewModel.onCameraStopped()
    }

    private fun initWindowInsets() {
        // Returning CONSUMED stops insets from reaching child views, so the layout stays
        // full-screen behind the hidden system bars.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupObservers() {
        // A new view means new collectors, so the next startCamera has to launch the camera-state
        // and preview collectors again.
        cameraObserversStarted = false
        observeViewState()
        observeCoverContent()
        observeControlsOrientationState()
        observeControlsState()
        observeSingleEvent()
    }

    private fun setImmersiveMode(enabled: Boolean) {
        // If the dialog has no window, immersive mode is left unchanged.
        val window = requireDialog().window ?: return
        val controller = WindowInsetsControllerCompat(window, requireDialog().window!!.decorView)
        controller.systemBarsBehavior = 2
        if (enabled) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            window.addFlags(512)
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
            window.clearFlags(512)
        }
    }

    private fun initCameraUnavailableDialogListener() {
        // The only button of the camera-unavailable dialog closes the camera and sends the stored
        // result, which is a failure unless a save succeeded.
        initFirstButtonClickListener("REQUEST_KEY_CAMERA_UNAVAILABLE_DIALOG") {
            deliverResult()
            dismiss()
        }
    }

    private fun initControls() {
        // The view model maps the segment position to a zoom. The ratio is applied in
        // observeControlsState.
        binding.zoomGroup.setOnSegmentSelectedListener { position ->
            cameraViewModel.onZoomSelected(position)
        }
        binding.switchCameraButton.setDebouncedOnClickListener {
            binding.switchCameraButton.animate().rotationBy(-180f)
            // The blurred frame is taken before the switch, so the cover shows the last image from
            // the old camera while the new one opens.
            cameraViewModel.updateCoverContent(getBlurredPreview())
            cameraViewModel.onSwitchCameraClicked()
        }
        binding.flashlightButton.setDebouncedOnClickListener {
            cameraViewModel.onFlashlightClicked()
        }
        binding.takePhotoButton.setDebouncedOnClickListener {
            cameraViewModel.onTakePhotoClicked()
        }
        binding.cancelButton.setDebouncedOnClickListener {
            // Discards (false) or accepts (true) the captured photo. The view model decides what
            // follows; accepting can lead to a SaveImage event.
            cameraViewModel.onCapturedPhotoResult(false)
        }
        binding.applyButton.setDebouncedOnClickListener {
            cameraViewModel.onCapturedPhotoResult(true)
        }
        binding.backButton.setDebouncedOnClickListener {
            deliverResult()
            dismiss()
        }
    }

    private fun initPermissionRequestDialogListener() {
        // The second button (exit) closes with the stored result.
        initSecondButtonClickListener("REQUEST_KEY_PERMISSION_DIALOG") {
            deliverResult()
            dismiss()
        }
        // The first button opens this app's settings page and leaves the dialog open, so the user
        // can grant the permission and come back.
        initFirstButtonClickListener("REQUEST_KEY_PERMISSION_DIALOG") {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Called at injection time so a cover from the previous session is ready before the first
     * frame.
     */
    private fun restoreCoverContent() {
        cameraViewModel.updateCoverContent(getCachedBlurImage())
    }

    /**
     * Reads the cover file written by saveCoverImage and blurs it. It returns null when the file
     * is missing or when reading or blurring throws; the exception is printed and swallowed.
     */
    private fun getCachedBlurImage(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val file = File(requireContext().cacheDir, "temporary_blur_image.jpg")
            if (file.exists()) {
                bitmap = BitmapBlur.blur(BitmapFactory.decodeFile(file.path), 5, 0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun getBlurredPreview(): Bitmap? {
        // PreviewView.getBitmap returns null while nothing is displayed, and in that case no cover
        // is produced.
        val bitmap = binding.previewView.bitmap
        return if (bitmap != null) BitmapBlur.blur(bitmap, 5, 0.08f) else null
    }

    /**
     * Launched at most once per view, from startCamera.
     */
    private fun observeCameraState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getCameraState()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is CameraStateModel.Bind -> {
                            // Bind releases all use cases and reattaches the surface, shows the
                            // cover, then binds with the selector chosen by the view model.
                            bindPreviewSurface()
                            setCoverImageVisible(true)
                            prepareCamera(state.cameraSelector)
                        }
                        CameraStateModel.Loading -> setCoverImageVisible(true)
                        // Ready focuses on the centre and fades the cover out; Loading only keeps
                        // the cover shown.
                        CameraStateModel.Ready -> {
                            focusCenter()
                            hideCoverImage()
                        }
                        else -> Unit
                    }
                }
        }
    }

    private fun observeControlsOrientationState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getControlsOrientationState()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    imageAnalysis.targetRotation = state.rotation
                    applyOrientation(binding.switchCameraButton, state)
                    applyOrientation(binding.flashlightButton, state)
                    // Every zoom segment child is rotated separately, so the labels stay upright
                    // inside a group that does not turn.
                    val zoomGroup = binding.zoomGroup as ViewGroup
                    for (i in 0 until zoomGroup.childCount) {
                        applyOrientation(zoomGroup.getChildAt(i), state)
                    }
                    applyOrientation(binding.backButton, state)
                    applyOrientation(binding.applyButton, state)
                    applyOrientation(binding.cancelButton, state)
                }
        }
    }

    private fun observeControlsState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getControlsState()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    imageCapture.flashMode = state.flashMode
                    binding.flashlightButton.setImageResource(state.flashlightIcon)
                    camera?.cameraControl?.setZoomRatio(state.zoom)
                    binding.zoomGroup.setSelectedPosition(state.selectedZoomPosition)
                    binding.zoomGroup.isClickable = state.zoomClickable
                    binding.switchCameraButton.isClickable = state.switchCameraClickable
                    binding.flashlightButton.isClickable = state.flashlightClickable
                    // INVISIBLE keeps the top controls' layout space. The bottom bar uses GONE.
                    binding.zoomGroup.visibility = if (state.zoomVisible) View.VISIBLE else View.INVISIBLE
                    binding.switchCameraButton.visibility =
                        if (state.switchCameraVisible) View.VISIBLE else View.INVISIBLE
                    binding.flashlightButton.visibility =
                        if (state.flashlightVisible) View.VISIBLE else View.INVISIBLE
                    binding.cameraControlsBottomBar.visibility =
                        if (state.bottomBarVisible) View.VISIBLE else View.GONE
                }
        }
    }

    private fun observeCoverContent() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getCoverContent()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { bitmap ->
                    binding.prepareCameraImage.setImageBitmap(bitmap)
                }
        }
    }

    private fun observePreviewState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getPreviewState()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state.showCapturedImage) {
                        binding.capturePreviewImage.setImageBitmap(state.capturedImage)
                    }
                    binding.capturePreviewContainer.visibility =
                        if (state.showCapturedImage) View.VISIBLE else View.GONE
                    binding.temporaryPreviewImage.visibility =
                        if (state.showTemporaryPreview) View.VISIBLE else View.GONE
                    if (state.showCapturedImage) {
                        binding.temporaryPreviewImage.setImageBitmap(null)
                    }
                }
        }
    }

    private fun observeSingleEvent() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getSingleEvent()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is CameraSingleEvent.SaveImage -> saveImage(event.bitmap, event.fileName)
                        is CameraSingleEvent.TakePhoto -> takePhoto()
                        is CameraSingleEvent.ShowPermissionDialog -> showPermissionDialog()
                        is CameraSingleEvent.ShowCameraUnavailableDialog -> showCameraUnavailableDialog()
                        is CameraSingleEvent.ShowCaptureErrorDialog -> showCaptureErrorDialog()
                        is CameraSingleEvent.ShowSavingErrorDialog -> showSavingErrorDialog()
                        is CameraSingleEvent.UpdateCoverContent ->
                            cameraViewModel.updateCoverContent(getBlurredPreview())
                        else -> Unit
                    }
                }
        }
    }

    private fun observeViewState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            cameraViewModel.getViewState()
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is CameraViewState.RequestPermission -> requestCameraPermission()
                        is CameraViewState.CheckCameraAvailability -> checkCameraAvailability()
                        is CameraViewState.PermissionGranted -> startCamera()
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Binds the three use cases in one group, so they share a view port and crop. Any exception
     * from building or binding goes to onCameraError, and camera keeps its previous value.
     */
    private fun prepareCamera(cameraSelector: CameraSelector) {
        try {
            // Falls back to the screen-ratio view port when the PreviewView cannot supply one yet,
            // for example before layout.
            val viewPort = binding.previewView.viewPort ?: screenViewPort
            val useCaseGroup = UseCaseGroup.Builder()
                .setViewPort(viewPort)
                .addUseCase(cameraPreview)
                .addUseCase(imageAnalysis)
                .addUseCase(imageCapture)
                .build()
            // Bound to the fragment's own lifecycle rather than the view's, so onStop's unbindAll
            // is what releases it early.
            val camera = cameraProcess.bindToLifecycle(this, cameraSelector, useCaseGroup)
            // Two ways to detect readiness. At API level 24 and below it waits for the preview to
            // report STREAMING. Above that, it waits for the LiveData on cameraInfo to report
            // OPEN, which LiveData may deliver at once if that value is already set. Each
            // observer removes itself, so onCameraReady fires at most once per bind.
            if (Build.VERSION.SDK_INT <= 24) {
                binding.previewView.previewStreamState.observe(viewLifecycleOwner) { state ->
                    binding.previewView.surfaceProvider
                    if (state == PreviewView.StreamState.STREAMING) {
                        binding.previewView.previewStreamState.removeObservers(viewLifecycleOwner)
                        cameraViewModel.onCameraReady()
                    }
                }
            } else {
                val cameraStateData = camera.cameraInfo.cameraState
                cameraStateData.observe(this) { cameraState ->
                    if (cameraState.type == CameraState.Type.OPEN) {
                        cameraStateData.removeObservers(this)
                        cameraViewModel.onCameraReady()
                    }
                }
            }
            this.camera = camera
        } catch (e: Exception) {
            cameraViewModel.onCameraError()
        }
    }

    private fun bindPreviewSurface() {
        // Unbinding first frees the earlier use cases, so rebinding the same instances in
        // prepareCamera does not conflict with the old binding.
        cameraProcess.unbindAll()
        cameraPreview.setSurfaceProvider(binding.previewView.surfaceProvider)
    }

    private fun checkCameraAvailability() {
        // The listener runs on the main executor once the provider future completes.
        cameraProcessProvider.addListener({
            try {
                cameraProcess.unbindAll()
                // The view model gets the full list, even an empty one, and decides whether the
                // camera is usable.
                val cameraInfos = cameraProcess.availableCameraInfos
                cameraViewModel.onCamerasAvailable(cameraInfos)
            } catch (e: Exception) {
                cameraViewModel.onCameraError()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun startCamera() {
        // Any running fade is cancelled and the cover is made fully opaque while the camera
        // starts.
        binding.prepareCameraImage.animate().cancel()
        binding.prepareCameraImage.alpha = 1f
        enableOrientationListener()
        bindPreviewSurface()
        if (!cameraObserversStarted) {
            cameraObserversStarted = true
            observeCameraState()
            observePreviewState()
        }
        // Tells the view model the preview surface is attached. A Bind state is expected to
        // follow.
        cameraViewModel.onCameraStarted()
    }

    private fun takePhoto() {
        // The current preview frame is shown as a still image until the captured photo arrives
        // through imageCapturedListener.
        binding.temporaryPreviewImage.setImageBitmap(binding.previewView.bitmap)
        imageCapture.takePicture(photoCaptureExecutor, imageCapturedListener)
    }

    /**
     * Writes the JPEG into the cache dir and shares it through FileProvider with the authority
     * "<package>.provider". On success it stores the result, sends it and closes the dialog. On
     * IOException it stores the failure, notifies the view model, and keeps the dialog open.
     */
    private fun saveImage(bitmap: Bitmap, fileName: String) {
        try {
            val file = File(requireContext().cacheDir, fileName)
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, qualityType.value, stream)
            }
            val uri = FileProvider.getUriForFile(requireContext(), requireActivity().packageName + ".provider", file)
            cameraResult = Result.success(CameraResult(uri.toString(), file.absolutePath))
            deliverResult()
            dismiss()
        } catch (e: IOException) {
            cameraResult = Result.failure(e)
            cameraViewModel.onSavingImageFailed()
        }
    }

    // Keeps the blurred cover so it can be shown on the next start before the camera is ready.
    private fun saveCoverImage() {
        try {
            // A null cover leaves any earlier cache file in place.
            val coverContent = cameraViewModel.getCoverContent().value ?: return
            val file = File(requireContext().cacheDir, "temporary_blur_image.jpg")
            FileOutputStream(file).use { stream ->
                coverContent.compress(Bitmap.CompressFormat.JPEG, qualityType.value, stream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deliverResult() {
        // Sent through the activity's fragment manager under CameraResultKey, so a listener there
        // receives it and not one in a parent fragment.
        requireActivity().supportFragmentManager.sendFragmentResult(CameraResultKey(), cameraResult)
    }

    private fun showCameraUnavailableDialog() {
        // The request key links the OK button to the listener set in
        // initCameraUnavailableDialogListener.
        actionDialogManager.show(
            DialogFields(
                title = getString(R.string.caution),
                message = getString(R.string.camera_unavailable),
                positiveButtonText = getString(R.string.ok_new),
                requestKey = "REQUEST_KEY_CAMERA_UNAVAILABLE_DIALOG",
                alertType = AlertType.WARNING
            ),
            childFragmentManager
        )
    }

    private fun showCaptureErrorDialog() {
        // This dialog has no request key, so no listener in this fragment reacts to its button.
        actionDialogManager.show(
            DialogFields(
                title = getString(R.string.caution),
                message = getString(R.string.camera_error_capture_image),
                positiveButtonText = getString(R.string.ok_new),
                alertType = AlertType.WARNING
            ),
            childFragmentManager
        )
    }

    private fun showPermissionDialog() {
        // The positive button is the first button and opens settings. The negative button is the
        // second and exits, matching initPermissionRequestDialogListener.
        actionDialogManager.show(
            DialogFields(
                title = getString(R.string.caution),
                message = getString(R.string.permission_message_camera),
                positiveButtonText = getString(R.string.open_settings),
                negativeButtonText = getString(R.string.exit_dialog_title),
                requestKey = "REQUEST_KEY_PERMISSION_DIALOG",
                alertType = AlertType.WARNING
            ),
            childFragmentManager
        )
    }

    private fun showSavingErrorDialog() {
        // Like the capture error dialog, it has no request key. cameraResult already holds the
        // save failure here.
        actionDialogManager.show(
            DialogFields(
                title = getString(R.string.caution),
                message = getString(R.string.camera_error_saving_image),
                positiveButtonText = getString(R.string.ok_new),
                alertType = AlertType.WARNING
            ),
            childFragmentManager
        )
    }

    // Starts autofocus on the center of the frame.
    private fun focusCenter() {
        try {
            // A 1x1 surface factory makes (0.5, 0.5) the middle of the frame.
            val point = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f)
            val action = FocusMeteringAction.Builder(point, 1)
                .setAutoCancelDuration(2L, TimeUnit.SECONDS)
                .build()
            // Does nothing while no camera is bound.
            camera?.cameraControl?.startFocusAndMetering(action)
        } catch (e: CameraInfoUnavailableException) {
            cameraViewModel.onCameraError()
        }
    }

    private fun hideCoverImage() {
        // The end action runs only when the fade finishes normally. It hides the cover and
        // restores alpha to 1, so the next show is opaque. cancelAnimations skips it by
        // cancelling.
        binding.prepareCameraImage.animate().alpha(0f).withEndAction {
            setCoverImageVisible(false)
            binding.prepareCameraImage.alpha = 1f
        }
    }

    private fun requestCameraPermission() {
        val request = cameraPermissionsRequest
        // The view model interprets the result, and the view state moves on from there.
        request.addListener { result ->
            cameraViewModel.onPermissionResult(result)
        }
        request.send()
    }

    /**
     * Stops running animations on stop. A cancelled cover fade never runs its end action, so alpha
     * is forced back to 1 here.
     */
    private fun cancelAnimations() {
        val zoomGroup = binding.zoomGroup as ViewGroup
        for (i in 0 until zoomGroup.childCount) {
            zoomGroup.getChildAt(i).animate().cancel()
        }
        binding.prepareCameraImage.animate().cancel()
        binding.prepareCameraImage.alpha = 1f
        binding.switchCameraButton.animate().cancel()
        binding.flashlightButton.animate().cancel()
        binding.backButton.animate().cancel()
    }

    private fun setCoverImageVisible(show: Boolean) {
        binding.prepareCameraImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Turns a control to the device's orientation, so that it stays upright.
    private fun applyOrientation(view: View, state: ControlsOrientationStateModel) {
        // Each new state starts a new rotation animation from the current angle.
        view.animate().rotation(state.degrees)
    }

    private fun enableOrientationListener() {
        // The listener is enabled only when the device can report orientation. Otherwise the
        // controls keep their last rotation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    companion object {

        /**
         * Stores the failure result and the quality in the arguments before the fragment is
         * attached, so both survive recreation and imageCapture reads the right quality.
         */
        fun newInstance(qualityType: QualityType): CameraFragment {
            val fragment = CameraFragment()
            fragment.cameraResult = Result.failure(Exception())
            fragment.qualityType = qualityType
            return fragment
        }
    }
}

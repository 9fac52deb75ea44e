// Stand-in for the camera device, plugged into the real CameraX at its own device seam (the
// CameraXConfig.Provider that the manifest names in place of camera2's): the host has no camera.
// It is one back camera with one output size. It is open while use cases are attached, reports its state, and
// answers a still capture with a frame it generates: a plain grey picture, JPEG-encoded at the
// request's quality into the capture's image reader. No preview frames, zoom, focus, flash or
// other hardware is emulated; CameraX's own use cases and image pipeline do the rest.
package cameradevice

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** Named in the manifest's MetadataHolderService meta-data: CameraX's configuration with the stand-in camera. */
class StandInCameraConfig : CameraXConfig.Provider {

    override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> StandInCameraFactory() }
        .setDeviceSurfaceManagerProvider { _, _, _ -> StandInSurfaceManager }
        .setUseCaseConfigFactoryProvider { StandInUseCaseConfigFactory }
        .build()
}

private const val CAMERA_ID = "0"

/** The one output size of the stand-in's sensor, for every format. */
private val FRAME_SIZE = Size(640, 480)

private class StandInCameraFactory : CameraFactory {
    private val camera = StandInCameraDevice()

    override fun getCamera(cameraId: String): CameraInternal = camera
    override fun getAvailableCameraIds(): Set<String> = setOf(CAMERA_ID)
    override fun getCameraCoordinator(): CameraCoordinator = SingleCameraCoordinator
    // This stub returns null, unlike camera2, whose factory returns its camera manager.
    override fun getCameraManager(): Any? = null
    override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
        ConstantObservable.withValue(listOf(CameraIdentifier.create(CAMERA_ID)))
    override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
}

/** One camera, never run concurrently with another. */
private object SingleCameraCoordinator : CameraCoordinator {
    private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED

    override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
    override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = emptyList()
    override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) = Unit
    override fun getPairedConcurrentCameraId(cameraId: String): String? = null
    override fun getCameraOperatingMode(): Int = mode
    override fun setCameraOperatingMode(cameraOperatingMode: Int) {
        mode = cameraOperatingMode
    }
    override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun shutdown() = Unit
    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** Every use case streams at the sensor's one size. */
private object StandInSurfaceManager : CameraDeviceSurfaceManager {
    override fun transformSurfaceConfig(
        cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: StreamUseCase,
    ): SurfaceConfig = SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)

    override fun getSuggestedStreamSpecs(
        cameraMode: Int,
        cameraId: String,
        existingSurfaces: List<AttachedSurfaceInfo>,
        newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
        isPreviewStabilizationOn: Boolean,
        hasVideoCapture: Boolean,
        isFeatureComboInvocation: Boolean,
        findMaxSupportedFrameRate: Boolean,
    ) = SurfaceStreamSpecQueryResult(
        newUseCaseConfigsSupportedSizeMap.mapValues { (_, sizes) -> StreamSpec.builder(sizes.firstOrNull() ?: FRAME_SIZE).build() },
        existingSurfaces.associateWith { it.toStreamSpec(it.implementationOptions ?: MutableOptionsBundle.create()) },
        30,
    )

    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/**
 * What camera2's use-case defaults give that CameraX's use cases can't be built without (their
 * session and capture option unpackers, here with no device options to unpack), and for still
 * captures the image reader that the stand-in camera delivers its frames to.
 */
private object StandInUseCaseConfigFactory : UseCaseConfigFactory {
    override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int) =
        MutableOptionsBundle.create().apply {
            insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FrameReaders)
            }
        }
}

/** The image readers of still captures, found by the surface that a capture request names. */
private object FrameReaders : ImageReaderProxyProvider {
    private val readers = mutableMapOf<Surface, FrameReader>()

    override fun newInstance(width: Int, height: Int, format: Int, queueDepth: Int, usage: Long): ImageReaderProxy =
        FrameReader(width, height, format, queueDepth).also { readers[it.getSurface()] = it }

    fun forSurface(surface: Surface): FrameReader? = readers[surface]

    fun remove(reader: FrameReader) {
        readers.remove(reader.getSurface())
    }
}

/** An image reader that the stand-in camera writes its frames into, as a device writes into a surface. */
private class FrameReader(
    private val width: Int,
    private val height: Int,
    private val format: Int,
    private val maxImages: Int,
) : ImageReaderProxy {
    private val surface = Surface()
    private val frames = ArrayDeque<ImageProxy>()
    private var listener: ImageReaderProxy.OnImageAvailableListener? = null
    private var executor: Executor? = null

    fun write(frame: ImageProxy) {
        synchronized(frames) { frames.addLast(frame) }
        val listener = listener ?: return
        executor?.execute { listener.onImageAvailable(this) }
    }

    override fun acquireLatestImage(): ImageProxy? = synchronized(frames) {
        while (frames.size > 1) frames.removeFirst().close()
        frames.removeFirstOrNull()
    }

    override fun acquireNextImage(): ImageProxy? = synchronized(frames) { frames.removeFirstOrNull() }

    override fun close() {
        FrameReaders.remove(this)
        surface.release()
    }

    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    override fun getMaxImages() = maxImages
    override fun getSurface(): Surface = surface

    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }

    override fun clearOnImageAvailableListener() {
        listener = null
        executor = null
    }
}

/** A still frame as the device hands it over: one plane holding the JPEG's bytes. */
private class JpegFrame(private val jpeg: ByteBuffer, private val size: Size) : ImageProxy {
    private var cropRect = Rect(0, 0, size.width, size.height)
    private val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0)

    override fun close() = Unit
    override fun getCropRect(): Rect = cropRect
    override fun setCropRect(rect: Rect?) {
        cropRect = rect ?: Rect(0, 0, size.width, size.height)
    }
    override fun getFormat() = ImageFormat.JPEG
    override fun getHeight() = size.height
    override fun getWidth() = size.width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = jpeg
    })
    override fun getImageInfo(): ImageInfo = info
    override fun getImage(): Image? = null
}

/** The back camera: open while use cases are attached, it takes still captures; nothing streams. */
private class StandInCameraDevice : CameraInternal {
    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
    private val info = StandInCameraInfo()
    private val attached = mutableSetOf<UseCase>()
    private val control = object : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
        override fun submitStillCaptureRequests(
            captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int,
        ): ListenableFuture<List<Void?>> {
            // Frames are written synchronously on the caller's thread, and captureMode and
            // flashType are ignored. The future completes at once with one null per request,
            // unlike camera2, which completes it only after the device delivers the capture.
            captureConfigs.forEach(::capture)
            return Futures.immediateFuture(captureConfigs.map { null })
        }

        override fun getInteropConfig(): Config = OptionsBundle.emptyBundle()
    }

    /** Writes a generated frame into each surface of the request, JPEG-encoded at the request's quality. */
    private fun capture(config: CaptureConfig) {
        val quality = config.implementationOptions.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY, 100)!!
        for (surface in config.surfaces) {
            // A surface that FrameReaders did not create is skipped, so preview or analysis
            // surfaces never receive a frame, unlike a real device, which fills every surface of
            // the request.
            val reader = FrameReaders.forSurface(surface.surface.get()) ?: continue
            val size = Size(reader.width, reader.height)
            val frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.GRAY)
            val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            reader.write(JpegFrame(ByteBuffer.wrap(jpeg.toByteArray()), size))
        }
    }

    override fun open() = setState(CameraInternal.State.OPEN, CameraState.Type.OPEN)
    override fun close() = setState(CameraInternal.State.CLOSED, CameraState.Type.CLOSED)
    override fun release(): ListenableFuture<Void> {
        close()
        return Futures.immediateFuture(null)
    }

    private fun setState(internal: CameraInternal.State, type: CameraState.Type) {
        state.postValue(internal)
        info.cameraState.postValue(CameraState.create(type))
    }

    override fun getCameraState(): Observable<CameraInternal.State> = state

    /** As a device does, the camera is open while use cases are attached to it. */
    override fun attachUseCases(useCases: Collection<UseCase>) {
        attached += useCases
        useCases.forEach {
            it.onSessionStart()
            it.onCameraControlReady()
        }
        // The state goes straight to OPEN with no OPENING step, unlike camera2, which opens the
        // device asynchronously.
        open()
    }

    override fun detachUseCases(useCases: Collection<UseCase>) {
        attached -= useCases.toSet()
        useCases.forEach(UseCase::onSessionStop)
        if (attached.isEmpty()) close()
    }

    override fun getCameraControlInternal(): CameraControlInternal = control
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun onUseCaseActive(useCase: UseCase) = Unit
    override fun onUseCaseInactive(useCase: UseCase) = Unit
    override fun onUseCaseUpdated(useCase: UseCase) = Unit
    override fun onUseCaseReset(useCase: UseCase) = Unit
}

/** What the back camera tells of itself: one size, no flash, no zoom, facing back. */
private class StandInCameraInfo : CameraInfoInternal {
    val cameraState = MutableLiveData(CameraState.create(CameraState.Type.CLOSED))
    private val torchState = MutableLiveData(TorchState.OFF)
    private val zoomState = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))

    override fun getCameraId() = CAMERA_ID
    override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
    override fun getCameraSelector(): CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * This stub throws, unlike camera2, which returns the device's CameraCharacteristics.
     */
    override fun getCameraCharacteristics(): Any = throw UnsupportedOperationException("no camera2 characteristics")
    override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
    /**
     * Session capture callbacks are dropped, so none is ever invoked, unlike camera2, which calls
     * them with each capture result.
     */
    override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) = Unit
    override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) = Unit
    override fun getCameraQuirks() = Quirks(emptyList())
    override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
    override fun getTimebase() = Timebase.UPTIME
    override fun getSupportedOutputFormats() = setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
    override fun getSupportedResolutions(format: Int) = listOf(FRAME_SIZE)
    override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
    override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
    override fun isHighSpeedSupported() = false
    override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
    override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
    override fun getSensorRect() = Rect(0, 0, FRAME_SIZE.width, FRAME_SIZE.height)
    override fun isPreviewStabilizationSupported() = false
    override fun isVideoStabilizationSupported() = false
    override fun getSensorRotationDegrees() = 0
    /**
     * This stub gives 0 for every relative rotation, unlike camera2, which combines the sensor
     * orientation with the requested rotation.
     */
    override fun getSensorRotationDegrees(relativeRotation: Int) = 0
    override fun hasFlashUnit() = false
    override fun getTorchState(): LiveData<Int> = torchState
    override fun getZoomState(): LiveData<ZoomState> = zoomState
    override fun getExposureState(): ExposureState = object : ExposureState {
        override fun getExposureCompensationIndex() = 0
        override fun getExposureCompensationRange() = Range(0, 0)
        override fun getExposureCompensationStep(): Rational = Rational.ZERO
        override fun isExposureCompensationSupported() = false
    }
    override fun getCameraState(): LiveData<CameraState> = cameraState
    override fun getImplementationType() = "StandIn"
}

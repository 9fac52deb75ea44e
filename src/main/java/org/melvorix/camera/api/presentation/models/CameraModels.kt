package org.melvorix.camera.api.presentation.models

import java.io.Serializable

/** A photo the camera saved: its content uri and the file's path. */
data class CameraResult(val uri: String, val path: String) : Serializable

/** The JPEG quality photos are taken and saved with. */
enum class QualityType(val value: Int) : Serializable {
    LOW(50),
    MEDIUM(75),
    HIGH(95),
}

/*
 * Shorthands that ask FileStateUtils whether a TransportFileState is an error or loading.
 */
package imagestatus

import models.TransportFileState
import pr0.FileStateUtils

fun TransportFileState.isError(): Boolean = FileStateUtils.isError(this)

fun TransportFileState.isInProgress(): Boolean = FileStateUtils.isLoading(this)

package org.melvorix.authenticator.util

import java.io.Serializable

/**
 * The operation an authenticator request confirms; None when it confirms no particular one.
 */
sealed class OperationConfirmation : Serializable {
    data object None : OperationConfirmation()
}

package pincode

/**
 * Remembers that the user still has to set a PIN.
 */
interface PendingPinRepository {
    fun setPending(pending: Boolean)
}

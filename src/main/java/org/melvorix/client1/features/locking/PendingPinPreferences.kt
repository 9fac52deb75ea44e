/*
 * Stores whether a PIN setup is pending as a boolean in public preferences.
 */
package org.melvorix.client1.features.locking

import pincode.PendingPinRepository
import preferences.PublicPreferencesWrapper

class PendingPinPreferences(
    private val publicPreferencesWrapper: PublicPreferencesWrapper,
) : PendingPinRepository {

    override fun setPending(
        pending: Boolean,
    ) {
        publicPreferencesWrapper.putBoolean(PENDING_PIN, pending)
    }

    companion object {
        /**
         * Preference key for the pending flag.
         */
        private const val PENDING_PIN = "PENDING_PIN"
    }
}

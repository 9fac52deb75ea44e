/*
 * Names the saved-state view-model creator type for AddTwoFactorAuthenticationViewModel so the
 * add-two-factor component can expose it.
 */
package twofactor

import com.melvorix.security.impl.presentation.otp_authenticator.AddTwoFactorAuthenticationViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface AddTwoFactorAuthenticationViewModelProvider : SavedStateViewModelCreator<AddTwoFactorAuthenticationViewModel>

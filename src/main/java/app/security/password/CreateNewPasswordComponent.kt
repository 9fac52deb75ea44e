/*
 * Declares a component whose whole contract is SavedStateViewModelCreator for
 * CreateNewPasswordViewModel.
 */
package app.security.password

import com.melvorix.security.impl.presentation.password.change.create_password.CreateNewPasswordViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface CreateNewPasswordComponent : SavedStateViewModelCreator<CreateNewPasswordViewModel> {

}

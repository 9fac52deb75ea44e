/*
 * Declares a component whose whole contract is SavedStateViewModelCreator for
 * AdditionalInformationViewModel.
 */
package app.security.password

import com.melvorix.security.impl.presentation.password.restore.additional.AdditionalInformationViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface AdditionalInformationComponent : SavedStateViewModelCreator<AdditionalInformationViewModel> {

}

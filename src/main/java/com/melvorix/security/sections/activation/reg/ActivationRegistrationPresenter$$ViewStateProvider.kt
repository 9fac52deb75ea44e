/*
 * Tells Moxy which view state ActivationRegistrationPresenter uses: every getViewState call builds
 * a new ActivateRegistrationView$$State.
 */
package com.melvorix.security.sections.activation.reg

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivationRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActivateRegistrationView$$State`()
}

/*
 * Tells Moxy which view state ActivationByEmailPresenter uses: every getViewState call builds a
 * new ActivateByEmailView$$State.
 */
package com.melvorix.security.sections.activation.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivationByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActivateByEmailView$$State`()
}

package com.melvorix.security.sections.activation.reg

import moxy.MvpView
import moxy.viewstate.MvpViewState

/** The view of the account activation by registration; its presenter and screen are not in this program. */
interface ActivateRegistrationView : MvpView

/** The state that moxy keeps for that view; the view declares no commands to replay. */
class `ActivateRegistrationView$$State` : MvpViewState<ActivateRegistrationView>(), ActivateRegistrationView

package com.melvorix.security.sections.activation.email

import moxy.MvpView
import moxy.viewstate.MvpViewState

/** The view of the account activation by e-mail; its presenter and screen are not in this program. */
interface ActivateByEmailView : MvpView

/** The state that moxy keeps for that view; the view declares no commands to replay. */
class `ActivateByEmailView$$State` : MvpViewState<ActivateByEmailView>(), ActivateByEmailView

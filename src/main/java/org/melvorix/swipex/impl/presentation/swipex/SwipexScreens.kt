package org.melvorix.swipex.impl.presentation.swipex

import org.melvorix.ui_common.router.Screen

/** The SwipeX filter of sports and championships. */
class SwipexFilterScreen : Screen

/** The payments, on the deposit page when [deposit]. */
class PaymentScreen(val deposit: Boolean) : Screen

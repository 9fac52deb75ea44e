package org.melvorix.swipex.impl.presentation.swipex

import org.melvorix.ui_common.router.Screen

/** The SwipeX filter of sports and championships. */
class SwipexFilterScreen : Screen

package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.Router

/**
 * The app's router: Cicerone's commands over the app's screens.
 */
open class AppRouter : Router()

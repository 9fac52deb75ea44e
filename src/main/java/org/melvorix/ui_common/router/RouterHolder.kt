package org.melvorix.ui_common.router

/**
 * The app-wide router, for code that has no screen to ask; set at start.
 */
object RouterHolder {
    lateinit var appRouter: AppRouter
}

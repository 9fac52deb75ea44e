package org.melvorix.ui_common.router

/**
 * A screen of the app, opened through its routers.
 */
interface Screen : com.github.terrakok.cicerone.Screen

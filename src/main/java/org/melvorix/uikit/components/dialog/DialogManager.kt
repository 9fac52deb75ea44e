package org.melvorix.uikit.components.dialog

/**
 * Shows the app's dialogs.
 */
class DialogManager

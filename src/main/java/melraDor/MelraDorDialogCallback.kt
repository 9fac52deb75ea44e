package melraDor

import org.melvorix.authorization.impl.registration.ui.registration.dialogs.bonus.MelraDorDialog

/**
 * Configures a MelraDorDialog instance that is passed in by the caller.
 */
interface MelraDorDialogCallback {
    fun configure(dialog: MelraDorDialog)
}

package org.melvorix.authorization.impl.registration.ui.registration.dialogs.bonus

/**
 * The registration-bonus dialog; its screen is not part of this build, only its type.
 */
class MelraDorDialog

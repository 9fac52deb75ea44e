/*
 * Keeps a constraint layout as its root and declares no members that use it.
 */
package org.melvorix.app_update.impl.presentation.view.content

import androidx.constraintlayout.widget.ConstraintLayout

class AppUpdateContentView(
    private val root: ConstraintLayout,
) {

}

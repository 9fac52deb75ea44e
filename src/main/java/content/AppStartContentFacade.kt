/*
 * Puts the loader and the version text into a given ConstraintLayout, creating each view on first
 * use and finding it by id afterwards. Views are added centred horizontally at the bottom, the
 * version against the parent and the loader above the version. Later calls only update the step
 * count and the version text.
 */
package content

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ids.ViewIds
import model.AppStartContentUiModel
import org.melvorix.app_start.impl.presentation.view.content.loader.AppStartLoaderView
import org.welvavan.app.R

/**
 * Adds the app-start content to the screen once: the loader at the bottom and the version under it.
 */
class AppStartContentFacade(private val root: ConstraintLayout) {

    /**
     * Each view is looked up by id first, so calling this again reuses the views instead of adding
     * more.
     */
    fun bindContent(content: AppStartContentUiModel) {
        val loader = root.findViewById(ViewIds.loader) ?: AppStartLoaderView(root.context).also {
            it.id = ViewIds.loader
            // Constrained above app_version, which does not exist yet on the first call.
            // ConstraintLayout resolves the constraint at layout time, once the version below has
            // been added.
            root.addView(it, bottomParams(R.id.app_version))
        }
        loader.setStepCount(content.stepCount)
        val version = root.findViewById(R.id.app_version) ?: TextView(root.context).also {
            it.id = R.id.app_version
            root.addView(it, bottomParams(ConstraintLayout.LayoutParams.PARENT_ID))
        }
        version.text = content.version
    }

    fun setVersionTranslationY(value: Float) {
        // Before the first bindContent there is no version view, and nothing happens.
        root.findViewById<TextView>(R.id.app_version)?.translationY = value
    }

    private fun bottomParams(below: Int) = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // PARENT_ID pins the bottom edge to the parent; any other id puts the view just above that
        // view.
        if (below == ConstraintLayout.LayoutParams.PARENT_ID) bottomToBottom = below else bottomToTop = below
        // A raw pixel value, not converted from dp.
        bottomMargin = 48
    }
}

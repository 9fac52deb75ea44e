package tips

import androidx.fragment.app.FragmentManager

/**
 * The onboarding tips of a section of the app.
 */
interface TipsDialogFeature {
    fun tipsDialogFactory(): TipsDialogFactory
}

interface TipsDialogFactory {
    fun showTipsDialog(fragmentManager: FragmentManager, sectionId: Int)
}

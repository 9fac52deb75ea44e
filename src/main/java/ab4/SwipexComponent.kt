package ab4

import androidx.fragment.app.Fragment
import di.ComponentProvider
import ii4.RouterProvider
import org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum.SwipexChangeBetValueBottomSheetDialog
import org.melvorix.swipex.impl.presentation.onboarding.SwipeXOnboardingBottomSheetDialog
import org.melvorix.swipex.impl.presentation.swipex.SwipexFragment
import org.melvorix.swipex.impl.presentation.swipex.SwipexViewModel
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

/** The SwipeX screen's component. */
interface SwipexComponent {
    fun viewModelFactory(): SavedStateViewModelCreator<SwipexViewModel>

    fun inject(fragment: SwipexFragment)

    fun inject(dialog: SwipexChangeBetValueBottomSheetDialog)

    fun inject(dialog: SwipeXOnboardingBottomSheetDialog)
}

/** Builds the SwipeX component for the screen's router, its size and its name. */
interface SwipexComponentFactory {
    fun create(router: AppRouter, isSmallDevice: Boolean, screenName: String): SwipexComponent
}

/** The SwipeX component of a sheet over the SwipeX screen, from the Application's registry as the screen finds it. */
fun Fragment.swipexComponent(): SwipexComponent =
    ((requireActivity().application as ComponentProvider).dependencies[SwipexComponentFactory::class.java]!!.get() as SwipexComponentFactory)
        .create(RouterProvider.getRouter(this), false, javaClass.simpleName)

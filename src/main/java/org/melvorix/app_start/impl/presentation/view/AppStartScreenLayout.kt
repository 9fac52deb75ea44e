/*
 * Hosts the app start screen inside a ConstraintLayout, where one facade adds the background view
 * and another binds the content. render() passes each model to those facades, and later calls such
 * as playLottie() and updateLoadingStep() look up the added children by id. They act only if that
 * child exists and matches the last bound background. The loading step is written to a SavedState
 * on save and read back on restore.
 */
package org.melvorix.app_start.impl.presentation.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import content.AppStartContentFacade
import ids.ViewIds
import model.AppStartBackground
import model.AppStartUiModel
import org.melvorix.app_start.impl.presentation.view.background.AppStartBackgroundFacade
import org.melvorix.app_start.impl.presentation.view.background.AppStartLottieView
import org.melvorix.app_start.impl.presentation.view.background.AppStartSmartImageView
import org.melvorix.app_start.impl.presentation.view.content.loader.AppStartLoaderView

internal class AppStartScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use without locking, so this must only be touched from one thread.
     */
    private val appStartContentFacade: AppStartContentFacade by lazy(LazyThreadSafetyMode.NONE) {
        AppStartContentFacade(root = this)
    }

    private val appStartBackgroundFacade: AppStartBackgroundFacade by lazy(LazyThreadSafetyMode.NONE) {
        AppStartBackgroundFacade(root = this)
    }

    /**
     * Last background handed to the facade, kept so render() can skip rebinding an equal one and
     * so the step and Lottie calls know which child is active.
     */
    private var background: AppStartBackground? = null

    /**
     * -1 means no step has been recorded yet.
     */
    private var loadingStep = -1

    fun playLottie() {
        // Null until a Lottie background has been bound; the safe call then makes this a no-op.
        val lottieBackground = findViewById<AppStartLottieView?>(ViewIds.background_lottie)
        if (background is AppStartBackground.LottieBackground) {
            lottieBackground?.playAnimation()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes to the parent unchanged and leaves loadingStep as it was.
        if (state is SavedState) {
            loadingStep = state.currentLoadingStep
            super.onRestoreInstanceState(state.parentState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), loadingStep)
    }

    fun render(uiModel: AppStartUiModel) {
        // Uses equality, so a new but equal background object causes no rebinding.
        if (background != uiModel.background) {
            appStartBackgroundFacade.bindBackground(background = uiModel.background)
            background = uiModel.background
        }
        // Content is rebound on every render, unlike the background.
        appStartContentFacade.bindContent(uiModel.content)
    }

    fun updateLoadingStep(step: Int) {
        val smartImageBackground = findViewById<AppStartSmartImageView?>(ViewIds.background_smart_image)
        val loaderView = findViewById<AppStartLoaderView?>(ViewIds.loader)

        // With neither view added yet, the step is stored as is, with no comparison.
        if (smartImageBackground == null && loaderView == null) {
            loadingStep = step
            return
        }

        // A step already reached is never replaced by an earlier one
        val newStep = if (loadingStep > step && loadingStep != -1) loadingStep else step
        loadingStep = newStep

        // The smart image background shows progress itself; every other background type sends the
        // step to the loader view.
        when (background) {
            is AppStartBackground.SmartImageBackground -> smartImageBackground?.updateLoadingStep(step = newStep)
            else -> loaderView?.updateLoadingStep(step = newStep)
        }
    }

    fun setVersionTranslationY(value: Float) {
        appStartContentFacade.setVersionTranslationY(value)
    }

    class SavedState(val parentState: Parcelable?, val currentLoadingStep: Int) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads back in this same order: the parent state first, then the
            // step.
            out.writeParcelable(parentState, flags)
            out.writeInt(currentLoadingStep)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the platform finds it through the class's static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readInt())
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object
}

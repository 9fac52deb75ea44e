package org.melvorix.ui_common.utils.image

import ak.ThemeUtils
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import imagetransformations.GlideTransformation
import org.welvavan.app.R

object GlideUtils {

    /**
     * Loads [url] into the view; until it loads, or when it fails, the view shows [placeholder]
     * (nothing when 0).
     */
    fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int = 0) {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
    }

    /**
     * Loads [url] into the view changed by each [transformation] in turn (rounded corners of 8 dp);
     * until it loads, or when it fails, the view shows [placeholder].
     */
    fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int, vararg transformation: GlideTransformation) {
        val transformations = transformation.map {
            when (it) {
                GlideTransformation.CenterCrop -> CenterCrop()
                GlideTransformation.RoundCorners -> RoundedCorners(resources.getDimensionPixelSize(R.dimen.space_8))
            }
        }
        val request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        (if (transformations.isEmpty()) request else request.transform(*transformations.toTypedArray())).into(this)
    }

    /**
     * Loads [url] into the view, circle-cropped when [circleCrop]; until it loads, or when it
     * fails, the view shows a placeholder in the theme colour [placeholderAttr].
     */
    fun ImageView.loadImage(url: String, circleCrop: Boolean, @AttrRes placeholderAttr: Int) {
        val value = TypedValue()
        context.theme.resolveAttribute(placeholderAttr, value, true)
        val color = if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        val placeholder = ColorDrawable(color)
        val request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        (if (circleCrop) request.circleCrop() else request).into(this)
    }

    /**
     * Shows the drawable [placeholder] in the view, tinted with the theme colour [tintAttr] when
     * [tint] (untinted otherwise).
     */
    fun loadTintedImage(imageView: ImageView, @DrawableRes placeholder: Int, tint: Boolean, @AttrRes tintAttr: Int) {
        imageView.imageTintList = if (tint) ColorStateList.valueOf(ThemeUtils.getThemeColor(imageView.context, tintAttr)) else null
        Glide.with(imageView).load(placeholder).into(imageView)
    }

    /**
     * Loads [imagePath] into the view cropped as [cropType]; until it loads, or when it fails, the
     * view shows [placeholder].
     */
    fun ImageView.loadImage(cropType: ImageCropType, imagePath: String, @DrawableRes placeholder: Int) {
        val request = Glide.with(this).load(imagePath).placeholder(placeholder).error(placeholder)
        when (cropType) {
            ImageCropType.CIRCLE_IMAGE -> request.circleCrop()
        }.into(this)
    }
}

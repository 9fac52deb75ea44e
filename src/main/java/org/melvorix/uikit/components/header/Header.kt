/*
 * Header view that inflates a title and a button into itself and configures them from styled XML
 * attributes, with the headerStyle theme attribute as the default style. The init block reads
 * title style, padding, text, colour, button text and icon, and max lines. It routes most of them
 * through the same public setters callers use later, so XML and runtime configuration behave the
 * same way. The button hides itself whenever its text is null or empty, and a null title colour
 * leaves the current colour untouched.
 */
package org.melvorix.uikit.components.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import org.melvorix.uikit.utils.applyTextStyleAttr
import org.melvorix.uikit.utils.getColorStateListCompat
import org.melvorix.uikit.utils.getTextValue
import app.binding.HeaderViewBinding
import uikitcore.AttrIds
import uikitcore.StyleableIds
import uikitcore.UiKitComponent

@UiKitComponent
class Header @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.headerStyle,
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderComponent {

    /**
     * Declared above init, so it is inflated with this view as parent before the attribute code
     * runs, and the setters can touch the views straight away.
     */
    private val binding: HeaderViewBinding =
        HeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.Header,
            defStyleAttr,
            0,
        )

        binding.title.apply {
            // The title style attribute is applied before setTitleColor below, so an explicit
            // titleTextColor is set last.
            a.applyTextStyleAttr(this, StyleableIds.Header_titleStyle)
        }
        // Missing padding attributes default to 0, which clears the title's padding on that axis.
        val verticalPadding = a.getDimensionPixelSize(
            StyleableIds.Header_titleVerticalPadding,
            0,
        )
        val horizontalPadding = a.getDimensionPixelSize(
            StyleableIds.Header_titleHorizontalPadding,
            0,
        )
        setTitlePadding(verticalPadding, horizontalPadding)

        val titleText = a.getTextValue(context, StyleableIds.Header_title)
        setTitle(titleText)

        val titleTextColor = a.getColorStateListCompat(context, StyleableIds.Header_titleTextColor)
        setTitleColor(titleTextColor)

        val buttonText = a.getTextValue(context, StyleableIds.Header_buttonText)
        setButtonText(buttonText)

        val buttonIcon = a.getDrawable(StyleableIds.Header_buttonIcon)
        setButtonIcon(buttonIcon)

        // Falls back to a single line when maxLines is not set.
        binding.title.maxLines = a.getInt(StyleableIds.Header_maxLines, 1)

        // Recycled only after every attribute has been read, because reading from the array after
        // recycle is not allowed.
        a.recycle()
    }

    fun setTitlePadding(verticalPadding: Int, horizontalPadding: Int) {
        // The vertical value goes to top and bottom and the horizontal one to left and right; for
        // example, (8, 16) gives left 16, top 8, right 16, bottom 8.
        binding.title.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    fun setButtonIcon(drawable: Drawable?) {
        binding.button.setIcon(drawable)
    }

    fun setButtonIcon(resourceId: Int) {
        binding.button.setIconResource(resourceId)
    }

    fun setButtonText(text: CharSequence?) {
        binding.button.apply {
            setText(text)
            // Null or empty text makes the button GONE, which removes its space from the layout;
            // any non-empty text shows it again.
            isGone = text.isNullOrEmpty()
        }
    }

    fun setButtonText(text: Int) {
        setButtonText(context.getString(text))
    }

    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    fun setTitle(text: Int) {
        setTitle(context.getString(text))
    }

    fun setTitleColor(titleTextColor: ColorStateList?) {
        // A null list is ignored rather than resetting the colour, so whatever colour the title
        // already has stays.
        if (titleTextColor != null) {
            binding.title.setTextColor(titleTextColor)
        }
    }

    fun setTitleColor(color: Int) {
        binding.title.setTextColor(ColorStateList.valueOf(color))
    }
}

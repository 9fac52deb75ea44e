package model

/**
 * What a picker sheet is asked to do: post its neutral-button result, close, or post the item
 * picked.
 */
sealed class TimePickerAction {
    data object NeutralButton : TimePickerAction()
    data object Dismiss : TimePickerAction()
    data class ItemClick(val item: Enum<*>) : TimePickerAction()
}

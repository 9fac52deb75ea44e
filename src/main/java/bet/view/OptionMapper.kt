package bet.view

import model.OptionData
import items.SelectableOption

/**
 * Mapping [OptionData] list to [SelectableOption] list.
 * UI row model – [SelectableOption], returned from here.
 *
 * @param checkedPosition selected option index
 */
fun List<OptionData>.buildOptionItems(checkedPosition: Int): List<SelectableOption> =
    mapIndexed { i, optionData ->
        SelectableOption(
            position = i,
            name = optionData.text,
            isSelected = i == checkedPosition,
            showTopDivider = i == 0,
            showBottomDivider = i == size - 1
        )
    }

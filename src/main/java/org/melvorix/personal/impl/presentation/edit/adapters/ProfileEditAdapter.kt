/*
 * Builds the profile edit list adapter with three delegates: a title row, a text field that
 * reports edits to onTextChanged, and a clickable field that reports taps to onClick.
 */
package org.melvorix.personal.impl.presentation.edit.adapters

import org.melvorix.personal.impl.domain.model.ProfileItemEnum
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

class ProfileEditAdapter(
    onClick: (ProfileItemEnum) -> Unit,
    onTextChanged: (ProfileItemEnum, String) -> Unit
) : BaseDelegationAdapter() {

    init {
        delegatesManager.addDelegate(profileEditTitleDelegate())
        delegatesManager.addDelegate(profileEditTextFieldDelegate(onTextChanged))
        delegatesManager.addDelegate(profileEditTextFieldClickableAdapterDelegate(onClick))
    }
}

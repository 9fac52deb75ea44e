package org.melvorix.callback.impl.presentation.theme_selector

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import mapper.CallThemeItemMapper
import org.melvorix.callback.impl.domain.model.CallThemeModel
import uistate.ThemeSelectorEvent
import uistate.ThemeSelectorState

/**
 * ViewModel экрана выбора темы обратного звонка.
 *
 * Хранит темы и событие выбора.
 *
 * @property items модели тем
 */
class ThemeSelectorViewModel(private val items: List<CallThemeModel>) : ViewModel() {

    /**
     * StateFlow replays its latest value to each new collector and skips a value equal to the
     * current one, so clearEvent must reset to Idle after handling a selection. Idle is only a
     * start or reset marker.
     */
    private val _events = MutableStateFlow<ThemeSelectorEvent>(ThemeSelectorEvent.Idle)

    /**
     * Only the final item gets isLast. With 3 themes, index 2 is last. An empty list yields no
     * items.
     */
    private val _themeItems = MutableStateFlow(
        ThemeSelectorState(
            themeItems = items.mapIndexed { index, model ->
                CallThemeItemMapper.map(model, isLast = index == items.size - 1)
            }
        )
    )

    /**
     * Поток события выбора темы.
     * Фильтрует [ThemeSelectorEvent.Idle].
     */
    val eventStream: Flow<ThemeSelectorEvent>
        get() = _events.filter { it !is ThemeSelectorEvent.Idle }

    /**
     * Поток состояния экрана.
     * Содержит список тем.
     */
    val themeItems: Flow<ThemeSelectorState>
        get() = _themeItems

    /**
     * Обрабатывает выбор темы: публикует событие с id выбранной темы.
     */
    fun selectTheme(themeId: Int) {
        _events.value = ThemeSelectorEvent.ThemeSelected(themeId)
    }

    /**
     * Сбрасывает событие обратно в [ThemeSelectorEvent.Idle].
     */
    fun clearEvent() { _events.value = ThemeSelectorEvent.Idle }
}

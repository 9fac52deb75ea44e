package component;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import javax.inject.Provider;
import org.melvorix.themesettings.impl.presentation.timepicker.TimePickerBottomSheet;
import org.melvorix.themesettings.impl.presentation.timepicker.TimePickerViewModel;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import preferences.PrivatePreferencesWrapper;
import theme.ThemeTimetable;

/**
 * Builds the theme time picker's component, registered with the Application under this class.
 */
public final class TimePickerComponentFactory {
  private final PrivatePreferencesWrapper preferences;

  public TimePickerComponentFactory(PrivatePreferencesWrapper preferences) {
    this.preferences = preferences;
  }

  /**
   * A component for picking the time at which the timetable turns the dark theme on ([turnOn])
   * or off.
   */
  public TimePickerComponent create(boolean turnOn) {
    Provider<TimePickerViewModel> viewModelProvider =
        () -> new TimePickerViewModel(turnOn, new ThemeTimetable(preferences));
    return new TimePickerComponent() {
      @Override
      @SuppressWarnings("unchecked")
      public void inject(TimePickerBottomSheet sheet) {
        sheet.viewModelFactory = new ViewModelFactory(Collections.singletonMap(TimePickerViewModel.class,
            (Provider<ViewModel>) (Provider<?>) viewModelProvider));
      }
    };
  }

  public interface TimePickerComponent {
    void inject(TimePickerBottomSheet sheet);
  }
}

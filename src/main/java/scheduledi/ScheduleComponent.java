/*
 * Exposes the schedule screen's view-model and state-holder factories and fills a
 * ScheduleFragment's fields; ScheduleComponentFactory builds the implementation.
 */
package scheduledi;

import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleFragment;
import org.melvorix.special_event.impl.eventschedule.presentation.state.ScheduleStateHolderFactory;

/** The graph of a special event's schedule screen. */
public interface ScheduleComponent {
    ScheduleViewModelFactory getViewModelFactory();

    ScheduleStateHolderFactory getHolderFactory();

    void inject(ScheduleFragment fragment);
}

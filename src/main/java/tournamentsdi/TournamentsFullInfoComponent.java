package tournamentsdi;

import org.melvorix.casino.tournaments.presentation.tournaments_full_info.TournamentsFullInfoContainerFragment;

/** The graph of one tournament's details screen, shared with its pages. */
public interface TournamentsFullInfoComponent {
    void inject(TournamentsFullInfoContainerFragment fragment);
}

package tournamentsdi;

/** A screen that holds the tournament details component its pages take theirs from. */
public interface TournamentsFullInfoComponentHolder {
    TournamentsFullInfoComponent provideComponent();
}

package horsesmodels

/** A runner of a horse race. */
class HorseRunner

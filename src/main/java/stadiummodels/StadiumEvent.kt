package stadiummodels

/** An event held at a stadium. */
class StadiumEvent

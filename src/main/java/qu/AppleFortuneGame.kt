package qu

/** An Apple Fortune game as the app keeps it. */
class AppleFortuneGame

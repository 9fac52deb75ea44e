package ob4

/** The SwipeX bet sum as the screen shows it: its title, the balance it is taken from, and the sum. */
data class BetSettings(val title: String, val info: String, val betSum: String)

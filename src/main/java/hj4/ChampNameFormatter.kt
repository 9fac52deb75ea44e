package hj4

/** A champ's full name: its country, its name and its title suffix, those present, joined by ". ". */
object ChampNameFormatter {
    fun format(country: String, champName: String, title: String): String =
        listOf(country, champName, title).filter { it.isNotEmpty() }.joinToString(". ")
}

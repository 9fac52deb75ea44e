package cl4

/** A cell of a statistics table. */
sealed class Cell {

    /** A cell showing a text. */
    data class Text(val data: Data) : Cell()

    /** A cell's value as the server gives it. */
    data class Data(val value: String)
}

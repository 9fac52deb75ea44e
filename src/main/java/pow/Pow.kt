package pow

/**
 * A captcha challenge as the server issues it: the text to show and the id that the answer goes
 * back under.
 */
class Pow(private val text: String, private val guid: String) {

    fun text(): String = text

    fun guid(): String = guid
}

package sign.crypto

/** What a request is signed with: the app's settings and the three parts its [SignHeaderName] header carried. */
data class SignParams(
    val group: Int,
    val whence: Int,
    val bundleId: String,
    val timeDiff: Long,
    val appGuid: String,
    val ref: Int,
    val fCountry: Int,
    val applicationVersion: String,
    val part1: String = "",
    val part2: String = "",
    val part3: String = "",
)

/** The request header whose three comma-separated parts are signed with the request; it is not sent. */
object SignHeaderName {
    const val headerName = "X-Sign-Params"
}

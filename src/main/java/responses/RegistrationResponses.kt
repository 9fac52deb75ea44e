package responses

/** A default choice of a registration dictionary as the server sends it. */
class IdNameDefaultResponse(val id: Int?, val name: String?)

/** Holds the named entries of a registration dictionary (regions, cities...). */
interface IdNameResponse {
    class NamedEntry(val id: Int?, val name: String?)
}

/** Holds the named entries of another registration dictionary (documents, bonuses...). */
interface NamedIdResponse {
    class NamedEntry(val id: Int?, val name: String?)
}

class IdNameTypeResponse(val id: Int?, val name: String?, val type: Int?)

class SmsActivationResponse(
    val token: String?,
    val serial: String?,
    val clientId: Long?,
    val notice: String?,
    val accessList: List<Int>?,
)

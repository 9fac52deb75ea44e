/*
 * Converts a NamedIdResponse entry to NamedId, throwing BadDataResponseException when the id or
 * the name is null.
 */
package app.registration.mapping

import com.melvorix.onexcore.BadDataResponseException
import responses.NamedIdResponse
import models.NamedId

fun NamedIdResponse.NamedEntry.toNamedId(): NamedId {
    return NamedId(
        id = id ?: throw BadDataResponseException(),
        name = name ?: throw BadDataResponseException(),
    )
}

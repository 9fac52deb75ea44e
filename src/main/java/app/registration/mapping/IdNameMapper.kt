/*
 * Converts a named entry to IdName, throwing BadDataResponseException if either the id or the name
 * is null.
 */
package app.registration.mapping

import com.melvorix.onexcore.BadDataResponseException
import responses.IdNameResponse
import models.IdName

fun IdNameResponse.NamedEntry.toIdName(): IdName {
    return IdName(
        id = id ?: throw BadDataResponseException(),
        name = name ?: throw BadDataResponseException(),
    )
}

/*
 * Builds IdNameDefault, turning a null id into 0 and a null name into an empty name.
 */
package app.registration.mapping

import responses.IdNameDefaultResponse
import fields.IdNameDefault

fun IdNameDefaultResponse.toIdNameDefault(): IdNameDefault =
    IdNameDefault(
        id = id ?: 0,
        name = name ?: ""
    )

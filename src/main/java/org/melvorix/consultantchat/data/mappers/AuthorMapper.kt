/*
 * Maps a network author response to a domain Author, picking the subtype from its type string and
 * throwing BadDataResponseException when a required field is null.
 */
package org.melvorix.consultantchat.data.mappers

import com.melvorix.onexcore.BadDataResponseException
import responses.AuthorResponse
import org.melvorix.consultantchat.domain.models.Author

internal fun AuthorResponse.toAuthor(): Author {
    // Matching is exact and case-sensitive, so a type of "client" falls through to System.
    return when (type) {
        "Client" -> {
            Author.Client(
                id = id ?: throw BadDataResponseException(),
                nickname = nickname ?: throw BadDataResponseException(),
            )
        }

        "OperatorBot" -> {
            Author.OperatorBot(
                id = id ?: throw BadDataResponseException(),
            )
        }

        "Operator" -> {
            // Only this branch tolerates a missing name; it defaults instead of throwing.
            Author.Operator(
                id = id ?: throw BadDataResponseException(),
                name = name ?: ""
            )
        }

        // Missing or unrecognised author types are treated as system messages
        else -> {
            // Even the fallback requires an id.
            Author.System(
                id = id ?: throw BadDataResponseException(),
            )
        }
    }
}

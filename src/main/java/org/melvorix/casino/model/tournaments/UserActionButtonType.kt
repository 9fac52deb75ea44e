package org.melvorix.casino.model.tournaments

/** What the user can do in a tournament from its action button: nothing, or take part. */
enum class UserActionButtonType {
    None,
    Participate,
}

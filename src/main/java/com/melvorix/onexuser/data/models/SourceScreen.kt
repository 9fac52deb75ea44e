package com.melvorix.onexuser.data.models

/** The screen a user's request comes from. */
enum class SourceScreen {
    ANY,
}

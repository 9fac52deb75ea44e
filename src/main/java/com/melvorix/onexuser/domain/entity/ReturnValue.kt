package com.melvorix.onexuser.domain.entity

/**
 * A value that a pick-one dialog can return; its row shows the value's text (toString).
 */
interface ReturnValue

/*
 * The lifecycle of an app-start command, from created through running to success or failure.
 */
package org.melvorix.app_start.impl.presentation.command

enum class CommandState { INITIALIZED, IN_PROGRESS, COMPLETED, FAILED }

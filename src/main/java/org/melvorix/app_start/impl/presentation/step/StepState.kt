/*
 * Whether an app-start step has finished or not.
 */
package org.melvorix.app_start.impl.presentation.step

enum class StepState { COMPLETED, NOT_COMPLETED }

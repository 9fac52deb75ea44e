package vt

/** The answer of an app-update check. */
interface AppUpdateResult

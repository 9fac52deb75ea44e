package upload

/** An upload of the user's image to try again; [done] once it went through. */
data class RetryUploadModel(val id: String, val url: String, val name: String, val path: String, val done: Boolean)

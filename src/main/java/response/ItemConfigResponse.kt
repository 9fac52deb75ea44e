package response

/** One configured item as the server sends it; any field may be missing. */
data class ItemConfigResponse(
    val items: List<String>? = null,
    val icon: String? = null,
    val id: String? = null,
    val enabled: Boolean? = null,
    val type: String? = null,
    val position: Int? = null,
    val link: String? = null,
    val title: String? = null,
)

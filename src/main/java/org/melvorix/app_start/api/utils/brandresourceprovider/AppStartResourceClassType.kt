package org.melvorix.app_start.api.utils.brandresourceprovider

/** The resource class a name is looked up in, by its Android resource type name. */
enum class AppStartResourceClassType(val typeName: String) {
    DRAWABLE("drawable"),
    RAW("raw"),
}

package imagemapper

/** Where the server keeps the champs' images. */
object ChampImageMapper {
    /** The path of the champ's image on the server. */
    fun imageUrl(champId: Long): String = "static/img/android/champs/$champId.png"
}

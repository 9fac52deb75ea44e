package categoryusecases

import com.google.gson.annotations.SerializedName
import network.ServiceGenerator
import retrofit2.http.GET

/** A category of virtual games; [gameId] is the game it opens, [partType] the part of the casino it belongs to. */
data class VirtualCategory(
    @SerializedName("Id") val id: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("Image") val imageUrl: String,
    @SerializedName("GameId") val gameId: Long,
    @SerializedName("PartType") val partType: Long,
)

/** The virtual games' categories, and the extra ones listed after them. */
data class Categories(
    @SerializedName("Categories") val categories: List<VirtualCategory>,
    @SerializedName("ExtraCategories") val extraCategories: List<VirtualCategory>,
)

interface CategoriesService {
    @GET("virtual/categories")
    suspend fun categories(): Categories
}

/** The virtual games' categories from the server. */
class GetCategoriesUseCase(private val serviceGenerator: ServiceGenerator) {
    suspend fun getCategories(): Categories = serviceGenerator.getService(CategoriesService::class).categories()
}

/*
 * Binds a team's image, name and subtitle into a full-width row. Before loading, it sets the
 * placeholder image, so a recycled holder never shows the previous team's picture.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import databinding.TeamBinding
import al4.BaseViewHolder
import images.ImageUrlUtils
import models.TeamItem
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.utils.image.ImageCropType
import resources.Drawables

class TeamViewHolder(val binding: TeamBinding) : BaseViewHolder(binding.root) {

    fun bindTeam(item: TeamItem) {
        binding.image.setImageResource(Drawables.no_photo_statistic)
        // With an empty URL no load is started and the placeholder stays. Otherwise Glide loads a
        // circular crop and falls back to the same placeholder.
        if (item.imageUrl.isNotEmpty()) {
            with(GlideUtils) {
                binding.image.loadImage(
                    ImageCropType.CIRCLE_IMAGE,
                    imagePath = ImageUrlUtils.getUrl(item.imageUrl, 0L),
                    placeholder = Drawables.no_photo_statistic
                )
            }
        }
        binding.name.text = item.name
        binding.subtitle.text = item.subtitle
        binding.root.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

}

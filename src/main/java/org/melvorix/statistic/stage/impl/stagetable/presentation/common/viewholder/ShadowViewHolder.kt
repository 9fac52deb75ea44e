/*
 * Wraps a plain View in a BaseViewHolder without adding any behaviour.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewholder

import android.view.View
import al4.BaseViewHolder

class ShadowViewHolder(view: View): BaseViewHolder(view)

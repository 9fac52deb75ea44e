/*
 * Shows a player's transfers in a bottom sheet. newInstance stores a PlayerTransferModel in the
 * arguments, and injectDependencies uses its subSportId to build the component that supplies the
 * delegate and the ViewModel factory. onViewCreated hands the list and adapter to the delegate and
 * then binds the model. onDestroyView releases the list through the same delegate.
 */
package org.melvorix.cyber.section.impl.transferplayer.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.melvorix.uikit.utils.delegates.ArgumentDelegate as BundleArgument
import org.melvorix.cyber.section.impl.databinding.CybergamesDialogPlayerTransfersBinding
import org.melvorix.cyber.section.impl.transferplayer.presentation.uimodel.PlayerTransferModel
import org.melvorix.cyber.section.impl.transferplayer.presentation.delegate.PlayerTransferFragmentDelegate
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialogFragment
import org.melvorix.ui_common.viewcomponents.viewBinding
import holders.ComponentHolderProvider
import layoutids.LayoutIds
import theme.ThemeAttrs
import transfersdi.PlayerTransferComponentFactory

class PlayerTransferDialogFragment :
    BaseBottomSheetDialogFragment<CybergamesDialogPlayerTransfersBinding>() {

    @Inject
    lateinit var playerTransferFragmentDelegate: PlayerTransferFragmentDelegate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels resolves lazily, so viewModelFactory must already be injected when something
     * first reads viewModel.
     */
    private val viewModel: PlayerTransferViewModel by viewModels { viewModelFactory }

    /**
     * Kept by BundleArgument under the key PLAYER_TRANSFERS, and newInstance is the only place
     * here that sets it.
     */
    private var playerTransfers: PlayerTransferModel by BundleArgument("PLAYER_TRANSFERS")

    override val binding by viewBinding(CybergamesDialogPlayerTransfersBinding::inflate)

    /**
     * Built once, on first use in onViewCreated. Its click handler is a reference bound to
     * viewModel, so creating the adapter also creates the view model.
     */
    private val playerTransferAdapter: PlayerTransferAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlayerTransferAdapter(viewModel::onTeamNameClick)
    }

    /**
     * The component is built for playerTransfers.subSportId. Any missing link (application not a
     * ComponentHolderProvider, no holder, or wrong factory type) ends in IllegalStateException.
     */
    override fun injectDependencies() {
        ((requireActivity().application as? ComponentHolderProvider)?.componentHolders()?.get(
            PlayerTransferComponentFactory::class.java
        )?.get() as? PlayerTransferComponentFactory)?.create(playerTransfers.subSportId)?.inject(this)
            ?: throw IllegalStateException("Cannot create dependency ${PlayerTransferComponentFactory::class.java}")
    }

    override fun getThemeResId(): Int {
        return LayoutIds.parent
    }

    override val backgroundAttr: Int
        get() = ThemeAttrs.contentBackground

    override fun onDestroyView() {
        super.onDestroyView()

        // Passes the delegate the same RecyclerView it received in setup, so both calls act on one
        // list.
        playerTransferFragmentDelegate.release(binding.rvTransfers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs before bindData, so the list already has its adapter when the data is bound.
        playerTransferFragmentDelegate.setup(binding.rvTransfers, playerTransferAdapter)

        playerTransferFragmentDelegate.bindData(playerTransfers)
    }

    companion object {

        fun newInstance(playerTransfer: PlayerTransferModel): PlayerTransferDialogFragment {
            return PlayerTransferDialogFragment().apply {
                playerTransfers = playerTransfer
            }
        }
    }
}

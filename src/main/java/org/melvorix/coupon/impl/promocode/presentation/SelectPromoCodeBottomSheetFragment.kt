/*
 * Shows an alert dialog whose list starts empty and is filled once the promo codes arrive from
 * CouponService. The tapped code is then posted to the parent fragment manager. show sets the
 * request key before the dialog appears, and the load runs in the fragment's lifecycle scope.
 */
package org.melvorix.coupon.impl.promocode.presentation

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.betting.coupon.CouponService
import componentholder.ComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvorix.client1.di.app.AppComponent
import arguments.BundleString
import org.welvavan.app.R

/**
 * Lists the promo codes the server offers; the picked code goes under the request key.
 */
class SelectPromoCodeBottomSheetFragment : DialogFragment() {

    private var requestKey: String by BundleString(REQUEST_KEY)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val codes = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        val appComponent = (requireActivity().application as ComponentProvider).provideComponent() as AppComponent
        lifecycleScope.launch {
            // A failed call, a thrown error or a null body all end in an empty list, so the dialog
            // then stays without rows.
            val loaded = runCatching {
                withContext(Dispatchers.IO) { appComponent.serviceGenerator().getService(CouponService::class).promoCodes().execute().body() }
            }.getOrNull().orEmpty()
            // This resumes on the main thread, where the ArrayAdapter may change its items and
            // refresh the list.
            codes.addAll(loaded)
        }
        // The result bundle is keyed by the request key itself and holds the picked code string.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_promo_code)
            .setAdapter(codes) { _, which -> parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to codes.getItem(which))) }
            .create()
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"

        fun show(fragmentManager: FragmentManager, requestKey: String) {
            SelectPromoCodeBottomSheetFragment().apply { this.requestKey = requestKey }
                .show(fragmentManager, SelectPromoCodeBottomSheetFragment::class.java.name)
        }
    }
}

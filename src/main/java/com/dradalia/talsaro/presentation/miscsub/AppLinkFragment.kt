/*
 * Shows a list of recommended external apps, one Bundle per row, through a list view and adapter.
 * onCreateView builds the four entries, or restores them from saved state, and passes them to
 * AppPackageHelper.getPackageVersion before calling the base onCreateView. initializeViews then
 * loads that list into the adapter, so it needs itemList to be set first. After a result with
 * request code 0, the list goes through AppPackageHelper again and the adapter is reloaded.
 * onSaveInstanceState keeps the list under "mItemList".
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.AppLinkFragmentBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.AppPackageHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
class AppLinkFragment: HiltAppLinkFragmentB<AppLinkFragmentBinding>() {
    private val viewModel: MiscSubListViewModel by activityViewModels()
    val adapter = AppLinkViewBinder(this)
    // Each entry holds "title", "desc", "icon" and "pkg" for one recommended app
    var itemList: ArrayList<Bundle>? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AppLinkFragmentBinding = AppLinkFragmentBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.downloads))
        binding.listView.setOnItemClickListener(MiscSubItemClickListener(this, 0))

        // A null divider removes the separator lines between rows.
        binding.listView.setDivider(null)

        binding.listView.adapter = adapter
        // Clearing before adding keeps repeated calls from duplicating rows; notifyDataSetChanged
        // makes the list view redraw with the new contents.
        adapter.clearItems()
        adapter.addItems(itemList!!)
        adapter.notifyDataSetChanged()
    }

    override fun initializeListener() {

    }

    /**
     * Set up as a property initializer, so registration happens when the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult(),
        AppLinkResultListener(this))


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only reach the superclass.
        if (requestCode == 0) {
            // The return value is not used, so any effect of this call comes through the Bundles
            // in the passed list.
            AppPackageHelper.getPackageVersion(this.requireContext().applicationContext, itemList!!)

            adapter.clearItems()
            adapter.addItems(itemList!!)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The restore path expects "mItemList" to be present. getParcelableArrayList returns null
        // for a missing key, and the !! on the next line would then throw.
        if (savedInstanceState != null) {
            itemList = savedInstanceState.getParcelableArrayList<Bundle>("mItemList")
            AppPackageHelper.getPackageVersion(requireContext().applicationContext, itemList!!)
        } else {
            // Each entry gets a fresh Bundle, so the four rows share no state. The order of the
            // adds sets the row order on screen.
            itemList = ArrayList<Bundle>()
            var item = Bundle()
            item.putString("title", getString(StringResourceIds.polaris_office))
            item.putString("desc", getString(StringResourceIds.install_latest_polarisviewer))
            item.putInt("icon", DrawableResourceIds.viewer_polaris)
            item.putString("pkg", "com.infraware.office.link")
            itemList!!.add(item)
            item = Bundle()
            item.putString("title", getString(StringResourceIds.pdfviewer))
            item.putString("desc", getString(StringResourceIds.install_latest_pdfviewer))
            item.putInt("icon", DrawableResourceIds.viewer_pdf)
            item.putString("pkg", "com.adobe.reader")
            itemList!!.add(item)
            item = Bundle()
            item.putString("title", "TeamViewer QuickSupport")
            item.putString("desc", getString(StringResourceIds.teamviewer_desc))
            item.putInt("icon", DrawableResourceIds.ico_teamview)
            item.putString("pkg", "com.teamviewer.quicksupport.market")
            itemList!!.add(item)
            item = Bundle()
            item.putString("title", "모바일지원 헬퍼 - 리모트콜")
            item.putString("desc", getString(StringResourceIds.teamviewer_desc))
            item.putInt("icon", DrawableResourceIds.ico_rsupport)
            item.putString("pkg", "com.rsupport.rs.helper.rsupport")
            itemList!!.add(item)
            AppPackageHelper.getPackageVersion(requireContext().applicationContext, itemList!!)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before calling super, so it is part of the state that gets saved.
        outState.putParcelableArrayList("mItemList", itemList)
        super.onSaveInstanceState(outState)
    }


}

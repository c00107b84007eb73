/*
 * A bottom sheet listing the serial numbers for one project milestone, fetched through
 * ProjectExecutionViewModel and shown by BarcodeSerialNumberAdapter over the shared items list.
 * onAttach creates the view model, onCreateView binds the list and starts observing, and onResume
 * observes again. The scan row, shown only when milestoneId is "-1", and item clicks with result
 * 202 both open ScanBarCodeActivity with the project id, a milestone id and a flag.
 */
package app.dialog2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BarcodeSerialNumberAdapter
import app.databinding.NavListBinding
import listener.ItemClickListener2
import app.listener.SelectionListener
import app.model.SerialNumberItem
import utils.ViewUtils
import app.viewmodel.ProjectExecutionViewModel
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.gartelor.ahasolar.ui.activity.ScanBarCodeActivity
import com.greensolar.app.R

class SerialNumberSheet : BaseBottomSheetDialogFragment(), ItemClickListener2 {
    override fun onLoadMore(position: Int) {

    }
    lateinit var dialogCallBack: SelectionListener
    lateinit var mBinder: NavListBinding
    lateinit var viewModel: ProjectExecutionViewModel
    lateinit var adapter: BarcodeSerialNumberAdapter

    private var milestoneId = ""
    private var title = ""
    private var projectId = ""

    /**
     * Shared by reference with the adapter. The observer clears and refills it in place and then
     * notifies, so the adapter never needs a new list.
     */
    val items: ArrayList<SerialNumberItem> = ArrayList()

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.llScan -> {
                openScanActivity(false, "")
            }
        }
    }

    private fun observeSerialNumbers() {
        // A null emission changes nothing. A non-null result replaces the list and clears the
        // binding's isVisible flag, which onCreateView sets to true beforehand.
        viewModel.fetchMilestones(projectId, milestoneId).observe(viewLifecycleOwner, Observer {
            it?.let {
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()

                mBinder.isVisible = false
            }
        })
    }

    /**
     * Sends the extras project_id, mileStoneIs and isFromSerialNumber. The scan row passes false
     * with an empty milestone id, and item clicks pass true with this sheet's milestoneId. The
     * host activity is cast to ExecutionActivity, so the sheet must be shown from that activity.
     */
    private fun openScanActivity(isFromSerialNumber: Boolean, mileStoneId: String) {
        val bundle = Intent()
        bundle.putExtra("project_id", projectId)
        bundle.putExtra("mileStoneIs", mileStoneId)
        bundle.putExtra("isFromSerialNumber", isFromSerialNumber)
        ViewUtils.openActivity(activity as ExecutionActivity, ScanBarCodeActivity::class.java, false, bundle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so that viewModel exists before onCreateView starts observing; the
        // repository is set up with the context the sheet is attached to.
        viewModel = ViewModelProvider(this).get(ProjectExecutionViewModel::class.java)
        viewModel.initRepository(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_serial_number_listing,
            container,
            false
        )

        adapter = BarcodeSerialNumberAdapter(items, this)

        mBinder.recyclerView.adapter = adapter

        mBinder.textViewTitle.text = title

        mBinder.llScan.setOnClickListener(onClickListener)

        // The scan row is visible only when milestoneId is exactly "-1"; any other id hides it.
        mBinder.llScan.visibility =
            if (milestoneId != "-1") View.GONE else View.VISIBLE

        mBinder.isVisible = true

        observeSerialNumbers()

        return mBinder.root
    }

    override fun onResume() {
        super.onResume()
        if (mBinder != null) {
            // refresh
            observeSerialNumbers()
        }
    }

    fun newInstance(
        mContext: Context,
        milestoneId: String,
        projectId: String,
        title: String,
        dialogCallBack: SelectionListener
    ): SerialNumberSheet {
        val add = SerialNumberSheet()
        add.milestoneId = milestoneId
        add.projectId = projectId
        add.title = title
        add.dialogCallBack = dialogCallBack

        return add
    }

    // 200 shows the serial number, 202 opens the scanner for this milestone
    override fun onItemClick(position: Int, result: Int) {
        // Result codes other than 200 and 202 are ignored. For 200, the tapped item's serialNumber
        // is wrapped in a one-element list and shown starting at index 0.
        when (result) {
            200 -> {
                showImageDialog(
                    0, arrayListOf(items[position].serialNumber)
                )
            }
            202 -> {
                openScanActivity(true, milestoneId)
            }
        }
    }
}

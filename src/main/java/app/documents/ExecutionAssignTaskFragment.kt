/*
 * Lists the assigned checklists of a project and opens the edit screen for whichever one is
 * tapped. onCreateView builds a fragment-scoped ProjectExecutionViewModel, then a
 * CheckListAdapter2 over the shared checklists list, and starts observing. onResume observes
 * again, and each observation swaps the list's contents and updates the empty view and the button.
 * The host must be an ExecutionActivity, because it is cast to one for the external-project flag
 * and for navigation.
 */
package app.documents

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.adapter.CheckListAdapter2
import app.attachments.ModulePermissions
import app.databinding.FragmentAssignTaskBinding
import listener.ItemClickListener2
import app.model.AssignedChecklist
import utils.ViewUtils
import app.viewmodel.ProjectExecutionViewModel
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.gartelor.ahasolar.ui.activity.ExecutionAssignedChecklistActivity
import com.gartelor.ahasolar.ui.activity.ExecutionEditChecklistActivity
import com.greensolar.app.R

class ExecutionAssignTaskFragment() : UploadFragment(), ItemClickListener2 {

    // The project and permissions are kept in the arguments, so a fragment that the system
    // re-creates (after a rotation or process death) still has them.
    constructor(projectId: String, permission: ModulePermissions) : this() {
        arguments = bundleOf("projectId" to projectId, "permission" to permission)
    }

    /**
     * Read from the arguments on each access; a fragment built without the two-argument
     * constructor throws here.
     */
    private val projectId: String get() = requireArguments().getString("projectId")!!
    private val permission: ModulePermissions get() = requireArguments().getParcelable("permission")!!

    lateinit var mBinder: FragmentAssignTaskBinding
    lateinit var viewModel: ProjectExecutionViewModel
    lateinit var adapter: CheckListAdapter2
    val checklists = ArrayList<AssignedChecklist>()
    /**
     * Keeps the last LiveData so the next observeChecklists call can detach its observers first
     * and they don't pile up across resumes.
     */
    private var checklistsData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflater1 = LayoutInflater.from(activity)
        mBinder = DataBindingUtil.inflate(
            inflater1,
            R.layout.fragment_execution_assign_task,
            container, false
        )
        viewModel = ViewModelProvider(this).get(ProjectExecutionViewModel::class.java)
        viewModel.initRepository(activity!!)
        adapter = CheckListAdapter2(checklists, this@ExecutionAssignTaskFragment)
        mBinder.rvChecklist.adapter = adapter
        mBinder.btnShowAssignedCheckList.setOnClickListener(clickListener)
        // This is only the starting state: the observer later sets visibility from whether the
        // list is empty, whatever the project type.
        mBinder.btnShowAssignedCheckList.visibility =
            if ((activity as ExecutionActivity).isFromExternalProject()) View.GONE else View.VISIBLE
        // onResume also calls this, so the first display fetches twice, and the second call
        // removes the first call's observers.
        observeChecklists()
        return mBinder.root
    }

    private val clickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.btnShowAssignedCheckList -> {
                val intent = Intent()
                intent.putExtra("projectId", projectId)
                ViewUtils.openActivity(
                    activity as ExecutionActivity,
                    ExecutionAssignedChecklistActivity::class.java, false, intent, 0
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        observeChecklists()
    }

    private fun observeChecklists() {
        // Observers are tied to the activity's lifecycle, so they have to be removed explicitly
        // here.
        checklistsData?.removeObservers(activity!!)
        val data = viewModel.fetchProjectExecutions(
            projectId,
            (activity as ExecutionActivity).isFromExternalProject()
        )
        checklistsData = data
        data.observe(
            activity!!
        ) { list: ArrayList<AssignedChecklist>? ->
            if (list != null) {
                checklists.clear()
                checklists.addAll(list)
                adapter.notifyDataSetChanged()
                mBinder.layoutNoData.noDataView.visibility =
                    if (checklists.isEmpty()) View.VISIBLE else View.GONE
                mBinder.btnShowAssignedCheckList.visibility =
                    if (checklists.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onLoadMore(position: Int) {

    }

    /**
     * position indexes the same list the adapter shows, so it matches the tapped row.
     */
    override fun onItemClick(position: Int, editType: Int) {
        val intent = Intent()
        intent.putExtra("checklist", checklists[position].checklist)
        intent.putExtra("projectId", projectId)
        intent.putExtra("checklistName", checklists[position].checklistName)
        intent.putExtra("permission", permission)
        ViewUtils.openActivity(
            activity as ExecutionActivity,
            ExecutionEditChecklistActivity::class.java,
            false,
            intent,
            0
        )
    }
}

/*
 * Shows a project's installation checklists, grouped under headers, and lets the user choose a
 * template that replaces them. loadData first fetches the template options, then fetches the
 * checklist data for the current template and refills the shared items list. Clicks come back
 * through onItemClick as action codes: open a checklist, or delete one item after confirmation.
 * Choosing a template in the dialog asks for confirmation, stores the choice and reloads.
 * viewModel and adapter must be set in onCreateView before loadData runs, because both observers
 * use them.
 */
package app.documents

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.InstallationHeaderAdapter
import app.attachments.FilterOption
import app.attachments.ModulePermissions
import app.databinding.SearchListBinding2
import app.dialog.SelectionDialog
import listener.ItemClickListener
import app.listener.SelectionListener
import app.model2.CheckList
import app.model2.ExecutionInstallationListAndSettingResponse
import utils.showAccessDenied
import utils.startActivityForResult
import app.viewmodel.ProjectExecutionViewModel
import com.gartelor.ahasolar.ui.activity.AssignExecutionCheckListActivity
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.greensolar.app.R

class ExecutionInstallationFragment() :
    Fragment(), ItemClickListener {

    // The project and permissions are kept in the arguments, so a fragment that the system
    // re-creates (after a rotation or process death) still has them.
    constructor(projectId: String, permission: ModulePermissions) : this() {
        arguments = bundleOf("projectId" to projectId, "permission" to permission)
    }

    /**
     * Both getters read the arguments on each access, so a fragment made with the no-argument
     * constructor and given no arguments throws here.
     */
    private val projectId: String get() = requireArguments().getString("projectId")!!
    private val permission: ModulePermissions get() = requireArguments().getParcelable("permission")!!

    lateinit var mBinder: SearchListBinding2
    lateinit var viewModel: ProjectExecutionViewModel
    lateinit var adapter: InstallationHeaderAdapter
    /**
     * Holds the latest fetched response; the click handlers index into this rather than into
     * items.
     */
    private var apiResponse: ExecutionInstallationListAndSettingResponse = ExecutionInstallationListAndSettingResponse()
    private var items = ArrayList<CheckList>()
    private var templates = ArrayList<FilterOption>()
    /**
     * Set to -1 while no template is chosen. After a fetch with a template, it holds the server's
     * templateId.
     */
    private var selectedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity),
                R.layout.fragment_execution_installation, container, false)
        this.mBinder = binding as SearchListBinding2

        viewModel = ViewModelProvider(this).get(ProjectExecutionViewModel::class.java)
        viewModel.initRepository(activity!!)

        // items is refilled in place and never replaced, so the list given to the adapter here is
        // the one that loadData updates.
        adapter = InstallationHeaderAdapter(items, this)
        mBinder.resultList.adapter = adapter

        loadData()
        mBinder.searchField.setOnClickListener(templateClickListener)
        return mBinder.root
    }

    override fun onResume() {
        super.onResume()

        // Also runs when coming back from the checklist screen, which is started with request code
        // 0, so the list shows its changes.
        loadData()
    }


    private fun loadData() {
        // The template options must be loaded before the checklist fetch, which is nested inside,
        // so the dialog always has the current options.
        viewModel.fetchProjectMembers(projectId).observe(viewLifecycleOwner) { temps ->
            templates.clear()
            templates.addAll(temps)

            // With no template chosen, an empty string is sent. Otherwise the template's id (the
            // dialog reports the option's id) is sent as text.
            viewModel.fetchTemplate(projectId, if(selectedPosition > -1) "$selectedPosition" else "")
                .observe(viewLifecycleOwner) {
                    apiResponse = it

                    if (selectedPosition > -1) {
                        // The server's templateId is the same id, and it is sent on the next fetch.
                        selectedPosition = it.templateId
                        // The field shows the server's template name only when a template is
                        // chosen, so it keeps its current text when none is.
                        mBinder.searchField.setText(apiResponse.templateName)
                    }

                    items.clear()
                    items.addAll(it.checkList)
                    adapter.notifyDataSetChanged()

                    // The empty view is shown only when the response has no checklists.
                    mBinder.itemBinding.emptyView.visibility =
                        if (items.isEmpty()) View.VISIBLE else View.GONE

                }
        }
    }


    /**
     * object carries the action code and position is the header index. For deletes, actionType is
     * the item's index within that header: object 102, position 1 and actionType 2 target
     * apiResponse.checkList[1].checklist[2].
     */
    override fun onItemClick(position: Int, actionType: Int, `object`: Int) {
        when (`object`) {
            101 -> { // Open checklist
                if(permission.canEdit() || permission.canView()) {
                    // A position past the end of the latest response does nothing, so a click on a
                    // stale row is ignored.
                    if (apiResponse.checkList.size > position) {
                        val intent = Intent()
                        intent.putExtra("project_id", projectId)
                        intent.putExtra(
                            "checklistId",
                            "${apiResponse.checkList[position].checkListId}"
                        )
                        (activity as ExecutionActivity).startActivityForResult(
                            AssignExecutionCheckListActivity::class.java,
                            conditionClose = false,
                            intent = intent,
                            0
                        )
                    }
                } else {
                    (activity as ExecutionActivity).showAccessDenied()
                }
            }
            102 -> { // Delete
                if(permission.canEdit()) {
                    (activity as ExecutionActivity).showYesNoDialog(getString(R.string.alert_msg_execution_delete_activity)) { _, _ ->
                        if (view != null && apiResponse.checkList.size > position && apiResponse.checkList[position].checklist.size > actionType) {
                            viewModel.updateProjectChecklist(
                                projectId,
                                apiResponse.checkList[position].checklist[actionType].itemId.toString()
                            ).observe(viewLifecycleOwner) {
                                // The list is reloaded only when the update reports success; on
                                // false the rows stay as they are.
                                if (it) {
                                    loadData()
                                }
                            }
                        }
                    }
                } else {
                    (activity as ExecutionActivity).showAccessDenied()
                }
            }
        }

    }


    private val templateClickListener = View.OnClickListener {
        when (it.id) {
            // The listener acts only on a view with this id and ignores clicks from any other
            // view.
            R.id.edtSelectDefaultTemplete -> {
                if(permission.canEdit()) {
                    // selectedPosition is passed as the dialog's current choice, which is -1 when
                    // no template is chosen.
                    SelectionDialog().setup(activity!!, templates,
                        getString(R.string.hint_select_default_template), selectedPosition,
                        object : SelectionListener {
                            // The choice takes effect only after the user confirms that existing
                            // data will be replaced. Declining leaves selectedPosition, the field
                            // text and the list unchanged.
                            override fun onItemSelected(type: Int, position: Int, value: String?) {
                                (activity as ExecutionActivity).showYesNoDialog(getString(R.string.alert_msg_execution_your_existing_data_remove_and_replace)) { _, _ ->
                                    selectedPosition = position
                                    mBinder.searchField.setText(value)
                                    loadData()
                                }
                            }

                            override fun onResult(bundle: Bundle) {
                            }

                        }).show(childFragmentManager, "dialog")
                } else {
                    (activity as ExecutionActivity).showAccessDenied()
                }
            }
        }
    }
}

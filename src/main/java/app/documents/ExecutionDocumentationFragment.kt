/*
 * Shows the execution documentation form for one project, fills it from the project info that the
 * view model returns, and sends the edited fields back when the user saves. loadProjectDetails
 * observes fetchProjectInfo; each result replaces the selectable type lists, restores the chosen
 * type ids and their titles, merges server image URLs into the three media lists, totals module
 * and inverter capacities, and refreshes the adapters. Clicks go through onClick, which opens the
 * date pickers, selection dialogs, serial number sheets or the media picker. The media picker's
 * results land in the list chosen by mediaTargetType, so that field has to be set before the
 * picker opens. Saving runs validateInputs, then approveExecution, then onSaveResult, which queues
 * only the local images in ProjectRepository for upload.
 */
package app.documents

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.DocumentationModulesInfoAdapter
import app.adapter.InverterInfoAdapter
import app.adapter.MediaAdapter
import app.attachments.ModulePermissions
import app.databinding.RegistrationFormBinding3
import app.dialog.SelectionDialog
import app.dialog2.SerialNumberSheet
import app.util.ToastHelper
import listener.ItemActionListener
import listener.ItemClickListener2
import listener.MediaPickerListener
import app.listener.SelectionListener
import app.model2.DocumentationModules
import app.storage.ProjectRepository
import utils.formatDecimal
import utils.showError
import utils.showPermissionDenied
import utils.textValue
import utils.toIntValue
import app.viewmodel.ProjectExecutionViewModel
import com.gartelor.ahasolar.ui.activity.ExecutionActivity
import com.greensolar.app.R
import java.util.Calendar

/**
 * Acts as the listener for its own media adapters (ItemActionListener), the media picker
 * (MediaPickerListener) and the module and inverter info adapters (ItemClickListener2), so their
 * callbacks all change this fragment's lists and fields.
 */
class ExecutionDocumentationFragment() : UploadFragment(),
    ItemActionListener, MediaPickerListener,
    ItemClickListener2 {

    // The project and permissions are kept in the arguments, so a fragment that the system
    // re-creates (after a rotation or process death) still has them.
    constructor(projectId: String, permission: ModulePermissions) : this() {
        // bundleOf can hold ModulePermissions only because it is Parcelable; the getter below
        // reads it back with getParcelable.
        arguments = bundleOf("projectId" to projectId, "permission" to permission)
    }

    /**
     * Re-read from the arguments on each access. requireArguments throws if the fragment was made
     * with the no-argument constructor and never given arguments, and !! throws if the key is
     * absent.
     */
    private val projectId: String get() = requireArguments().getString("projectId")!!
    private val permission: ModulePermissions get() = requireArguments().getParcelable("permission")!!

    /**
     * The number passed to each adapter (1 modules, 2 inverters, 3 others) is the same code that
     * onMediaAction and mediaTargetType use to pick a list.
     */
    lateinit var mediaAdapterPvModule: MediaAdapter
    lateinit var mediaAdapterInverter: MediaAdapter
    lateinit var mediaAdapterGrid: MediaAdapter
    lateinit var mBinder: RegistrationFormBinding3
    lateinit var viewModel: ProjectExecutionViewModel

    // Models
    private var details = DocumentationModules.DocumentationSection()

    // Selected Data
    var moduleType = -1
    /**
     * -1 means no type chosen; the save request sends an empty string instead of -1.
     */
    var inverterType = -1
    var phaseType = -1
    /**
     * Picks which list onImagesSelected and onDocumentsSelected append to; at -1 the picker
     * results are dropped.
     */
    private var mediaTargetType = -1

    /**
     * Each list mixes local file paths and server URLs, and the "http" prefix is the only thing
     * that tells them apart during refresh and upload.
     */
    val pvModuleImages = arrayListOf<String>()
    val inverterImages = arrayListOf<String>()
    val otherImages = arrayListOf<String>()

    /**
     * One listener is shared by every input, and onClick tells them apart by view id.
     */
    private val clickListener = View.OnClickListener { onClick(it) }


    /* -------------------------------------------------------------------------- */
    /*                             LIFECYCLE METHODS                              */
    /* -------------------------------------------------------------------------- */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The layout is inflated without being attached to container; its root is returned at the
        // end for the fragment to use.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_execution_documentation, container, false)

        // Registers this fragment to receive the picker's image and document results through the
        // callbacks near the end of the class.
        attachImagePickerListener(this)
        viewModel = ViewModelProvider(this).get(ProjectExecutionViewModel::class.java)
        // activity!! throws if the fragment is not attached when the view is created.
        viewModel.initRepository(activity!!)

        // The adapters must exist before loadProjectDetails runs, because its observer calls
        // refreshAdapters on all three lateinit fields.
        mediaAdapterPvModule = MediaAdapter(pvModuleImages, this, 1)
        mediaAdapterInverter = MediaAdapter(inverterImages, this, 2)
        mediaAdapterGrid = MediaAdapter(otherImages, this, 3)

        mBinder.listFour.adapter = mediaAdapterPvModule
        mBinder.listTwo.adapter = mediaAdapterInverter
        mBinder.listOne.adapter = mediaAdapterGrid

        // A change of phase radio fills in the matching grid voltage through onPhaseChanged.
        mBinder.genderGroup.setOnCheckedChangeListener { _, checkedId -> onPhaseChanged(checkedId) }

        // Input Listeners
        mBinder.edtStartDate.setOnClickListener(clickListener)
        mBinder.edtEndDate.setOnClickListener(clickListener)
        mBinder.edtDateOfBiDirectionalMeterInstallation.setOnClickListener(clickListener)
        mBinder.avatarFour.setOnClickListener(clickListener)
        mBinder.referenceInput.setOnClickListener(clickListener)
        mBinder.noteInput.setOnClickListener(clickListener)
        mBinder.codeInput.setOnClickListener(clickListener)
        mBinder.avatarThree.setOnClickListener(clickListener)
        mBinder.avatarTwo.setOnClickListener(clickListener)
        mBinder.avatarOne.setOnClickListener(clickListener)
        mBinder.optionsLayout.setOnClickListener(clickListener)
        mBinder.submitButton.setOnClickListener(clickListener)

        // Starts the fetch only after the adapters and listeners are set up, because the result
        // fills both.
        loadProjectDetails()

        return mBinder.root
    }

    /* -------------------------------------------------------------------------- */
    /*                              CLICK HANDLING                                */
    /* -------------------------------------------------------------------------- */

    private fun onClick(view: View) {
        // A click on a view whose id is not listed here does nothing.
        when (view.id) {
            R.id.edtStartDate -> showDatePicker(mBinder.edtStartDate)
            R.id.edtEndDate -> showDatePicker(mBinder.edtEndDate)
            R.id.edtDateOfBiDirectionalMeterInstallation -> showDatePicker(mBinder.edtDateOfBiDirectionalMeterInstallation)
            R.id.imgAddDocumentForInverter -> {
                // The target list is set before the picker opens, because the picker's result
                // callbacks read mediaTargetType to decide where the paths go.
                mediaTargetType = 2
                setProgressVisible(true)
                showMediaPicker(1, "", true)
            }
            R.id.imgAddDocumentForGrid -> {
                mediaTargetType = 3
                setProgressVisible(true)
                showMediaPicker(1, "", true)
            }
            R.id.imgAddDocumentForPvModules -> {
                mediaTargetType = 1
                setProgressVisible(true)
                showMediaPicker(1, "", true)
            }
            R.id.edtSelectTypeOfModules -> {
                // The dialog opens with the current moduleType preselected. A choice stores its
                // id, shows its title, and sets the binding flag true only for id 4, so picking
                // any other type clears it again.
                SelectionDialog()
                    .newInstance(
                        activity!!,
                        details.moduleTypes,
                        getString(R.string.select_type_of_modules),
                        moduleType,
                        object : SelectionListener {
                            override fun onResult(data: Bundle) {}
                            override fun onItemSelected(position: Int, id: Int, title: String) {
                                moduleType = id
                                mBinder.referenceInput.setText(title)
                                mBinder.setEmailValid(id == 4)
                            }
                        }
                    )
                    .show(childFragmentManager, "dialog")
            }
            // Same pattern for the inverter type, where the binding flag is true only for id 6.
            R.id.edtSelectTypeOfInverter -> {
                SelectionDialog()
                    .newInstance(
                        activity!!,
                        details.inverterTypes,
                        getString(R.string.select_type_of_modules),
                        inverterType,
                        object : SelectionListener {
                            override fun onResult(data: Bundle) {}
                            override fun onItemSelected(position: Int, id: Int, title: String) {
                                inverterType = id
                                mBinder.noteInput.setText(title)
                                mBinder.setNameValid(id == 6)
                            }
                        }
                    )
                    .show(childFragmentManager, "dialog")
            }
            // Phase choices store the id and show the title and change no binding flag.
            R.id.edtSelectTypeOfPhase -> {
                SelectionDialog()
                    .newInstance(
                        activity!!,
                        details.phaseTypes,
                        getString(R.string.select_type_of_phase),
                        phaseType,
                        object : SelectionListener {
                            override fun onResult(data: Bundle) {}
                            override fun onItemSelected(position: Int, id: Int, title: String) {
                                phaseType = id
                                mBinder.codeInput.setText(title)
                            }
                        }
                    )
                    .show(childFragmentManager, "dialog")
            }
            R.id.imgGetAddress -> {
                setProgressVisible(true)
                openMap()
            }
            // Position -1 is passed when the sheet is opened for serial numbers that belong to no
            // module or inverter row.
            R.id.llOtherBarcode -> showSrNoSheet(-1, getString(R.string.str_other_sr_no))

            R.id.btnSave -> {
                if (validateInputs()) {
                    // LinkedHashMap keeps the keys in insertion order when the request is built.
                    val requestData = LinkedHashMap<String, String>().apply {
                        put("project_id", projectId)
                        put("submit", "1")
                        put("start_date", mBinder.edtStartDate.textValue())
                        put("end_date", mBinder.edtEndDate.textValue())
                        // A chosen type id such as 4 is sent as "4"; the unset value -1 is sent as
                        // "".
                        put("m_type_modules", if (moduleType > -1) "$moduleType" else "")
                        put("i_type_modules", if (inverterType > -1) "$inverterType" else "")
                        put("latitude", mBinder.edtLatitude.textValue())
                        put("longitude", mBinder.edtLongitude.textValue())
                        put("m_type_other", mBinder.edtOtherTypeOfModules.textValue())
                        put("i_type_other", mBinder.edtOtherTypeOfInverter.textValue())
                        put("connectivity_level", mBinder.edtConnectivityLevel.textValue())
                        // Sends "1" only when that radio is checked, so "3" is sent both for three
                        // phase and when no radio is checked.
                        put("connectivity_level_phase", if (mBinder.maleRadio.isChecked) "1" else "3")
                        put("connectivity_level_voltage", mBinder.edtGridConnectivityVoltage.textValue())
                        put("meter_manufacture", mBinder.edtBiDirectionalMeterManufactureName.textValue())
                        put("meter_serial_no", mBinder.edtBiDirectionalMeterSerialNo.textValue())
                        put("solar_meter_manufacture", mBinder.edtSolarMeterManufactureName.textValue())
                        put("solar_meter_serial_no", mBinder.edtSolarMeterSerialNo.textValue())
                        put("bi_date", mBinder.edtDateOfBiDirectionalMeterInstallation.textValue())
                        put("i_phase", if (phaseType > -1) "$phaseType" else "")
                    }

                    // The save result arrives as a Boolean in onSaveResult, and each tap that
                    // passes validation adds another observer.
                    viewModel.approveExecution(requestData)
                        .observe(viewLifecycleOwner) { onSaveResult(it) }
                }
            }
        }
    }

    /**
     * Both callbacks are empty, so anything the serial number sheet reports back is ignored here.
     */
    class SrNoSheetListener : SelectionListener {

        override fun onResult(data: Bundle) {
        }

        override fun onItemSelected(position: Int, id: Int, title: String) {

        }
    }

    /**
     * Images are queued only after the form data has been saved; on failure nothing is shown and
     * nothing is queued.
     */
    private fun onSaveResult(successful: Boolean) {
        if (successful) {
            ToastHelper.showToast(activity as ExecutionActivity, "Data save successfully.")
            uploadPendingMedia()
        }
    }


    /**
     * Checks run in order and stop at the first empty field. Only the two dates and the
     * coordinates are required: dates report through a toast, coordinates through the field's
     * error.
     */
    private fun validateInputs(): Boolean {
        if (mBinder.edtStartDate.textValue().isNullOrEmpty()) {
            ToastHelper.showToast(activity!!, "Please select Start Date")
            return false
        } else if (mBinder.edtEndDate.textValue().isEmpty()) {
            ToastHelper.showToast(activity!!, "Please select End Date")
            return false
        } else if (mBinder.edtLatitude.textValue().isEmpty()) {
            mBinder.edtLatitude.showError("Please Enter Latitude")
            return false
        } else if (mBinder.edtLongitude.textValue().isEmpty()) {
            mBinder.edtLongitude.showError("Please Enter Longitude")
            return false
        }
        return true
    }


    /* -------------------------------------------------------------------------- */
    /*                                API CALLING                                 */
    /* -------------------------------------------------------------------------- */

    private fun loadProjectDetails() {
        // The observer runs again on every emission and rebuilds the form, the lists and the
        // totals each time.
        viewModel.fetchProjectInfo(projectId)
            .observe(viewLifecycleOwner) {

                // Set the model which helps in selection.
                details = it.details

                mBinder.setFormViewModel(it.details)
                mBinder.listFive.adapter = DocumentationModulesInfoAdapter(it.details.moduleDetails, this)
                mBinder.listThree.adapter = InverterInfoAdapter(it.details.inverterDetails, this)

                // A null type maps to -1, meaning nothing chosen.
                moduleType = if (it.details.typeOfModules != null) it.details.typeOfModules.toIntValue() else -1
                inverterType = if (it.details.typeOfInverter != null) it.details.typeOfInverter.toIntValue() else -1
                phaseType = if (it.details.typeOfPhase != null) it.details.typeOfPhase.toIntValue() else -1

                // Only an entry whose id matches sets the title, so with no match the field keeps
                // its previous text.
                details.moduleTypes.forEach { type -> if (type.id == moduleType) mBinder.referenceInput.setText(type.name) }
                details.inverterTypes.forEach { type -> if (type.id == inverterType) mBinder.noteInput.setText(type.name) }
                details.phaseTypes.forEach { type -> if (type.id == phaseType) mBinder.codeInput.setText(type.name) }

                // Earlier server URLs are dropped first; local paths stay and server URLs are appended.
                inverterImages.removeAll { url -> url.startsWith("http") }
                pvModuleImages.removeAll { url -> url.startsWith("http") }
                otherImages.removeAll { url -> url.startsWith("http") }
                // Server URLs are appended after any local paths still in the list.
                it.media.inverters.forEach { item -> inverterImages.add(item.url) }
                it.media.modules.forEach { item -> pvModuleImages.add(item.url) }
                it.media.others.forEach { item -> otherImages.add(item.url) }

                var totalWatt = 0.0
                it.details.moduleDetails.forEach { item ->
                    totalWatt += (item.quantity * if(item.capacity.isNotEmpty()) item.capacity.toDouble() else 0.0) / 1000
                }
                mBinder.streetInput.setText(formatDecimal(totalWatt))

                // The inverter total is not divided by 1000: 2 inverters of "5" add 10.
                totalWatt = 0.0
                it.details.inverterDetails.forEach { item ->
                    totalWatt += item.quantity * if(item.capacity.isNotEmpty()) item.capacity.toDouble() else 0.0
                }
                mBinder.phoneInput.setText(formatDecimal(totalWatt))

                // The lists were changed in place, so the adapters are told to redraw.
                refreshAdapters()
            }
    }

    /**
     * Keys have the form "category|path". They live only as long as this fragment instance, and a
     * path stays here even after it is deleted from its list, so re-adding it later does not queue
     * it again.
     */
    private val queuedUploads = hashSetOf<String>()

    /**
     * Only local paths (not starting with "http") are queued, each under its category name, for
     * the section's details.id. Each local path is queued only once per category.
     */
    private fun uploadPendingMedia() {
        // Entries are filed under the project id and the current details.id, so they take the
        // section id from the latest fetch.
        val pendingRepo = ProjectRepository(activity!!)
        pvModuleImages.forEach {
            // HashSet.add returns false for a key already present, which skips the repository call
            // for a repeat.
            if (!it.startsWith("http") && queuedUploads.add("modules|$it")) {
                pendingRepo.addPendingUpload(projectId, details.id.toString(), it, "modules")
            }
        }
        inverterImages.forEach {
            if (!it.startsWith("http") && queuedUploads.add("inverters|$it")) {
                pendingRepo.addPendingUpload(projectId, details.id.toString(), it, "inverters")
            }
        }
        otherImages.forEach {
            if (!it.startsWith("http") && queuedUploads.add("others|$it")) {
                pendingRepo.addPendingUpload(projectId, details.id.toString(), it, "others")
            }
        }
    }


    /* -------------------------------------------------------------------------- */
    /*                              HELPER METHODS                                */
    /* -------------------------------------------------------------------------- */

    private fun refreshAdapters() {
        // Each adapter is refreshed as a whole, because additions, removals and merges all change
        // the lists in place.
        mediaAdapterPvModule.notifyDataSetChanged()
        mediaAdapterInverter.notifyDataSetChanged()
        mediaAdapterGrid.notifyDataSetChanged()
    }

    private fun onPhaseChanged(radio: Int) {
        when (radio) {
            // Only these two radio ids change the voltage; any other id leaves the field as it is.
            R.id.radio1Phase -> mBinder.edtGridConnectivityVoltage.setText("230V")
            R.id.radio3Phase -> mBinder.edtGridConnectivityVoltage.setText("415V")
        }
    }

    /**
     * Code 200 opens the sheet with the PV module serial title and 201 with the inverter title,
     * both for the clicked row; other codes are ignored.
     */
    override fun onItemClick(position: Int, resultCode: Int) {
        when (resultCode) {
            200 -> {
                showSrNoSheet(position, getString(R.string.str_pv_module_sr_no))
            }
            201 -> {
                showSrNoSheet(position, getString(R.string.str_pv_inverter_sr_no))
            }
        }
    }


    /**
     * The row position is passed to the sheet as a string, so -1 becomes "-1".
     */
    private fun showSrNoSheet(position: Int, title: String) {
        val bottomSheet = SerialNumberSheet()
        bottomSheet.newInstance(
            activity!!,
            "$position", projectId, title, SrNoSheetListener()
        ).show(childFragmentManager, "bottomSheet")
    }

    private fun showDatePicker(editText: EditText) {
        // Either the edit or the add permission allows picking a date.
        if (permission.canEdit || permission.canAdd) {
            val mcurrentDate = Calendar.getInstance()
            val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
            val mMonth = mcurrentDate[Calendar.MONTH]
            val mYear = mcurrentDate[Calendar.YEAR]
            // The picker opens on today's date.
            val mDatePicker = DatePickerDialog(
                activity!!, { _, selectedYear, selectedMonth, selectedDay ->

                    var day = selectedDay.toString()
                    // DatePicker months are zero based, so 1 is added. Day and month are padded to
                    // two digits: day 5 of month index 2 gives "05-03-" followed by the year.
                    var month = (selectedMonth + 1).toString()
                    val year = selectedYear.toString()

                    if (month.length == 1) {
                        month = "0$month"
                    }

                    if (day.length == 1) {
                        day = "0$day"
                    }

                    editText.setText("$day-$month-$year")
                }, mYear, mMonth, mDay
            )
            // Days before today are disabled.
            mDatePicker.datePicker.minDate = System.currentTimeMillis()
            mDatePicker.show()
        } else {
            showPermissionDenied(activity as ExecutionActivity)
        }

    }


    /* -------------------------------------------------------------------------- */
    /*                      ITEM ACTION LISTENER CALLBACKS                        */
    /* -------------------------------------------------------------------------- */

    override fun onLoadMore(position: Int) {
        // DO NOTHING
    }

    /**
     * Deleting needs canEdit, not canAdd. The position indexes the list named by what, and an
     * out-of-range position makes removeAt throw.
     */
    override fun onMediaAction(position: Int, what: Int, delete: Boolean) {

        if (delete) {
            if (permission.canEdit) {
                when(what) {
                    1 -> pvModuleImages.removeAt(position)
                    2 -> inverterImages.removeAt(position)
                    3 -> otherImages.removeAt(position)
                }
                refreshAdapters()
            } else {
                showPermissionDenied(activity as ExecutionActivity)
            }
        } else {
            // Viewing copies the list chosen by what. A path ending in ".pdf" opens as a PDF; any
            // other path opens the image dialog with the whole list and the tapped position.
            val documents = arrayListOf<String>()
            when (what) {
                1 -> documents.addAll(pvModuleImages)
                2 -> documents.addAll(inverterImages)
                3 -> documents.addAll(otherImages)
            }
            if (documents[position].endsWith(".pdf")) {
                openPdf(documents[position])
            } else {
                showImageDialog(position, documents)
            }
        }
    }


    /**
     * mediaTargetType is not reset afterwards, so later picker results also go to the same list.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        when (mediaTargetType) {
            1 -> pvModuleImages.addAll(documentList)
            2 -> inverterImages.addAll(documentList)
            3 -> otherImages.addAll(documentList)
        }
        refreshAdapters()
    }

    /**
     * Does the same for images as onDocumentsSelected does for documents.
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {
        when (mediaTargetType) {
            1 -> pvModuleImages.addAll(imageList)
            2 -> inverterImages.addAll(imageList)
            3 -> otherImages.addAll(imageList)
        }
        refreshAdapters()
    }

    /**
     * The body is empty, so the calls in onClick that show progress have no visible effect.
     */
    fun setProgressVisible(visible: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1001 with a "locationBundle" extra is handled, whatever the requestCode
        // is. getDouble gives 0.0 when a key is missing.
        if (resultCode == 1001 && data?.getBundleExtra("locationBundle") != null) {
            data.getBundleExtra("locationBundle")?.apply {
                mBinder.edtLatitude.setText("${getDouble("latitude")}")
                mBinder.edtLongitude.setText("${getDouble("longitude")}")
            }
        }
    }
}

/*
 * Shows and edits a project's terms-and-conditions form. When the view is created, initViews wires
 * every click target and numeric input filter, then loadDetails asks the view model for the saved
 * terms, and bindDetails fills the option lists, the form text and ten selection ids from the
 * result. Dropdown-style fields open a SelectionDialog over their option list and write the picked
 * name into the field and the picked id into the matching id property. saveDetails later turns
 * those ids and the text fields' contents into one parameter map for the view model. A successful
 * save finishes the host activity.
 */
package app.documents

import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.greensolar.app.R

import app.attachments.FilterOption
import app.attachments.ModulePermissions
import app.databinding.LargeFormBinding
import app.decoration.DecimalInputFilter
import app.dialog.SelectionDialog
import app.model.TermsData
import app.viewmodel.TermsAndConditionViewModel

import app.listener.SelectionListener

import utils.fillWith
import utils.text

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The no-argument primary constructor is the one the system calls when it re-creates the fragment,
 * so every value the fragment needs must come from arguments or from a fresh load, not from
 * constructor fields.
 */
class TermsDetailFragment() : Fragment() {

    // The project and permissions are kept in the arguments, so a fragment that the system
    // re-creates (after a rotation or process death) still has them.
    constructor(projectId: String, permission: ModulePermissions) : this() {
        arguments = bundleOf("projectId" to projectId, "permission" to permission)
    }

    /**
     * Both properties read the arguments on every access. requireArguments throws if the fragment
     * was built without arguments, and the !! throws if the key is absent, so these fail fast when
     * the secondary constructor was not used.
     */
    private val projectId: String get() = requireArguments().getString("projectId")!!
    private val permission: ModulePermissions get() = requireArguments().getParcelable("permission")!!

    /**
     * The option lists are never reassigned in this class. bindDetails passes each one to fillWith
     * with the loaded options, and the click handler hands the same instance to the dialog.
     */
    var solarPlantOptions = ArrayList<FilterOption>()
        private set
    var transportChargesOptions = ArrayList<FilterOption>()
        private set
    var insuranceChargesOptions = ArrayList<FilterOption>()
        private set
    var governmentFeesOptions = ArrayList<FilterOption>()
        private set
    var taxesAndDutiesOptions = ArrayList<FilterOption>()
        private set
    var unforseenTaxesOptions = ArrayList<FilterOption>()
        private set
    var geoTechnicalSurveyOptions = ArrayList<FilterOption>()
        private set
    var soilTestOptions = ArrayList<FilterOption>()
        private set
    var structuralAuditOptions = ArrayList<FilterOption>()
        private set
    var projectStartDateOptions = ArrayList<FilterOption>()
        private set
    /**
     * -1 marks "nothing chosen". saveDetails sends an empty string for -1 and the number
     * otherwise: -1 becomes "" and 7 becomes "7". bindDetails overwrites all ten ids with the
     * loaded values, and a dialog pick overwrites one of them.
     */
    var solarPlantId = -1
    var feesDepositsId = -1
    var taxesDutiesId = -1
    var safeguardDutiesId = -1
    var projectStartDateId = -1
    var transportChargesId = -1
    var insuranceChargesId = -1
    var geoTechnicalSurveyId = -1
    var soilTestId = -1
    var structuralAuditId = -1
    /**
     * Assigned in onCreateView. Any access before that, including from the click listener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinder: LargeFormBinding
    lateinit var termsAndConditionViewModel: TermsAndConditionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root. initViews must run after this assignment because it
        // reads mBinder throughout.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.fragment_terms_and_condition_detail, container, false)
        initViews()
        return mBinder.root
    }

    /**
     * One listener serves every clickable view and dispatches on the view id. Each selection field
     * passes its current id as the selected value, plus a type code from 1 to 10 that
     * onItemSelected maps back to the id property it must update.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnSave -> saveDetails()
            R.id.edtInstallationOfSolarPlant -> openSelectionDialog(mBinder.edtInstallationOfSolarPlant,
                solarPlantOptions, getString(R.string.select_installation_of_solar_plant), solarPlantId, 1)
            R.id.edtGovernmentFeesAndDeposit -> openSelectionDialog(mBinder.edtGovernmentFeesAndDeposit,
                governmentFeesOptions, getString(R.string.select_government_fees_and_deposits),
                feesDepositsId, 2)
            R.id.edtTaxesAndDuties -> openSelectionDialog(mBinder.edtTaxesAndDuties, taxesAndDutiesOptions,
                getString(R.string.select_taxes_and_duties), taxesDutiesId, 3)
            R.id.edtUnforseenTaxes -> openSelectionDialog(mBinder.edtUnforseenTaxes, unforseenTaxesOptions,
                getString(R.string.select_unforseen_taxes_and_safeguard_duty), safeguardDutiesId, 4)
            R.id.edtProjectStartDate -> openSelectionDialog(mBinder.edtProjectStartDate, projectStartDateOptions,
                getString(R.string.select_project_start_date), projectStartDateId, 5)
            R.id.edtTransportCharges -> openSelectionDialog(mBinder.edtTransportCharges, transportChargesOptions,
                getString(R.string.select_transport_charges), transportChargesId, 6)
            R.id.edtInsuranceCharges -> openSelectionDialog(mBinder.edtInsuranceCharges, insuranceChargesOptions,
                getString(R.string.select_insurance_charges), insuranceChargesId, 7)
            R.id.edtGeoTechnicalSurvey -> openSelectionDialog(mBinder.edtGeoTechnicalSurvey,
                geoTechnicalSurveyOptions, getString(R.string.select_geo_technical_survey), geoTechnicalSurveyId, 8)
            R.id.edtSoilTest -> openSelectionDialog(mBinder.edtSoilTest, soilTestOptions,
                getString(R.string.select_soil_test), soilTestId, 9)
            R.id.edtStructuralAudit -> openSelectionDialog(mBinder.edtStructuralAudit, structuralAuditOptions,
                getString(R.string.select_structural_audit), structuralAuditId, 10)
            // Header rows expand or collapse their child containers. Each header is paired with
            // its own child layout and arrow.
            R.id.llAdditionalDetailParent -> toggleSection(mBinder.llAdditionalDetailChild,
                mBinder.ivAdditionalDetailDownArrow)
            R.id.llAmcParent -> toggleSection(mBinder.llAmcChild, mBinder.ivAmcDownArrow)
            R.id.llGeneralParent -> toggleSection(mBinder.llGeneralChild, mBinder.ivGeneralDownArrow)
            R.id.llOMChargesParent -> toggleSection(mBinder.llOMChargesChild, mBinder.ivOMChargesDownArrow)
            R.id.llSimDataParent -> toggleSection(mBinder.llSimDataChild, mBinder.ivSimDataDownArrow)
            R.id.llWarrantyParent -> toggleSection(mBinder.llWarrantyChild, mBinder.ivWarrantyDownArrow)
        }
    }

    /**
     * The choice depends only on the current visibility. A visible body is hidden and its arrow
     * set to 360 degrees, which looks the same as 0. Any other state, including INVISIBLE, becomes
     * visible with the arrow at 180 degrees, pointing the other way.
     */
    private fun toggleSection(btnView: LinearLayout, viewArrow: ImageView) {
        val rotation: Float
        if (btnView.visibility == View.VISIBLE) {
            btnView.visibility = View.GONE
            rotation = 360f
        } else {
            btnView.visibility = View.VISIBLE
            rotation = 180f
        }
        viewArrow.rotation = rotation
    }

    // type tells which selection field receives the chosen id
    private fun openSelectionDialog(editText: EditText, options: ArrayList<FilterOption>, title: String,
                                    selectedId: Int, type: Int) {
        // The anonymous listener captures editText and type, so each open dialog updates only the
        // field it was opened for. onResult is left empty because only item picks are handled.
        SelectionDialog().setListener(activity!!, options, title, selectedId,
            object : SelectionListener {
                override fun onResult(bundle: Bundle) {}

                override fun onItemSelected(position: Int, id: Int, name: String) {
                    // The shown name is written first. A type outside 1 to 10 would change only
                    // the text and leave every id unchanged.
                    editText.setText(name)
                    when (type) {
                        1 -> solarPlantId = id
                        2 -> feesDepositsId = id
                        3 -> taxesDutiesId = id
                        4 -> safeguardDutiesId = id
                        5 -> projectStartDateId = id
                        6 -> transportChargesId = id
                        7 -> insuranceChargesId = id
                        8 -> geoTechnicalSurveyId = id
                        9 -> soilTestId = id
                        10 -> structuralAuditId = id
                    }
                }
            }).show(childFragmentManager, "dialog")
    }

    private fun initViews() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // re-creation. initRepository runs here, before loadDetails and any later save use the
        // view model.
        termsAndConditionViewModel = ViewModelProvider(this).get(TermsAndConditionViewModel::class.java)
        termsAndConditionViewModel.initRepository(activity!!)
        mBinder.edtInstallationOfSolarPlant.setOnClickListener(onClickListener)
        mBinder.edtGovernmentFeesAndDeposit.setOnClickListener(onClickListener)
        mBinder.edtTaxesAndDuties.setOnClickListener(onClickListener)
        mBinder.edtUnforseenTaxes.setOnClickListener(onClickListener)
        mBinder.edtProjectStartDate.setOnClickListener(onClickListener)
        mBinder.edtTransportCharges.setOnClickListener(onClickListener)
        mBinder.edtInsuranceCharges.setOnClickListener(onClickListener)
        mBinder.edtGeoTechnicalSurvey.setOnClickListener(onClickListener)
        mBinder.edtSoilTest.setOnClickListener(onClickListener)
        mBinder.edtStructuralAudit.setOnClickListener(onClickListener)
        mBinder.llAdditionalDetailParent.setOnClickListener(onClickListener)
        mBinder.llWarrantyParent.setOnClickListener(onClickListener)
        mBinder.llOMChargesParent.setOnClickListener(onClickListener)
        mBinder.llSimDataParent.setOnClickListener(onClickListener)
        mBinder.llGeneralParent.setOnClickListener(onClickListener)
        mBinder.llAmcParent.setOnClickListener(onClickListener)
        mBinder.btnSave.setOnClickListener(onClickListener)
        // Every numeric field gets its own DecimalInputFilter with identical arguments. Assigning
        // filters replaces any input filters the layout had set on these fields.
        mBinder.edtValidityOfOfferInWeek.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtProjectCompletionReportInWeek.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtSystemWorkmanshipWarrantyInYears.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtModuleOutputWarrantyInYears.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtInverterWarrantyInYears.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtAmcDurationInYears.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtVisitsDuringAmcNos.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtCleaningContractRs.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtOmEscalation.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtApproxGenerationKwhPerAnnum.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtExtraVisitChargesInRs.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.ediCableLossInPercent.filters =
            arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtSimCardChargesInRs.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtDataLoggerInRs.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtWindVelocityInKmph.filters =
            arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtDelayOfProjectPenaltyCharges.filters =
            arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        mBinder.edtLessGenerationPenaltyCharges.filters =
            arrayOf<InputFilter>(DecimalInputFilter(10, 2, 9.99999999999E9))
        // Loading starts last, once the listeners, filters and view model are in place. The lists
        // and ids stay at their initial empty and -1 values until the result arrives.
        loadDetails()
    }

    private fun saveDetails() {
        // A LinkedHashMap keeps the parameters in the order they are put. Selection fields
        // contribute ids, or an empty string when unset, and typed fields contribute their current
        // text through the text() extension.
        val params = LinkedHashMap<String, String>()
        params["porj_id"] = projectId
        params["solar_plant"] = if (solarPlantId != -1) solarPlantId.toString() else ""
        params["fees_deposits"] = if (feesDepositsId != -1) feesDepositsId.toString() else ""
        params["taxes_duties"] = if (taxesDutiesId != -1) taxesDutiesId.toString() else ""
        params["taxes_safeguard_duties"] = if (safeguardDutiesId != -1) safeguardDutiesId.toString() else ""
        params["offer_validity"] = mBinder.edtValidityOfOfferInWeek.text()
        params["project_completion_period"] = mBinder.edtProjectCompletionReportInWeek.text()
        params["project_start_date"] = if (projectStartDateId != -1) projectStartDateId.toString() else ""
        params["transport_charges"] = if (transportChargesId != -1) transportChargesId.toString() else ""
        params["insurance_charges"] = if (insuranceChargesId != -1) insuranceChargesId.toString() else ""
        params["system_workship_warranty"] = mBinder.edtSystemWorkmanshipWarrantyInYears.text()
        params["module_output_warranty"] = mBinder.edtModuleOutputWarrantyInYears.text()
        params["inverter_warranty"] = mBinder.edtInverterWarrantyInYears.text()
        params["amc_duration"] = mBinder.edtAmcDurationInYears.text()
        params["visit_during_amc"] = mBinder.edtVisitsDuringAmcNos.text()
        params["cleaning_contract"] = mBinder.edtCleaningContractRs.text()
        params["o_n_m_escalation"] = mBinder.edtOmEscalation.text()
        params["approx_generation"] = mBinder.edtApproxGenerationKwhPerAnnum.text()
        params["extra_visit_charges"] = mBinder.edtExtraVisitChargesInRs.text()
        params["cable_loss"] = mBinder.ediCableLossInPercent.text()
        params["sim_card_charges"] = mBinder.edtSimCardChargesInRs.text()
        params["data_logger_charges"] = mBinder.edtDataLoggerInRs.text()
        params["wind_velocity"] = mBinder.edtWindVelocityInKmph.text()
        params["jurisdiction"] = mBinder.edtJurisdiction.text()
        params["geo_technical_survey"] = if (geoTechnicalSurveyId != -1) geoTechnicalSurveyId.toString() else ""
        params["soil_test"] = if (soilTestId != -1) soilTestId.toString() else ""
        params["structural_audit"] = if (structuralAuditId != -1) structuralAuditId.toString() else ""
        params["proj_penalty_charges"] = mBinder.edtDelayOfProjectPenaltyCharges.text()
        params["less_gen_penalty_charges"] = mBinder.edtLessGenerationPenaltyCharges.text()
        // Each Save click starts a new request and a new observation tied to the view lifecycle.
        // Only a true result finishes the activity. A false result leaves the form and its values
        // as they are, so the user can retry.
        termsAndConditionViewModel.acceptTerms(params).observe(viewLifecycleOwner, Observer<Boolean> { isSuccessful ->
            if (isSuccessful) {
                activity!!.finish()
            }
        })
    }

    /**
     * Setting section hands the details to the layout's data binding. The code below then fills
     * the option lists, the offer-validity hint and input type, the selection texts and the stored
     * ids.
     */
    private fun bindDetails(data: TermsData) {
        mBinder.section = data.details
        val details = data.details
        solarPlantOptions.fillWith(data.options.installationOfSolarPlant)
        transportChargesOptions.fillWith(data.options.transportCharges)
        insuranceChargesOptions.fillWith(data.options.insuranceCharges)
        governmentFeesOptions.fillWith(data.options.governmentFeesAndDeposits)
        taxesAndDutiesOptions.fillWith(data.options.taxesAndDuties)
        unforseenTaxesOptions.fillWith(data.options.unforseenTaxes)
        geoTechnicalSurveyOptions.fillWith(data.options.geoTechnicalSurvey)
        soilTestOptions.fillWith(data.options.soilTest)
        structuralAuditOptions.fillWith(data.options.structuralAudit)
        projectStartDateOptions.fillWith(data.options.projectStartDate)
        mBinder.tilValidityOfOfferInWeek.setHint(data.details.offerValidityHint)
        // An offerValidityType of 1 limits the field to whole numbers. Any other value also allows
        // a decimal point, for example "2.5".
        mBinder.edtValidityOfOfferInWeek.inputType = if (data.details.offerValidityType == 1) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Selection texts are set only when non-empty, so an empty loaded value leaves the field's
        // current text in place.
        setTextIfNotEmpty(mBinder.edtInstallationOfSolarPlant, details.installationOfSolarPlant)
        setTextIfNotEmpty(mBinder.edtGovernmentFeesAndDeposit, details.governmentFeesAndDeposits)
        setTextIfNotEmpty(mBinder.edtTaxesAndDuties, details.taxesAndDuties)
        setTextIfNotEmpty(mBinder.edtUnforseenTaxes, details.unforseenTaxes)
        setTextIfNotEmpty(mBinder.edtProjectStartDate, details.projectStartDate)
        setTextIfNotEmpty(mBinder.edtTransportCharges, details.transportCharges)
        setTextIfNotEmpty(mBinder.edtInsuranceCharges, details.insuranceCharges)
        setTextIfNotEmpty(mBinder.edtGeoTechnicalSurvey, details.geoTechnicalSurvey)
        setTextIfNotEmpty(mBinder.edtSoilTest, details.soilTest)
        setTextIfNotEmpty(mBinder.edtStructuralAudit, details.structuralAudit)
        // The ids are copied unconditionally. A later load therefore replaces picks made in the
        // dialog, and saving without changes resends the loaded ids.
        solarPlantId = details.installationOfSolarPlantId
        feesDepositsId = details.governmentFeesAndDepositsId
        taxesDutiesId = details.taxesAndDutiesId
        safeguardDutiesId = details.unforseenTaxesId
        projectStartDateId = details.projectStartDateId
        transportChargesId = details.transportChargesId
        insuranceChargesId = details.insuranceChargesId
        geoTechnicalSurveyId = details.geoTechnicalSurveyId
        soilTestId = details.soilTestId
        structuralAuditId = details.structuralAuditId
        // Save is shown when the user may either add or edit and hidden otherwise. Until this
        // runs, the button keeps the visibility given in the layout.
        mBinder.btnSave.visibility = if (permission.canAdd() || permission.canEdit()) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the ten selection fields in bindDetails. An empty string never clears existing
     * text.
     */
    private fun setTextIfNotEmpty(editText: EditText, text: String) {
        if (text.isNotEmpty()) {
            editText.setText(text)
        }
    }

    /**
     * Loading uses the "project_id" key. The observer is tied to the fragment view's lifecycle.
     */
    private fun loadDetails() {
        // The request map holds only the project id.
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        termsAndConditionViewModel.fetchTermsDetail(params).observe(viewLifecycleOwner, Observer { data: TermsData? ->
            if (data != null) {
                bindDetails(data)
            }
        })
    }
}

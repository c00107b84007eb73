/*
 * Manages four terms-and-conditions slots, numbered 1 to 4, each with its own file list, adapter
 * and image URL. On view creation it loads the project's terms list from the view model and binds
 * each item's default status and file path to its slot. A click on a slot's button asks for that
 * slot to become the default. A click on a slot's add area records the slot in pendingMediaType
 * and asks the host activity to open a document picker. The picked files come back through the
 * picker callbacks into applySelectedMedia, which uploads the first file, and each successful
 * submit reloads the list.
 */
package app.documents

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.os.bundleOf
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.MediaAdapter
import app.attachments.ModulePermissions
import app.databinding.TermsUploadBinding
import listener.ItemActionListener
import listener.MediaPickerListener
import app.model.TermsList
import utils.ViewUtils
import app.viewmodel.TermsAndConditionViewModel
import com.gartelor.ahasolar.ui.activity.TermsAndConditionActivity
import com.greensolar.app.R

/**
 * Needs a TermsAndConditionActivity host, because each activity access casts to that type and the
 * cast throws under any other host.
 */
class TermsUploadFragment(): Fragment(), MediaPickerListener,
    ItemActionListener {

    // The project and permissions are kept in the arguments, so a fragment that the system
    // re-creates (after a rotation or process death) still has them.
    constructor(projectId: String, permission: ModulePermissions) : this() {
        // ModulePermissions must be Parcelable, since the permission getter reads it back with
        // getParcelable.
        arguments = bundleOf("projectId" to projectId, "permission" to permission)
    }

    /**
     * Reads the argument again on every access. A fragment built with the no-argument constructor
     * throws here, from requireArguments or from the non-null assertion.
     */
    private val projectId: String get() = requireArguments().getString("projectId")!!
    private val permission: ModulePermissions get() = requireArguments().getParcelable("permission")!!

    // type id of the slot that receives the next picked files
    private var pendingMediaType: Int = 0
    /**
     * Set in onCreateView. Methods that run before that, or that touch the view after it is
     * destroyed, depend on this binding being live.
     */
    lateinit var mBinder:TermsUploadBinding
    lateinit var termsAndConditionViewModel: TermsAndConditionViewModel
    /**
     * One adapter per slot. Each is built over the matching arrMediaTc list, so editing that list
     * and then calling notifyDataSetChanged refreshes the slot.
     */
    lateinit var mediaAdapterTc1: MediaAdapter
    lateinit var mediaAdapterTc2: MediaAdapter
    lateinit var mediaAdapterTc3: MediaAdapter
    lateinit var mediaAdapterTc4: MediaAdapter
    /**
     * Backing lists shared with the adapters. They are cleared and refilled in place rather than
     * reassigned, so each adapter keeps the same list object.
     */
    private var arrMediaTc1 = ArrayList<String>()
    private var arrMediaTc2 = ArrayList<String>()
    private var arrMediaTc3 = ArrayList<String>()
    private var arrMediaTc4 = ArrayList<String>()
    /**
     * Holds the first path last applied to the slot. The binding gets the value at setup and again
     * whenever a file is applied.
     */
    private var imageUrlTc1 = ""
    private var imageUrlTc2 = ""
    private var imageUrlTc3 = ""
    private var imageUrlTc4 = ""
    /**
     * Slot ids. They are matched against TermsList item typeId values and picker results, and they
     * are passed to each adapter so its callbacks name their slot.
     */
    val typeIdTc1 = 1
    val typeIdTc2 = 2
    val typeIdTc3 = 3
    val typeIdTc4 = 4
    /**
     * Replaced by each loaded list, and searched by indexOfType to find a slot's existing term id.
     */
    private var termsList: TermsList = TermsList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the activity's inflater rather than the supplied one. The result is
        // attached to the container later by the framework, not here.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_terms_and_condition_upload, container, false
        )
        // The cast requires the layout's generated binding class to be TermsUploadBinding.
        mBinder = binding as TermsUploadBinding
        setupBinding()
        return mBinder.root
    }

    /**
     * Builds the request with only project_id and observes the result for the view's lifetime.
     * Every call, including each reload after a successful submit, adds a new observer to whatever
     * fetchTermsList returns.
     */
    private fun loadTerms() {
        val params = linkedMapOf<String, String>()
        params["project_id"] = projectId
        val observer = termsAndConditionViewModel.fetchTermsList(params)
        observer.observe(viewLifecycleOwner, Observer { termsList -> onTermsLoaded(termsList) })
    }

    /**
     * One shared listener for all eight clickable views. onTermsClick tells them apart by view id.
     */
    private val clickListener = View.OnClickListener { v: View? -> onTermsClick(v) }

    /**
     * A null result leaves the current buttons and files as they are.
     */
    private fun onTermsLoaded(termsList: TermsList?) {
        if (termsList == null) return
        bindTermsItems(termsList)
    }
    /**
     * Linear search that returns the position of the first item whose typeId matches, or -1 if
     * there is none. For example, items with typeIds [2, 4] and a search for 4 give 1.
     */
    private fun indexOfType(typeId: Int): Int {
        for (idx in termsList.indices) {
            val t = termsList[idx]
            val tid = t.typeId
            if (tid == typeId) return idx
        }
        return -1
    }
    /**
     * Order matters here. The adapters and binding variables are assigned before loadTerms,
     * because loaded items are written straight into the adapters' lists.
     */
    private fun setupBinding() {
        (activity as TermsAndConditionActivity).setImagePickerListener(this)
        // The view model is scoped to this fragment, so it lives across configuration changes of
        // the fragment, not of the activity.
        termsAndConditionViewModel = ViewModelProvider(this).get(TermsAndConditionViewModel::class.java)
        // Passes the host activity to the repository. activity!! throws if the fragment is
        // detached.
        termsAndConditionViewModel.initRepository(activity!!)
        mediaAdapterTc1 = MediaAdapter(arrMediaTc1, this, typeIdTc1)
        mediaAdapterTc2 = MediaAdapter(arrMediaTc2, this, typeIdTc2)
        mediaAdapterTc3 = MediaAdapter(arrMediaTc3, this, typeIdTc3)
        mediaAdapterTc4 = MediaAdapter(arrMediaTc4, this, typeIdTc4)
        // The layout reads these adapters and URLs through data binding, so each binding variable
        // must be set before any data is shown.
        mBinder.mediaAdapterTc1 = (mediaAdapterTc1)
        mBinder.mediaAdapterTc2 = (mediaAdapterTc2)
        mBinder.mediaAdapterTc3 = (mediaAdapterTc3)
        mBinder.mediaAdapterTc4 = (mediaAdapterTc4)
        mBinder.imageUrlTc1 = (imageUrlTc1)
        mBinder.imageUrlTc2 = (imageUrlTc2)
        mBinder.imageUrlTc3 = (imageUrlTc3)
        mBinder.imageUrlTc4 = (imageUrlTc4)
        // Buttons and add areas share one listener. The buttons submit a default-status change and
        // the add areas open the picker.
        mBinder.btnTc1.setOnClickListener(clickListener)
        mBinder.btnTc2.setOnClickListener(clickListener)
        mBinder.btnTc3.setOnClickListener(clickListener)
        mBinder.btnTc4.setOnClickListener(clickListener)
        mBinder.llTC1Add.setOnClickListener(clickListener)
        mBinder.llTC2Add.setOnClickListener(clickListener)
        mBinder.llTC3Add.setOnClickListener(clickListener)
        mBinder.llTC4Add.setOnClickListener(clickListener)

        loadTerms()
    }


    /**
     * Sends one terms request. detailsMap always carries project id, default flag, term id, action
     * and position order, and imageMap gets a termspath entry only for a local path. A path that
     * is empty or starts with http sends no file.
     */
    private fun sendTermsUpdate(
        termsPath: String,
        termId:String,
        action: String,
        position: Int,
        isDefault: String
    ) {
        val imageMap = linkedMapOf<String, String>()
        val detailsMap = linkedMapOf<String, String>()

        detailsMap["project_id"]  = projectId
        detailsMap["is_default"] = isDefault
        // An empty termId means the slot has no known server term.
        detailsMap["term_id"] = termId.toString()
        detailsMap["action"] = action
        // Callers pass the slot's type id here, so position_order equals the slot number, from 1
        // to 4.
        detailsMap["position_order"] = position.toString()

        if (termsPath.isNotEmpty() && !termsPath.startsWith("http")) {
            imageMap["termspath"] = termsPath
        }
        // On a true result the list reloads. A false or null result changes nothing.
        val observer = termsAndConditionViewModel.submitTerms(imageMap, detailsMap)
        observer.observe(viewLifecycleOwner, Observer { v -> onUpdateResult(v) })
    }
    private fun onUpdateResult(isSuccessful: Boolean?) {
        if (isSuccessful == true) {
            loadTerms()

        }
    }

    /**
     * Keeps the list for later term-id lookups, then maps typeId 1 to 4 onto tab index 0 to 3.
     * Items with any other typeId are ignored.
     */
    private fun bindTermsItems(termsList: TermsList) {
        this.termsList = termsList
        for (item in this.termsList){
            when(item.typeId){
                1 -> bindTermButton(0, mBinder.btnTc1, item.defaultStatus, item.termsPath)
                2 -> bindTermButton(1,mBinder.btnTc2, item.defaultStatus, item.termsPath)
                3 -> bindTermButton(2, mBinder.btnTc3, item.defaultStatus, item.termsPath)
                4 -> bindTermButton(3, mBinder.btnTc4, item.defaultStatus, item.termsPath)
            }
        }

    }

    /**
     * Sets the button's label and tint from the status, then shows the server file in the slot.
     */
    private fun bindTermButton(
        tabId: Int,
        button: AppCompatButton,
        status: Int,
        termsPath: String?
    ) {
        try {
            // status: 0=not default, 1=default, anything else hides the button
            when (status){
                // Status 0 shows the make-default label on the divider tint. Status 1 shows the
                // default label on green. Any other status hides the button, and nothing here
                // makes it visible again.
                0 -> {
                    button.text = getString(R.string.str_make_default)
                    button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorDivider))
                }
                1 -> {
                    button.text = getString(R.string.str_default)
                    button.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorGreen))
                }
                else -> {
                    button.visibility = View.GONE
                }
            }
            // Maps the tab index back to its slot. For example, item typeId 3 gives tab 2, tab 2
            // gives typeIdTc3, and typeIdTc3 is 3.
            if(!termsPath.isNullOrEmpty()){
                val fileList = ArrayList<String>()
                fileList.add(termsPath)
                val typedId = when (tabId) {
                    0 -> typeIdTc1
                    1 -> typeIdTc2
                    2 -> typeIdTc3
                    3 -> typeIdTc4
                    else -> return
                }
                // Goes through the same path as a picked file. A server path starting with http is
                // shown but not re-sent, because submitTermsAction returns on such paths.
                applySelectedMedia(fileList, typedId)
            }


        }catch (e:java.lang.Exception){
            // Any exception while binding one slot is logged with the tab index, and binding
            // carries on with the next item.
            Log.e("TermsUploadFragment", "Failed to bind terms slot $tabId", e)
        }

    }
    /**
     * v!! throws for a null view. Every branch checks the permission first, and without add or
     * edit rights it shows the permission-denied message.
     */
    private fun onTermsClick(v: View?) {
        when (v!!.id) {
            R.id.btnTc1 -> {
                // Passes an empty path, so submitTermsAction takes the status-only branch with
                // is_default set to 1.
                if (permission.canAdd() || permission.canEdit()) {
                    val typeId = typeIdTc1
                    val action = "update_default_status"
                    val isDefault = "1"
                    submitTermsAction("",typeId, action, isDefault)
                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }

            R.id.btnTc2 -> {
                if (permission.canAdd() || permission.canEdit()) {
                    val typeId = typeIdTc2
                    val action = "update_default_status"
                    val isDefault = "1"
                    submitTermsAction("",typeId, action, isDefault)
                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }

            R.id.btnTc3 -> {
                if (permission.canAdd() || permission.canEdit()) {
                    val typeId = typeIdTc3
                    val action = "update_default_status"
                    val isDefault = "1"
                    submitTermsAction("",typeId, action, isDefault)
                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }
            R.id.btnTc4 -> {
                if (permission.canAdd() || permission.canEdit()) {
                    val typeId = typeIdTc4
                    val action = "update_default_status"
                    val isDefault = "1"
                    submitTermsAction("",typeId, action, isDefault)
                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }

            // pendingMediaType is recorded before the picker opens, so the later picker callback
            // knows which slot the files belong to.
            R.id.llTC1Add -> {
                if (permission.canAdd() || permission.canEdit()) {
                    pendingMediaType = typeIdTc1
                    (activity as TermsAndConditionActivity).openDocumentPicker(1, "")

                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }
            R.id.llTC2Add -> {
                if (permission.canAdd() || permission.canEdit()) {
                    pendingMediaType = typeIdTc2
                    (activity as TermsAndConditionActivity).openDocumentPicker(1, "")

                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }
            R.id.llTC3Add -> {
                if (permission.canAdd() || permission.canEdit()) {
                    pendingMediaType = typeIdTc3
                    (activity as TermsAndConditionActivity).openDocumentPicker(1, "")

                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
            }
            // Here pendingMediaType is set after the permission check, on both the allowed and the
            // denied path.
            R.id.llTC4Add -> {
                if (permission.canAdd() || permission.canEdit()) {
                    (activity as TermsAndConditionActivity).openDocumentPicker(1, "")

                } else {
                    ViewUtils.showPermissionDenied(activity as TermsAndConditionActivity)
                }
                pendingMediaType = typeIdTc4
            }


        }
    }

    /**
     * Chooses the request by path. A non-empty local path uploads and reuses the slot's term id if
     * one exists. An empty path only updates the default flag. A path starting with http sends
     * nothing.
     */
    private fun submitTermsAction(termsPath: String, typeId: Int, action: String, isDefault: String) {
        if (termsPath.isNotEmpty() && !termsPath.startsWith("http")) {
            // With no loaded terms, the upload goes out with an empty term id.
            if (termsList.isEmpty()) {
                sendTermsUpdate(termsPath, "", action, typeId, isDefault)
                return
            }

            // For example, if slot 2's item in termsList has termId 57, the upload for typeId 2 is
            // sent with term_id "57".
            val index = indexOfType(typeId)
            if (index > -1) {
                sendTermsUpdate(termsPath, termsList[index].termId.toString(), action, typeId, isDefault)
            } else {
                sendTermsUpdate(termsPath, "", action, typeId, isDefault)
            }
        } else if (termsPath == "") {
            // no file added, update is_default status
            val index = indexOfType(typeId)
            // Without a matching item, the status change is sent with an empty term id.
            if (index > -1) {
                sendTermsUpdate(termsPath,termsList[index].termId.toString(), action, typeId, isDefault)
            } else {
                sendTermsUpdate(termsPath, "", action, typeId, isDefault)
            }
        } else {
            // Reached only for paths starting with http, which are server files already shown by
            // bindTermButton.
            return
        }
    }

    /**
     * The host activity calls this after a pick. If no add area was clicked, pendingMediaType is
     * still 0, matches no slot, and the files are dropped.
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {
        applySelectedMedia(imageList, pendingMediaType)
    }
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        applySelectedMedia(documentList, pendingMediaType)
    }

    /**
     * Replaces the slot's file list, shows the first path, then submits it as upload_terms with
     * is_default 0.
     */
    private fun applySelectedMedia(imageList: ArrayList<String>?, typeId: Int) {
        var pathToSend = ""
        var sentTypeId = 0
        var action = ""
        val isDefault = "0"
        if (typeId == typeIdTc1) {
            // A null or empty list returns before anything changes, so an empty pick leaves the
            // slot as it was.
            if (imageList == null || imageList.size <= 0) return
            arrMediaTc1.clear()
            arrMediaTc1.addAll(imageList)
            mediaAdapterTc1.notifyDataSetChanged()
            // Only the first entry is shown and submitted, even when several files are picked.
            imageUrlTc1 = imageList[0]
            mBinder.setImageUrlTc1(imageUrlTc1)
            pathToSend = imageUrlTc1
            sentTypeId = typeIdTc1
            action = "upload_terms"

        } else if (typeId == typeIdTc2) {
            if (imageList == null || imageList.size <= 0) return
            arrMediaTc2.clear()
            arrMediaTc2.addAll(imageList)
            mediaAdapterTc2.notifyDataSetChanged()
            imageUrlTc2 = imageList[0]
            mBinder.setImageUrlTc2(imageUrlTc2)
            pathToSend = imageUrlTc2
            sentTypeId = typeIdTc2
            action = "upload_terms"
        } else if (typeId == typeIdTc3) {
            if (imageList == null || imageList.size <= 0) return
            arrMediaTc3.clear()
            arrMediaTc3.addAll(imageList)
            mediaAdapterTc3.notifyDataSetChanged()
            imageUrlTc3 = imageList[0]
            mBinder.setImageUrlTc3(imageUrlTc3)
            pathToSend = imageUrlTc3
            sentTypeId = typeIdTc3
            action = "upload_terms"
        } else if (typeId == typeIdTc4) {
            if (imageList == null || imageList.size <= 0) return
            arrMediaTc4.clear()
            arrMediaTc4.addAll(imageList)
            mediaAdapterTc4.notifyDataSetChanged()
            imageUrlTc4 = imageList[0]
            mBinder.setImageUrlTc4(imageUrlTc4)
            pathToSend = imageUrlTc4
            sentTypeId = typeIdTc4
            action = "upload_terms"
        } else {
            return
        }
        // Reached only for a known slot with at least one file.
        submitTermsAction(pathToSend, sentTypeId, action, isDefault)
    }

    /**
     * Adapter callback. With isRemove set, it drops the entry at position and clears the slot's
     * bound image URL. Otherwise it opens the slot's first file, but only when that file ends in
     * .pdf.
     */
    override fun onMediaAction(position: Int, typeId: Int, isRemove: Boolean) {
        if (typeId == typeIdTc1) {
            // An empty list returns first, so neither a removal nor an open runs on an empty slot.
            if (arrMediaTc1.size <= 0) return
            if (isRemove) {
                // Removal is local only. The slot's imageUrl field keeps its old value, and no
                // request goes to the server.
                arrMediaTc1.removeAt(position)
                mBinder.setImageUrlTc1("")
                mediaAdapterTc1.notifyDataSetChanged()
            } else {
                // Any other file type is ignored, whatever the position.
                if (arrMediaTc1[0].endsWith(".pdf")) {
                    (activity as TermsAndConditionActivity).openPdfFile(arrMediaTc1[0])
                }
            }

        } else if (typeId == typeIdTc2) {
            if (arrMediaTc2.size <= 0) return
            if (isRemove) {
                arrMediaTc2.removeAt(position)
                mBinder.setImageUrlTc2("")
                mediaAdapterTc2.notifyDataSetChanged()
            } else {
                if (arrMediaTc2[0].endsWith(".pdf")) {
                    (activity as TermsAndConditionActivity).openPdfFile(arrMediaTc2[0])
                }
            }

        } else if (typeId == typeIdTc3) {
            if (arrMediaTc3.size <= 0) return
            if (isRemove) {
                arrMediaTc3.removeAt(position)
                mBinder.setImageUrlTc3("")
                mediaAdapterTc3.notifyDataSetChanged()

            } else {
                if (arrMediaTc3[0].endsWith(".pdf")) {
                    (activity as TermsAndConditionActivity).openPdfFile(arrMediaTc3[0])
                }
            }
        } else if (typeId == typeIdTc4) {
            if (arrMediaTc4.size <= 0) return
            if (isRemove) {
                arrMediaTc4.removeAt(position)
                mBinder.setImageUrlTc4("")
                mediaAdapterTc4.notifyDataSetChanged()
            } else {
                if (arrMediaTc4[0].endsWith(".pdf")) {
                    (activity as TermsAndConditionActivity).openPdfFile(arrMediaTc4[0])
                }
            }
        }

    }


}

/*
 * Lets the user name an extra document and attach files to it, then hands the result back as a
 * DocumentItem inside a Bundle. The host must be ApplyOnlineStepTwoActivity. The dialog registers
 * itself there as the media picker listener, asks it to open the picker, and receives the chosen
 * paths through onDocumentsSelected. arrOtherDoc is the one list shared with MediaAdapter, so
 * every change to it is followed by refreshOtherDocs to redraw the list and update the empty-state
 * flag.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapter.MediaAdapter
import app.databinding.AddOtherDocumentBinding
import listener.ItemActionListener
import listener.MediaPickerListener
import app.listener.SelectionListener
import app.model.DocumentItem
import utils.showToast
import utils.textAsString
import com.gartelor.ahasolar.ui.activity.ApplyOnlineStepTwoActivity
import com.greensolar.app.R

class AddOtherDocumentDialog : DialogFragment(), MediaPickerListener, ItemActionListener {
    lateinit var mBinder: AddOtherDocumentBinding
    lateinit var adapterOtherDoc: MediaAdapter


    //  for add documents list in documents section
    private var callback: SelectionListener? = null


    /**
     * Paths of the attached files; MediaAdapter is given this same list instance, so it must be
     * changed in place and never reassigned.
     */
    val arrOtherDoc = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting activity means only ApplyOnlineStepTwoActivity can host this dialog; any other
        // host throws ClassCastException in the next step.
        setStyle(STYLE_NO_TITLE, R.style.MyAlertDialogTheme)
        // setting current instance for media picker
        (activity as ApplyOnlineStepTwoActivity).setImagePickerListener(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater, R.layout.dialog_add_other_document, container, true
        )


        // now setting the title
        mBinder.setTitle("Add Other Document")

        // setting close button for dialog class
        mBinder.imgClose.setOnClickListener {
            dismiss()
        }

        // Passing this dialog as the adapter's ItemActionListener is what routes taps on list
        // items back to onMediaAction.
        adapterOtherDoc = MediaAdapter(arrOtherDoc, this, 51)
        mBinder.rvOtherDoc.adapter = adapterOtherDoc
        // Sets the hasDocuments flag from the start, so an empty list shows its empty state before
        // anything is picked.
        refreshOtherDocs()

        // setting on clicklistener for other docs img & submit btnn
        mBinder.imgAddOtherDoc.setOnClickListener(itemClickListener)
        mBinder.btnSubmit.setOnClickListener(itemClickListener)



        return mBinder.root
    }


    /**
     * One listener serves both the add icon and the submit button, branching on the clicked view's
     * id.
     */
    private val itemClickListener = View.OnClickListener {
        when (it.id) {
            R.id.imgAddOtherDoc -> {
                (activity as ApplyOnlineStepTwoActivity).openDocumentPicker(1, "")
            }

            R.id.btnSubmit -> {
                if (validateDocumentName()) {
                    dismiss()
                    // now sending selected data to callback object
                    val selected = if (arrOtherDoc.size > 0) arrOtherDoc[0] else ""
                    // Only the first attached path goes into the item; with nothing attached the
                    // path is an empty string, so a named document without a file can still be
                    // submitted.
                    val docName = mBinder.edtDocumentName.textAsString()
                    val item = DocumentItem(0, docName, selected, "", false)
                    val args = Bundle()
                    args.putParcelable("model", item)
                    callback!!.onSelected(args)
                }
            }
        }
    }

    private fun validateDocumentName(): Boolean {
        // validating documents name if not empty
        if (mBinder.edtDocumentName.textAsString().isEmpty()) {
            (activity as ApplyOnlineStepTwoActivity).showToast(getString(R.string.error_enter_document_name))
            return false
        }
        return true
    }

    // function to refresh the other documents list and its visibility flag
    private fun refreshOtherDocs() {
        mBinder.setHasDocuments(arrOtherDoc.size > 0)
        adapterOtherDoc.notifyDataSetChanged()
    }




    /**
     * Replaces any earlier selection rather than appending, so picking again discards the previous
     * paths.
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        this.arrOtherDoc.clear()
        this.arrOtherDoc.addAll(documentList)
        refreshOtherDocs()
    }

    /**
     * Image results are ignored here; only document picks are collected.
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {

    }


    /**
     * The callback is set only here, and submit dereferences it with !!, so the dialog must be
     * built through this method.
     */
    fun newInstance(mContext: Context, dialogCallBack: SelectionListener): AddOtherDocumentDialog {
        val fragment = AddOtherDocumentDialog()
        fragment.callback = dialogCallBack
        return fragment
    }

    /**
     * Example: with paths [a.pdf, b.jpg], a cross tap at 0 leaves [b.jpg]; a plain tap on a.pdf
     * opens it as a PDF, and a plain tap at 1 opens the image preview on the whole list at
     * position 1. The suffix check is case-sensitive, so a path ending in .PDF goes to the image
     * preview.
     */
    override fun onMediaAction(position: Int, id: Int, isCross: Boolean) {
        if (isCross) {
            arrOtherDoc.removeAt(position)
            refreshOtherDocs()
        } else {
            if (arrOtherDoc[position].endsWith(".pdf")) {
                (activity as ApplyOnlineStepTwoActivity).openPdfFile(arrOtherDoc[position])
            } else {
                (activity as ApplyOnlineStepTwoActivity).showImagePreviewDialog(position, arrOtherDoc)
            }
        }

    }
}

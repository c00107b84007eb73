/*
 * Captures one serial or barcode value, from a camera scanner screen or typed by hand, with an
 * optional photo, and submits it through ProjectExecutionViewModel. onCreate reads the intent
 * extras, builds the views and opens the scanner at once. The scanner's result fills the text
 * field, and in serial mode the value is checked and a coloured status label is shown. Save
 * validates the input and uploads it. On success, and also on back press, the activity finishes
 * with result code 1001 and an empty barcode bundle.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.MediaAdapter
import app.databinding.ActivityScanBarcodeBinding
import app.media.BaseActivity
import app.viewmodel.ProjectExecutionViewModel
import com.greensolar.app.R
import listener.ItemActionListener
import listener.MediaPickerListener
import utils.applyClickStyle
import utils.getTextValue
import utils.navigateForResult
import utils.navigateTo
import utils.showToast

class ScanBarCodeActivity:BaseActivity(),MediaPickerListener,ItemActionListener {
    lateinit var mBinder: ActivityScanBarcodeBinding
    lateinit var viewModel: ProjectExecutionViewModel
    lateinit var mediaAdapter:MediaAdapter
    /**
     * Set only from the intent extra. It turns on lookups after a scan or an edit, and at upload
     * it chooses between sending milestoneId and sending barcode_type "2".
     */
    var isFromSerialNumber =false
        private set
    private var projectId :String= ""
    private var milestoneId :String = ""
    /**
     * The adapter holds this same list, so each change here must be followed by
     * notifyDataSetChanged and an update of the isEmpty binding.
     */
    val mediaList: java.util.ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before initViews, but the picker callbacks use mediaAdapter, which exists
        // only after initViews has run.
        setImagePickerListener(this)
        readIntentExtras()

        initViews()
    }
    private fun readIntentExtras() {
        projectId = intent.getStringExtra("project_id") ?: ""
        milestoneId = intent.getStringExtra("mileStoneIs") ?: ""
        intent.getBooleanExtra("showOtherText", false)
        isFromSerialNumber = intent.getBooleanExtra("isFromSerialNumber", false)
    }

    private fun initViews() {
        // The content view must be set here, before findViewById or any use of mBinder.
        mBinder = DataBindingUtil.setContentView(this,R.layout.activity_scan_barcode)
        val toolbar=findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar,"Scan", true)
        viewModel = ViewModelProvider(this)[ProjectExecutionViewModel::class.java]
        viewModel.initRepository(this)
        mediaAdapter= MediaAdapter(mediaList, this,0)
        mBinder.rvSelectedList.adapter=mediaAdapter
        val isEmpty = mediaList.isEmpty()
        // The isEmpty binding variable drives the layout's empty state and starts out true.
        mBinder.isEmpty = isEmpty

        mBinder.llSelectImage.setOnClickListener(onClickListener)
        mBinder.btnSave.setOnClickListener(onClickListener)
        mBinder.btnScannedBarcode.setOnClickListener(onClickListener)
        val llScan = mBinder.toolbar.llScan
        applyClickStyle(llScan)
        mBinder.toolbar.llScan.setOnClickListener(onClickListener)

        mBinder.edtSerialNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val txt= getTextValue(mBinder.edtSerialNo)
                // A lookup needs more than two characters and serial mode. For example, "AB" hides
                // the status label, while "ABC" starts verifySerialNumber. Each qualifying edit
                // starts a new fetch and adds a new observer.
                if(!txt.isNullOrEmpty()&& getTextValue(mBinder.edtSerialNo).length>2){
                    if(isFromSerialNumber){
                        verifySerialNumber()
                    }
                }else{
                    mBinder.tvIsInspected.visibility= View.GONE
                }
            }
        })

        // The scanner opens every time onCreate runs, so the user lands on it straight away.
        openCamScanner()

    }
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.llScan->{
                openCamScanner()
            }
            R.id.llSelectImage->{
                // The picker opens only when no image is attached, so an image must be removed
                // before another can be picked.
                if(mediaList.size ==0){
                    showMediaSelectionDialog(1,"", false)
                }
            }
            R.id.btnSave-> {
                saveSerialNumber()
            }

            R.id.btnScannedBarcode-> {
                val intent=Intent()
                intent.putExtra("project_id",projectId)
                navigateTo(this, ScannedBarcodeActivity::class.java,false,intent,0)
            }

        }
    }

    /**
     * The typed value is sent as barcode_number. The reply's serialMsg is shown in red when
     * isSerialInspected() is 0 and in green when it is 1; any other value keeps the previous
     * colour.
     */
    private fun verifySerialNumber() {
        val param = linkedMapOf<String, String>()
        param["barcode_number"]= getTextValue(mBinder.edtSerialNo)
        if(isFromSerialNumber){
            param["milestone_id"]=milestoneId
        }
        viewModel.fetchExecutionDetails(param).observe(this)
        { it ->
            if (it != null) {
                mBinder.tvIsInspected.visibility= View.VISIBLE
                mBinder.tvIsInspected.text=it.serialMsg
                if(it.isSerialInspected()==0){
                    mBinder.tvIsInspected.setTextColor(ContextCompat.getColor(this,R.color.colorRed))
                }else if(it.isSerialInspected()==1){
                    mBinder.tvIsInspected.setTextColor(ContextCompat.getColor(this,R.color.colorGreen))
                }
            }
        }

    }

    private fun openCamScanner() {
        var intent= Intent()
        navigateForResult(this, CamScannerActivity::class.java,1001,intent)

    }

    override fun onImagesSelected(imageList: ArrayList<String>) {
        updateMediaList(imageList)
    }

    override fun onDocumentsSelected(documentList: ArrayList<String>) {
        updateMediaList(documentList)

    }
    private fun updateMediaList(list: java.util.ArrayList<String>?) {
        if(list!=null && list.size>0){
            mediaList.clear()
            mediaList.add(list[0])
            mediaAdapter.notifyDataSetChanged()
            mBinder.isEmpty=mediaList.isEmpty()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This checks the result code, not the request code, against 1001, and it only acts when a
        // BAR_CODE bundle is present.
        if (resultCode == 1001 && data != null && data.getBundleExtra("BAR_CODE") != null) {
            val barcodeValue = data.getBundleExtra("BAR_CODE")!!
            if(!barcodeValue.getString("barcode").isNullOrEmpty()){
                // setText also fires the TextWatcher, so in serial mode a lookup can start from
                // both the watcher and the call below.
                mBinder.edtSerialNo.setText(barcodeValue.getString("barcode"))
                mBinder.tvCodeNotFound.visibility= View.GONE
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(400)
                if(isFromSerialNumber){
                    verifySerialNumber()
                }
            }else{
                val scannedCode = getTextValue(mBinder.edtSerialNo)
                // An empty scan shows "not found" only when the field is still empty, so a value
                // typed earlier is kept.
                if (scannedCode.isNullOrEmpty()) {
                    mBinder.tvCodeNotFound.visibility= View.VISIBLE
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun saveSerialNumber() {
        if(isInputValid()){
            uploadSerialNumber()
        }
    }

    /**
     * Back never falls through to the default behaviour. It always returns an empty barcode
     * result, using the same contract that onActivityResult reads from the scanner.
     */
    override fun onBackPressed() {
       returnBarcodeResult()
    }

    private fun returnBarcodeResult() {
            val intent = Intent()
            val barcodeBundle = Bundle()
            barcodeBundle.putString("barcode", "")
            intent.putExtra("BAR_CODE", barcodeBundle)
            setResult(1001, intent)
            finish()
    }

    /**
     * Two maps are sent: param carries only serial_photo, and params carries the text fields.
     * Example: photo "p.jpg" with text "123" gives param={serial_photo=p.jpg} and params with
     * serial_number=123. With no photo, the text goes under barcode_number instead.
     */
    private fun uploadSerialNumber() {
        val param = linkedMapOf<String, String>()
        val params = linkedMapOf<String, String>()
        params["project_id"]=projectId
        if(mediaList.size>0) {
            if(!mediaList[0].isNullOrEmpty()){
                params["serial_number"]= getTextValue(mBinder.edtSerialNo)
                param["serial_photo"]=mediaList[0]
            }else{
                params["barcode_number"]= getTextValue(mBinder.edtSerialNo)
            }
        }else{
            params["barcode_number"]= getTextValue(mBinder.edtSerialNo)
        }

        if(isFromSerialNumber){
            // The key here is milestoneId, while the lookup uses milestone_id.
            params["milestoneId"]=milestoneId
        }else{
            params["barcode_type"]="2"
        }
        params["other_text"]= getTextValue(mBinder.edtOtherText)
        viewModel.updateExecution(param,params).observe(this)
        { it ->
            if(it){
                returnBarcodeResult()
            }
        }
    }

    override fun onMediaAction(position: Int, type: Int, remove: Boolean) {
        if(mediaList.size >0){
            if (remove) {
                // The position comes from the adapter and is taken to be a valid index into
                // mediaList.
                mediaList.removeAt(position)
                mediaAdapter.notifyDataSetChanged()
                mBinder.isEmpty=mediaList.isEmpty()
            } else {
                showImagePreviewDialog(position,mediaList)
            }
        }

    }



    /**
     * Input passes when the text is non-empty or a photo is attached. Empty text with no photo
     * shows a toast and returns false.
     */
    private fun isInputValid(): Boolean {
        val scannedCode = getTextValue(mBinder.edtSerialNo)
        if (scannedCode.isNullOrEmpty() && mediaList.size==0) {
            showToast(this,"First scan bar code or upload image")
            return false
        }

        if (scannedCode.isNullOrEmpty() && mediaList.size>0) {
            return true
        }

        if (getTextValue(mBinder.edtSerialNo).isNullOrEmpty()) {
            return false
        }
        return true
    }

}

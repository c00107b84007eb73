package app.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import okhttp3.ResponseBody
import app.decoration.PermissionHelper
import app.dialog.ShowImagesDialog
import app.dialog.VideoPreviewDialog
import app.dialog2.ImagePickerSheet
import listener.ItemActionListener
import app.listener.SelectionListener
import app.listener.VideoPickerListener
import app.model2.LoginResponse
import utils.ViewUtils
import com.gartelor.ahasolar.ui.activity.CameraActivity
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import com.gartelor.ahasolar.ui.activity.VideoCameraActivity
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.greensolar.app.R
import io.paperdb.Paper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

/**
 * In this activity we can write the common view controls and code set up.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate from Paper and replaced in clearLoginSession. Reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var loginData : LoginResponse
    var isLoginWithEmail = false
        private set
    var loginEmail: String = ""
        private set
    var loginPassword: String = ""
        private set
    var loginMobileNumber: String = ""
        private set
    /**
     * Stays -1 until downloadFile enqueues a request. The receiver compares it with the finished
     * download's id.
     */
    var downloadId = -1L
        private set
    var imagePickerListener: ItemActionListener? = null
        private set
    var videoPickerListener: VideoPickerListener? = null
        private set
    /**
     * The four codes must stay distinct, because onActivityResult tells results apart by them.
     */
    private val documentRequestCode: Int = 5001
    private val imageRequestCode: Int = 5002
    private val videoRequestCode: Int = 5003
    private val videoFileRequestCode: Int = 5004
    /**
     * Selects the size rule in validateImageSizes and validateDocumentSizes, with "" as the
     * default rule. The pickers set it before launching, so it reflects the most recently opened
     * picker.
     */
    var mediaType = ""
    private var exitConfirmed: Boolean = true

    // hook for initialising the views of the activity, empty here
    private fun initViews() {}

    /**
     * method is used to show alert dialog with yes or no button and perform particular click event.
     * @param msg alert message.
     * @param positiveListener perform click event.
     * @param negativeListener perform click event of the negative button.
     */
    fun showYesNoDialogWithListeners(
        msg: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Yes", positiveListener)
        alertDialogBuilder.setNegativeButton("No", negativeListener)
        // Back presses and outside taps do not dismiss this dialog, so it closes only through Yes
        // or No.
        alertDialogBuilder.setCancelable(false)
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * method is used to show  alert dialog with custom button and perform particular click event.
     * @param msg alert message.
     * @param positiveString postive button text.
     * @param negativeString nagetive button text.
     * @param positiveListener perform click event.
     */
    fun showAlertWithCustomButtons(msg:String,positiveString:String,negativeString:String,positiveListener: DialogInterface.OnClickListener){
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(positiveString, positiveListener)
        // A null listener makes the negative button only dismiss the dialog.
        alertDialogBuilder.setNegativeButton(negativeString, null)
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * method is used to make phone call.
     * @param phoneNumber used to pass the phone number to make phone cal.
     */
    fun dialPhoneNumber(phoneNumber: String) {
        try {
            // An empty number shows a message instead of opening the dialer. Any exception from
            // startActivity is dropped without feedback.
            if (phoneNumber.isNotEmpty() ) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                startActivity(intent)
            } else {
                ViewUtils.showToast(this, "Contact number is not available.")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * method for check the permission exist for capture image or video from device camera or other files.
     * @return permission granted or not.
     */
    private fun checkOrRequestPermissions():Boolean {
        // Returns true only when all three permissions are held. Otherwise all three are requested
        // and false is returned, so the caller drops the action and the user has to repeat it
        // after granting. The outcome arrives in onRequestPermissionsResult.
        if (PermissionHelper.isPermissionGranted(this, Manifest.permission.CAMERA) &&
            PermissionHelper.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            PermissionHelper.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true
        }else{
            val permissionList = ArrayList<String>()
            permissionList.add(Manifest.permission.CAMERA)
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.requestPermissions(this,permissionList)
        }
        return false
    }

    /**
     * method is used to enable the button only while every edit text of the list has text.
     * @param list list of the all edit text.
     * @param btn button that gets enabled or disabled.
     */
    fun watchFieldsToEnableButton(list: ArrayList<EditText>, btn: Button) {
        // Each field gets its own watcher over the whole list, so an edit in any field re-checks
        // all of them. The button keeps its layout state until the first edit.
        list.forEach {
            it.addTextChangedListener(
                ButtonEnableWatcher(
                    list,
                    btn
                )
            )
        }
    }

    /**
     * method is used to show the button only while every edit text of the list has text.
     * @param list list of all edit text.
     * @param btn button that gets shown or hidden.
     */
    fun watchFieldsToToggleVisibility(list: ArrayList<EditText>, btn: Button) {
        list.forEach {
            it.addTextChangedListener(
                ButtonVisibilityWatcher(
                    list,
                    btn
                )
            )
        }
    }

    /**
     * method for get the image picker action enable to particular action.
     * @param imagePickerListener used to describe the image picker action.
     */
    fun setImagePickerListener(imagePickerListener: ItemActionListener) {
        this.imagePickerListener = imagePickerListener
    }

    /**
     * method for show information dialog box.
     * @param msg information message show the dialog box.
     * @param positiveListener used to perform click event to the particular item.
     */
    fun showInfoDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Info")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Okay", positiveListener)
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * method is used to set video picker event for user select the video.
     * @param videoPickerListener listener for video picker to perform event.
     */
    fun setVideoPickerListener(videoPickerListener: VideoPickerListener) {
        this.videoPickerListener = videoPickerListener
    }

    /**
     * method for no internet connection validation.
     */
    fun showNoInternetMessage() {
        val strMessage = getString(R.string.error_no_internet_connection)
        ViewUtils.showToast(this, strMessage)
    }

    /**
     * method is used to save the login user data into Paper storage.
     */
    fun saveLoginData() {
        if (loginData != null) {
            Paper.book().write("login_data", loginData)
        }
    }

    /**
     * method for change the month number to named format
     * @param name for get the month number
     * @return month name abbreviation
     */
    fun getMonthAbbreviation(name:String):String{
        // Only the unpadded strings "1" to "12" map to a name; "01", "0" or "13" give "".
        return when(name){
            "1" ->"JAN"
            "2" ->"FEB"
            "3" ->"MAR"
            "4" ->"APR"
            "5" ->"MAY"
            "6" ->"JUN"
            "7" ->"JUL"
            "8" ->"AUG"
            "9" ->"SEP"
            "10" ->"OCT"
            "11" ->"NOV"
            "12" ->"DEC"
            else->""
        }
    }

    /**
     * method for hide the view for key board.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, a throwaway View supplies the token, so currentFocus needs no
        // separate null check.
        inputMethodManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken, 0
        )
    }

    // download complete method for listen the download complete broadcast listener
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 when the extra is missing.
            val downloadCompletedId =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // check if the broadcast message is for the particular download we requested
            if (downloadId == downloadCompletedId) {
                ViewUtils.showToast(
                    this@BaseActivity,
                    "Download Completed"
                )
                // The receiver is registered only for this action in onCreate, so this holds for
                // every broadcast it gets.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    // This is the same id as downloadCompletedId, which already matched above.
                    val completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    val mDownloadManager =
                        getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    val query =
                        DownloadManager.Query()
                    // set the query
                    query.setFilterById(completeDownloadId)
                    val c: Cursor = mDownloadManager.query(query)
                    // No row means the download record is gone, and nothing is opened.
                    if (c.moveToFirst()) {
                        val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        // Any status other than successful leaves the file unopened after the
                        // toast.
                        if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                            val uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            val mediaType = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                            var contentUri: Uri? = Uri.parse(uriString)
                            var fileDir: File? = null
                            if (contentUri != null) {
                                if (ContentResolver.SCHEME_FILE.equals(contentUri.scheme)) {
                                    fileDir = File(contentUri.path)
                                    // wrap File object into a content provider
                                    contentUri = FileProvider.getUriForFile(
                                        context, applicationContext.packageName +
                                                ".provider", fileDir.absoluteFile
                                    )
                                }
                                val openFileIntent = Intent(Intent.ACTION_VIEW)
                                openFileIntent.setDataAndType(
                                    contentUri,
                                    mediaType
                                )
                                // Without the read grant the receiving app cannot open a
                                // FileProvider content URI.
                                openFileIntent.flags =
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                try {
                                    context.startActivity(openFileIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        context,
                                        "Unable to open file !!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * method is used for download the file by particular file url.
     * @param fileUrl file url for download the file in external public directory.
     */
    fun downloadFile(fileUrl: String) {
        // An empty URL only shows a message and enqueues nothing.
        if (fileUrl.isEmpty()) {
            ViewUtils.showToast(
                this@BaseActivity,
                "Your file url should not be empty."
            )
        } else {
            ViewUtils.showToast(this@BaseActivity, "Download started...")
            val request = DownloadManager.Request(Uri.parse(fileUrl))
            val title = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
            request.setTitle(title).setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileUrl.substring(
                        fileUrl.lastIndexOf('/') + 1
                    )
                )
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
            val downloadManager: DownloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Only the latest id is kept, so when downloads overlap the receiver reacts only to
            // the one enqueued last.
            downloadId = downloadManager.enqueue(request)
        }
    }

    /**
     * method for format to the given price to decimal value.
     * @param price price give pass as a string value.
     * @return final formatted value of string.
     */
    fun formatPrice(price:String):String{
        return if(price.isNotEmpty()){
            val parsedPrice = price.toDouble()
            // With several grouping separators DecimalFormat uses only the last interval, so this
            // groups by three: 1234567.5 becomes "1,234,567.50". Grouping and decimal symbols
            // follow the default locale.
            val decimalFormat = DecimalFormat("##,##,##,##,##,##,##0.00")
            getString(R.string.currency_symbol)+" "+ decimalFormat.format(parsedPrice)
        }else{
            // The empty case prints one decimal ("0.0"), while formatted prices always show two.
            getString(R.string.currency_symbol)+" 0.0"
        }
    }

    /**
     * method for set paper values for cart items count to be stored.
     * @param cartItemCount used to save the cart items count
     */
    fun saveCartItemCount(cartItemCount: String) {
        Paper.book().write("cartItemCount", cartItemCount)
    }

    /**
     * method for get the cart items value from Paper storage.
     * @return stored value of cart items count
     */
    fun getCartItemCount(): String {
        // Returns "" until a count has been saved; the count is kept as text.
        return Paper.book().read("cartItemCount", "")!!
    }

    /**
     * method for set up the toolbar control and set title to the toolbar.
     * @param toolbar used to reference the toolbar contro
     * @param strTitle used to pass the toolbar title label.
     * @param showBackBtnInToolbar used to display the back
     */
    fun setupToolbar(toolbar: Toolbar, strTitle: String, showBackBtnInToolbar: Boolean) {
        setSupportActionBar(toolbar)
        val getSupportActionBar: ActionBar? = supportActionBar
        if (getSupportActionBar != null) {
            getSupportActionBar.setDisplayShowTitleEnabled(false)
            getSupportActionBar.setDisplayHomeAsUpEnabled(false)
            // The toolbar layout must contain titleToolbar and llBack. If either is missing,
            // findViewById returns null and the next access throws.
            val tvToolbarTitle = toolbar.findViewById<TextView>(R.id.titleToolbar)
            val llBack = toolbar.findViewById<LinearLayout>(R.id.llBack)
            tvToolbarTitle.text = strTitle
            // The back control goes through onBackPressed, so overrides of it still apply.
            llBack.setOnClickListener {
                onBackPressed()
            }
            if (!showBackBtnInToolbar) {
                ViewUtils.hide(llBack)
            } else {
                ViewUtils.show(llBack)
            }
        }
    }

    /**
     * method for get the file size based on KB format.
     * @return file size format
     */
    fun getFileSizeKb(filePath: String): Long {
        val file = File(filePath)
        // Integer division rounds down, so 205,823 bytes (200 KB plus 1023 bytes) counts as 200 KB
        // and still passes a 200 KB limit. A missing file has length 0 and reports 0 KB.
        return file.length() / 1024
    }

    /**
     * get icon drawable based on plant category
     * @param category
     * @return
     */
    fun getLocationIconForCategory(category: String): Int {
        // Any other category, including one in different letter case, keeps the residential icon.
        var drawableResId = R.drawable.ic_location_residential // Default to residential

        when (category) {
            "Government" -> drawableResId = R.drawable.ic_location_goverment
            "Commercial" -> drawableResId = R.drawable.ic_location_commercial
            "Industrial" -> drawableResId = R.drawable.ic_location_industrial
            "Agriculture" -> drawableResId = R.drawable.ic_location_agriculture
        }

        return drawableResId
    }

    fun emptyHook() {}

    /**
     * save the clear data and go to login screen
     */
    fun clearLoginSession() {
        // Memory and storage are reset together, so a later onCreate does not reload the old
        // session. The saved email, password and mobile number are blanked too.
        loginData = LoginResponse()
        Paper.book().write("login_data", LoginResponse())
        Paper.book().write("is_login_with_email", false)
        Paper.book().write("login_email", "")
        Paper.book().write("login_password", "")
        Paper.book().write("login_mobile_number", "")
        Paper.book().write("account_id", "")
        ViewUtils.openActivity(
            this@BaseActivity,
            LoginWithMobileNumberActivity::class.java,true
        )
    }

    /**
     * method for get the document picker event.
     * @param documentRequestCode requested code, the document picker always uses its own request code.
     * @param docType to perform action of media type value.
     */
    open fun openDocumentPicker(documentRequestCode: Int,docType: String) {
        if(checkOrRequestPermissions()){
            // mediaType is set before the picker opens, so validateDocumentSizes applies this
            // docType's rule when the result returns.
            this.mediaType = docType
            // Create an Intent with action as ACTION_OPEN_DOCUMENT
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Only PDF documents are offered.
            intent.type = "application/pdf"
            // The parameter of the same name shadows the field, so "this." is what launches with
            // 5001, the code onActivityResult matches.
            startActivityForResult(intent, this.documentRequestCode)
        }
    }

    /**
     * method for let the video file browse from device, let the user pick the video file to upload.
     */
    open fun openVideoPicker() {
        if(checkOrRequestPermissions()){
            // "Video" selects no size rule in validateDocumentSizes.
            this.mediaType = "Video"
            // Create an Intent with action as ACTION_OPEN_DOCUMENT
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "video/*"
            startActivityForResult(intent, videoFileRequestCode)
        }
    }

    /**
     * method for open location in google maps application.
     */
    fun openLocationInMaps(location:String) {
        // A lone "," is rejected the same way as an empty string.
        if (location != "," && location.isNotEmpty()) {
            try {
                val uri: Uri = Uri.parse("http://maps.google.com/maps?q=loc:" + location.toString() + " (Your Location)")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            ViewUtils.showToast(
                this@BaseActivity,
                "Location is not available"
            )
        }
    }

    /**
     * method is used to show images using dialog picker.
     * @param position pass the position of current image to show in image picker.
     * @param imageArrayList the image list to get the all the images from the image picker.
     */
    fun showImagePreviewDialog(position:Int,imageArrayList : ArrayList<String>) {
        val imageDialog = ShowImagesDialog()
        val imageDialogData = Bundle()
        val arrayList = ArrayList<String>()
        // An entry is left out if ".pdf" appears anywhere in its path, not only at the end.
        for (i in 0 until imageArrayList.size) {
            if(!imageArrayList[i].contains(".pdf")){
                arrayList.add(imageArrayList[i])
            }
        }
        // position indexes the unfiltered list and is remapped into the filtered one. For
        // ["a.jpg", "b.pdf", "c.jpg"] and position 2, "c.jpg" ends up at index 1. A tapped pdf is
        // absent from the filtered list and falls back to index 0.
        val position = indexOfItem(imageArrayList[position],arrayList)
        imageDialogData.putStringArrayList("imageArrayList", arrayList)
        imageDialogData.putInt("position", position)
        imageDialog.arguments = imageDialogData
        imageDialog.show(supportFragmentManager, "imageDialog")
    }

    /**
     * method for pdf file open with a pdf viewer application.
     * @param path pass the path or url of the pdf.
     */
    fun openPdfFile(path: String) {
        // Any path containing "http" anywhere, including https URLs, goes straight to ACTION_VIEW.
        // Everything else is treated as a local file path.
        val isFromNetwork = path.contains("http")
        try {
            if (isFromNetwork) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
            } else {
                val file = File(path)
                // A local path that does not exist does nothing and shows no message.
                if (file.exists()) {
                    // wrap File object into a content provider
                    val contentUri = FileProvider.getUriForFile(
                        this, applicationContext.packageName +
                                ".provider", file.absoluteFile
                    )
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(contentUri, "application/pdf")
                        // setFlags replaces every flag already set, so it has to come before
                        // addFlags. In the other order the read grant would be dropped and the
                        // viewer could not open the content URI.
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ViewUtils.showToast(this, "No Application Available to View PDF")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * method is used to initialize the dialog action for particular id with media type and camera.
     * @param requestCode param is used to handle the dialog action for particular ID based on request code.
     * @param docType param is used to handle the dialog action for particular ID based on media type.
     * @param shouldOpenCamera passed on to the selection dialog.
     */
    fun showMediaSelectionDialog(requestCode: Int,docType: String,shouldOpenCamera:Boolean){
        if(checkOrRequestPermissions()){
            val imagePicker = ImagePickerSheet()
            imagePicker.newInstance(
                this,
                shouldOpenCamera,
                false,
                object : SelectionListener {
                    override fun onResult(extras: Bundle) {}
                    override fun onItemSelected(i: Int, dialogType: Int, label: String?) {
                        // mediaType is updated for any option, even a dialogType outside 1 to 3,
                        // which the when below ignores.
                        this@BaseActivity.mediaType = docType
                        // 1: camera, 2: image picker, 3: document picker
                        when (dialogType) {
                            1 -> {
                                openCamera()
                            }
                            2 -> {
                                openImagePicker(requestCode)
                            }
                            3 -> {
                                openDocumentPicker(requestCode, docType)
                            }
                        }
                    }
                }
            ).show(supportFragmentManager, "selectMediaDialog")
        }
    }

    // dialog picker is for show alert dialog to user options for record a video or pick a video file
    fun showVideoSelectionDialog(){
        if(checkOrRequestPermissions()){
            val imagePicker = ImagePickerSheet()
            imagePicker.newInstance(
                this,
                false,
                false,
                object : SelectionListener {
                    override fun onResult(extras: Bundle) {}
                    override fun onItemSelected(i: Int, dialogType: Int, label: String?) {
                        // 1: video camera, 2: video file picker
                        when (dialogType) {
                            1 -> {
                                // openVideoCamera leaves mediaType unchanged, and a recorded
                                // video's result is not size-checked.
                                openVideoCamera()
                            }
                            2 -> {
                                openVideoPicker()
                            }
                        }
                    }
                }
            ).show(supportFragmentManager, "selectMediaDialog")
        }
    }

    // method for open the camera to capture the images by user
    private fun openCamera() {
        try {
            val cameraIntent = Intent(this, CameraActivity::class.java)
            // The captured path is read back from the "imagePath" extra in onActivityResult.
            startActivityForResult(cameraIntent, imageRequestCode)
        } catch (e: Exception) {
            ViewUtils.showToast(
                this,
                "Please try again."
            )
        }
    }

    // method is used to open camera capture video which will be show the user camera to capture the video by selection.
    private fun openVideoCamera() {
        try {
            val cameraIntent = Intent(this, VideoCameraActivity::class.java)
            // The recorded video's path is read back from the "videoUrl" extra in
            // onActivityResult.
            startActivityForResult(cameraIntent, videoRequestCode)
        } catch (e: Exception) {
            ViewUtils.showToast(
                this,
                "Please try again."
            )
        }
    }

    /**
     * method is used to open image from gallery or files or other sources.
     * @param requestCode param is passed on to the image picker.
     */
    private fun openImagePicker(requestCode:Int) {
        ImagePicker
            .create(this)
            .folderMode(true)
            .toolbarFolderTitle("Gallery")
            .toolbarImageTitle("Tap to select")
            .toolbarArrowColor(resources.getColor(R.color.toolbarColorArrow))
            .includeVideo(false)
            .limit(requestCode)
            .showCamera(false)
            .imageDirectory("Camera")
            .theme(R.style.ImagePickerTheme)
            .enableLog(false)
            .start()
    }

    /**
     * method is used to validate the sizes of images selected by the user.
     * @param selectedImages is to get the selected images.
     * @return the selected images, or an empty list with a message if any image size exceeds the limit.
     */
    private fun validateImageSizes(selectedImages: ArrayList<String>):ArrayList<String>{
        // The return inside this forEach is a non-local return from validateImageSizes, because
        // forEach is inline. One oversized image rejects the whole selection, and later images are
        // not checked. A mediaType with no branch here, such as "Video" or "apply_online_pdf",
        // lets every image through unchecked.
        selectedImages.forEach{
            when(mediaType){
                ""-> {
                    // the default limit is read but not enforced for images
                    if (getFileSizeKb(it) > loginData.uploadImageLimit.toInt()) {
                    }
                }"apply_online_profile"-> {
                if (getFileSizeKb(it) > 200) {
                    ViewUtils.showToast(this, "Maximum image size limit 200 KB")
                    return ArrayList()
                }
            }"apply_online_adhar_card"-> {
                if (getFileSizeKb(it) > 200) {
                    ViewUtils.showToast(this, "Maximum image size limit 200 KB")
                    return ArrayList()
                }
            }"workOrder"-> {
                if (getFileSizeKb(it) > Paper.book().read("image_limit",loginData.uploadImageLimit.toInt())) {
                    ViewUtils.showToast(this, "Maximum image size limit ${Paper.book().read("image_limit",loginData.uploadImageLimit.toInt())} KB")
                    return ArrayList()
                }
            }"workOrder_passport_photo"-> {
                if (getFileSizeKb(it) > Paper.book().read("passport_image_limit",200)) {
                    ViewUtils.showToast(this, "Maximum image size limit ${Paper.book().read("passport_image_limit",200)} KB")
                    return ArrayList()
                }
            }
            }
        }
        return selectedImages
    }

    /**
     * method is used to validate the sizes of documents (pdf) selected by the user.
     * @param selectedDocs is to get the selected documents.
     * @return the selected documents, or an empty list with a message if any document size exceeds the limit.
     */
    private fun validateDocumentSizes(selectedDocs: ArrayList<String>):ArrayList<String>{
        // As with images, the return exits validateDocumentSizes on the first oversized file and
        // discards the whole list. "Video", set by openVideoPicker, has no branch, so picked video
        // files are never size-checked. "" uses the PDF limit from loginData.
        selectedDocs.forEach{
            when(mediaType){
                ""-> {
                    if (getFileSizeKb(it) > loginData.uploadPdfLimit.toInt()) {
                        ViewUtils.showToast(this, "Maximum document size limit ${loginData.uploadPdfLimit} KB")
                        return ArrayList()
                    }
                }"workOrder"-> {
                if (getFileSizeKb(it) > Paper.book().read("pdf_limit",loginData.uploadPdfLimit.toInt())) {
                    ViewUtils.showToast(this, "Maximum document size limit ${Paper.book().read("pdf_limit",loginData.uploadPdfLimit.toInt())} KB")
                    return ArrayList()
                }
            }"apply_online_adhar_card"-> {
                if (getFileSizeKb(it) > 200) {
                    ViewUtils.showToast(this, "Maximum document size limit 200 KB")
                    return ArrayList()
                }
            }"apply_online_pdf"-> {
                if (getFileSizeKb(it) > 1024) {
                    ViewUtils.showToast(this, "Maximum document size limit 1024 KB")
                    return ArrayList()
                }
            }
            }
        }
        return selectedDocs
    }

    /**
     * copy the selected file uri by user and copy the file Uri to external file directory of files.
     * @param uri param is for user selected media file uri to copy the file contents.
     * @param fileName param is for file name to set the name of file to external directory.
     * @return the path of the file from the external directory.
     */
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String): String {
        // Returns "" when the stream cannot be opened or the app's external files directory is
        // unavailable. The caller treats "" as nothing picked.
        var strFilePath = ""
        val stream: InputStream? = contentResolver.openInputStream(uri)
        try {
            val externalFilesDir = getExternalFilesDir("temp")
            if (stream != null && externalFilesDir != null) {
                // only the last path segment of the name is used so the copy stays inside the directory
                val file = File(externalFilesDir.toString() + "/" + File(fileName).name)

                strFilePath = file.absolutePath
                // FileOutputStream truncates an existing file, so a pick with the same name replaces
                // the earlier copy in "temp".
                val outputStream = FileOutputStream(file)
                var read: Int
                val buffer = BufferedInputStream(stream)
                val output = BufferedOutputStream(outputStream)
                try {
                    val bufferSize = 1024
                    val bytes = ByteArray(bufferSize)
                    // read returns -1 at end of stream, which ends the loop; each chunk is flushed as it
                    // is written.
                    while (buffer.read(bytes).also { read = it } > 0) {
                        output.write(bytes, 0, read)
                        output.flush()
                    }
                } finally {
                    output.close()
                    outputStream.close()
                }
            }
        } finally {
            stream?.close()
        }
        return strFilePath
    }

    // method is used to get the file name from file uri path
    private fun getFileName(uri: Uri): String {
        // Falls back to the current time in milliseconds, with no extension, when the query gives
        // no cursor or no rows.
        var result = System.currentTimeMillis().toString()
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            if (it.count > 0) {
                it.moveToFirst()
                val id =
                    it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                result = it.getString(id)
            }
            it.close()
        }
        return result
    }

    /**
     * method is used to get the current index of the item from list.
     * @param name param will get the item name to get the current index of the item from list.
     * @param nameList from the list the index of the item.
     * @return index of item.
     */
    private fun indexOfItem(name:String,nameList : ArrayList<String>):Int{
        // Returns 0 when the name is not found, and always for a single-item list.
        var index = 0
        if(nameList.size == 1){
            index = 0
        }else{
            for (i in 0 until nameList.size) {
                if(nameList[i] == name){
                    index = i
                    break
                }
            }
        }
        return index
    }

    override fun onBackPressed() {
        if (exitConfirmed) {
            finish()
            super.onBackPressed()
        } else {
            ViewUtils.showToast(
                this,
                resources.getString(R.string.str_msg_exit_app)
            )
            exitConfirmed = true
        }
    }

    override fun onNightModeChanged(mode: Int) {
        // Any night mode change resets the app-wide default to light mode before the superclass
        // handles it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onNightModeChanged(mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // make sure the paper db is dropped and its data cleared once
        if (getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).getInt("destroyPaperDb", 0) == 0) {
            // This wipes the default Paper book, so it must run before the reads below, which then
            // get their defaults. The flag stops later activities from wiping again until app data
            // is cleared.
            Paper.book().destroy()
            val editor: SharedPreferences.Editor =
                getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit()
            editor.putInt("destroyPaperDb", 1)
            editor.apply()
        }
        // Each read falls back to the given default when its key has never been written.
        loginData = Paper.book().read("login_data",LoginResponse())!!
        isLoginWithEmail = Paper.book().read("is_login_with_email", false)!!
        loginEmail = Paper.book().read("login_email","")!!
        loginPassword = Paper.book().read("login_password","")!!
        loginMobileNumber = Paper.book().read("login_mobile_number","")!!
        // register broadcast listener for download complete notification
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onDestroy() {
        unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    /**
     * method for activity results after the user selects the image (success or rejected) and handle the image results.
     * @param requestCode param is restore particular request code.
     * @param resultCode param of the result from user selection.
     * @param data return data of intent.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // ImagePicker results are tried first because their request code is whatever the caller
        // passed to showMediaSelectionDialog, and it may equal one of the codes below. The early
        // return skips the super call that every other result reaches.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val selectedImages = ImagePicker.getImages(data) as ArrayList<Image>
            var arrayList = ArrayList<String>()
            selectedImages.forEach {
                arrayList.add(it.path)
            }
            arrayList = validateImageSizes(arrayList)
            if(arrayList.isNotEmpty()) {
                // setImagePickerListener must have been called before any picker opens, or this !!
                // throws.
                imagePickerListener!!.onImagesSelected(arrayList)
            }
            return
        }else if(requestCode==imageRequestCode){
            // resultCode is not checked. A result without data is ignored, but data that is
            // present must carry an "imagePath" extra.
            if (data != null) {
                val imagePath = data.getStringExtra("imagePath")
                val selectedImages = ArrayList<String>()
                imagePath!!.let {
                    if (it.isNotEmpty()) {
                        selectedImages.add(it)
                        imagePickerListener!!.onImagesSelected(selectedImages)
                    }
                }
            }
        }else if(requestCode==videoRequestCode){
            if (data != null) {
                val videoPath = data.getStringExtra("videoUrl")
                val selectedVideos = ArrayList<String>()
                videoPath!!.let {
                    if (it.isNotEmpty()) {
                        selectedVideos.add(it)
                        // setVideoPickerListener must have been called before a video is recorded
                        // or picked, or this !! throws.
                        videoPickerListener!!.onVideosPicked(selectedVideos)
                    }
                }
            }
        }else if((requestCode==documentRequestCode) || (requestCode==videoFileRequestCode)){
            // Document and video-file picks are first copied into the app's "temp" directory, so
            // listeners receive a local file path rather than a content URI.
            if (data != null) {
                val documentUri = data.data
                documentUri?.let {
                    val strFile = copyUriToExternalFilesDir(documentUri,getFileName(documentUri))
                    if(strFile.isNotEmpty()){
                        val selectedDocs = ArrayList<String>()
                        selectedDocs.add(strFile)
                        val arrayList = validateDocumentSizes(selectedDocs)
                        if(arrayList.isNotEmpty()) {
                            if(requestCode==documentRequestCode){
                                imagePickerListener!!.onDocumentsPicked(selectedDocs)
                            }else if(requestCode==videoFileRequestCode){
                                videoPickerListener!!.onVideosPicked(selectedDocs)
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through onBackPressed, and super still runs afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // method for permission results return the total number of denied permissions and report the results.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        var deniedPermissionCount = 0
        var areAllPermissionsGranted = true
        // An empty result array, as when the request is interrupted, shows nothing.
        if (grantResults.isNotEmpty()) {
            grantResults.forEach {
                // 0 is PackageManager.PERMISSION_GRANTED; every other value counts as a denial.
                if (it != 0) {
                    deniedPermissionCount++
                    areAllPermissionsGranted = false
                }
            }
            if (!areAllPermissionsGranted) {
                // The message always names all three permissions, whichever ones were denied.
                val permissionList = ArrayList<String>()
                permissionList.add(Manifest.permission.CAMERA)
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val rootView: View = window.decorView.rootView
                PermissionHelper.showDeniedPermissionsMessage(
                    rootView,
                    deniedPermissionCount,
                    permissionList,
                    this
                )
            }
        }
    }

    /**
     * method is used to show the video selected from gallery show in video player.
     * @param videoURL pass the video from to show in video player.
     */
    fun showVideoDialog(videoURL:String) {
        val videoDialog = VideoPreviewDialog()
        val videoDialogData = Bundle()
        videoDialogData.putString("videoURL", videoURL)
        videoDialog.arguments = videoDialogData
        videoDialog.show(supportFragmentManager, "videoDialog")
    }

    /**
     * For storing signature bitmap into file.
     * @param bitmap for get the E signature image to save it as a file.
     * @param filename for set the signature name when store it to public directory.
     * @return path for the signature saved file
     */
    fun saveSignatureBitmap(bitmap: Bitmap, filename: String): String {
        if (checkOrRequestPermissions()) {
            // Saved in public Downloads as "E_Signature_<filename>.png"; for example, "42" gives
            // "E_Signature_42.png", and an existing file is overwritten. Without all permissions
            // the request is issued and "" is returned.
            val outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "E_Signature_" + filename + ".png")
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }
            val fos = FileOutputStream(outputFile)
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            return outputFile.path
        }
        return ""
    }

    /**
     * method for get the pdf bytes and save it to pdf file, then open it.
     * @param pdfData set the pdf response value from pojo.
     * @param filename for PDF file name
     */
    fun savePdfData(pdfData: ResponseBody, filename:String) {
        if (checkOrRequestPermissions()) {
            // An existing "<filename>.pdf" in Downloads is overwritten.
            val outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$filename.pdf")
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val fileReader = ByteArray(4066)
                inputStream = pdfData.byteStream()
                outputStream = FileOutputStream(outputFile)
                while (true) {
                    val read: Int = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
                // Because this runs in finally, a partly written file is still opened after an
                // IOException if it holds any bytes.
                if (outputFile.length() > 0) {
                    openPdfFile(outputFile.path)
                }
            }
        }
    }

    /**
     * method for send the email to user id
     * @param email email address to prefill as recipient
     */
    fun sendEmail(email:String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            // EXTRA_EMAIL takes an array of addresses.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"))
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * method is used to show alert dialog with an okay button.
     * @param msg alert message.
     * @param positiveListener perform click event.
     */
    fun showAlertDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Okay", positiveListener)
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * method is used to show alert dialog with yes or no button, no just closes the dialog.
     * @param msg alert message.
     * @param positiveListener perform click event.
     */
    fun showYesNoDialog(msg: String, positiveListener: DialogInterface.OnClickListener) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Alert !")
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton("Yes", positiveListener)
        // The No button only dismisses the dialog.
        alertDialogBuilder.setNegativeButton("No", null)
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.show()
    }

}

/*
 * Collects files from the camera, the gallery, a PDF picker and a media sheet, checks their size,
 * and passes the resulting paths to attached listeners. It also offers small helpers for
 * downloads, maps, dialing, PDF viewing and the keyboard. showMediaPicker and openDocumentPicker
 * first check permissions, record docType2 and launch an activity. onActivityResult then routes
 * each result by request code, copies document URIs into the app's temp folder and applies size
 * limits. The limits come from loginData, which onCreate reads from Paper, and docType2 chooses
 * which rule applies. Accepted paths go to imagePickerListener or videoListener2, which must be
 * set before any result arrives because both are dereferenced with !!.
 */
package app.documents

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.decoration.PermissionHelper
import app.dialog.ShowImagesDialog
import app.dialog2.ImagePickerSheet
import app.model2.LoginResponse
import com.esafirm.imagepicker.features.ImagePicker
import com.gartelor.ahasolar.ui.activity.CameraActivity
import com.gartelor.ahasolar.ui.activity.CommonMapActivity
import com.greensolar.app.R
import io.paperdb.Paper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import listener.ItemActionListener
import app.listener.SelectionListener
import app.listener.VideoPickerListener
import utils.showMessage

open class UploadFragment : Fragment() {
    /**
     * Each request code tags one launched activity so that onActivityResult can tell which picker
     * a result came from.
     */
    private val documentRequestCode = 5001
    private val cameraRequestCode = 5002
    private val videoRequestCode = 5003
    private val mediaFileRequestCode = 5004
    /**
     * Assigned only in onCreate, so the size validators throw UninitializedPropertyAccessException
     * if they run before onCreate.
     */
    lateinit var loginData: LoginResponse
    /**
     * Selects the size rule in both validators. "" uses the loginData limits,
     * "apply_online_adhar_card" uses a fixed 200 KB limit, and any other value skips the size
     * check.
     */
    var docType2: String = ""

    /**
     * Only attachImagePickerListener can set this. onActivityResult calls it with !!, so a camera,
     * gallery or document result that arrives before attachment throws a NullPointerException.
     */
    var imagePickerListener: ItemActionListener? = null
        private set
    var videoListener2: VideoPickerListener? = null
        private set

    fun attachImagePickerListener(imagePickerListener: ItemActionListener) {
        this.imagePickerListener = imagePickerListener
    }

    fun hideKeyboard() {
        // A throwaway View stands in when nothing has focus, so a window token can still be
        // passed. activity!! throws if the fragment is detached.
        val imm = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity!!.currentFocus
        if (view == null) {
            view = View(activity!!)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun downloadFile(fileUrl: String) {
        if (fileUrl.isEmpty()) {
            activity!!.showMessage("Your file url should not be empty.")
        } else {
            activity!!.showMessage("Download started...")
            val request = DownloadManager.Request(Uri.parse(fileUrl))
            // The title and the saved file name are the text after the last '/', so
            // "a/b/report.pdf" becomes "report.pdf". A URL with no slash gives lastIndexOf -1,
            // which keeps the whole string.
            request.setTitle(fileUrl.substring(fileUrl.lastIndexOf('/') + 1))
            request.setDescription("Downloading")

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The download is saved in the shared Downloads directory. The notification stays
            // visible after completion, and metered and roaming networks are both allowed.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
            )
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            val downloadManager =
                activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            downloadManager.enqueue(request)
        }
    }

    fun getFileSizeKb2(filePath: String): Long {
        val file = File(filePath)
        // Integer division truncates, so 2047 bytes gives 1 KB. File.length returns 0 for a
        // missing file, so a bad path passes every size check.
        return file.length() / 1024
    }

    open fun openDocumentPicker(imageId: Int, docType: String) {
        // docType2 is recorded before the permission check. When permissions are missing, only the
        // request is made, and the caller must open the picker again after granting them.
        docType2 = docType
        if (checkAndRequestPermissions2()) {
            docType2 = docType
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the picker to
            // openable PDFs. The result comes back under documentRequestCode.
            val docIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                setType("application/pdf")
            }
            startActivityForResult(docIntent, documentRequestCode)

        }
    }

    fun getMonthAbbreviation(name: String): String {
        // Only the exact strings "1" to "12" match. Padded input such as "01", or anything else,
        // falls through to the empty string.
        when (name) {
            "1" -> return "JAN"
            "2" -> return "FEB"
            "3" -> return "MAR"
            "4" -> return "APR"
            "5" -> return "MAY"
            "6" -> return "JUN"
            "7" -> return "JUL"
            "8" -> return "AUG"
            "9" -> return "SEP"
            "10" -> return "OCT"
            "11" -> return "NOV"
            "12" -> return "DEC"
        }
        return ""
    }

    fun openLocation(location: String) {

        // Exactly "," or an empty string counts as no location. Any other value, such as
        // "23.0,72.5", goes into the map query with the label "(Your Location)". Failures to start
        // the viewer are printed and swallowed.
        if (location == "," || location.isEmpty()) {
            activity!!.showMessage("Location is not available")
        } else {
            try {
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:$location (Your Location)")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showImageDialog(clickedPosition: Int, imageArrayList: ArrayList<String>) {
        val dialog = ShowImagesDialog()
        val bundle = Bundle()
        val imageArrayList1: ArrayList<String>
        val imgList = ArrayList<String>()
        // Entries containing ".pdf" are dropped, so the dialog receives images only. The clicked
        // index is then recomputed against the filtered list.
        for (element in imageArrayList) {
            if (!element.contains(".pdf")) {
                imgList.add(element)
            }
        }
        imageArrayList1 = imgList
        // For ["a.jpg","b.pdf","c.jpg"] and clickedPosition 2, "c.jpg" sits at index 1 of the
        // filtered list. A clicked PDF is not found there, so the dialog opens at 0. An
        // out-of-range clickedPosition throws.
        val setPos = findPosition(imageArrayList[clickedPosition], imageArrayList1)

        bundle.putStringArrayList("imageArrayList", imageArrayList1)
        bundle.putInt("position", setPos)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "imageDialog")
    }

    fun openMap() {
        val intent = Intent(activity, CommonMapActivity::class.java)
        // No branch in onActivityResult matches 1001, so this result goes straight to
        // super.onActivityResult.
        startActivityForResult(intent, 1001)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openPdf(path: String) {
        try {
            // Remote paths starting with "http" go straight to a viewer. Local files are wrapped
            // in a FileProvider URI whose authority is the package name plus ".provider".
            if (path.startsWith("http")) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(path))
                )
            } else {
                val pdfFile = File(path)
                // A local path that does not exist does nothing and shows no message.
                if (pdfFile.exists()) {
                    val fileUri: Uri = FileProvider.getUriForFile(
                        context!!,
                        context!!.packageName + ".provider",
                        pdfFile.absoluteFile
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(fileUri, "application/pdf")
                    // The read-URI grant lets the external viewer open the content URI. A missing
                    // viewer shows a message, and other exceptions are printed by the outer catch.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        context!!.showMessage("No Application Available to View PDF")
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


    private fun validateDocumentSize(
        selectedPathArray: ArrayList<String>,
    ): ArrayList<String> {
        // The input list is returned unchanged when every file passes. At the first oversized
        // file, the method shows a message and returns an empty list. For example, with
        // uploadPdfLimit "500", a 600 KB file rejects the whole list.
        var returnList = selectedPathArray
        for (i in 0 until selectedPathArray.size) {
            if (docType2 == "") {
                if (getFileSizeKb2(selectedPathArray[i]) > loginData.uploadPdfLimit.toInt()) {
                    activity!!.showMessage("Maximum document size limit " + loginData.uploadPdfLimit + " KB")
                    returnList = ArrayList()
                    break
                }
            } else if (docType2 == "apply_online_adhar_card" && getFileSizeKb2(
                            selectedPathArray[i]
                        ) > 200
            ) {
                activity!!.showMessage("Maximum document size limit 200 KB")
                returnList = ArrayList()
                break
            }
        }
        return returnList
    }

    private fun validateImageSize(
        selectedPathArray: ArrayList<String>
    ): ArrayList<String> {
        // This mirrors validateDocumentSize but reads uploadImageLimit. The special document type
        // shares the same 200 KB limit and message.
        var returnList = selectedPathArray
        for (i in 0 until selectedPathArray.size) {
            if (docType2 == "") {
                if (getFileSizeKb2(selectedPathArray[i]) > loginData.uploadImageLimit.toInt()) {
                    activity!!.showMessage("Maximum image size limit " + loginData.uploadImageLimit + " KB")
                    returnList = ArrayList()
                    break
                }
            } else if (docType2 == "apply_online_adhar_card" && getFileSizeKb2(
                            selectedPathArray[i]
                        ) > 200
            ) {
                activity!!.showMessage("Maximum document size limit 200 KB")
                returnList = ArrayList()
                break
            }
        }
        return returnList
    }

    // Copies the picked content into the app's "temp" folder and returns the copy's path, or "" when nothing was copied
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String): String {
        var filePath: String = ""
        // runBlocking wraps only blocking stream calls, so the copy finishes on the caller's
        // thread before filePath is returned.
        runBlocking {
            val inputStream = activity!!.contentResolver.openInputStream(uri)
            try {
                val externalFilesDir = activity!!.getExternalFilesDir("temp")
                if (inputStream != null && externalFilesDir != null) {
                    // File(fileName).name keeps only the last path segment, so the copy stays
                    // inside temp. Picking another file with the same display name overwrites the
                    // earlier copy.
                    val destinationPath: String = externalFilesDir.toString() + "/" + File(fileName).name
                    var file = File(destinationPath)
                    // The path is set only when both the input stream and the external temp
                    // directory exist. Otherwise the method returns "", which onActivityResult
                    // treats as nothing picked.
                    filePath = file.absolutePath

                    val outputStream = FileOutputStream(file)
                    val bufferedInputStream = BufferedInputStream(inputStream)
                    val bufferedOutputStream = BufferedOutputStream(outputStream)
                    try {
                        val buf = ByteArray(1024)
                        var len: Int
                        // read returns -1 at end of stream, which ends the loop. Each chunk of up
                        // to 1024 bytes is written and flushed before the next read.
                        while (bufferedInputStream.read(buf).also { len = it } > 0) {
                            bufferedOutputStream.write(buf, 0, len)
                            bufferedOutputStream.flush()
                        }
                    } finally {
                        bufferedOutputStream.close()
                        outputStream.close()
                    }
                }
            } finally {
                // The input stream is closed in the outer finally, so it is released even when
                // opening or writing the output fails.
                inputStream?.close()
            }
        }
        return filePath
    }

    @SuppressLint("Range")
    private fun getFileName(uri: Uri): String {
        // The current time in milliseconds is the default name when the provider returns no rows.
        // getColumnIndexOrThrow throws when DISPLAY_NAME is absent.
        var result: String = System.currentTimeMillis().toString()
        val cursor = activity!!.contentResolver.query(uri, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val index: Int = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            result = cursor.getString(index)
        }
        cursor?.close()
        return result
    }

    fun showMediaPicker(imageId: Int, docType: String, showDocument: Boolean) {
        // The sheet appears only when permissions are already granted.
        if (checkAndRequestPermissions2()) {
            val pickMediaBottomSheetDialog = ImagePickerSheet().newInstance(
                activity!!,
                showDocument,
                false,
                object : SelectionListener {
                    override fun onResult(bundle: Bundle) {
                    }

                    override fun onItemSelected(id: Int, action: Int, url: String?) {
                        // docType2 is updated on selection, so the size rule matches the sheet
                        // that was used last. Actions 1, 2 and 3 open the camera, the gallery and
                        // the PDF picker. Other action values do nothing.
                        docType2 = docType
                        when (action) {
                            1 -> openCamera()
                            2 -> openGallery(imageId)
                            3 -> openDocumentPicker(imageId, docType)
                        }
                    }
                })
            pickMediaBottomSheetDialog.show(
                activity!!.supportFragmentManager, "selectMediaDialog"
            )
        }
    }


    private fun openCamera() {
        try {
            // onActivityResult reads the captured file path from the "imagePath" extra of this
            // activity's result. Any launch failure shows a retry message.
            startActivityForResult(
                Intent(activity!!, CameraActivity::class.java),
                cameraRequestCode
            )
        } catch (e: Exception) {
            activity!!.showMessage("Please try again.")
        }
    }

    private fun openGallery(imageId: Int) {
        // imageId becomes the maximum number of images that can be selected. Videos and the
        // in-picker camera are disabled. The result is caught by the ImagePicker.shouldHandle
        // branch of onActivityResult.
        ImagePicker.create(this).folderMode(true).toolbarFolderTitle("Gallery").toolbarImageTitle("Tap to select")
            .toolbarArrowColor(resources.getColor(R.color.toolbarColorArrow))
            .includeVideo(false)
            .limit(imageId).showCamera(false)
            .imageDirectory("Camera")
            .theme(R.style.ImagePickerTheme).enableLog(false).start()
    }

    fun dialPhone(phoneNumber: String) {
        try {
            if (phoneNumber.isNotEmpty()) {
                // ACTION_DIAL only fills in the number in the dialer and does not place the call.
                // Exceptions are ignored.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                startActivity(intent)
            } else {
                activity!!.showMessage("Contact number is not available.")
            }
        } catch (_: Exception) {

        }
    }

    private fun checkAndRequestPermissions2(): Boolean {
        // All three permissions must already be granted. If any one is missing, all three are
        // requested again and false makes the caller drop this attempt.
        return if (PermissionHelper.isPermissionGranted(
                activity!!, Manifest.permission.CAMERA
            ) && PermissionHelper.isPermissionGranted(
                activity!!, Manifest.permission.READ_EXTERNAL_STORAGE
            ) && PermissionHelper.isPermissionGranted(
                activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            true
        } else {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.CAMERA)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.requestPermissions(activity!!, permissions)
            false
        }
    }

    //Handle image capture and selection
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results accepted by ImagePicker.shouldHandle are handled here and return early. They never reach the
        // request-code branches or super.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Gallery picks are checked against the image limits, and the listener is called only
            // when the list survives validation.
            var selectedPathArray = ArrayList<String>()
            for (i in ImagePicker.getImages(data)) {
                selectedPathArray.add(i.path)
            }
            selectedPathArray = validateImageSize(selectedPathArray)
            if (selectedPathArray.isNotEmpty()) imagePickerListener!!.onImagesSelected(selectedPathArray)
            return
        }

        if (requestCode == cameraRequestCode) {
            // Camera and video results are not size-checked and ignore resultCode. A null data
            // intent is skipped, but a missing extra makes the !! throw.
            if (data != null) {
                val imagePath: String = data.getStringExtra("imagePath")!!
                val selectedPathArray = ArrayList<String>()
                if (imagePath.isNotEmpty()) {
                    selectedPathArray.add(imagePath)
                    imagePickerListener!!.onImagesSelected(selectedPathArray)
                }
            }
        } else if (requestCode == videoRequestCode) {
            if (data != null) {
                val videoUrl: String = data.getStringExtra("videoUrl")!!
                val selectedPathArray = ArrayList<String>()
                if (videoUrl.isNotEmpty()) {
                    selectedPathArray.add(videoUrl)
                    videoListener2!!.onMediaSelected(selectedPathArray)
                }
            }
        } else if (requestCode == documentRequestCode || requestCode == mediaFileRequestCode) {
            if (data != null) {
                val uri: Uri? = data.data
                if (uri != null) {
                    // A content URI is not a file path, so the document is copied to temp first
                    // and the size check runs on that copy. A rejected copy stays in temp.
                    val pathString = copyUriToExternalFilesDir(uri, getFileName(uri))
                    var selectedPathArray = ArrayList<String>()
                    if (pathString.isNotEmpty()) {
                        selectedPathArray.add(pathString)
                        selectedPathArray = validateDocumentSize(selectedPathArray)
                        if (selectedPathArray.isNotEmpty()) {
                            // The same copy-and-validate path serves two request codes.
                            // documentRequestCode results go to imagePickerListener, and
                            // mediaFileRequestCode results go to videoListener2.
                            if (requestCode == documentRequestCode) {
                                imagePickerListener!!.onDocumentsSelected(selectedPathArray)
                            } else if (requestCode == mediaFileRequestCode) {
                                videoListener2!!.onMediaSelected(selectedPathArray)
                            }
                        }
                    }
                }
            }
        }
        // Every result except those taken by ImagePicker reaches super, including codes this class
        // does not handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login data stored under "login_data" supplies the upload limits. An empty LoginResponse
        // is used when nothing is stored.
        loginData = Paper.book().read("login_data", LoginResponse())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // An empty grantResults, as when the request is interrupted, shows nothing.
        var grantResultsLength = grantResults.size
        var isGranted = true
        if (grantResultsLength > 0) {
            grantResultsLength = 0
            for (index in grantResults.indices) {
                // grantResultsLength is reused as the count of denied entries.
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    grantResultsLength++
                }
            }
            // The number of denied entries is passed along with all three permission names,
            // whichever ones were actually denied.
            if (!isGranted) {
                val deniePermission = ArrayList<String>()
                deniePermission.add(Manifest.permission.CAMERA)
                deniePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                deniePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                PermissionHelper.showPermissionDeniedMessage(
                    activity!!.window.decorView.rootView,
                    grantResultsLength,
                    deniePermission,
                    activity!!
                )
            }
        }
    }

    fun showNoInternetError() {
        val msg = getString(R.string.error_no_internet_connection)
        activity!!.showMessage(msg)
    }

    // Index of compare in list, 0 when it is not found
    private fun findPosition(compare: String, list: ArrayList<String>): Int {
        var position = 0
        // With a single element the only possible index is 0, so no comparison is made.
        if (list.size == 1) {
            return 0
        }
        val len: Int = list.size - 1
        return if (len >= 0) {
            var index: Int = 0
            // A linear scan increments index before the test, so list[index - 1] is the current
            // element. For ["a","b","c"] and "b", the scan stops with position 1. An empty list
            // gives len -1 and returns 0.
            while (true) {
                val now = index
                index++
                if (list[index - 1] != compare) {
                    if (index > len) {
                        break
                    }
                    continue
                } else {
                    position = now
                    break
                }
            }
            position

        } else {
            0
        }
    }

}

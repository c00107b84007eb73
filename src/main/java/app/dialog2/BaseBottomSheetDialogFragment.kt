/*
 * Offers a bottom-sheet base that lets subclasses collect images, camera shots and PDFs, check
 * their sizes and pass the resulting file paths to a listener. A typical call is
 * showSelectMediaDialog: it checks permissions, shows ImagePickerSheet and starts the camera, the
 * gallery or the PDF picker depending on the choice. Every result comes back through
 * onActivityResult, which routes it by request code, turns picked documents into local copies,
 * validates sizes and calls imageListener or videoListener. State is shared across these calls:
 * docType is set before a picker starts and decides which size rule applies, and loginData from
 * onCreate supplies the limits. The listener a result goes to is force-unwrapped, so it must be
 * set before any result arrives.
 */
package app.dialog2

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.decoration.PermissionHelper
import app.dialog.ShowImagesDialog
import listener.ItemActionListener
import app.listener.SelectionListener
import app.listener.VideoPickerListener
import app.model2.LoginResponse
import utils.ViewUtils
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.greensolar.app.R
import com.gartelor.ahasolar.ui.activity.CameraActivity
import io.paperdb.Paper
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read from Paper storage in onCreate, falling back to a new LoginResponse when nothing is
     * stored; its upload limits drive the size checks.
     */
    lateinit var loginData: LoginResponse
    /**
     * Receives gallery, camera and PDF results; onActivityResult force-unwraps it, so a result
     * arriving while it is unset throws.
     */
    var imageListener: ItemActionListener? = null
        private set

    /**
     * Receives VIDEO_REQUEST and PICK_DOCUMENT_REQUEST results and is force-unwrapped the same
     * way.
     */
    var videoListener: VideoPickerListener? = null
        private set
    /**
     * The default empty value applies the login limits, "apply_online_adhar_card" applies a fixed
     * 200 KB limit, and any other value skips the size checks entirely.
     */
    var docType = ""

    /**
     * These codes are only reached when ImagePicker.shouldHandle has not claimed the result,
     * because that test runs first.
     */
    private val PICK_PDF_REQUEST = 5001
    private val CAMERA_REQUEST = 5002
    private val VIDEO_REQUEST = 5003
    private val PICK_DOCUMENT_REQUEST = 5004

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginData = Paper.book().read("login_data", LoginResponse())
    }

    /**
     * Returns true only when all three permissions are already held; otherwise it requests them
     * and returns false, so the caller does nothing and the user must repeat the action after
     * granting.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val permission =
            PermissionHelper.hasPermission(activity!!, Manifest.permission.CAMERA) &&
                    PermissionHelper.hasPermission(
                        activity!!, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) && PermissionHelper.hasPermission(
                activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        if (permission) {
            return true
        }

        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Request permissions
        PermissionHelper.requestPermissions(activity!!, permissions)
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result array, as on a cancelled request, is ignored.
        if (grantResults.isNotEmpty()) {
            var allPermissionsGranted = true
            var deniedCount = 0
            // Counts denials, for example two of three denied gives deniedCount 2, which
            // PermissionHelper receives with the full permission list; requestCode is not looked
            // at.
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    deniedCount++
                }
            }
            if (!allPermissionsGranted) {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val rootView = activity!!.window.decorView.rootView
                PermissionHelper.handlePermissionResult(
                    rootView, deniedCount, permissions, activity!!
                )
            }
        }
    }

    /**
     * All-or-nothing: the first oversized file shows a toast and returns an empty list, dropping
     * valid files too, and the caller then notifies nobody.
     */
    private fun validateImageSizes(imageList: ArrayList<String>): ArrayList<String> {
        for (filePath in imageList) {
            if (docType == "") {
                // Sizes are floored to whole KB, so 205,823 bytes counts as 200 KB and passes the
                // 200 KB rule.
                val fileSizeInKB = getFileSizeKb(filePath)
                if (fileSizeInKB > loginData.uploadImageLimit.toInt()) {
                    ViewUtils.showToast(
                        context!!,
                        "Maximum image size limit " + loginData.uploadImageLimit + " KB"
                    )
                    return ArrayList()
                }
            } else if (docType == "apply_online_adhar_card") {
                val fileSizeInKB = getFileSizeKb(filePath)
                if (fileSizeInKB > 200) {
                    ViewUtils.showToast(
                        context!!, "Maximum document size limit 200 KB"
                    )
                    return ArrayList()
                }
            }
        }

        return imageList
    }

    /**
     * Same rule as validateImageSizes but using the PDF limit from loginData.
     */
    private fun validateDocumentSizes(docList: ArrayList<String>): ArrayList<String> {
        for (filePath in docList) {
            if (docType == "") {
                val fileSizeInKB = getFileSizeKb(filePath)
                if (fileSizeInKB > loginData.uploadPdfLimit.toInt()) {
                    ViewUtils.showToast(
                        context!!,
                        "Maximum document size limit " + loginData.uploadPdfLimit + " KB"
                    )
                    return ArrayList()
                }
            } else if (docType == "apply_online_adhar_card") {
                val fileSizeInKB = getFileSizeKb(filePath)
                if (fileSizeInKB > 200) {
                    ViewUtils.showToast(
                        context!!, "Maximum document size limit 200 KB"
                    )
                    return ArrayList()
                }
            }
        }

        return docList
    }


    /**
     * Copies a content URI into the app's external "temp" folder so listeners get a plain file
     * path; it returns an empty string when the stream or folder is unavailable, and runBlocking
     * holds the calling thread until the copy ends.
     */
    private fun copyUriToExternalFilesDir(uri: Uri, fileName: String): String {
        var result = ""
        runBlocking {
            val inputStream = activity!!.contentResolver.openInputStream(uri)
            val tempFolderPath = activity!!.getExternalFilesDir("temp")

            if (inputStream != null && tempFolderPath != null) {
                // Construct the file path
                var outputFile = File(tempFolderPath, File(fileName).name)
                if (outputFile.canonicalFile.parentFile != tempFolderPath.canonicalFile) {
                    outputFile = File(tempFolderPath, System.currentTimeMillis().toString())
                }
                result = outputFile.absolutePath
                try {
                    // Output stream for the external files directory
                    val outputStream = FileOutputStream(outputFile)

                    val bis = BufferedInputStream(inputStream)
                    val bos = BufferedOutputStream(outputStream)
                    try {
                        val bin = ByteArray(1024)
                        var bytesRead = bis.read(bin)

                        // read returns -1 at end of stream, which ends the loop.
                        while (bytesRead > 0) {
                            bos.write(bin, 0, bytesRead)
                            bos.flush()
                            bytesRead = bis.read(bin)
                        }
                    } finally {
                        // Close streams
                        bos.close()
                        outputStream.close()
                    }
                } finally {
                    inputStream.close()
                }
            } else {
                inputStream?.close()
            }
        }
        return result
    }

    /**
     * Uses the provider's DISPLAY_NAME, or the current time in milliseconds when the query returns
     * no cursor or no rows; a provider without that column makes getColumnIndexOrThrow throw.
     */
    private fun getFileName(uri: Uri): String {
        var fileName = System.currentTimeMillis().toString()
        val returnCursor = activity!!.contentResolver.query(uri, null, null, null, null)
        if (returnCursor != null && returnCursor.count > 0) {
            returnCursor.moveToFirst()
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            fileName = returnCursor.getString(nameIndex)
        }
        returnCursor?.close()
        return fileName
    }

    /**
     * Returns the first matching position; a one-item list returns 0 without comparing, and an
     * item not found also returns 0.
     */
    private fun indexOfItem(item: String, list: ArrayList<String>): Int {
        if (list.size == 1) {
            return 0
        } else {
            for (i in list.indices) {
                if (list[i] == item) {
                    return i
                }
            }
            return 0
        }
    }

    /**
     * CameraActivity's result is read in onActivityResult from its "imagePath" extra; failures to
     * start only show a toast.
     */
    private fun launchCamera() {
        try {
            val cameraActivity = Intent(activity!!, CameraActivity::class.java)
            startActivityForResult(cameraActivity, CAMERA_REQUEST)
        } catch (e: Exception) {
            ViewUtils.showToast(activity!!, "Please try again.")
        }
    }

    /**
     * Images only, up to noOfFiles, with no camera tile; results come back through the ImagePicker
     * branch of onActivityResult.
     */
    private fun launchGallery(noOfFiles: Int) {
        ImagePicker.create(this)
            .folderMode(true)
            .toolbarFolderTitle("Gallery")
            .toolbarImageTitle("Tap to select")
            .toolbarArrowColor(resources.getColor(R.color.toolbarColorArrow))
            .includeVideo(false)
            .limit(noOfFiles)
            .showCamera(false)
            .imageDirectory("Camera")
            .theme(R.style.ImagePickerTheme)
            .enableLog(false)
            .start()
    }

    fun setImageListener(imagePickerListener: ItemActionListener) {
        this.imageListener = imagePickerListener
    }

    fun getFileSizeKb(filePath: String): Long {
        val file = File(filePath)
        // File.length is 0 for a missing file, so such a path reports 0 KB and passes every limit.
        return file.length() / 1024
    }

    /**
     * docType is stored before the permission check, so it is already in place if the user retries
     * after granting.
     */
    open fun openPdfPicker(noOfFiles: Int, docType: String) {
        this.docType = docType
        if (checkAndRequestPermissions()) {
            this.docType = docType
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            startActivityForResult(intent, PICK_PDF_REQUEST)
        }
    }

    /**
     * The viewer receives only non-PDF entries, so index, which refers to the full list, is
     * translated: for [a.jpg, b.pdf, c.jpg] and index 2, c.jpg becomes position 1. A tapped PDF
     * maps to 0.
     */
    fun showImageDialog(index: Int, imageArrayList: ArrayList<String>) {
        val imagesDialog = ShowImagesDialog()
        val bundle = Bundle()
        val docList = ArrayList<String>()
        val imageList = ArrayList<String>()
        for (url in imageArrayList) {
            if (!url.endsWith(".pdf")) {
                imageList.add(url)
            }
        }
        // Position of the tapped item within the list without PDFs
        val actualUrl = imageArrayList[index]
        val actualInd = indexOfItem(actualUrl, imageList)
        bundle.putStringArrayList("imageArrayList", imageList)
        bundle.putInt("position", actualInd)
        imagesDialog.setArguments(bundle)
        imagesDialog.show(childFragmentManager, "imageDialog")
    }

    fun openFile(path: String) {
        // The "http" prefix also matches https URLs, which go straight to an ACTION_VIEW intent.
        val isWebURL = path.startsWith("http")
        try {
            // Open PDF file from URL
            if (isWebURL) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                startActivity(intent)
            } else {
                val file = File(path)
                if (file.exists()) {

                    // Get URI using FileProvider
                    val uri: Uri = FileProvider.getUriForFile(
                        context!!, context!!.packageName + ".provider", file.absoluteFile
                    )

                    // Intent to open PDF
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The read grant lets the viewer app open the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ViewUtils.showToast(
                            context!!, "No Application Available to View PDF"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sheet appears only when permissions are already held; otherwise only the request is
     * made.
     */
    fun showSelectMediaDialog(noOfFiles: Int, docType: String, showPdfOption: Boolean) {
        if (checkAndRequestPermissions()) {
            val selectBottomSheetDialog = ImagePickerSheet()
            val bottomSheetDialogFragment = selectBottomSheetDialog.newInstance(
                activity!!, showPdfOption, false, object : SelectionListener {
                    override fun onResult(bundle: Bundle) {

                    }

                    // docType is set when an option is chosen so that the later validation uses
                    // it; item indices 1, 2 and 3 map to camera, gallery and PDF, and other
                    // indices do nothing.
                    override fun onItemSelected(index: Int, itemIndex: Int, itemText: String) {
                        this@BaseBottomSheetDialogFragment.docType = docType
                        when (itemIndex) {
                            1 -> {
                                launchCamera()
                            }

                            2 -> {
                                launchGallery(noOfFiles)
                            }

                            3 -> {
                                openPdfPicker(noOfFiles, docType)
                            }
                        }
                    }
                })
            bottomSheetDialogFragment.show(
                activity!!.supportFragmentManager, "selectMediaDialog"
            )
        }
    }

    /**
     * ImagePicker results return early after validation; the other branches check only the request
     * code and that data is not null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.shouldHandle(
                requestCode, resultCode, data
            )
        ) {
            val imagePathList = ArrayList<String>()

            val imageList = ImagePicker.getImages(data) as ArrayList<Image>

            for (image in imageList) {
                imagePathList.add(image.path)
            }

            val validatedImagePathList = validateImageSizes(imagePathList)

            if (validatedImagePathList.isNotEmpty()) {
                imageListener!!.onImagesSelected(validatedImagePathList)
            }
            return
        } else if (requestCode == CAMERA_REQUEST) {
            if (data != null) {
                // A missing extra throws at the force-unwrap, and an empty path is ignored.
                val imagePath = data.getStringExtra("imagePath")!!
                val imagePathList = ArrayList<String>()
                if (imagePath.isNotEmpty()) {
                    imagePathList.add(imagePath)
                    imageListener!!.onImagesSelected(imagePathList)
                }
            }
        } else if (requestCode == VIDEO_REQUEST) {
            if (data != null) {
                val videoPath = data.getStringExtra("videoUrl")!!
                val videoPathList = ArrayList<String>()
                if (videoPath.isNotEmpty()) {
                    videoPathList.add(videoPath)
                    videoListener!!.onVideosSelected(videoPathList)
                }
            }
        } else if (requestCode == PICK_PDF_REQUEST || requestCode == PICK_DOCUMENT_REQUEST) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val fileName = getFileName(uri)
                    val filePath =
                        copyUriToExternalFilesDir(uri, fileName)
                    if (filePath.isNotEmpty()) {
                        val docPathList = ArrayList<String>()
                        docPathList.add(filePath)

                        val validatedDocPathList = validateDocumentSizes(docPathList)

                        if (validatedDocPathList.isNotEmpty()) {
                            if (requestCode == PICK_PDF_REQUEST) {
                                imageListener!!.onDocumentsSelected(validatedDocPathList)
                            } else if (requestCode == PICK_DOCUMENT_REQUEST) {
                                videoListener!!.onVideosSelected(validatedDocPathList)
                            }
                        }
                    }
                }
            }
        }
        // Reached by every branch except the ImagePicker one, which has already returned.
        super.onActivityResult(requestCode, resultCode, data)
    }
}

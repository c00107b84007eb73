package com.gartelor.ahasolar.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.MediaAdapter
import app.databinding.ButtonListBinding4
import listener.ItemActionListener
import listener.MediaPickerListener
import app.media.BaseActivity
import app.model.ProjectDetailItem
import app.storage.ProjectRepository
import app.viewmodel.ProjectViewModel2
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService
import com.greensolar.app.R
import org.jetbrains.anko.toast

/**
 * This activity is used to manage [MediaAdapter] to manage [ProjectDetailItem] using [ItemActionListener] callbacks
 * @property mBinder data binding class for site survey photos
 */
class SiteSurveyPhotosActivity : BaseActivity(), MediaPickerListener, ItemActionListener {

    /**
     * Required Data Binding to create view
     */
    lateinit var mBinder: ButtonListBinding4

    /**
     * Required [ProjectsViewModel] object to load and delete [ProjectDetailItem]
     */
    lateinit var projectsViewModel: ProjectViewModel2

    /**
     * Required [MediaAdapter] adapter object to manage pick able media from gallery
     */
    lateinit var adapter: MediaAdapter

    /**
     * Required [projectId] project id to update media item with [ProjectDetailItem]
     */
    var projectId = ""

    /**
     * Required [mediaList] array list of  required media to upload
     */
    var mediaList = ArrayList<String>()

    /**
     * Required [documentList] array list of [ProjectDetailItem] with upload status
     */
    var documentList = ArrayList<ProjectDetailItem>()

    /**
     * To initialize activity here
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any picker can open, so selections reach onImagesSelected.
        setImagePickerListener(this)
        initViews()
    }

    /**
     * To initialize views
     */
    private fun initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_photos)
        intent.getStringExtra("project_id")?.let { projectId = it }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, "Site Survey Photos", true)
        // View Model for getting projects documents and information
        projectsViewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        projectsViewModel.initRepository(this)
        // To get project photos
        projectsViewModel.loadProjectDocuments(projectId)
            .observe(this, { documents -> handleDocuments(documents) })
        // Every change to mediaList is followed by notifyDataSetChanged on this adapter.
        adapter = MediaAdapter(mediaList, this, 1001)
        // List of photos to upload
        mBinder.listView.adapter = adapter
        mBinder.iconImage.setOnClickListener(clickListener)
        mBinder.actionButton.setOnClickListener(clickListener)
    }

    /**
     * To handle [ProjectDetailItem] from database and manage media array list and refresh view
     */
    private fun handleDocuments(documents: ArrayList<ProjectDetailItem>) {
        // Loaded URLs are appended to mediaList. onItemAction uses the same index into
        // documentList for "http" entries, so server items must keep the leading positions in the
        // same order.
        documentList = documents
        if (documentList.isNotEmpty()) {
            for (item in documentList) {
                // Image items contribute imageUrl, and every other type contributes documentUrl.
                if (item.type == "image") mediaList.add(item.imageUrl) else mediaList.add(item.documentUrl)
            }
            adapter.notifyDataSetChanged()
        }
        // Receives true when there is nothing to show.
        mBinder.setChecked(mediaList.isEmpty())
    }

    /**
     * To handle click action of required view to open Image picker inbuilt fragment.
     */
    private val clickListener = View.OnClickListener {
        handleClick(this, it!!)
    }

    /**
     * To handle click action of required view to open Image picker inbuilt fragment.
     */
    private fun handleClick(activity: SiteSurveyPhotosActivity, view: View) {
        when (view.id) {
            // Submit does nothing unless at least one item is a local file.
            R.id.btnSubmit -> if (activity.hasLocalMedia()) {
                val repository = ProjectRepository(activity)
                if (activity.mediaList.isNotEmpty()) for (i in 0..activity.mediaList.size - 1) {
                    // Passes the 1-based position in the list, e.g. the third item gets "3".
                    val it = i + 1
                    // Items containing "http" are already on the server and are not saved again.
                    if (!activity.mediaList[i].contains("http")) repository.saveMedia(
                        activity.projectId,
                        "1",
                        activity.mediaList[i],
                        "",
                        it.toString()
                    )
                }
                val jobScheduler = activity.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                // This cancels every job the app has scheduled, not only the upload job, before
                // scheduling it again.
                jobScheduler.cancelAll()
                activity.scheduleUploadJob()
                activity.finish()
            } else activity.toast("You have not selected media to upload.")

            // The limit of five counts uploaded and local items together.
            R.id.imgAddDocument -> if (activity.mediaList.size < 5) activity.showMediaSelectionDialog(
                5, "", false
            )
            else activity.toast("You can upload maximum five site survey photos.")
        }
    }

    /**
     * To get image list from inbuilt image picker fragment
     */
    override fun onImagesSelected(imageList: ArrayList<String>) {
        mediaList.addAll(imageList)
        adapter.notifyDataSetChanged()
        mBinder.setChecked(mediaList.isEmpty())
    }

    /**
     * To get document list from inbuilt document picker fragment
     */
    override fun onDocumentsSelected(documentList: ArrayList<String>) {

    }

    /**
     * To handle delete document click and preview
     */
    override fun onMediaAction(requestCode: Int, resultCode: Int, isDelete: Boolean) {
        if (mediaList.isNotEmpty()) {
            // requestCode is the item's position in mediaList.
            val url = mediaList[requestCode]
            if (isDelete) {
                if (url.contains("http")) {
                    // A server item is removed from the list only after the delete result reports
                    // success.
                    projectsViewModel.deleteDocument(
                        documentList[requestCode].id.toString()
                    )
                        .observe(this, { handleDeleteResult(requestCode, it) })
                } else {
                    mediaList.removeAt(requestCode)
                    adapter.notifyDataSetChanged()
                    mBinder.setChecked(mediaList.isEmpty())
                }
            } else {
                // A ".pdf" suffix opens the PDF viewer; anything else opens the image preview at
                // this position.
                if (url.endsWith(".pdf")) openPdfFile(
                    url
                ) else showImagePreviewDialog(requestCode, mediaList)
            }
        }
    }

    /**
     * To handle media list and delete media file
     */
    private fun handleDeleteResult(requestCode: Int, isDeleted: Boolean) {
        if (isDeleted) {
            documentList.removeAt(requestCode)
            mediaList.removeAt(requestCode)
            adapter.notifyDataSetChanged()
            mBinder.setChecked(mediaList.isEmpty())
        }
    }

    /**
     * Schedules the background job that uploads the media
     */
    fun scheduleUploadJob() {
        Log.e("job starting", "starting")
        val js = applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val componentName = ComponentName(applicationContext, AhaSolarAppService::class.java)
        // On N and later this is a one-shot job delayed at least 30 s; older versions use a 30 s
        // periodic job. The fixed id 101 makes a new schedule replace the previous one.
        val job = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) JobInfo.Builder(
            101,
            componentName
        ).setMinimumLatency(30 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresCharging(false).setPersisted(true) else JobInfo.Builder(
            101,
            componentName
        ).setPeriodic(30 * 1000).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresCharging(false).setPersisted(true)
        js.schedule(job.build())
    }

    /**
     * Returns true if any media item is a local file that is not uploaded yet
     */
    private fun hasLocalMedia(): Boolean {
        // A plain substring test, so "https" URLs also count as uploaded.
        val list = mediaList.filter {
            // local media doesn't have http
            !it.contains("http")
        }
        return list.isNotEmpty()
    }
}

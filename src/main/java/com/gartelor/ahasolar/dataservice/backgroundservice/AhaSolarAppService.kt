/*
 * Pushes survey and installation data stored on the device to the server as a JobScheduler job.
 * Each run first queues the next run, then, if the network is up, uploads pending summary
 * documents, offline project surveys, survey images, survey photos and videos, and installation
 * images, all through one ProjectRepository. Each upload helper reads pending rows, starts an
 * ApiClient call, sets the row's status to "2", and its response callback writes "1" for status
 * "ok" or "0" otherwise. Offline surveys are collected per building by buildSurveyBundle, turned
 * into one JSON request per project by buildOfflineProjectJson and the *DetailsJson helpers, and
 * sent by saveOfflineSurvey.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log
import attachments.PaymentViewModel
import app.decoration.AppUtils
import app.model.ProjectDetailItem
import app.model.ServiceResponse
import app.model2.ElectricityBillDetailOffline
import model.GenSetDetailModel
import app.model2.InverterDetailModel
import model2.OfflineSurveyResponse
import app.model2.ReadingDetailOffline
import app.network.ApiClient
import app.network.ResponseCallback
import app.storage.ProjectRepository
import com.google.gson.GsonBuilder
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AhaSolarAppService : JobService() {
    /**
     * One fixed job id is used for both branches of scheduleJob, so scheduling again replaces the
     * pending job instead of adding a second one.
     */
    private val SYNC_JOB_ID = 101

    /**
     * Builds one ADD_INSTALLER_PROJECT_OFFLINE request covering every building in the list. Any
     * exception is logged and returns "", and callers do not post that empty string. This includes
     * a null or empty dualImages, or an empty list, which fails at list[0].
     */
    private fun buildOfflineProjectJson(list: ArrayList<PaymentViewModel>): String {
        try {
            val obj = JSONObject()
            val ball = JSONArray()

            for (item in list) {
                // Only the first entry of dualImages is read; any further entries for the same
                // building are ignored.
                val item1 = item.dualImages!![0]
                val bldObj = JSONObject()
                bldObj.put("offline_project_id", item1.offlineProjectId)
                bldObj.put("building_id", item1.buildingId)
                bldObj.put("surveyer_name", item1.surveyerName)
                bldObj.put("lat", item1.lat)
                bldObj.put("lon", item1.lon)
                bldObj.put("user_lat", item1.userLat)
                bldObj.put("user_log", item1.userLog)
                // site_lat and site_log repeat the lat and lon values already sent under their own
                // keys.
                bldObj.put("site_lat", item1.lat)
                bldObj.put("site_log", item1.lon)
                bldObj.put("building_name", item1.buildingName)
                bldObj.put("proj_name", item1.projName)
                bldObj.put("contact_name", item1.contactName)
                bldObj.put("designation", item1.designation)
                bldObj.put("mobile", item1.mobile)
                bldObj.put("landline", item1.landline)
                bldObj.put("email_id", item1.emailId)
                bldObj.put("address1", item1.address1)
                bldObj.put("address2", item1.address2)
                bldObj.put("address3", item1.address3)
                bldObj.put("country", item1.country)
                bldObj.put("pincode", item1.pincode)
                // The same pincode value is sent under both "pincode" and "pinCode".
                bldObj.put("pinCode", item1.pincode)
                bldObj.put("notes1", item1.notes1)
                bldObj.put("overall", item1.overall)
                bldObj.put("shadow_free", item1.shadowFree)

                bldObj.put("is_overall", item1.isOverall)
                bldObj.put("is_shadow_free", item1.isShadowFree)
                bldObj.put("is_height_of_parapet", item1.isHeightOfParapet)
                bldObj.put("is_dc_cable_distance", item1.isDcCableDistance)
                bldObj.put("roof_type", item1.roofType)
                bldObj.put("road_to_site", item1.roadToSite)
                bldObj.put("ladder_to_roof", item1.ladderToRoof)
                bldObj.put("roof_strenght", item1.roofStrenght)
                bldObj.put("age_of_building", item1.ageOfBuilding)
                bldObj.put("object_on_roof", item1.objectOnRoof)
                bldObj.put("height_of_parapet", item1.heightOfParapet)
                bldObj.put("floor_below_tarrace", item1.floorBelowTarrace)
                bldObj.put("dc_cabel_distance", item1.dcCabelDistance)
                bldObj.put("notes2", item1.notes2)
                bldObj.put("voltage_pahse_level", item1.voltagePahseLevel)
                bldObj.put("single_phase", item1.singlePhase)
                bldObj.put("measured_frequency", item1.measuredFrequency)
                bldObj.put("avg_diesel_consumption", item1.avgDieselConsumption)
                bldObj.put("critical_load", item1.criticalLoad)
                bldObj.put("approx_power_consumed", item1.approxPowerConsumed)
                bldObj.put("working_day_week", item1.workingDayWeek)
                bldObj.put("notes3", item1.notes3)

                bldObj.put("distribution_company", item1.distributionCompany)
                bldObj.put("customer_no", item1.customerNo)
                bldObj.put("meter_type", item1.meterType)
                bldObj.put("meter_accuracy", item1.meterAccuracy)
                bldObj.put("customer_type", item1.customerType)
                bldObj.put("sanctioned_load", item1.sanctionedLoad)
                bldObj.put("is_snaction", item1.isSnaction)
                bldObj.put("contract_demand", item1.contractDemand)
                bldObj.put("is_contract", item1.isContract)
                bldObj.put("billing_cycle", item1.billingCycle)
                bldObj.put("fixcharges_upto", item1.fixchargesUpto)
                bldObj.put("fixcharges_upto_rs", item1.fixchargesUptoRs)
                bldObj.put("fxbetween1_from", item1.fxbetween1From)
                bldObj.put("fxbetween1_to", item1.fxbetween1To)
                bldObj.put("fxbetween1_to_rs", item1.fxbetween1ToRs)
                bldObj.put("fxbetween2_from", item1.fxbetween2From)
                bldObj.put("fxbetween2_to", item1.fxbetween2To)
                bldObj.put("fxbetween2_to_rs", item1.fxbetween2ToRs)
                bldObj.put("fxmorethen", item1.fxmorethen)
                bldObj.put("fxmorethen_rs", item1.fxmorethenRs)

                bldObj.put("eccharges_upto", item1.eccharges_upto)
                bldObj.put("eccharges_upto_rs", item1.eccharges_upto_rs)
                bldObj.put("ecbetween1_from", item1.ecbetween1From)
                bldObj.put("ecbetween1_to", item1.ecbetween1To)
                bldObj.put("ecbetween1_to_rs", item1.ecbetween1ToRs)
                bldObj.put("ecbetween2_from", item1.ecbetween2From)
                bldObj.put("ecbetween2_to", item1.ecbetween2To)
                bldObj.put("ecbetween2_to_rs", item1.ecbetween2ToRs)
                bldObj.put("ecmorethen", item1.ecmorethen)
                bldObj.put("ecmorethen_rs", item1.ecmorethenRs)
                bldObj.put("fuel_charges", item1.fuelCharges)
                bldObj.put("electricity_duty", item1.electricityDuty)
                bldObj.put("other_surcharges1", item1.otherSurcharges1)
                bldObj.put("other_surcharges2", item1.otherSurcharges2)
                bldObj.put("other_rebate", item1.otherRebate)
                bldObj.put("notes4", item1.notes4)

                bldObj.put("mcb_load", item1.mcbLoad)
                bldObj.put("mcb_solar", item1.mcbSolar)
                bldObj.put("survey_capacity", item1.surveyCapacity)
                bldObj.put("height_of_front_leg", item1.heightOfFrontLeg)
                bldObj.put("height_of_rear_leg", item1.heightOfRearLeg)
                bldObj.put("is_height_of_front_leg", item1.isHeightOfFrontLeg)
                bldObj.put("is_height_of_rear_leg", item1.isHeightOfRearLeg)

                bldObj.put("common_meter", item1.commonMeter)
                bldObj.put("place_of_inverter", item1.placeOfInverter)
                bldObj.put("distance_of_ac_cable", item1.distanceOfAcCable)
                bldObj.put("is_distance_of_ac_cable", item1.isDistanceOfAcCable)
                bldObj.put("distance_of_dc_earthing", item1.distanceOfDcEarthing)
                bldObj.put("is_distance_of_dc_earthing", item1.isDistanceOfDcEarthing)
                bldObj.put("distance_of_la_earthing", item1.distanceOfLaEarthing)
                bldObj.put("is_distance_of_la_earthing", item1.isDistanceOfLaEarthing)
                bldObj.put("distance_of_ac_earthing", item1.distanceOfAcEarthing)
                bldObj.put("is_distance_of_ac_earthing", item1.isDistanceOfAcEarthing)

                bldObj.put("structure_type", item1.structureType)
                bldObj.put("structure_height", item1.structureHeight)

                // Each helper returns a JSON text or "" for a null or empty list, and that text is
                // stored as a string value, not as a nested JSON object or array.
                val gensetrDetails = gensetDetailsJson(item.gensetDetails)
                val invDetails = inverterDetailsJson(item.inverterDetails)
                val readDetails = readingDetailsJson(item.readingDetails)
                val eleDetails = billDetailsJson(item.billDetails)

                bldObj.put("month_details", eleDetails)
                bldObj.put("reading_details", readDetails)
                bldObj.put("genset_details", gensetrDetails)
                bldObj.put("inverter_details", invDetails)

                ball.put(bldObj)
            }

            val prtObj = JSONObject()
            prtObj.put("building", ball)

            obj.put("action", "ADD_INSTALLER_PROJECT_OFFLINE")
            // The customer id and offline project id come from the first bundle only, so every
            // building in the list is sent under those two ids.
            obj.put("cus_id", list[0].dualImages!![0].customerId)
            obj.put("offline_project_id", list[0].dualImages!![0].offlineProjectId)
            obj.put("projects", prtObj)

            return obj.toString()
        } catch (e: Exception) {
            Log.e("Error Offline Survey", "Exception : ${e.localizedMessage}")
            return ""
        }
    }

    /**
     * Gathers the five record sets stored for one (offlineProjectId, buildingId) pair into a
     * PaymentViewModel, which serves only as a container for buildOfflineProjectJson. No values
     * are changed on the way.
     */
    private fun buildSurveyBundle(
        offlineProjectId: String,
        buildingId: String,
        repository: ProjectRepository
    ): PaymentViewModel {
        val bundle = PaymentViewModel()

        bundle.dualImages = repository.loadDualImages(offlineProjectId, buildingId)
        bundle.gensetDetails = repository.loadGensetDetails(offlineProjectId, buildingId)
        bundle.inverterDetails = repository.loadInverterDetails(offlineProjectId, buildingId)
        bundle.readingDetails = repository.loadReadingDetails(offlineProjectId, buildingId)
        bundle.billDetails = repository.loadBillDetails(offlineProjectId, buildingId)

        return bundle
    }


    /**
     * Uploads one installation image together with its project id, installation id and image type.
     * The callback sets that row's status to "1" when the server replies "ok" and to "0"
     * otherwise, so only a failed row is picked up again by the "0" query in
     * uploadInstallationImages.
     */
    private fun uploadInstallationImage(
        context: Context,
        repository: ProjectRepository,
        itemId: Int,
        path: String,
        projectId: String,
        installationId: String,
        imageType: String
    ) {
        // linkedMapOf keeps the form fields in the order they are inserted.
        val body = linkedMapOf<String, String>()
        body["project_id"] = projectId
        body["installation_id"] = installationId
        body["image_type"] = imageType

        val api = ApiClient(context)
        api.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    Log.e("imagesUpload", "Success")
                    repository.updateInstallationImageStatus("1", itemId)
                } else {
                    Log.e("imagesUpload", response.message)
                    repository.updateInstallationImageStatus("0", itemId)
                }
            }
        })
        // The file goes to the "file_attach_execution" field of the installations endpoint.
        api.uploadFile(false, "installations/uploadInstallationimage", path, "file_attach_execution", body)
    }

    /**
     * Uploads one survey image with its project, building and customer ids. Unlike the other
     * helpers, the row id here is a String. Status is set to "1" on "ok" and "0" otherwise.
     */
    private fun uploadSurveyImage(
        context: Context,
        repository: ProjectRepository,
        itemId: String,
        imageType: String,
        path: String,
        projectId: String,
        buildingId: String,
        customerId: String
    ) {
        val body = linkedMapOf<String, String>()
        body["proj_id"] = projectId
        body["image_type"] = imageType
        body["building_id"] = buildingId
        body["cus_id"] = customerId

        val api = ApiClient(context)
        api.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    Log.e("imagesUploded", response.data.toString())
                    repository.updateSurveyImageStatus("1", itemId)
                } else {
                    Log.e("imagesUploded", response.message)
                    repository.updateSurveyImageStatus("0", itemId)
                }
            }
        })
        // The survey image is sent in the "imagepath" field.
        api.uploadFile(false, "SiteSurveys/uploadsurvayimage", path, "imagepath", body)
    }

    /**
     * Sends one survey photo or video to the Summary_Docs endpoint under the field name the caller
     * chose, such as "image_1" or "video_2". Only project_id goes with it. The response sets the
     * media row to "1" on "ok" and "0" otherwise.
     */
    private fun uploadSummaryDoc(
        context: Context,
        repository: ProjectRepository,
        itemId: Int,
        path: String,
        projectId: String,
        fieldName: String
    ) {
        val params = linkedMapOf<String, String>()
        params["project_id"] = projectId

        val api = ApiClient(context)
        api.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    Log.e("imagesUpload", "Success")
                    repository.updateSurveyMediaStatus("1", itemId)
                } else {
                    Log.e("imagesUpload", response.message)
                    repository.updateSurveyMediaStatus("0", itemId)
                }
            }
        })
        api.uploadFile(false, "SiteSurveys/Summary_Docs", path, fieldName, params)
    }

    // From API 24 on the job runs once and is rescheduled from onStartJob; below that it is periodic.
    private fun scheduleJob() {
        // Both branches build the job with the same id, network requirement, charging setting and
        // persistence, and differ only in how the 60 000 ms delay is applied.
        val scheduler = applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val component = ComponentName(applicationContext, AhaSolarAppService::class.java)
        val jobInfo: JobInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 1 * 60 * 1000 = 60 000 ms is the minimum wait before this one-shot job may run.
            // onStartJob schedules the job again on every run, which makes it repeat.
            JobInfo.Builder(SYNC_JOB_ID, component)
                .setMinimumLatency((1 * 60 * 1000).toLong())
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        } else {
            // Below API 24 the job is periodic with a 60 000 ms interval and is not scheduled
            // again from onStartJob.
            JobInfo.Builder(SYNC_JOB_ID, component)
                .setPeriodic((1 * 60 * 1000).toLong())
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false)
                .setPersisted(true)
                .build()
        }
        // Scheduling with an id that is already pending replaces that job.
        scheduler.schedule(jobInfo)
    }

    /**
     * Uploads one pending summary document. The field name comes from its type: "1" gives
     * "image_<name>", "2" gives "video_<name>", and any other type gives an empty field name. For
     * example, type "2" with name "3" is sent as "video_3". The callback writes "1" or "0" for the
     * document id.
     */
    private fun uploadSummaryDocument(context: Context, repository: ProjectRepository, detailItem: ProjectDetailItem) {
        val params = linkedMapOf<String, String>()
        params["project_id"] = detailItem.projectId.toString()

        val fieldName = when (detailItem.type) {
            "1" -> "image_${detailItem.name}"
            "2" -> "video_${detailItem.name}"
            else -> ""
        }

        val api = ApiClient(context)
        api.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    Log.e("imagesUploded", response.data.toString())
                    repository.updateSummaryDocStatus(detailItem.id, "1")
                } else {
                    repository.updateSummaryDocStatus(detailItem.id, "0")
                    Log.e("imagesUploded", response.message)
                }
            }
        })
        api.uploadFile(false, "SiteSurveys/Summary_Docs", detailItem.filePath, fieldName, params)
    }

    private fun uploadInstallationImages(context: Context, repository: ProjectRepository) {
        // Only rows loaded with status "0" are uploaded.
        val images = repository.loadInstallationImages("0")
        if (images != null && images.size > 0) {
            for (index in images.indices) {
                val item = images[index]
                val file = File(item.filePath)
                // A row whose file is missing is skipped and keeps its status, so it is loaded
                // again on every run.
                if (file.exists()) {
                    uploadInstallationImage(
                        context,
                        repository,
                        item.id,
                        item.filePath,
                        item.projectId,
                        item.installationId,
                        item.imageType
                    )
                    // Set to "2" once the upload has been started. The callback writes "1" or "0"
                    // for the same row id.
                    repository.updateInstallationImageStatus("2", item.id)
                }
            }
        }
    }

    /**
     * Sends one ADD_INSTALLER_PROJECT_OFFLINE request per offline project, covering all of its
     * buildings. Network availability is checked here as well as in onStartJob.
     */
    private fun syncOfflineProjects(context: Context, repository: ProjectRepository) {
        if (AppUtils.isNetworkAvailable(context)) {
            val projects = repository.loadOfflineProjects()
            if (projects != null && projects.size > 0) {
                for (project in projects) {
                    val projectId = project.offlineProjectId
                    // A project is sent only when its id is non-empty and countOfflineSurveys
                    // returns exactly 1. A count of 0, or 2 or more, skips the project for this
                    // run.
                    if (!projectId.isNullOrEmpty() && repository.countOfflineSurveys(projectId) == 1) {
                        val buildings = repository.loadProjectBuildings(project.offlineProjectId)
                        if (buildings != null && buildings.size > 0) {
                            val bundles = arrayListOf<PaymentViewModel>()
                            // Builds one bundle per building, so a project with three buildings
                            // produces a "building" array of three objects.
                            for (building in buildings) {
                                val bundle = buildSurveyBundle(
                                    building.offlineProjectId,
                                    building.buildingId,
                                    repository
                                )
                                bundles.add(bundle)
                            }
                            val json = buildOfflineProjectJson(bundles)
                            // If JSON building failed, json is "" and nothing is posted.
                            if (json.isNotEmpty()) {
                                saveOfflineSurvey(context, repository, json, project.locationFlag)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads every pending summary document. Any exception stops the rest of the list for this
     * run; it is printed and not rethrown, so the other sync steps in onStartJob still run.
     */
    private fun uploadSummaryDocuments(context: Context, repository: ProjectRepository) {
        try {
            val list = repository.loadPendingSummaryDocs()
            if (list != null && !list.isEmpty()) {
                // Prints the number of pending documents to standard output.
                println("Image count=${list.size}")
                for (index in list.indices) {
                    uploadSummaryDocument(context, repository, list[index])
                    // Set to "2" right after each upload is started. The callback writes "1" or
                    // "0" for the same id.
                    repository.updateSummaryDocStatus(list[index].id, "2")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun uploadSurveyImages(context: Context, repository: ProjectRepository) {
        // Pending survey images are loaded with the arguments "0" and "".
        val images = repository.loadPendingSurveyImages("0", "")
        if (images != null && images.size > 0) {
            for (item in images) {
                // A row is uploaded only if its status is not "1", its project id is non-empty,
                // its uploadFlag is exactly "0" and its file exists. Rows that fail any of these
                // checks are left unchanged.
                if (item.status != "1") {
                    if (!item.projectId.isNullOrEmpty() &&
                        !item.uploadFlag.isNullOrEmpty() && item.uploadFlag == "0" && File(item.filePath).exists()
                    ) {
                        uploadSurveyImage(
                            context,
                            repository,
                            item.id,
                            item.imageType,
                            item.filePath,
                            item.projectId,
                            item.buildingId,
                            item.customerId
                        )
                        // Set to "2" right after the upload is started. The response then writes
                        // "1" or "0".
                        repository.updateSurveyImageStatus("2", item.id)
                    }
                }
            }
        }
    }

    private fun uploadSurveyPhotos(context: Context, repository: ProjectRepository) {
        // Media type 1 selects photos among the rows loaded with status "0".
        val photos = repository.loadSurveyMedia("0", 1)
        if (photos != null && photos.size > 0) {
            for (index in photos.indices) {
                val item = photos[index]
                val file = File(item.filePath)
                if (file.exists()) {
                    // The field name comes from the photo's position in this run's list, not from
                    // a stored value: index 0 becomes "image_1" and index 2 becomes "image_3". The
                    // same photo can get a different name on a later run if the list changes.
                    uploadSummaryDoc(
                        context,
                        repository,
                        item.id,
                        item.filePath,
                        item.projectId,
                        "image_${index + 1}"
                    )
                    repository.updateSurveyMediaStatus("2", item.id)
                }
            }
        }
    }

    private fun uploadSurveyVideos(context: Context, repository: ProjectRepository) {
        // Media type 2 selects videos among the rows loaded with status "0".
        val videos = repository.loadSurveyMedia("0", 2)
        if (videos != null && videos.size > 0) {
            for (index in videos.indices) {
                val item = videos[index]
                val file = File(item.filePath)
                if (file.exists()) {
                    // Videos are numbered by position in the same way: index 0 becomes "video_1".
                    uploadSummaryDoc(
                        context,
                        repository,
                        item.id,
                        item.filePath,
                        item.projectId,
                        "video_${index + 1}"
                    )
                    repository.updateSurveyMediaStatus("2", item.id)
                }
            }
        }
    }

    /**
     * Posts the JSON from buildOfflineProjectJson as request_data, together with the project's
     * location flag. On an "ok" reply, it reads the server's project id, building id and survey
     * id, and marks the local offline survey as uploaded.
     */
    fun saveOfflineSurvey(context: Context, repository: ProjectRepository, requestData: String, locationFlag: String) {
        val params = linkedMapOf<String, String>()
        params["request_data"] = requestData
        params["location_flag"] = locationFlag

        val api = ApiClient(context)
        api.setResponseListener(object : ResponseCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.status == "ok") {
                    val parser = GsonBuilder().create()
                    // response.data must be a String holding the JSON of an OfflineSurveyResponse;
                    // the cast throws for any other type.
                    val serverResponse = parser.fromJson(response.data as String, OfflineSurveyResponse::class.java)
                    val localProjectId = serverResponse.data.projectId
                    // buildingId is turned into text because the repository calls take the
                    // building id as a String.
                    val buildingId = serverResponse.data.buildingId.toString()
                    val surveyId = serverResponse.surveyId

                    repository.markOfflineSurveyUploaded(localProjectId, surveyId, buildingId)
                    // After the survey is marked as uploaded, its status for that project and
                    // building is set to "0".
                    repository.markOfflineSurveyStatus(localProjectId, buildingId, "0")
                } else {
                    try {
                        // On a non-ok reply the message is only logged; the repository is not
                        // changed.
                        Log.e("Error Offline Survey", "Message : ${response.message}")
                    } catch (ex: Exception) {
                        Log.e("Error Offline Survey", "Exception : ${ex.localizedMessage}")
                    }
                }
            }
        })
        api.sendTypedRequest(false, "SiteSurveys/save_offline_survey", params)
    }

    /**
     * Turns the bill list into
     * {"ElectricityBillDetails":[{"month","year","power_consume","bill_amount"},...]} as text. For
     * example, a list of two bills gives an array of two objects. A null or empty list, or a
     * JSONException, returns "".
     */
    fun billDetailsJson(list: ArrayList<ElectricityBillDetailOffline>?): String {
        try {
            val arr = JSONArray()
            val detailObj = JSONObject()

            if (list != null && list.size != 0) {
                for (counter in list.indices) {
                    val obj = JSONObject()
                    obj.put("month", list[counter].month)
                    obj.put("year", list[counter].year)
                    obj.put("power_consume", list[counter].powerConsume)
                    obj.put("bill_amount", list[counter].billAmount)
                    arr.put(obj)
                }
                detailObj.put("ElectricityBillDetails", arr)
                return detailObj.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Builds {"GensetDetails":[{"kva","hours"},...]} from the genset list. It returns "" for a
     * null or empty list or when a JSONException is thrown.
     */
    fun gensetDetailsJson(list: ArrayList<GenSetDetailModel>?): String {
        try {
            val arr = JSONArray()
            val detailObj = JSONObject()

            if (list != null && list.size != 0) {
                for (counter in list.indices) {
                    val obj = JSONObject()
                    obj.put("kva", list[counter].kva)
                    obj.put("hours", list[counter].hours)
                    arr.put(obj)
                }
                detailObj.put("GensetDetails", arr)
                return detailObj.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Builds the same kva and hours objects as the genset helper, but from the inverter list and
     * under the key "InverterDetails". It returns "" on a null or empty list or on a
     * JSONException.
     */
    fun inverterDetailsJson(list: ArrayList<InverterDetailModel>?): String {
        try {
            val arr = JSONArray()
            val detailObj = JSONObject()

            if (list != null && list.size != 0) {
                for (counter in list.indices) {
                    val obj = JSONObject()
                    obj.put("kva", list[counter].kva)
                    obj.put("hours", list[counter].hours)
                    arr.put(obj)
                }
                detailObj.put("InverterDetails", arr)
                return detailObj.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Builds {"ReadingDetails":[...]}, where each object holds nine values, three for each of the
     * r, b and y phases. It returns "" on a null or empty list or on a JSONException.
     */
    fun readingDetailsJson(list: ArrayList<ReadingDetailOffline>?): String {
        try {
            val arr = JSONArray()
            val detailObj = JSONObject()

            if (list != null && list.size != 0) {
                for (counter in list.indices) {
                    val obj = JSONObject()
                    obj.put("r_phase", list[counter].rPhase)
                    obj.put("r_phase_ry", list[counter].rPhaseRy)
                    obj.put("r_phase_rn", list[counter].rPhaseRn)
                    obj.put("b_phase", list[counter].bPhase)
                    obj.put("b_phase_bn", list[counter].bPhaseBn)
                    obj.put("b_phase_rb", list[counter].bPhaseRb)
                    obj.put("y_phase", list[counter].yPhase)
                    obj.put("y_phase_yb", list[counter].yPhaseYb)
                    obj.put("y_phase_yn", list[counter].yPhaseYn)
                    arr.put(obj)
                }
                detailObj.put("ReadingDetails", arr)
                return detailObj.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Log.e("job started", "job started" + params.jobId)
        // The next run is scheduled before any upload starts, so it stays queued even if a later
        // step throws or the network is down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scheduleJob()
        }
        if (AppUtils.isNetworkAvailable(this)) {
            // All six steps share this one repository instance. They run in this fixed order, and
            // each step reads its own pending rows.
            val repository = ProjectRepository(this)
            uploadSummaryDocuments(this, repository)
            syncOfflineProjects(this, repository)
            uploadSurveyImages(this, repository)
            uploadSurveyPhotos(this, repository)
            uploadSurveyVideos(this, repository)
            uploadInstallationImages(this, repository)
        }
        // Returning false tells JobScheduler that the work is finished once onStartJob returns.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Returning false asks JobScheduler not to retry a run it stops early. On API 24+ the next
        // run was already scheduled at the start of onStartJob.
        return false
    }
}

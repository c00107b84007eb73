/*
 * Runs the commissioning form for one project, whose id comes from the launching intent. On create
 * it binds the layout and builds a fixed list of 14 document slots. It then asks the view model
 * for the saved record and copies that record into the form, the slots and the media list. One
 * shared click listener sends every tap through permission checks to date pickers, downloads,
 * agency requests, media picking, save, or mark-complete. Picker results come back through the
 * listener callbacks, and `pendingAction` decides whether a pick is added to the media list or
 * replaces a document slot's file. Saving sends the form fields plus any locally picked document
 * files, then uploads local media one file per request.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentUploadAdapter;
import app.adapter.MediaAdapter;

import okhttp3.ResponseBody;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import app.decoration.AppUtils;

import utils.ViewUtils;

import io.paperdb.Paper;

import app.viewmodel.CommissioningViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import app.databinding.ProfileFormBinding3;

import com.greensolar.app.R;

import app.model.CommissioningResponse;
import app.model.DocumentItem;

import app.attachments.ModulePermissions;

public final class CommissioningActivity extends BaseActivity implements MediaPickerListener, ItemActionListener, DatePickerDialog.OnDateSetListener {
   /**
    * Holds which date field `onDateSet` writes to. It equals `projectCompletionDateField` (1) for
    * the completion date; any other value writes the warranty date.
    */
   private int datePickerTarget;
   public ProfileFormBinding3 binding;
   private CommissioningViewModel commissioningViewModel;
   public DocumentUploadAdapter adapter;
   public MediaAdapter mediaAdapter;
   /**
    * Set to `singleImagePick` (1) before adding media or to `multipleImagePick` (2) before picking
    * a document slot's file. `handleSelectedImages` branches on it.
    */
   private int pendingAction;
   /**
    * Set by the agency card taps before `handleRequest` runs. It is the value later sent as
    * "type", either directly or after the confirm dialog.
    */
   private String selectedRequestType = "";
   /**
    * The three agency type strings are compared in `handleRequest` and sent as the request "type".
    */
   private String distributionCompanyType = "distribution_company";
   private final String chiefElectricalInspectorType;
   private final String stateEnergyNodalAgencyType;
   private int projectCompletionDateField;
   private int warrantyValidUptoDateField;
   private String projectId;
   /**
    * Placeholder record used until the server response arrives. It lets Save read
    * `getProjectComplete()` even before loading finishes.
    */
   private CommissioningResponse commissioningData;
   /**
    * The slot the user last acted on in `onMediaAction`. `handleSelectedImages` finds it again in
    * `documentList` by id.
    */
   private DocumentItem selectedDocument;
   /**
    * Slot positions 0 to 13 are fixed by `createDocumentList`. `populateDocuments` and
    * `submitCommissioning` address slots by these positions.
    */
   private ArrayList<DocumentItem> documentList;
   /**
    * Holds local file paths or remote URLs of commissioning images, at most 6 as enforced by
    * `addMedia`.
    */
   private ArrayList<String> mediaList;
   private int singleImagePick;
   private int multipleImagePick;
   /**
    * A non-empty request date means that agency request was already sent, so `handleRequest` asks
    * for confirmation before sending it again.
    */
   private String distributionCompanyDate;
   private String chiefElectricalInspectorDate;
   private String stateEnergyNodalAgencyDate;
   /**
    * All permission flags start false until `initViews` replaces this with the intent's parcel.
    */
   private ModulePermissions permission;
   private final View.OnClickListener onClickListener;

   /**
    * Sets the defaults read by the click handler and by the loaders before any data is loaded.
    */
   public CommissioningActivity() {
      this.chiefElectricalInspectorType = "chief_electrical_inspector";
      this.stateEnergyNodalAgencyType = "state_energy_nodal_agency";
      this.projectCompletionDateField = 1;
      this.warrantyValidUptoDateField = 2;
      this.projectId = "";
      this.commissioningData = new CommissioningResponse(0, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, 0.0, 0.0, 0, null, null, null, null, 0, null, 0, null, 0, null, null, null,
              null, null, null, null, null, -1, 1023, null);
      this.selectedDocument = new DocumentItem(0, null, null, null, false, false, null, 127, null);
      this.documentList = new ArrayList<>();
      this.mediaList = new ArrayList<>();
      this.singleImagePick = 1;
      this.multipleImagePick = 2;
      this.distributionCompanyDate = "";
      this.chiefElectricalInspectorDate = "";
      this.stateEnergyNodalAgencyDate = "";
      this.permission = new ModulePermissions(false, false, false, 7, null);
      CommissioningActivity activity = this;
      // Every clickable view shares this one listener, so all taps go through `onViewClick`.
      this.onClickListener = view -> onViewClick(activity, view);
   }

   /**
    * Picks the action by view id. Each allowed action returns straight away. A denied one breaks
    * out of the switch and ends at `showNoPermission`, and unknown ids return silently. The
    * download buttons also accept view-only permission; every other action needs add or edit.
    */
   private static final void onViewClick(CommissioningActivity activity, View view) {
      AppUtils appUtils;
      EditText dateField;
      long maxDate;
      long minDate;
      String requestType;
      switch (view.getId()) {
         case com.greensolar.app.R.id.ivProjectCompletionReportDownload:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit() || activity.getPermission().canView()) {
               activity.downloadFile(activity.getCommissioningData().getProjectCompletionReport());
               return;
            }
            break;
         case com.greensolar.app.R.id.edtProjectCompletionDate:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.setDatePickerTarget(activity.getProjectCompletionDateField());
               appUtils = AppUtils.INSTANCE;
               dateField = activity.getBinding().edtProjectCompletionDate;
               // The current time goes in the slot named `maxDate` here, so the completion-date
               // picker is bounded by today. The warranty case below puts it in the slot named
               // `minDate` instead.
               maxDate = System.currentTimeMillis();
               minDate = 0L;
               appUtils.showDatePicker(activity, dateField, maxDate, minDate, "dd-MM-yyyy");
               return;
            }
            break;
         case com.greensolar.app.R.id.edtWarrantyValidUptoDate:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.setDatePickerTarget(activity.getWarrantyValidUptoDateField());
               appUtils = AppUtils.INSTANCE;
               dateField = activity.getBinding().edtWarrantyValidUptoDate;
               maxDate = 0L;
               minDate = System.currentTimeMillis();
               appUtils.showDatePicker(activity, dateField, maxDate, minDate, "dd-MM-yyyy");
               return;
            }
            break;
         case com.greensolar.app.R.id.btnSave:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               // Save resubmits the current `projectComplete` value, so saving keeps the project's
               // completion state as it is.
               activity.submitCommissioning(activity.getCommissioningData().getProjectComplete());
               return;
            }
            break;
         case com.greensolar.app.R.id.btnProjectComplete:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               // Marking the project complete first checks that a completion date is filled in,
               // then submits with `projectComplete` set to 1.
               activity.submitProjectComplete();
               return;
            }
            break;
         case com.greensolar.app.R.id.llCommissioningImage:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.addMedia();
               return;
            }
            break;
         case com.greensolar.app.R.id.ivWarrantyCardDownload:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit() || activity.getPermission().canView()) {
               activity.downloadWarrantyCard();
               return;
            }
            break;
         case com.greensolar.app.R.id.cvChiefElectricalInspectorRequest:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.selectedRequestType = activity.getChiefElectricalInspectorType();
               requestType = activity.getChiefElectricalInspectorType();
               activity.handleRequest(requestType);
               return;
            }
            break;
         case com.greensolar.app.R.id.cvStateEnergyNodalAgencyRequest:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.selectedRequestType = activity.getStateEnergyNodalAgencyType();
               requestType = activity.getStateEnergyNodalAgencyType();
               activity.handleRequest(requestType);
               return;
            }
            break;
         case com.greensolar.app.R.id.cvDistributionCompanyRequest:
            if (activity.getPermission().canAdd() || activity.getPermission().canEdit()) {
               activity.selectedRequestType = activity.getDistributionCompanyType();
               requestType = activity.getDistributionCompanyType();
               activity.handleRequest(requestType);
               return;
            }
            break;
         default:
            return;
      }

      ViewUtils.showNoPermission(activity);
   }

   /**
    * Must run before anything reads the binding, the adapters or the view model. `onCreate` calls
    * it only after registering the picker listener.
    */
   private final void initViews() {
      ViewDataBinding temp = DataBindingUtil.setContentView(this, com.greensolar.app.R.layout.activity_commissioning);
      this.setBinding((ProfileFormBinding3) temp);
      String stringExtra = this.getIntent().getStringExtra("project_id");
      // A missing project id becomes "", and that empty string is what later requests send.
      this.projectId = stringExtra == null ? "" : stringExtra;
      this.getIntent().getStringExtra("project_name");
      Parcelable parcelableExtra = this.getIntent().getParcelableExtra("permission");
      // Replaces the all-false default with the caller's permissions. Every permission check reads
      // this object.
      this.permission = (ModulePermissions) parcelableExtra;
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
      String title = this.getString(com.greensolar.app.R.string.str_commissioning);
      boolean isEmpty = true;
      this.setupToolbar(toolbar, title, true);
      ViewModel viewModel = new ViewModelProvider(this).get(CommissioningViewModel.class);
      CommissioningViewModel commissioningViewModel = (CommissioningViewModel) viewModel;
      this.commissioningViewModel = commissioningViewModel;
      // The repository is set up before any `fetch` or `submit` call on the view model is made.
      commissioningViewModel.initRepository(this);
      this.setAdapter(new DocumentUploadAdapter(this.documentList, this, 0));
      this.getBinding().rvDocuments.setAdapter(this.getAdapter());
      this.setMediaAdapter(new MediaAdapter(this.mediaList, this, 0));
      this.getBinding().rvCommissioningImages.setAdapter(this.getMediaAdapter());
      ProfileFormBinding3 binder = this.getBinding();
      Collection collection = this.mediaList;
      // The binding's enabled flag is true exactly when the media list is empty. The list is still
      // empty here, so it starts out true.
      binder.setEnabled(collection != null && !collection.isEmpty() ? false : isEmpty);
      // The record is requested before the slots are created. The observer only updates the form
      // once the activity has started, and by then `createDocumentList` has filled all 14 slots
      // that `populateDocuments` indexes.
      this.fetchCommissioningDetails("");
      this.createDocumentList();
      // Registers the shared listener on all ten clickable views that `onViewClick` handles.
      this.getBinding().btnSave.setOnClickListener(this.onClickListener);
      this.getBinding().btnProjectComplete.setOnClickListener(this.onClickListener);
      this.getBinding().edtProjectCompletionDate.setOnClickListener(this.onClickListener);
      this.getBinding().edtWarrantyValidUptoDate.setOnClickListener(this.onClickListener);
      this.getBinding().ivProjectCompletionReportDownload.setOnClickListener(this.onClickListener);
      this.getBinding().ivWarrantyCardDownload.setOnClickListener(this.onClickListener);
      this.getBinding().cvDistributionCompanyRequest.setOnClickListener(this.onClickListener);
      this.getBinding().cvChiefElectricalInspectorRequest.setOnClickListener(this.onClickListener);
      this.getBinding().cvStateEnergyNodalAgencyRequest.setOnClickListener(this.onClickListener);
      this.getBinding().llCommissioningImage.setOnClickListener(this.onClickListener);
   }

   private final void submitProjectComplete() {
      if (this.validateCompletionDate()) {
         this.submitCommissioning(1);
      }
   }

   /**
    * Loads the saved record with an empty "submit" value, whereas saves send "1". A null response
    * leaves the form unchanged.
    */
   private final void fetchCommissioningDetails(String post) {
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      map.put("project_id", this.projectId);
      map.put("submit", "");
      CommissioningViewModel viewModel = this.commissioningViewModel;
      viewModel.fetchCommissioning(map).observe(this, response -> {
         if (response != null) {
            this.bindCommissioningData(response);
         }
      });
   }

   /**
    * Builds two maps, form fields and files keyed by each slot's key, and submits them together.
    * Only on success does it upload the media and close the screen. It reads positions 11 to 13
    * for the custom titles, so the list must hold all 14 slots.
    */
   private final void submitCommissioning(int projectComplete) {
      LinkedHashMap<String, String> files = new LinkedHashMap<>();
      LinkedHashMap<String, String> fields = new LinkedHashMap<>();
      fields.put("project_id", this.projectId);
      fields.put("submit", "1");
      EditText certificateNo = this.getBinding().edtCommissioningCertificateNo;
      fields.put("certificate_no", ViewUtils.getTextValue(certificateNo));
      // Location comes from Paper local storage, with "0.0" as the default when nothing is stored
      // under "lat" or "lon".
      String latitude = Paper.book().read("lat", "0.0");
      fields.put("latitude", latitude);
      String longitude = Paper.book().read("lon", "0.0");
      fields.put("longitude", longitude);
      EditText completionDate = this.getBinding().edtProjectCompletionDate;
      fields.put("project_complete_date", ViewUtils.getTextValue(completionDate));
      EditText warrantyDate = this.getBinding().edtWarrantyValidUptoDate;
      fields.put("warrantycard_date", ViewUtils.getTextValue(warrantyDate));
      fields.put("title1", this.documentList.get(11).getTitle());
      fields.put("title2", this.documentList.get(12).getTitle());
      fields.put("title3", this.documentList.get(13).getTitle());
      fields.put("project_complete", String.valueOf(projectComplete));
      // Only documents picked locally are uploaded; stored ones already have a remote URL
      int last = this.documentList.size() - 1;
      if (last >= 0) {
         int index = 0;
         while (true) {
            int next = index + 1;
            // Skips empty slots and any path containing "http". For example, a slot at
            // "/storage/x.pdf" is sent, but one at an http URL from the server is not.
            if (this.documentList.get(index).getFilePath().length() > 0 && !this.documentList.get(index).getFilePath().contains("http")) {
               files.put(this.documentList.get(index).getKey(), this.documentList.get(index).getFilePath());
            }

            if (next > last) {
               break;
            }

            index = next;
         }
      }

      CommissioningViewModel viewModel = this.commissioningViewModel;
      viewModel.submitCommissioning(files, fields).observe(this, isSuccessful -> {
         if (isSuccessful) {
            // Media uploads are started before `finish()`. Each upload is a separate request made
            // after the main form succeeded.
            this.uploadMediaFiles();
            this.finish();
         }
      });
   }

   /**
    * Goes through every media entry and uploads each non-empty path that does not contain "http".
    * Paths loaded from the server are therefore not sent again.
    */
   private final void uploadMediaFiles() {
      int last = this.mediaList.size() - 1;
      if (last >= 0) {
         int index = 0;
         while (true) {
            int next = index + 1;
            String path = this.mediaList.get(index);
            if (path.length() > 0) {
               if (!this.mediaList.get(index).contains("http")) {
                  this.uploadFile(this.mediaList.get(index));
               }
            }

            if (next > last) {
               return;
            }

            index = next;
         }
      }
   }

   /**
    * Sends one media file as "file_attach_commision" with the project id and "submit" set to 1.
    * The result is not used.
    */
   private final void uploadFile(String url) {
      LinkedHashMap<String, String> files = new LinkedHashMap<>();
      LinkedHashMap<String, String> fields = new LinkedHashMap<>();
      fields.put("project_id", this.projectId);
      fields.put("submit", "1");
      files.put("file_attach_commision", url);
      CommissioningViewModel viewModel = this.commissioningViewModel;
      viewModel.updateCommissioning(files, fields).observe(this, isSuccessful -> {
      });
   }

   /**
    * Requests the warranty card body for this project and saves it as a PDF. For project id "42"
    * the name given is "WarrantyCard_42". A null body saves nothing.
    */
   private final void downloadWarrantyCard() {
      CommissioningViewModel viewModel = this.commissioningViewModel;
      viewModel.fetchCommissioningInfo(this.projectId).observe(this, (ResponseBody response) -> {
         if (response != null) {
            this.savePdfData(response, "WarrantyCard_" + this.getProjectId());
         }
      });
   }

   /**
    * Marks the next pick as a media pick and lets the picker take only as many files as fit under
    * the cap of 6. For example, 4 existing images allow 2 more.
    */
   private final void addMedia() {
      this.pendingAction = this.singleImagePick;
      int size = this.mediaList.size();
      if (size == 6) {
         String message = this.getString(com.greensolar.app.R.string.maximum_six_documents_are_allowed);
         ViewUtils.showToast(this, message);
      } else {
         this.showMediaSelectionDialog(6 - size, "", true);
      }
   }

   /**
    * Sends the selected agency request. The response refreshes all three request dates, so a
    * repeat tap on any card will now ask for confirmation.
    */
   private final void submitDocumentType(String type) {
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      map.put("project_id", this.projectId);
      map.put("submit", "1");
      map.put("type", type);
      CommissioningViewModel viewModel = this.commissioningViewModel;
      viewModel.fetchCommissioningDetails(map).observe(this, commissioningDetails -> {
         if (commissioningDetails != null) {
            this.distributionCompanyDate = commissioningDetails.getDistributionCompany().getDate();
            this.chiefElectricalInspectorDate = commissioningDetails.getChiefElectricalInspector().getDate();
            this.stateEnergyNodalAgencyDate = commissioningDetails.getStateEnergyNodalAgency().getDate();
         }
      });
   }

   /**
    * Stores the loaded record and shows its dates, completion state and agency dates. It then
    * fills the document slots and the media list from the same record.
    */
   private final void bindCommissioningData(CommissioningResponse quote) {
      this.getBinding().setCommissioning(quote);
      this.commissioningData = quote;
      this.getBinding().edtProjectCompletionDate.setText(quote.getProjectCompleteDate());
      this.getBinding().edtWarrantyValidUptoDate.setText(quote.getWarrantyCardDate());
      int visibility;
      ImageView reportDownload;
      // The report download is shown, and the button is disabled, only once the project is
      // complete.
      if (quote.getProjectComplete() == 1) {
         this.getBinding().btnProjectComplete.setText("Project Completed");
         Button completeButton = this.getBinding().btnProjectComplete;
         visibility = View.VISIBLE;
         completeButton.setEnabled(false);
         reportDownload = this.getBinding().ivProjectCompletionReportDownload;
      } else {
         reportDownload = this.getBinding().ivProjectCompletionReportDownload;
         visibility = View.GONE;
      }

      reportDownload.setVisibility(visibility);
      this.distributionCompanyDate = quote.getDistributionCompanyRequest().getDate();
      this.chiefElectricalInspectorDate = quote.getChiefElectricalInspectorRequest().getDate();
      this.stateEnergyNodalAgencyDate = quote.getStateEnergyNodalAgencyRequest().getDate();
      this.populateDocuments();
   }

   /**
    * Copies each file of the record into its fixed slot, and sets the key that
    * `submitCommissioning` uses as the upload field name. The order here must match
    * `createDocumentList`. Slot 5's required flag follows whether `shadowReportRequired` is 1, and
    * slots 11 to 13 also take their custom titles.
    */
   private final void populateDocuments() {
      CommissioningResponse quote = this.commissioningData;
      ArrayList<DocumentItem> list = this.documentList;
      boolean isEmpty = false;
      list.get(0).setFilePath(quote.getCertificatePhoto());
      this.documentList.get(0).setKey("certificate_photo");
      this.documentList.get(1).setFilePath(quote.getSitePhoto());
      this.documentList.get(1).setKey("site_photo");
      this.documentList.get(2).setFilePath(quote.getJointInspectionReport());
      this.documentList.get(2).setKey("joint_inspection_report");
      this.documentList.get(3).setFilePath(quote.getSelfCertificate());
      this.documentList.get(3).setKey("self_certificate");
      this.documentList.get(4).setFilePath(quote.getStructureReport());
      this.documentList.get(4).setKey("structure_report");
      this.documentList.get(5).setFilePath(quote.getShadowReport());
      this.documentList.get(5).setKey("shadow_report");
      this.documentList.get(5).setRequired(quote.getShadowReportRequired() == 1);
      this.documentList.get(6).setFilePath(quote.getModuleDataSheet());
      this.documentList.get(6).setKey("module_data_sheet");
      this.documentList.get(7).setFilePath(quote.getInverterDataSheet());
      this.documentList.get(7).setKey("inverter_data_sheet");
      this.documentList.get(8).setFilePath(quote.getMeterSealingReport());
      this.documentList.get(8).setKey("meter_sealing_report");
      this.documentList.get(9).setFilePath(quote.getDcrCertificate());
      this.documentList.get(9).setKey("dcr_certificate");
      this.documentList.get(10).setFilePath(quote.getCopyOfInvoice());
      this.documentList.get(10).setKey("copy_of_invoice");
      this.documentList.get(11).setFilePath(quote.getOther1());
      this.documentList.get(11).setTitle(quote.getTitle1());
      this.documentList.get(11).setKey("other1");
      this.documentList.get(12).setFilePath(quote.getOther2());
      this.documentList.get(12).setTitle(quote.getTitle2());
      this.documentList.get(12).setKey("other2");
      this.documentList.get(13).setFilePath(quote.getOther3());
      this.documentList.get(13).setTitle(quote.getTitle3());
      this.documentList.get(13).setKey("other3");
      // The media list is rebuilt from the server attachments, so any local picks not yet uploaded
      // are dropped on reload.
      this.mediaList.clear();
      for (CommissioningResponse.Attachment attachment : quote.getMediaList()) {
         this.mediaList.add(attachment.getFile());
      }

      ProfileFormBinding3 binder = this.getBinding();
      Collection collection = this.mediaList;
      // Same rule as in `initViews`: the binding's enabled flag is true only when there are no
      // media.
      binder.setEnabled(collection == null || collection.isEmpty() ? true : isEmpty);
      this.getMediaAdapter().notifyDataSetChanged();
      this.getAdapter().notifyDataSetChanged();
   }

   // Asks for confirmation when a request of this type already has a date, otherwise sends it directly
   private final void handleRequest(String requestType) {
      String date;
      if (this.distributionCompanyType.equals(requestType)) {
         CharSequence sequence = this.distributionCompanyDate;
         if (!(sequence == null || sequence.length() == 0)) {
            date = this.distributionCompanyDate;
            this.showConfirmDialog(date);
            return;
         }
      }

      if (this.chiefElectricalInspectorType.equals(requestType)) {
         CharSequence sequence = this.chiefElectricalInspectorDate;
         if (!(sequence == null || sequence.length() == 0)) {
            date = this.chiefElectricalInspectorDate;
            this.showConfirmDialog(date);
            return;
         }
      }

      if (!this.stateEnergyNodalAgencyType.equals(requestType)) {
         this.submitDocumentType(this.selectedRequestType);
         return;
      }

      CharSequence sequence = this.stateEnergyNodalAgencyDate;
      if (sequence == null || sequence.length() == 0) {
         this.submitDocumentType(this.selectedRequestType);
         return;
      }

      date = this.stateEnergyNodalAgencyDate;
      this.showConfirmDialog(date);
   }

   // Media picks are appended to the media list; a document pick replaces the file of the selected document
   private final void handleSelectedImages(ArrayList<String> imageList) {
      boolean isEmpty = false;
      if (this.pendingAction == this.singleImagePick) {
         if (imageList != null && imageList.size() > 0) {
            this.mediaList.addAll(imageList);
            this.getMediaAdapter().notifyDataSetChanged();
            ProfileFormBinding3 binder = this.getBinding();
            Collection collection = this.mediaList;
            binder.setEnabled(collection == null || collection.isEmpty() ? true : isEmpty);
         }
         return;
      }

      // Scans every slot for the selected id and keeps the last match's position. If nothing
      // matches, position stays 0 while the selected item keeps its own object.
      int size = this.documentList.size();
      int position;
      if (size > 0) {
         int index = 0;
         position = 0;
         while (true) {
            int next = index + 1;
            if (this.documentList.get(index).getId() == this.selectedDocument.getId()) {
               this.selectedDocument = this.documentList.get(index);
               position = index;
            }

            if (next >= size) {
               break;
            }

            index = next;
         }
      } else {
         position = 0;
      }

      DocumentItem document = this.selectedDocument;
      if (document != null) {
         document.setFilePath(imageList.get(0));
         this.documentList.set(position, this.selectedDocument);
         this.getAdapter().notifyItemChanged(position);
      }
   }

   /**
    * Creates the 14 slots in the fixed order that `populateDocuments` and `submitCommissioning`
    * rely on. Ids run 1 and 3 to 15, and `onMediaAction` checks for id 3, which is Site Photo. The
    * last three slots are the ones whose titles come from the record.
    */
   private final void createDocumentList() {
      this.documentList.add(new DocumentItem(1, "Commissioning Certificate Image", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(3, "Site Photo", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(4, "Joint Inspection Report", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(5, "Self Certificate", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(6, "Structure Engineer Certificate ", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(7, "Shadow Report", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(8, "Module Data Sheet", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(9, "Inverter Data Sheet", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(10, "Meter Sealing Report", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(11, "DCR Certificate", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(12, "Copy of Invoice", null, null, false, false, null, 124, null));
      this.documentList.add(new DocumentItem(13, "Other Document 1", "", "", true, false, null, 96, null));
      this.documentList.add(new DocumentItem(14, "Other Document 2", "", "", true, false, null, 96, null));
      this.documentList.add(new DocumentItem(15, "Other Document 3", "", "", true, false, null, 96, null));
   }

   /**
    * Despite its parameter name, this receives the stored date of whichever agency was tapped. The
    * message shows that date, and "yes" sends `selectedRequestType`.
    */
   private final void showConfirmDialog(String stateEnergyNodalAgencyDate) {
      String message = this.getString(com.greensolar.app.R.string.alert_msg_commissioning, stateEnergyNodalAgencyDate);
      this.showYesNoDialog(message, (DialogInterface dialog, int which) -> this.submitDocumentType(this.selectedRequestType));
   }

   /**
    * Returns false and shows a toast when the completion date field is empty; otherwise it returns
    * true.
    */
   private final boolean validateCompletionDate() {
      EditText completionDate = this.getBinding().edtProjectCompletionDate;
      if (ViewUtils.getTextValue(completionDate).length() == 0) {
         String message = this.getString(com.greensolar.app.R.string.please_select_project_complete_date);
         ViewUtils.showToast(this, message);
         return false;
      }
      return true;
   }

   /**
    * Read by every permission check. Its value comes from the intent parcel set in `initViews`.
    */
   public final ModulePermissions getPermission() {
      return this.permission;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   public final String getDistributionCompanyType() {
      return this.distributionCompanyType;
   }

   public final String getChiefElectricalInspectorType() {
      return this.chiefElectricalInspectorType;
   }

   public final String getStateEnergyNodalAgencyType() {
      return this.stateEnergyNodalAgencyType;
   }

   public final CommissioningResponse getCommissioningData() {
      return this.commissioningData;
   }

   public final DocumentUploadAdapter getAdapter() {
      return this.adapter;
   }

   public final void setAdapter(DocumentUploadAdapter adapter) {
      this.adapter = adapter;
   }

   public final ProfileFormBinding3 getBinding() {
      return this.binding;
   }

   public final void setBinding(ProfileFormBinding3 binding) {
      this.binding = binding;
   }

   public final MediaAdapter getMediaAdapter() {
      return this.mediaAdapter;
   }

   public final void setMediaAdapter(MediaAdapter mediaAdapter) {
      this.mediaAdapter = mediaAdapter;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The picker listener is registered before the views are built, so picker results come back
      // to this activity.
      this.setImagePickerListener(this);
      this.initViews();
   }

   @Override
   public void onImagesSelected(ArrayList<String> imageList) {
      // Image and document picks share one handler; `pendingAction` decides where the files go.
      this.handleSelectedImages(imageList);
   }

   @Override
   public void onDocumentsSelected(ArrayList<String> documentList) {
      this.handleSelectedImages(documentList);
   }

   /**
    * `data` selects the action: 0 for a media item, 1 to pick a file for a document slot, 2 to
    * clear a slot, 3 to preview a slot. `position` indexes `documentList` before the switch, so it
    * must be in range there even when `data` is 0.
    */
   @Override
   public void onMediaAction(int position, int data, boolean type) {
      this.selectedDocument = this.documentList.get(position);
      switch (data) {
         case 0:
            this.handleMediaItemAction(position, data, type);
            return;
         case 1:
            if (this.permission.canAdd() || this.permission.canEdit()) {
               this.pendingAction = this.multipleImagePick;
               // A slot takes a single file, and Site Photo (id 3) is the one slot that passes
               // false as the dialog's third argument.
               this.showMediaSelectionDialog(1, "", this.selectedDocument.getId() != 3);
               return;
            }
            break;
         case 2:
            if (this.permission.canAdd() || this.permission.canEdit()) {
               DocumentItem document = this.selectedDocument;
               if (document != null) {
                  // Clearing sets the path to "", which `submitCommissioning` then skips when
                  // building the upload.
                  document.setFilePath("");
                  this.documentList.set(position, this.selectedDocument);
                  this.getAdapter().notifyItemChanged(position);
               }
               return;
            }
            break;
         case 3:
            if (this.permission.canAdd() || this.permission.canEdit() || this.permission.canView()) {
               DocumentItem document = this.selectedDocument;
               if (document != null) {
                  String path = document.getFilePath();
                  // Paths ending in ".pdf" open in the PDF viewer; anything else opens a one-item
                  // image preview at index 0.
                  if (path.endsWith(".pdf")) {
                     this.openPdfFile(path);
                     return;
                  }
                  ArrayList<String> previewList = new ArrayList<>();
                  previewList.add(path);
                  this.showImagePreviewDialog(0, previewList);
               }
               return;
            }
            break;
         default:
            return;
      }

      ViewUtils.showNoPermission(this);
   }

   /**
    * `type` true removes the media item at `position`; false opens it, as a PDF or as an image
    * preview starting at that position. With an empty media list nothing happens, not even the
    * no-permission message.
    */
   private final void handleMediaItemAction(int position, int data, boolean type) {
      if (this.mediaList.size() > 0) {
         boolean canAdd = this.permission.canAdd();
         if (type) {
            if (canAdd || this.permission.canEdit()) {
               this.mediaList.remove(position);
               this.getMediaAdapter().notifyDataSetChanged();
               // After a removal the binding becomes enabled again once the last image is gone.
               this.getBinding().setEnabled(this.mediaList.isEmpty());
               return;
            }
         } else if (canAdd || this.permission.canEdit() || this.permission.canView()) {
            ArrayList<String> list = this.mediaList;
            if (list != null) {
               String pdfPath = list.get(position);
               if (pdfPath.endsWith(".pdf")) {
                  this.openPdfFile(pdfPath);
                  return;
               }

               this.showImagePreviewDialog(position, this.mediaList);
            }
            return;
         }

         ViewUtils.showNoPermission(this);
      }
   }

   @Override
   public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      String monthText = "" + (month + 1);
      String dayText = "" + dayOfMonth;
      String paddedMonth = monthText.length() == 1 ? "0" + monthText : monthText;
      String date = (dayText.length() == 1 ? "0" + dayText : dayText) + "-" + paddedMonth + "-" + year;
      (this.datePickerTarget == this.projectCompletionDateField ? this.getBinding().edtProjectCompletionDate : this.getBinding().edtWarrantyValidUptoDate).setText(date);
   }

   /**
    * Constant 1 marks the completion date target; the warranty target below is 2.
    */
   public final int getProjectCompletionDateField() {
      return this.projectCompletionDateField;
   }

   public final int getWarrantyValidUptoDateField() {
      return this.warrantyValidUptoDateField;
   }

   /**
    * Called by the date taps just before the picker opens, so `onDateSet` knows which field to
    * fill.
    */
   public final void setDatePickerTarget(int datePickerTarget) {
      this.datePickerTarget = datePickerTarget;
   }
}

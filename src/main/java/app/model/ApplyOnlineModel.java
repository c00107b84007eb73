package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One online application to the distribution company: what the application form (step 2) fills
 * in and what the submission (step 3) sends, including the document files.
 */
public final class ApplyOnlineModel implements Parcelable {
    @SerializedName("other_doc_path1")
    private String otherDocPath1;
    @SerializedName("other_doc_name1")
    private String otherDocName1;
    @SerializedName("other_doc_name3")
    private String otherDocName3;
    @SerializedName("other_doc_path3")
    private String otherDocPath3;
    @SerializedName("other_doc_name2")
    private String otherDocName2;
    @SerializedName("other_doc_path2")
    private String otherDocPath2;
    @SerializedName("title_type")
    private String titleType;
    @SerializedName("applicant_name")
    private String applicantName;
    @SerializedName("applicant_mobile")
    private String applicantMobile;
    @SerializedName("installer_id")
    private String installerId;
    @SerializedName("applicant_email")
    private String applicantEmail;
    @SerializedName("registration_no")
    private String registrationNo;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("load_type")
    private String loadType;
    @SerializedName("application_status")
    private String applicationStatus;
    @SerializedName("same_address")
    private String sameAddress;
    @SerializedName("flag_a")
    private String flagA;
    @SerializedName("flag_b")
    private String flagB;
    @SerializedName("flag_c")
    private String flagC;
    @SerializedName("category_type")
    private String categoryType;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("reference")
    private String reference;
    @SerializedName("flag_d")
    private String flagD;
    @SerializedName("request_ref")
    private String requestRef;
    @SerializedName("profile_photo")
    private String profilePhoto;
    @SerializedName("cast_certificate")
    private String castCertificate;
    @SerializedName("electricity_bill")
    private String electricityBill;
    @SerializedName("electricity_bill_copy")
    private String electricityBillCopy;
    @SerializedName("aadhaar_card")
    private String aadhaarCard;
    @SerializedName("pan_card")
    private String panCard;
    @SerializedName("ownership_doc")
    private String ownershipDoc;
    @SerializedName("flag_e")
    private String flagE;
    @SerializedName("flag_f")
    private String flagF;
    @SerializedName("flag_g")
    private String flagG;
    @SerializedName("customer_type")
    private String customerType;
    @SerializedName("ownership_type")
    private String ownershipType;
    @SerializedName("phase_type")
    private String phaseType;
    @SerializedName("flag_h")
    private String flagH;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("application_id")
    private String applicationId;
    @SerializedName("origin")
    private String origin;
    @SerializedName("discom_id")
    private String discomId;
    @SerializedName("discom")
    private String discom;
    @SerializedName("consumer_no")
    private String consumerNo;
    @SerializedName("sanction_load_contract_demand")
    private String sanctionLoadContractDemand;
    @SerializedName("category")
    private String category;
    @SerializedName("pv_capacity")
    private String pvCapacity;
    @SerializedName("transmission_line")
    private String transmissionLine;
    @SerializedName("net_meter")
    private String netMeter;
    @SerializedName("consumer_email")
    private String consumerEmail;
    @SerializedName("consumer_mobile")
    private String consumerMobile;
    @SerializedName("installer_email")
    private String installerEmail;
    @SerializedName("installer_mobile")
    private String installerMobile;
    @SerializedName("customer_name_prefixed")
    private String customerNamePrefixed;
    @SerializedName("name_of_consumer_applicant")
    private String nameOfConsumerApplicant;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("third_name")
    private String thirdName;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("district")
    private String district;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("taluko")
    private String taluko;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("comunication_address_as_above")
    private String comunicationAddressAsAbove;
    @SerializedName("common_meter")
    private String commonMeter;
    @SerializedName("owned_rented")
    private String ownedRented;
    @SerializedName("tno")
    private String tNo;
    @SerializedName("aadhar_no_or_pan_card_no")
    private String aadharNoOrPanCardNo;
    @SerializedName("pan_card_no")
    private String panCardNo;
    @SerializedName("house_tax_holding_no")
    private String houseTaxHoldingNo;
    @SerializedName("capexmode")
    private String capexMode;
    @SerializedName("disclaimer_subsidy")
    private String disclaimerSubsidy;
    @SerializedName("renewable_attr")
    private String renewableAttr;
    @SerializedName("renewable_rec")
    private String renewableRec;
    @SerializedName("gstno")
    private String gstNo;
    @SerializedName("consumer_is")
    private String consumerIs;
    @SerializedName("mode")
    private String mode;
    @SerializedName("doc_title1")
    private String docTitle1;
    @SerializedName("doc_title2")
    private String docTitle2;
    @SerializedName("doc_title3")
    private String docTitle3;
    @SerializedName("file_attach_recent_bill")
    private String recentBill;
    @SerializedName("file_attach_latest_receipt")
    private String latestReceipt;
    @SerializedName("aadhar_photo")
    private String aadharPhoto;
    @SerializedName("file_attach_pan_card_scan")
    private String panCardScan;
    @SerializedName("aplication_doc_file1")
    private String docFile1;
    @SerializedName("aplication_doc_file2")
    private String docFile2;
    @SerializedName("aplication_doc_file3")
    private String docFile3;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("obc_sc_st_file")
    private String obcScStFile;
    @SerializedName("eligibility_flag")
    private String eligibilityFlag;

    public ApplyOnlineModel() {
        this.otherDocPath1 = "";
        this.otherDocName1 = "";
        this.otherDocName3 = "";
        this.otherDocPath3 = "";
        this.otherDocName2 = "";
        this.otherDocPath2 = "";
        this.titleType = "";
        this.applicantName = "";
        this.applicantMobile = "";
        this.installerId = "";
        this.applicantEmail = "";
        this.registrationNo = "";
        this.landmark = "";
        this.loadType = "";
        this.applicationStatus = "";
        this.sameAddress = "";
        this.flagA = "";
        this.flagB = "";
        this.flagC = "";
        this.categoryType = "";
        this.remarks = "";
        this.latitude = "";
        this.longitude = "";
        this.reference = "";
        this.flagD = "";
        this.requestRef = "";
        this.profilePhoto = "";
        this.castCertificate = "";
        this.electricityBill = "";
        this.electricityBillCopy = "";
        this.aadhaarCard = "";
        this.panCard = "";
        this.ownershipDoc = "";
        this.flagE = "";
        this.flagF = "";
        this.flagG = "";
        this.customerType = "";
        this.ownershipType = "";
        this.phaseType = "";
        this.flagH = "";
        this.projectId = "";
        this.applicationId = "";
        this.origin = "";
        this.discomId = "";
        this.discom = "";
        this.consumerNo = "";
        this.sanctionLoadContractDemand = "";
        this.category = "";
        this.pvCapacity = "";
        this.transmissionLine = "";
        this.netMeter = "";
        this.consumerEmail = "";
        this.consumerMobile = "";
        this.installerEmail = "";
        this.installerMobile = "";
        this.customerNamePrefixed = "";
        this.nameOfConsumerApplicant = "";
        this.lastName = "";
        this.thirdName = "";
        this.address1 = "";
        this.address2 = "";
        this.district = "";
        this.city = "";
        this.state = "";
        this.taluko = "";
        this.pincode = "";
        this.comunicationAddressAsAbove = "";
        this.commonMeter = "";
        this.ownedRented = "";
        this.tNo = "";
        this.aadharNoOrPanCardNo = "";
        this.panCardNo = "";
        this.houseTaxHoldingNo = "";
        this.capexMode = "";
        this.disclaimerSubsidy = "";
        this.renewableAttr = "";
        this.renewableRec = "";
        this.gstNo = "";
        this.consumerIs = "";
        this.mode = "";
        this.docTitle1 = "";
        this.docTitle2 = "";
        this.docTitle3 = "";
        this.recentBill = "";
        this.latestReceipt = "";
        this.aadharPhoto = "";
        this.panCardScan = "";
        this.docFile1 = "";
        this.docFile2 = "";
        this.docFile3 = "";
        this.profileImage = "";
        this.obcScStFile = "";
        this.eligibilityFlag = "";
    }

    public void setOtherDocPath1(String otherDocPath1) {
        this.otherDocPath1 = otherDocPath1;
    }

    public void setOtherDocName1(String otherDocName1) {
        this.otherDocName1 = otherDocName1;
    }

    public void setOtherDocName3(String otherDocName3) {
        this.otherDocName3 = otherDocName3;
    }

    public void setOtherDocPath3(String otherDocPath3) {
        this.otherDocPath3 = otherDocPath3;
    }

    public void setOtherDocName2(String otherDocName2) {
        this.otherDocName2 = otherDocName2;
    }

    public void setOtherDocPath2(String otherDocPath2) {
        this.otherDocPath2 = otherDocPath2;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantMobile(String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    public String getInstallerId() {
        return this.installerId;
    }

    public void setInstallerId(String installerId) {
        this.installerId = installerId;
    }

    public void setApplicantEmail(String applicantEmail) {
        this.applicantEmail = applicantEmail;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setSameAddress(String sameAddress) {
        this.sameAddress = sameAddress;
    }

    public void setFlagA(String flagA) {
        this.flagA = flagA;
    }

    public void setFlagB(String flagB) {
        this.flagB = flagB;
    }

    public void setFlagC(String flagC) {
        this.flagC = flagC;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setFlagD(String flagD) {
        this.flagD = flagD;
    }

    public void setRequestRef(String requestRef) {
        this.requestRef = requestRef;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setCastCertificate(String castCertificate) {
        this.castCertificate = castCertificate;
    }

    public void setElectricityBill(String electricityBill) {
        this.electricityBill = electricityBill;
    }

    public void setElectricityBillCopy(String electricityBillCopy) {
        this.electricityBillCopy = electricityBillCopy;
    }

    public void setAadhaarCard(String aadhaarCard) {
        this.aadhaarCard = aadhaarCard;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setOwnershipDoc(String ownershipDoc) {
        this.ownershipDoc = ownershipDoc;
    }

    public void setFlagE(String flagE) {
        this.flagE = flagE;
    }

    public void setFlagF(String flagF) {
        this.flagF = flagF;
    }

    public void setFlagG(String flagG) {
        this.flagG = flagG;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setPhaseType(String phaseType) {
        this.phaseType = phaseType;
    }

    public void setFlagH(String flagH) {
        this.flagH = flagH;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDiscomId(String discomId) {
        this.discomId = discomId;
    }

    public String getDiscom() {
        return this.discom;
    }

    public String getConsumerNo() {
        return this.consumerNo;
    }

    public String getSanctionLoadContractDemand() {
        return this.sanctionLoadContractDemand;
    }

    public String getCategory() {
        return this.category;
    }

    public String getPvCapacity() {
        return this.pvCapacity;
    }

    public String getTransmissionLine() {
        return this.transmissionLine;
    }

    public String getNetMeter() {
        return this.netMeter;
    }

    public String getConsumerEmail() {
        return this.consumerEmail;
    }

    public String getConsumerMobile() {
        return this.consumerMobile;
    }

    public String getInstallerEmail() {
        return this.installerEmail;
    }

    public String getInstallerMobile() {
        return this.installerMobile;
    }

    public String getCustomerNamePrefixed() {
        return this.customerNamePrefixed;
    }

    public String getNameOfConsumerApplicant() {
        return this.nameOfConsumerApplicant;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getThirdName() {
        return this.thirdName;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getTaluko() {
        return this.taluko;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getComunicationAddressAsAbove() {
        return this.comunicationAddressAsAbove;
    }

    public String getCommonMeter() {
        return this.commonMeter;
    }

    public String getOwnedRented() {
        return this.ownedRented;
    }

    public String getTNo() {
        return this.tNo;
    }

    public String getAadharNoOrPanCardNo() {
        return this.aadharNoOrPanCardNo;
    }

    public String getPanCardNo() {
        return this.panCardNo;
    }

    public String getHouseTaxHoldingNo() {
        return this.houseTaxHoldingNo;
    }

    public String getCapexMode() {
        return this.capexMode;
    }

    public String getDisclaimerSubsidy() {
        return this.disclaimerSubsidy;
    }

    public String getRenewableAttr() {
        return this.renewableAttr;
    }

    public String getRenewableRec() {
        return this.renewableRec;
    }

    public String getGstNo() {
        return this.gstNo;
    }

    public String getConsumerIs() {
        return this.consumerIs;
    }

    public String getMode() {
        return this.mode;
    }

    public String getDocTitle1() {
        return this.docTitle1;
    }

    public String getDocTitle2() {
        return this.docTitle2;
    }

    public String getDocTitle3() {
        return this.docTitle3;
    }

    public String getRecentBill() {
        return this.recentBill;
    }

    public String getLatestReceipt() {
        return this.latestReceipt;
    }

    public String getAadharPhoto() {
        return this.aadharPhoto;
    }

    public String getPanCardScan() {
        return this.panCardScan;
    }

    public String getDocFile1() {
        return this.docFile1;
    }

    public String getDocFile2() {
        return this.docFile2;
    }

    public String getDocFile3() {
        return this.docFile3;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getObcScStFile() {
        return this.obcScStFile;
    }

    public String getEligibilityFlag() {
        return this.eligibilityFlag;
    }

    protected ApplyOnlineModel(Parcel in) {
        this.otherDocPath1 = in.readString();
        this.otherDocName1 = in.readString();
        this.otherDocName3 = in.readString();
        this.otherDocPath3 = in.readString();
        this.otherDocName2 = in.readString();
        this.otherDocPath2 = in.readString();
        this.titleType = in.readString();
        this.applicantName = in.readString();
        this.applicantMobile = in.readString();
        this.installerId = in.readString();
        this.applicantEmail = in.readString();
        this.registrationNo = in.readString();
        this.landmark = in.readString();
        this.loadType = in.readString();
        this.applicationStatus = in.readString();
        this.sameAddress = in.readString();
        this.flagA = in.readString();
        this.flagB = in.readString();
        this.flagC = in.readString();
        this.categoryType = in.readString();
        this.remarks = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.reference = in.readString();
        this.flagD = in.readString();
        this.requestRef = in.readString();
        this.profilePhoto = in.readString();
        this.castCertificate = in.readString();
        this.electricityBill = in.readString();
        this.electricityBillCopy = in.readString();
        this.aadhaarCard = in.readString();
        this.panCard = in.readString();
        this.ownershipDoc = in.readString();
        this.flagE = in.readString();
        this.flagF = in.readString();
        this.flagG = in.readString();
        this.customerType = in.readString();
        this.ownershipType = in.readString();
        this.phaseType = in.readString();
        this.flagH = in.readString();
        this.projectId = in.readString();
        this.applicationId = in.readString();
        this.origin = in.readString();
        this.discomId = in.readString();
        this.discom = in.readString();
        this.consumerNo = in.readString();
        this.sanctionLoadContractDemand = in.readString();
        this.category = in.readString();
        this.pvCapacity = in.readString();
        this.transmissionLine = in.readString();
        this.netMeter = in.readString();
        this.consumerEmail = in.readString();
        this.consumerMobile = in.readString();
        this.installerEmail = in.readString();
        this.installerMobile = in.readString();
        this.customerNamePrefixed = in.readString();
        this.nameOfConsumerApplicant = in.readString();
        this.lastName = in.readString();
        this.thirdName = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.district = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.taluko = in.readString();
        this.pincode = in.readString();
        this.comunicationAddressAsAbove = in.readString();
        this.commonMeter = in.readString();
        this.ownedRented = in.readString();
        this.tNo = in.readString();
        this.aadharNoOrPanCardNo = in.readString();
        this.panCardNo = in.readString();
        this.houseTaxHoldingNo = in.readString();
        this.capexMode = in.readString();
        this.disclaimerSubsidy = in.readString();
        this.renewableAttr = in.readString();
        this.renewableRec = in.readString();
        this.gstNo = in.readString();
        this.consumerIs = in.readString();
        this.mode = in.readString();
        this.docTitle1 = in.readString();
        this.docTitle2 = in.readString();
        this.docTitle3 = in.readString();
        this.recentBill = in.readString();
        this.latestReceipt = in.readString();
        this.aadharPhoto = in.readString();
        this.panCardScan = in.readString();
        this.docFile1 = in.readString();
        this.docFile2 = in.readString();
        this.docFile3 = in.readString();
        this.profileImage = in.readString();
        this.obcScStFile = in.readString();
        this.eligibilityFlag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.otherDocPath1);
        out.writeString(this.otherDocName1);
        out.writeString(this.otherDocName3);
        out.writeString(this.otherDocPath3);
        out.writeString(this.otherDocName2);
        out.writeString(this.otherDocPath2);
        out.writeString(this.titleType);
        out.writeString(this.applicantName);
        out.writeString(this.applicantMobile);
        out.writeString(this.installerId);
        out.writeString(this.applicantEmail);
        out.writeString(this.registrationNo);
        out.writeString(this.landmark);
        out.writeString(this.loadType);
        out.writeString(this.applicationStatus);
        out.writeString(this.sameAddress);
        out.writeString(this.flagA);
        out.writeString(this.flagB);
        out.writeString(this.flagC);
        out.writeString(this.categoryType);
        out.writeString(this.remarks);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.reference);
        out.writeString(this.flagD);
        out.writeString(this.requestRef);
        out.writeString(this.profilePhoto);
        out.writeString(this.castCertificate);
        out.writeString(this.electricityBill);
        out.writeString(this.electricityBillCopy);
        out.writeString(this.aadhaarCard);
        out.writeString(this.panCard);
        out.writeString(this.ownershipDoc);
        out.writeString(this.flagE);
        out.writeString(this.flagF);
        out.writeString(this.flagG);
        out.writeString(this.customerType);
        out.writeString(this.ownershipType);
        out.writeString(this.phaseType);
        out.writeString(this.flagH);
        out.writeString(this.projectId);
        out.writeString(this.applicationId);
        out.writeString(this.origin);
        out.writeString(this.discomId);
        out.writeString(this.discom);
        out.writeString(this.consumerNo);
        out.writeString(this.sanctionLoadContractDemand);
        out.writeString(this.category);
        out.writeString(this.pvCapacity);
        out.writeString(this.transmissionLine);
        out.writeString(this.netMeter);
        out.writeString(this.consumerEmail);
        out.writeString(this.consumerMobile);
        out.writeString(this.installerEmail);
        out.writeString(this.installerMobile);
        out.writeString(this.customerNamePrefixed);
        out.writeString(this.nameOfConsumerApplicant);
        out.writeString(this.lastName);
        out.writeString(this.thirdName);
        out.writeString(this.address1);
        out.writeString(this.address2);
        out.writeString(this.district);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.taluko);
        out.writeString(this.pincode);
        out.writeString(this.comunicationAddressAsAbove);
        out.writeString(this.commonMeter);
        out.writeString(this.ownedRented);
        out.writeString(this.tNo);
        out.writeString(this.aadharNoOrPanCardNo);
        out.writeString(this.panCardNo);
        out.writeString(this.houseTaxHoldingNo);
        out.writeString(this.capexMode);
        out.writeString(this.disclaimerSubsidy);
        out.writeString(this.renewableAttr);
        out.writeString(this.renewableRec);
        out.writeString(this.gstNo);
        out.writeString(this.consumerIs);
        out.writeString(this.mode);
        out.writeString(this.docTitle1);
        out.writeString(this.docTitle2);
        out.writeString(this.docTitle3);
        out.writeString(this.recentBill);
        out.writeString(this.latestReceipt);
        out.writeString(this.aadharPhoto);
        out.writeString(this.panCardScan);
        out.writeString(this.docFile1);
        out.writeString(this.docFile2);
        out.writeString(this.docFile3);
        out.writeString(this.profileImage);
        out.writeString(this.obcScStFile);
        out.writeString(this.eligibilityFlag);
    }

    public static final Parcelable.Creator<ApplyOnlineModel> CREATOR = new Parcelable.Creator<ApplyOnlineModel>() {
        @Override
        public ApplyOnlineModel createFromParcel(Parcel in) {
            return new ApplyOnlineModel(in);
        }

        @Override
        public ApplyOnlineModel[] newArray(int size) {
            return new ApplyOnlineModel[size];
        }
    };
}

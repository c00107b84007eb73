/*
 * Holds one application as flat String fields that Gson maps to the portal's JSON keys through
 * @SerializedName, and that Android carries between components as a Parcelable. The public
 * constructor seeds each field with "", setters named in the form's terms fill them, and getters
 * named after the portal keys read them back, so one field is often written by a setter and read
 * by a getter with different names. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, and that order is the parcel's whole layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One online application to the distribution company: what the application form (step 2) fills
 * in and what the submission (step 3) sends, including the document files. The form sets each
 * value under its own name for it and the submission reads it under the portal's name; both
 * names reach the same field.
 */
public final class ApplyOnlineModel implements Parcelable {
    /**
     * Every field here travels as a string, ids included; Gson takes the JSON key from the
     * annotation, so renaming a Java field does not change what is sent or read.
     */
    @SerializedName("installer_id")
    private String installerId;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("application_id")
    private String applicationId;
    /** The form's origin; "edit" resubmits an existing application. */
    @SerializedName("mode")
    private String mode;
    /** The chosen distribution company's id. */
    @SerializedName("discom")
    private String discom;
    @SerializedName("discom_name")
    private String discomName;
    @SerializedName("consumer_no")
    private String consumerNo;
    @SerializedName("tno")
    private String tNo;
    /**
     * Filled by setSanctionNo and read back by getSanctionLoadContractDemand.
     */
    @SerializedName("sanction_load_contract_demand")
    private String sanctionLoadContractDemand;
    /** The project's consumer type code (3001 asks for the Aadhaar card). */
    @SerializedName("category")
    private String category;
    /** The social category picked on the form (General or another, which needs a caste certificate). */
    @SerializedName("consumer_is")
    private String consumerIs;
    @SerializedName("pv_capacity")
    private String pvCapacity;
    /** "1" for a single-phase line, "3" for three-phase. */
    @SerializedName("transmission_line")
    private String transmissionLine;
    /** Who provides the net meter: "1" the discom, "2" otherwise. */
    @SerializedName("net_meter")
    private String netMeter;
    /** "0" for owned premises, "1" otherwise. */
    @SerializedName("owned_rented")
    private String ownedRented;
    @SerializedName("consumer_email")
    private String consumerEmail;
    @SerializedName("consumer_mobile")
    private String consumerMobile;
    @SerializedName("installer_email")
    private String installerEmail;
    @SerializedName("installer_mobile")
    private String installerMobile;
    /** The title picked on the form (Mr., Ms., ...). */
    @SerializedName("customer_name_prefixed")
    private String customerNamePrefixed;
    /** The name goes out in three parts in form order: first, middle, last. */
    @SerializedName("name_of_consumer_applicant")
    private String nameOfConsumerApplicant;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("third_name")
    private String thirdName;
    @SerializedName("address1")
    private String address1;
    /** The communication address, used when it is not the same as the address above. */
    @SerializedName("address2")
    private String address2;
    /**
     * Gson sends and reads the annotation string, so the key must stay exactly
     * comunication_address_as_above for the portal to match it, whatever the field is called.
     */
    @SerializedName("comunication_address_as_above")
    private String comunicationAddressAsAbove;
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
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("aadhar_no_or_pan_card_no")
    private String aadharNoOrPanCardNo;
    @SerializedName("pan_card_no")
    private String panCardNo;
    /** The number of the premises ownership document. */
    @SerializedName("house_tax_holding_no")
    private String houseTaxHoldingNo;
    /**
     * From commonMeter through eligibilityFlag the fields have getters but no setters, so they
     * hold "" unless Gson fills them from JSON or a parcel carries values in.
     */
    @SerializedName("common_meter")
    private String commonMeter;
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
    @SerializedName("eligibility_flag")
    private String eligibilityFlag;
    /**
     * From applicantName through flagH the fields have setters but no getters; their values leave
     * the object only through Gson serialization or the parcel.
     */
    @SerializedName("applicant_name")
    private String applicantName;
    @SerializedName("applicant_mobile")
    private String applicantMobile;
    @SerializedName("applicant_email")
    private String applicantEmail;
    @SerializedName("registration_no")
    private String registrationNo;
    @SerializedName("load_type")
    private String loadType;
    @SerializedName("source")
    private String source;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("reference")
    private String reference;
    @SerializedName("request_ref")
    private String requestRef;
    @SerializedName("flag_a")
    private String flagA;
    @SerializedName("flag_b")
    private String flagB;
    @SerializedName("flag_c")
    private String flagC;
    @SerializedName("flag_d")
    private String flagD;
    @SerializedName("flag_e")
    private String flagE;
    @SerializedName("flag_f")
    private String flagF;
    @SerializedName("flag_g")
    private String flagG;
    @SerializedName("flag_h")
    private String flagH;
    /** Up to three other documents: their titles and files. */
    @SerializedName("aplication_doc_title1")
    private String docTitle1;
    @SerializedName("aplication_doc_title2")
    private String docTitle2;
    @SerializedName("aplication_doc_title3")
    private String docTitle3;
    /**
     * Each docFileN pairs with docTitleN by its index: setOtherDocPathN writes the file reference
     * and setOtherDocNameN its title.
     */
    @SerializedName("aplication_doc_file1")
    private String docFile1;
    @SerializedName("aplication_doc_file2")
    private String docFile2;
    @SerializedName("aplication_doc_file3")
    private String docFile3;
    /** The electricity bill picked on the form goes out as both the recent bill and the latest receipt. */
    @SerializedName("file_attach_recent_bill")
    private String recentBill;
    @SerializedName("file_attach_latest_receipt")
    private String latestReceipt;
    @SerializedName("file_attach_photo_scan_of_aadhar")
    private String aadharPhoto;
    @SerializedName("file_attach_pan_card_scan")
    private String panCardScan;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("obc_sc_st_file")
    private String obcScStFile;
    /**
     * Set by setOwnershipDoc and never read back here; it is separate from the document number
     * that setPremisesDocNo stores.
     */
    @SerializedName("ownership_doc")
    private String ownershipDoc;

    /**
     * Seeds each String field with "" so a fresh instance returns no nulls from its getters and
     * Gson, which skips null fields by default, still writes every key; passing null to a setter
     * undoes this for that field.
     */
    public ApplyOnlineModel() {
        this.installerId = "";
        this.projectId = "";
        this.applicationId = "";
        this.mode = "";
        this.discom = "";
        this.discomName = "";
        this.consumerNo = "";
        this.tNo = "";
        this.sanctionLoadContractDemand = "";
        this.category = "";
        this.consumerIs = "";
        this.pvCapacity = "";
        this.transmissionLine = "";
        this.netMeter = "";
        this.ownedRented = "";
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
        this.comunicationAddressAsAbove = "";
        this.district = "";
        this.city = "";
        this.state = "";
        this.taluko = "";
        this.pincode = "";
        this.landmark = "";
        this.aadharNoOrPanCardNo = "";
        this.panCardNo = "";
        this.houseTaxHoldingNo = "";
        this.commonMeter = "";
        this.capexMode = "";
        this.disclaimerSubsidy = "";
        this.renewableAttr = "";
        this.renewableRec = "";
        this.gstNo = "";
        this.eligibilityFlag = "";
        this.applicantName = "";
        this.applicantMobile = "";
        this.applicantEmail = "";
        this.registrationNo = "";
        this.loadType = "";
        this.source = "";
        this.remarks = "";
        this.latitude = "";
        this.longitude = "";
        this.reference = "";
        this.requestRef = "";
        this.flagA = "";
        this.flagB = "";
        this.flagC = "";
        this.flagD = "";
        this.flagE = "";
        this.flagF = "";
        this.flagG = "";
        this.flagH = "";
        this.docTitle1 = "";
        this.docTitle2 = "";
        this.docTitle3 = "";
        this.docFile1 = "";
        this.docFile2 = "";
        this.docFile3 = "";
        this.recentBill = "";
        this.latestReceipt = "";
        this.aadharPhoto = "";
        this.panCardScan = "";
        this.profileImage = "";
        this.obcScStFile = "";
        this.ownershipDoc = "";
    }

    public String getInstallerId() {
        return this.installerId;
    }

    public void setInstallerId(String installerId) {
        this.installerId = installerId;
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

    public String getMode() {
        return this.mode;
    }

    /**
     * Writes mode; no setMode exists, so this is the only setter for the "mode" key, and getMode
     * reads it back.
     */
    public void setOrigin(String mode) {
        this.mode = mode;
    }

    public String getDiscom() {
        return this.discom;
    }

    /**
     * Stores the discom id in discom, read by getDiscom; the display name goes to discomName
     * through setDiscomName or setDiscomLabel instead.
     */
    public void setDiscomId(String discom) {
        this.discom = discom;
    }

    public void setDiscomName(String discomName) {
        this.discomName = discomName;
    }

    /**
     * Writes the same field as setDiscomName, so whichever of the two runs last decides
     * discom_name; no getter exists for it.
     */
    public void setDiscomLabel(String discomName) {
        this.discomName = discomName;
    }

    public String getConsumerNo() {
        return this.consumerNo;
    }

    public void setConsumerNo(String consumerNo) {
        this.consumerNo = consumerNo;
    }

    public String getTNo() {
        return this.tNo;
    }

    public void setTNo(String tNo) {
        this.tNo = tNo;
    }

    public String getSanctionLoadContractDemand() {
        return this.sanctionLoadContractDemand;
    }

    public void setSanctionNo(String sanctionLoadContractDemand) {
        this.sanctionLoadContractDemand = sanctionLoadContractDemand;
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Writes category, which getCategory returns and Gson sends as "category"; for example
     * setApplicationStatus("3001") makes getCategory() return "3001".
     */
    public void setApplicationStatus(String category) {
        this.category = category;
    }

    public String getConsumerIs() {
        return this.consumerIs;
    }

    /**
     * Writes consumerIs under the consumer_is key, read by getConsumerIs; it is separate from
     * category, which setApplicationStatus writes.
     */
    public void setCategoryType(String consumerIs) {
        this.consumerIs = consumerIs;
    }

    public String getPvCapacity() {
        return this.pvCapacity;
    }

    public void setPvCapacity(String pvCapacity) {
        this.pvCapacity = pvCapacity;
    }

    public String getTransmissionLine() {
        return this.transmissionLine;
    }

    /**
     * Writes transmissionLine, which getTransmissionLine returns and Gson sends as
     * transmission_line.
     */
    public void setPhaseType(String transmissionLine) {
        this.transmissionLine = transmissionLine;
    }

    public String getNetMeter() {
        return this.netMeter;
    }

    /**
     * Writes netMeter under the net_meter key, read back by getNetMeter.
     */
    public void setCustomerType(String netMeter) {
        this.netMeter = netMeter;
    }

    public String getOwnedRented() {
        return this.ownedRented;
    }

    /**
     * Writes ownedRented under the owned_rented key, read back by getOwnedRented.
     */
    public void setOwnershipType(String ownedRented) {
        this.ownedRented = ownedRented;
    }

    public String getConsumerEmail() {
        return this.consumerEmail;
    }

    /**
     * Writes consumerEmail only; the installer's email has its own field, key and setter,
     * setInstallerEmail.
     */
    public void setEmail(String consumerEmail) {
        this.consumerEmail = consumerEmail;
    }

    public String getConsumerMobile() {
        return this.consumerMobile;
    }

    /**
     * Writes consumerMobile only; the installer's number goes through setInstallerMobile.
     */
    public void setMobile(String consumerMobile) {
        this.consumerMobile = consumerMobile;
    }

    public String getInstallerEmail() {
        return this.installerEmail;
    }

    public void setInstallerEmail(String installerEmail) {
        this.installerEmail = installerEmail;
    }

    public String getInstallerMobile() {
        return this.installerMobile;
    }

    public void setInstallerMobile(String installerMobile) {
        this.installerMobile = installerMobile;
    }

    public String getCustomerNamePrefixed() {
        return this.customerNamePrefixed;
    }

    /**
     * Writes customerNamePrefixed, read back by getCustomerNamePrefixed.
     */
    public void setTitleType(String customerNamePrefixed) {
        this.customerNamePrefixed = customerNamePrefixed;
    }

    public String getNameOfConsumerApplicant() {
        return this.nameOfConsumerApplicant;
    }

    /**
     * The first name lands in nameOfConsumerApplicant, sent as name_of_consumer_applicant and read
     * by getNameOfConsumerApplicant.
     */
    public void setFirstName(String nameOfConsumerApplicant) {
        this.nameOfConsumerApplicant = nameOfConsumerApplicant;
    }

    /**
     * Returns what setMiddleName stored, not what setLastName stored; the last name is read
     * through getThirdName.
     */
    public String getLastName() {
        return this.lastName;
    }

    /**
     * Stores the middle name in lastName, sent under last_name; for example setMiddleName("K")
     * then getLastName() gives "K".
     */
    public void setMiddleName(String lastName) {
        this.lastName = lastName;
    }

    public String getThirdName() {
        return this.thirdName;
    }

    /**
     * Stores the last name in thirdName, sent under third_name and read by getThirdName.
     */
    public void setLastName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddressLine1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    /**
     * Writes address2 on its own; nothing in this class clears or copies it when setSameAddress
     * sets the flag.
     */
    public void setCommunicationAddress(String address2) {
        this.address2 = address2;
    }

    public String getComunicationAddressAsAbove() {
        return this.comunicationAddressAsAbove;
    }

    /**
     * Stores the flag text as given; this class does not link it to address1 or address2.
     */
    public void setSameAddress(String comunicationAddressAsAbove) {
        this.comunicationAddressAsAbove = comunicationAddressAsAbove;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return this.state;
    }

    public void setStateName(String state) {
        this.state = state;
    }

    public String getTaluko() {
        return this.taluko;
    }

    public void setTaluka(String taluko) {
        this.taluko = taluko;
    }

    /**
     * Writes the same taluko field as setTaluka, so the later of the two calls wins; getTaluko
     * returns it.
     */
    public void setTalukaLabel(String taluko) {
        this.taluko = taluko;
    }

    public String getPincode() {
        return this.pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Has no getter; landmark leaves the object only through Gson or the parcel.
     */
    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getAadharNoOrPanCardNo() {
        return this.aadharNoOrPanCardNo;
    }

    /**
     * Writes aadharNoOrPanCardNo under the combined key aadhar_no_or_pan_card_no; the PAN number
     * also has its own field, set by setPanCardNo.
     */
    public void setAadhaarNo(String aadharNoOrPanCardNo) {
        this.aadharNoOrPanCardNo = aadharNoOrPanCardNo;
    }

    public String getPanCardNo() {
        return this.panCardNo;
    }

    public void setPanCardNo(String panCardNo) {
        this.panCardNo = panCardNo;
    }

    public String getHouseTaxHoldingNo() {
        return this.houseTaxHoldingNo;
    }

    /**
     * Writes houseTaxHoldingNo under house_tax_holding_no, read back by getHouseTaxHoldingNo.
     */
    public void setPremisesDocNo(String houseTaxHoldingNo) {
        this.houseTaxHoldingNo = houseTaxHoldingNo;
    }

    public String getCommonMeter() {
        return this.commonMeter;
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

    public String getEligibilityFlag() {
        return this.eligibilityFlag;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantMobile(String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    public void setApplicantEmail(String applicantEmail) {
        this.applicantEmail = applicantEmail;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public void setSource(String source) {
        this.source = source;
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

    public void setRequestRef(String requestRef) {
        this.requestRef = requestRef;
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

    public void setFlagD(String flagD) {
        this.flagD = flagD;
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

    public void setFlagH(String flagH) {
        this.flagH = flagH;
    }

    public String getDocTitle1() {
        return this.docTitle1;
    }

    /**
     * Writes docTitle1, the title that pairs with the file set by setOtherDocPath1; slots 2 and 3
     * follow the same pattern.
     */
    public void setOtherDocName1(String docTitle1) {
        this.docTitle1 = docTitle1;
    }

    public String getDocTitle2() {
        return this.docTitle2;
    }

    public void setOtherDocName2(String docTitle2) {
        this.docTitle2 = docTitle2;
    }

    public String getDocTitle3() {
        return this.docTitle3;
    }

    public void setOtherDocName3(String docTitle3) {
        this.docTitle3 = docTitle3;
    }

    public String getDocFile1() {
        return this.docFile1;
    }

    /**
     * Stores the file reference for slot 1 as a plain string, sent under aplication_doc_file1.
     */
    public void setOtherDocPath1(String docFile1) {
        this.docFile1 = docFile1;
    }

    public String getDocFile2() {
        return this.docFile2;
    }

    public void setOtherDocPath2(String docFile2) {
        this.docFile2 = docFile2;
    }

    public String getDocFile3() {
        return this.docFile3;
    }

    public void setOtherDocPath3(String docFile3) {
        this.docFile3 = docFile3;
    }

    public String getRecentBill() {
        return this.recentBill;
    }

    /**
     * Writes recentBill only; latestReceipt is a separate field set by setElectricityBillCopy, so
     * both calls are needed for the bill to appear under both keys.
     */
    public void setElectricityBill(String recentBill) {
        this.recentBill = recentBill;
    }

    public String getLatestReceipt() {
        return this.latestReceipt;
    }

    public void setElectricityBillCopy(String latestReceipt) {
        this.latestReceipt = latestReceipt;
    }

    public String getAadharPhoto() {
        return this.aadharPhoto;
    }

    /**
     * Writes aadharPhoto, sent as file_attach_photo_scan_of_aadhar and read by getAadharPhoto.
     */
    public void setAadhaarCard(String aadharPhoto) {
        this.aadharPhoto = aadharPhoto;
    }

    public String getPanCardScan() {
        return this.panCardScan;
    }

    /**
     * Writes panCardScan under file_attach_pan_card_scan, separate from the PAN number held in
     * panCardNo.
     */
    public void setPanCard(String panCardScan) {
        this.panCardScan = panCardScan;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public void setProfilePhoto(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getObcScStFile() {
        return this.obcScStFile;
    }

    /**
     * Writes obcScStFile under obc_sc_st_file, read back by getObcScStFile.
     */
    public void setCastCertificate(String obcScStFile) {
        this.obcScStFile = obcScStFile;
    }

    public void setOwnershipDoc(String ownershipDoc) {
        this.ownershipDoc = ownershipDoc;
    }

    /**
     * Rebuilds the model by reading strings in exactly the order writeToParcel wrote them;
     * inserting, removing or reordering one read shifts every later field onto the wrong value.
     * Unlike the public constructor, this leaves a field null wherever null was written.
     */
    protected ApplyOnlineModel(Parcel in) {
        this.installerId = in.readString();
        this.projectId = in.readString();
        this.applicationId = in.readString();
        this.mode = in.readString();
        this.discom = in.readString();
        this.discomName = in.readString();
        this.consumerNo = in.readString();
        this.tNo = in.readString();
        this.sanctionLoadContractDemand = in.readString();
        this.category = in.readString();
        this.consumerIs = in.readString();
        this.pvCapacity = in.readString();
        this.transmissionLine = in.readString();
        this.netMeter = in.readString();
        this.ownedRented = in.readString();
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
        this.comunicationAddressAsAbove = in.readString();
        this.district = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.taluko = in.readString();
        this.pincode = in.readString();
        this.landmark = in.readString();
        this.aadharNoOrPanCardNo = in.readString();
        this.panCardNo = in.readString();
        this.houseTaxHoldingNo = in.readString();
        this.commonMeter = in.readString();
        this.capexMode = in.readString();
        this.disclaimerSubsidy = in.readString();
        this.renewableAttr = in.readString();
        this.renewableRec = in.readString();
        this.gstNo = in.readString();
        this.eligibilityFlag = in.readString();
        this.applicantName = in.readString();
        this.applicantMobile = in.readString();
        this.applicantEmail = in.readString();
        this.registrationNo = in.readString();
        this.loadType = in.readString();
        this.source = in.readString();
        this.remarks = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.reference = in.readString();
        this.requestRef = in.readString();
        this.flagA = in.readString();
        this.flagB = in.readString();
        this.flagC = in.readString();
        this.flagD = in.readString();
        this.flagE = in.readString();
        this.flagF = in.readString();
        this.flagG = in.readString();
        this.flagH = in.readString();
        this.docTitle1 = in.readString();
        this.docTitle2 = in.readString();
        this.docTitle3 = in.readString();
        this.docFile1 = in.readString();
        this.docFile2 = in.readString();
        this.docFile3 = in.readString();
        this.recentBill = in.readString();
        this.latestReceipt = in.readString();
        this.aadharPhoto = in.readString();
        this.panCardScan = in.readString();
        this.profileImage = in.readString();
        this.obcScStFile = in.readString();
        this.ownershipDoc = in.readString();
    }

    /**
     * Returns 0 because the model holds only strings; the document files travel as string
     * references, not as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a string in the order the Parcel constructor reads them back; flags is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.installerId);
        out.writeString(this.projectId);
        out.writeString(this.applicationId);
        out.writeString(this.mode);
        out.writeString(this.discom);
        out.writeString(this.discomName);
        out.writeString(this.consumerNo);
        out.writeString(this.tNo);
        out.writeString(this.sanctionLoadContractDemand);
        out.writeString(this.category);
        out.writeString(this.consumerIs);
        out.writeString(this.pvCapacity);
        out.writeString(this.transmissionLine);
        out.writeString(this.netMeter);
        out.writeString(this.ownedRented);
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
        out.writeString(this.comunicationAddressAsAbove);
        out.writeString(this.district);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.taluko);
        out.writeString(this.pincode);
        out.writeString(this.landmark);
        out.writeString(this.aadharNoOrPanCardNo);
        out.writeString(this.panCardNo);
        out.writeString(this.houseTaxHoldingNo);
        out.writeString(this.commonMeter);
        out.writeString(this.capexMode);
        out.writeString(this.disclaimerSubsidy);
        out.writeString(this.renewableAttr);
        out.writeString(this.renewableRec);
        out.writeString(this.gstNo);
        out.writeString(this.eligibilityFlag);
        out.writeString(this.applicantName);
        out.writeString(this.applicantMobile);
        out.writeString(this.applicantEmail);
        out.writeString(this.registrationNo);
        out.writeString(this.loadType);
        out.writeString(this.source);
        out.writeString(this.remarks);
        out.writeString(this.latitude);
        out.writeString(this.longitude);
        out.writeString(this.reference);
        out.writeString(this.requestRef);
        out.writeString(this.flagA);
        out.writeString(this.flagB);
        out.writeString(this.flagC);
        out.writeString(this.flagD);
        out.writeString(this.flagE);
        out.writeString(this.flagF);
        out.writeString(this.flagG);
        out.writeString(this.flagH);
        out.writeString(this.docTitle1);
        out.writeString(this.docTitle2);
        out.writeString(this.docTitle3);
        out.writeString(this.docFile1);
        out.writeString(this.docFile2);
        out.writeString(this.docFile3);
        out.writeString(this.recentBill);
        out.writeString(this.latestReceipt);
        out.writeString(this.aadharPhoto);
        out.writeString(this.panCardScan);
        out.writeString(this.profileImage);
        out.writeString(this.obcScStFile);
        out.writeString(this.ownershipDoc);
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray allocates an
     * array whose slots start null.
     */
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

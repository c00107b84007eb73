/*
 * Wraps customer and project calls on a CustomerRepository; each method packs its arguments into a
 * LinkedHashMap of request parameters and returns the LiveData the repository hands back. Every
 * method creates a fresh MutableLiveData per call, so each request gets its own result holder and
 * observers of one call never see another call's result. initRepository must run before any other
 * method, because the repository is a lateinit field.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model.CustomerDetail;
import app.model.CustomerInfoModel;
import app.model.DiscomModel;
import app.repository.CustomerRepository;

class CustomerDetailViewModel : ViewModel() {
    /**
     * Set only by initRepository; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var customerDetailRepository: CustomerRepository

    /**
     * The caller builds the whole request map, and it is passed to the repository as is.
     */
    fun submitCustomerRequest(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return customerDetailRepository.notifyCustomerContacted(request, result)
    }

    fun fetchProjectDetails(id: String): MutableLiveData<CustomerDetail> {
        val result = MutableLiveData<CustomerDetail>()
        val params = LinkedHashMap<String, String>()
        params["proj_id"] = id
        return customerDetailRepository.getCustomerContactDetail(params, result)
    }

    fun fetchProjectSummary(id: String): MutableLiveData<CustomerInfoModel> {
        val result = MutableLiveData<CustomerInfoModel>()
        val params = LinkedHashMap<String, String>()
        params["proj_id"] = id
        return customerDetailRepository.getCustomerInfo(params, result)
    }

    /**
     * Sends two keys in insertion order: projectId "12" and discomId "5" become proj_id=12 then
     * state_id=5.
     */
    fun fetchDiscomDetails(projectId: String, discomId: String): MutableLiveData<DiscomModel> {
        val result = MutableLiveData<DiscomModel>()
        val params = LinkedHashMap<String, String>()
        params["proj_id"] = projectId
        params["state_id"] = discomId
        return customerDetailRepository.getDiscomFromState(params, result)
    }

    fun initRepository(context: Context) {
        // The !! turns a null result from copy() into an immediate NullPointerException rather
        // than a failure on first use.
        customerDetailRepository = CustomerRepository(context).copy()!!
    }

    fun updateCustomer(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return customerDetailRepository.saveAddressInfo(request, result)
    }

    fun saveCustomer(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return customerDetailRepository.saveCustomerInfo(request, result)
    }

    fun saveCustomerWithParams(
        request: LinkedHashMap<String, String>,
        param: LinkedHashMap<String, String>
    ): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return customerDetailRepository.saveCustomerInfoWithParams(request, param, result)
    }

    fun removeCustomer(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return customerDetailRepository.sendProjectReport(request, result)
    }
}

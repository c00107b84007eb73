/*
 * Sends two POST requests for financial incentive data and delivers their results through LiveData
 * objects the caller supplies. Each fetch method builds a new ApiClient, registers a nested
 * callback that holds the caller's LiveData, sends the request, and returns that same LiveData at
 * once. The value arrives later, when the callback posts it. A response whose status is not "ok"
 * posts nothing, so observers keep their previous value.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model2.FinancialIncentiveStateList
import com.google.gson.reflect.TypeToken
import app.model.ServiceResponse
import app.network.ApiClient
import app.network.ResponseCallback
import com.google.gson.GsonBuilder

class FinancialIncentiveRepository(private val context: Context) {

    /**
     * The method returns incentiveDetails before any response exists, and the callback fills it
     * later, so a caller must observe it rather than read it right away.
     */
    fun fetchFinancialIncentives(
        request: LinkedHashMap<String, String>,
        incentiveDetails: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FinancialIncentiveCallback(incentiveDetails))
        apiClient.sendPost(true, "projects/getfinancialincentives", request)
        return incentiveDetails
    }

    class FinancialIncentiveCallback(private val incentiveDetails:MutableLiveData<String>):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status.isNullOrEmpty())return
            if(serviceResponse.status =="ok"){
                // The result is cast to a String holding the incentive data. postValue hands the
                // value to the main thread, so this works from whichever thread delivers the
                // response.
                incentiveDetails.postValue(serviceResponse.result as String)
            }
        }

    }

    fun newInstance(): FinancialIncentiveRepository {
        return FinancialIncentiveRepository(context)
    }

    fun fetchFinancialIncentiveStateList(
        request: LinkedHashMap<String, String>,
        stateList: MutableLiveData<ArrayList<FinancialIncentiveStateList>>
    ): MutableLiveData<ArrayList<FinancialIncentiveStateList>> {
        val apiClient = ApiClient(context)
        apiClient.setResponseListener(FinancialIncentiveStateCallback(stateList))
        apiClient.sendPost(true, "projects/get_financial_incentive_state_list", request)
        return stateList
    }

    class FinancialIncentiveStateCallback(private val stateList: MutableLiveData<ArrayList<FinancialIncentiveStateList>>):ResponseCallback{
        override fun onResponse(serviceResponse: ServiceResponse) {
            if(serviceResponse.status.isNullOrEmpty())return
            if(serviceResponse.status =="ok"){
                val myJson = GsonBuilder().setLenient().create()
                // The TypeToken keeps the generic element type, so Gson builds
                // FinancialIncentiveStateList items instead of generic maps.
                val stateType = object : TypeToken<ArrayList<FinancialIncentiveStateList>>() {}.type
                // Round-trips the untyped result through JSON to get typed items
                val stateListMutable = myJson.fromJson(myJson.toJson(serviceResponse.result, stateType), stateType) as ArrayList<FinancialIncentiveStateList>
                stateList.postValue(stateListMutable)
            }
        }

    }

}

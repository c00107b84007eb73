/*
 * Wraps proposal endpoints so that each call makes its own ApiClient, registers a response
 * listener and only then sends the request. Each method returns the MutableLiveData it was given
 * straight away, and the listener fills it later through postValue. Callers must therefore observe
 * the returned LiveData rather than read it at once. Server messages that are not empty are shown
 * through ViewUtils on the repository's context.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.model2.Proposal
import app.network.ApiClient
import app.network.ResponseCallback
import utils.ViewUtils
import com.google.gson.GsonBuilder
import java.util.LinkedHashMap

class ProposalRepository(val context: Context) {

    fun deleteProposal(apiRequest : LinkedHashMap<String, String>,apiResponse :MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object :ResponseCallback{
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Status is lowercased first, so "OK" and "ok" both post true, and any other
                // status posts false.
                apiResponse.postValue(serviceResponse.status ().lowercase() == "ok" )

                if(serviceResponse.message().isNotEmpty())
                    ViewUtils.showMessage(context,serviceResponse.message())
            }
        })
        client.sendPost(true,"proposals/deleteproposal",apiRequest)
        return apiResponse
    }

    fun sendProposalDetails(apiRequest : LinkedHashMap<String, String>,apiResponse :MutableLiveData<Proposal>): MutableLiveData<Proposal> {
        val client = ApiClient(context)
        client.setResponseListener(object :ResponseCallback{
            override fun onResponse(serviceResponse: ServiceResponse) {
                // On any status other than exactly "ok", nothing is posted, so observers keep
                // their previous value.
                if(serviceResponse.status() == "ok") {
                    val mapper = GsonBuilder().create()
                    // data() is cast to String and parsed by Gson as Proposal JSON.
                    val proposal= mapper.fromJson(serviceResponse.data() as String, Proposal::class.java)
                    apiResponse.postValue(proposal)
                }

            }
        })
        client.sendTypedRequest(true,"proposals/sendproposal",apiRequest)
        return apiResponse
    }

    fun sendProposal(apiRequest : LinkedHashMap<String, String>,apiResponse :MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val client = ApiClient(context)
        client.setResponseListener(object :ResponseCallback{
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Unlike deleteProposal, this match is case-sensitive, so "OK" posts false.
                apiResponse.postValue(serviceResponse.status() == "ok")
                if(serviceResponse.message().isNotEmpty())
                    ViewUtils.showMessage(context,serviceResponse.message())

            }
        })
        client.sendTypedRequest(true,"proposals/sendproposal",apiRequest)
        return apiResponse
    }

     /**
      * Returns a new repository bound to the same context.
      */
     fun copy(): ProposalRepository {
        return ProposalRepository(context)
    }
}

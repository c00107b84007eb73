/*
 * Loads state and city data from a FinancialIncentiveRepository into two long-lived LiveData
 * fields that screens observe through their getters. initRepository must run first, since both
 * loaders dereference the nullable repository with !! and would otherwise throw
 * NullPointerException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model2.FinancialIncentiveStateList;
import app.repository.FinancialIncentiveRepository;
import utils.ViewUtils;

class LocationViewModel : ViewModel() {
    private var repository: FinancialIncentiveRepository? = null
    private val cityList = MutableLiveData<ArrayList<FinancialIncentiveStateList>>()
    private val selectedState = MutableLiveData<String>()

    fun getSelectedState(): MutableLiveData<String> = selectedState

    fun loadCities(stateName: String) {
        val params = LinkedHashMap<String, String>()
        params["state"] = stateName
        params["city"] = ""
        // selectedState is both the target handed to the repository and the receiver of postValue,
        // which posts whatever the returned LiveData holds when the call returns, possibly null.
        selectedState.postValue(
            repository!!.fetchFinancialIncentives(params, selectedState).value
        )
    }

    fun loadRandomLocations() {
        val params = LinkedHashMap<String, String>()
        params["random"] = ViewUtils.randomString(5)
        cityList.postValue(
            repository!!.fetchFinancialIncentiveStateList(params, cityList).value
        )
    }

    fun getCityList(): MutableLiveData<ArrayList<FinancialIncentiveStateList>> = cityList

    fun initRepository(context: Context) {
        repository = FinancialIncentiveRepository(context).newInstance()
    }
}

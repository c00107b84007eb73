/*
 * Routes expense calls through an ExpenseApi set up by initRepository, which must run first.
 * One-off actions each return a new Boolean LiveData. The expense list is always written into the
 * single expensesResult holder, so a screen observes getExpensesResult once and then triggers
 * fetchExpenses as often as needed.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model2.ExpenseResponse;
import app.repository.ExpenseApi;

class ExpensesViewModel : ViewModel() {
    private lateinit var expensesRepository: ExpenseApi
    /**
     * Long-lived target for fetchExpenses; repeated fetches reuse this object rather than
     * replacing it.
     */
    private val expensesResult = MutableLiveData<ExpenseResponse>()

    fun submitExpense(
        apiRequest: LinkedHashMap<String, String>,
        params: LinkedHashMap<String, String>
    ): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return expensesRepository.addExpense(apiRequest, params, result)
    }

    fun deleteExpense(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["exp_id"] = id
        return expensesRepository.deleteExpense(params, result)
    }

    /**
     * Builds a map holding only doc_id and sends it through the repository's deleteExpense call.
     */
    fun deleteDocument(id: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["doc_id"] = id
        return expensesRepository.deleteExpense(params, result)
    }

    fun fetchExpenses(id: String, forceRefresh: Boolean) {
        val params = LinkedHashMap<String, String>()
        params["project_id"] = id
        expensesRepository.addExpenseResult(params, expensesResult, forceRefresh)
    }

    fun getExpensesResult(): MutableLiveData<ExpenseResponse> = expensesResult

    fun initRepository(context: Context) {
        expensesRepository = ExpenseApi(context).copy()!!
    }
}

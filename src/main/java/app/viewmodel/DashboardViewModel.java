/*
 * Lets a screen request dashboard counts and watch for the answer. initRepository must run first
 * to build the repository. Each fetchDashboard call then hands the caller's request map and the
 * one shared dashboardLive to the repository, and getDashboardData exposes that same live data to
 * observers.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model.DashboardResponse;

import app.repository.DashboardRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends ViewModel {

    /**
     * This is the only holder passed to the repository, so an observer attached once through
     * getDashboardData stays attached across repeated fetches.
     */
    private final MutableLiveData<DashboardResponse> dashboardLive = new MutableLiveData<>();
    private DashboardRepository dashboardRepository;


    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DashboardRepository dashboardRepository = new DashboardRepository(context).copy();
        Intrinsics.checkNotNull(dashboardRepository);
        this.dashboardRepository = dashboardRepository;
    }

    public final void fetchDashboard(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        DashboardRepository repository = this.dashboardRepository;
        // The field is null until initRepository runs. In that case the call below throws a Kotlin
        // UninitializedPropertyAccessException instead of reaching the repository.
        if (repository != null) {
            repository.getDashboardCount(request, this.dashboardLive);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myDashboardRepository");
            throw null;
        }
    }

    public final MutableLiveData<DashboardResponse> getDashboardData() {
        return this.dashboardLive;
    }
}

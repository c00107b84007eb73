package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model2.Proposal;
import app.repository.ProposalRepository;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request builder over ProposalRepository. initProposalRepository must run first: the repository
 * is private, is set nowhere else, and every request method stops while it is null.
 */
public final class ProposalViewModel extends ViewModel {
    private ProposalRepository proposalRepository;

    /**
     * Sends a request for the proposal version with the given ID.
     *
     * @param id The ID of the proposal version.
     * @return LiveData containing a Boolean with the result of the request.
     */
    public final MutableLiveData<Boolean> isProposalVersionValid(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("version_id", id);
        ProposalRepository repository = this.proposalRepository;
        // If throwUninitializedPropertyAccessException returns instead of throwing, throw null raises NullPointerException, so no
        // request goes out without a repository.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proposalRepository");
            throw null;
        }

        return repository.deleteProposal(apiRequest, resultLiveData);
    }

    /**
     * Loads proposal details for the given project ID.
     *
     * @param id The ID of the project to load proposal details for.
     * @return LiveData containing the Proposal details.
     */
    public final MutableLiveData<Proposal> loadProposalDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Proposal> proposalLiveData = new MutableLiveData<>();

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("proj_id", id);

        ProposalRepository repository = this.proposalRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proposalRepository");
            throw null;
        }

        return repository.sendProposalDetails(apiRequest, proposalLiveData);
    }

    /**
     * Initializes the proposal repository.
     *
     * @param context The context.
     */
    public final void initProposalRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new repository from the context and replaces any earlier one.
        ProposalRepository copy = new ProposalRepository(context).copy();
        Intrinsics.checkNotNull(copy);
        this.proposalRepository = copy;

    }

    /**
     * Submits a proposal with the given API request.
     *
     * @param apiRequest The API request containing proposal details.
     * @return LiveData containing a Boolean indicating whether the submission was successful.
     */
    public final MutableLiveData<Boolean> submitProposal(LinkedHashMap<String, String> apiRequest) {
        // The caller's map is passed on as is and no keys are added here, so the caller must
        // supply every field of the submission.
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData<Boolean> submitLiveData = new MutableLiveData<>();
        ProposalRepository repository = this.proposalRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proposalRepository");
            throw null;
        }
        return repository.sendProposal(apiRequest, submitLiveData);

    }
}

/*
 * Builds request parameter maps for ticket and complaint operations, forwards them to a
 * TicketRepository, and exposes the results to the UI through LiveData. initRepository must run
 * before any other call, because until then the repository field is null and every request method
 * throws Kotlin's UninitializedPropertyAccessException. Four fetches (complaint list, status,
 * ticket search and ticket history) write into LiveData fields that live as long as the ViewModel
 * and are read back through the matching getters. Every other operation creates a fresh
 * MutableLiveData per call and returns whatever the repository method returns. Keys go into a
 * LinkedHashMap, so they reach the repository in insertion order.
 */
package app.viewmodel;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.attachments.FilterOption;
import app.model.AssigneeItem;
import app.model.ChatGroup;
import app.model.RemarksModel;
import app.model2.ComplaintsPage;
import app.model2.TicketHistoryListResponse;
import app.repository.TicketRepository;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ComplainViewModel extends ViewModel {
    /**
     * Null until initRepository assigns it; each request method copies it into a local and throws
     * if it is still null.
     */
    private TicketRepository repository;
    /**
     * Passed to getTicketList by every searchComplains call and returned by getInfo, so observers
     * registered once stay attached to the same object across repeated searches.
     */
    private final MutableLiveData<ComplaintsPage> infoLiveData = new MutableLiveData<>();
    /**
     * Handed to showSendMessages by loadComplains and returned by getComplains.
     */
    private final MutableLiveData<ArrayList<ChatGroup>> complainsLiveData = new MutableLiveData<>();
    /**
     * Handed to getTicketHistory by loadTicket and returned by getTicket.
     */
    private final MutableLiveData<TicketHistoryListResponse> ticketLiveData = new MutableLiveData<>();
    /**
     * Handed to getProjectComments by loadStatus and returned by getStatus.
     */
    private final MutableLiveData<RemarksModel> statusLiveData = new MutableLiveData<>();

    /**
     * Builds a repository from the context and keeps its newInstance(). checkNotNull throws
     * NullPointerException if newInstance() returns null. Calling this again replaces the repository used
     * by later requests.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TicketRepository copy = new TicketRepository(context).newInstance();
        Intrinsics.checkNotNull(copy);
        this.repository = copy;
    }

    /**
     * Sends a map whose only entry is "random" set to ViewUtils.randomString(5), together with
     * showLoader, to getSubjectList. The caller receives the repository's return value rather than
     * the local MutableLiveData directly.
     */
    public final MutableLiveData<ArrayList<FilterOption>> loadCoworkers(boolean showLoader) {
        MutableLiveData<ArrayList<FilterOption>> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.getSubjectList(linkedHashMap, mutableLiveData, showLoader);
        }
        // Kotlin's helper always throws UninitializedPropertyAccessException naming
        // recentComplainRepository, so the return null after it is never reached; the same holds
        // for every method below.
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Keys the project id as "proj_id" rather than the "project_id" used by most other methods,
     * and returns nothing; results arrive in complainsLiveData, which callers obtain from
     * getComplains.
     */
    public final void loadComplains(final String projectId, final boolean showLoader) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            ticketRepository.showSendMessages(linkedHashMap, complainsLiveData, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
            throw null;
        }
    }

    public final MutableLiveData<ArrayList<ChatGroup>> getComplains() {
        return complainsLiveData;
    }

    /**
     * Sends project_id and then ticket_id to getCoworkerList, supplying a new MutableLiveData on
     * each call.
     */
    public final MutableLiveData<ArrayList<AssigneeItem>> getReplies(String id, String projectId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<AssigneeItem>> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("ticket_id", id);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.getCoworkerList(linkedHashMap, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Passes the caller's map unchanged, since this method adds no keys, so the caller decides
     * every parameter; the result is routed to the shared statusLiveData.
     */
    public final void loadStatus(LinkedHashMap<String, String> request, boolean showLoader) {
        Intrinsics.checkNotNullParameter(request, "request");
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            ticketRepository.getProjectComments(request, statusLiveData, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
            throw null;
        }
    }

    public final MutableLiveData<RemarksModel> getStatus() {
        return statusLiveData;
    }

    /**
     * Always sends page and filter, and adds the search text (under "project_name"), subject and
     * project_id only when they are non-empty. For example, page "2", searchQuery "",
     * complainStatus "open", subjectId "4" and projectId "" yield {page=2, filter=open,
     * subject=4}.
     */
    public final void searchComplains(final String page, String searchQuery, final String complainStatus, String subjectId, String projectId, final boolean showLoader) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(complainStatus, "complainStatus");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", page);
        linkedHashMap.put("filter", complainStatus);
        // An empty string turns the filter off, so the key is omitted rather than sent blank;
        // complainStatus has no such check and is sent even when empty.
        if (searchQuery.length() > 0) {
            linkedHashMap.put("project_name", searchQuery);
        }
        if (subjectId.length() > 0) {
            linkedHashMap.put("subject", subjectId);
        }
        if (projectId.length() > 0) {
            linkedHashMap.put("project_id", projectId);
        }
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            ticketRepository.getTicketList(linkedHashMap, infoLiveData, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
            throw null;
        }
    }

    public final MutableLiveData<ComplaintsPage> getInfo() {
        return infoLiveData;
    }

    /**
     * Sends project_id, ticket_id and the member id under "coworker" to assignTicket.
     */
    public final MutableLiveData<Boolean> addCoworker(String id, String projectId, String memberId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("ticket_id", id);
        linkedHashMap.put("coworker", memberId);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.assignTicket(linkedHashMap, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * filePath is the only argument not null-checked, so a null path reaches replayTicket
     * unchanged; the map carries ticket_id and comment.
     */
    public final MutableLiveData<Boolean> replyToTicket(String ticketId, String message, String filePath) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(message, "message");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ticket_id", ticketId);
        linkedHashMap.put("comment", message);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.replayTicket(linkedHashMap, filePath, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Calls sendCloseTicketOtp, not the repository's closeTicket, with ticket_id and project_id;
     * the repository's closeTicket is reached through replyToTicketWithFile instead.
     */
    public final MutableLiveData<Boolean> closeTicket(String ticketId, String projectId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ticket_id", ticketId);
        linkedHashMap.put("project_id", projectId);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.sendCloseTicketOtp(linkedHashMap, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Sends verify_pin only when it is non-empty. A verifyPin of "" gives {ticket_id, comment},
     * while "1234" adds verify_pin=1234 as a third entry before the map and filePath go to the
     * repository's closeTicket.
     */
    public final MutableLiveData<Boolean> replyToTicketWithFile(String ticketId, String message, String verifyPin, String filePath) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(verifyPin, "verifyPin");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ticket_id", ticketId);
        linkedHashMap.put("comment", message);
        if (verifyPin.length() > 0) {
            linkedHashMap.put("verify_pin", verifyPin);
        }
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.closeTicket(linkedHashMap, filePath, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Sends only ticket_id to getTicketHistory; the result lands in ticketLiveData, which is read
     * through getTicket.
     */
    public final void loadTicket(final String ticketId, final boolean showLoader) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ticket_id", ticketId);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            ticketRepository.getTicketHistory(linkedHashMap, ticketLiveData, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
            throw null;
        }
    }

    public final MutableLiveData<TicketHistoryListResponse> getTicket() {
        return ticketLiveData;
    }

    /**
     * Uses the keys "proj_id" and "message", unlike createComplain's project_id and comment, and
     * forwards filePath to sendMessage.
     */
    public final MutableLiveData<Boolean> submitProjectComplaint(String projectId, String message, String filePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        linkedHashMap.put("message", message);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.sendMessage(linkedHashMap, filePath, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * The integer subject id is converted with String.valueOf, so 7 becomes "7"; negative values
     * pass through, for example as "-7", without any check.
     */
    public final MutableLiveData<Boolean> createComplain(String projectId, int subjectId, String message, String filePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("project_id", projectId);
        linkedHashMap.put("subject_id", String.valueOf(subjectId));
        linkedHashMap.put("comment", message);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.generateTicket(linkedHashMap, filePath, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Like loadStatus, forwards the caller's map unchanged, here to addProjectComment, but with a
     * fresh MutableLiveData per call instead of a shared field.
     */
    public final MutableLiveData<Boolean> submitComplain(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.addProjectComment(request, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }

    /**
     * Sends the id under "ticket_id" to deleteComplaintTicket and returns the repository's result.
     */
    public final MutableLiveData<Boolean> deleteTicket(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("ticket_id", id);
        TicketRepository ticketRepository = this.repository;
        if (ticketRepository != null) {
            return ticketRepository.deleteComplaintTicket(linkedHashMap, mutableLiveData);
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentComplainRepository");
        return null;
    }
}

/*
 * Gson TypeToken for ArrayList<ProjectSearchItem>, used by LatestCustomerProjectsCallback to read
 * the project list.
 */
package app.repository;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.ProjectSearchItem;

public final class SearchProjectListType extends TypeToken<ArrayList<ProjectSearchItem>> {

    SearchProjectListType() {
    }
}

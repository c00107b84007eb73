/*
 * Gson TypeToken for ArrayList<ConnectedInstaller>, used by FindInstallerCallback to read the
 * installer search result.
 */
package app.repository;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.attachments.ConnectedInstaller;

public final class InstallerListType extends TypeToken<ArrayList<ConnectedInstaller>> {

    InstallerListType() {
    }
}

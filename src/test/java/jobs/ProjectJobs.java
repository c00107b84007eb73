package jobs;

import android.content.Intent;

import com.gartelor.ahasolar.ui.activity.ProjectDetailsBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.ProjectDetailsProUserActivity;

import java.io.File;
import java.nio.file.Files;

/** The steps the project tests share: opening a screen from the installer's workspace tab or the customer's option. */
abstract class ProjectJobs extends LeadJobs {

    /** Opens the installer's workspace of the project (as its list row does) and taps the tab of the type; the started intent. */
    protected Intent openTab(String projectId, int type) {
        ProjectDetailsProUserActivity workspace = launch(ProjectDetailsProUserActivity.class,
                new Intent().putExtra("project_id", projectId).putExtra("header_title", "Project " + projectId));
        idleUntil(() -> !workspace.getSections().isEmpty());
        for (int s = 0; s < workspace.getSections().size(); s++) {
            for (int c = 0; c < workspace.getSections().get(s).getChild().size(); c++) {
                if (workspace.getSections().get(s).getChild().get(c).getId() == type) {
                    workspace.onItemClick(s, c, type);
                }
            }
        }
        return nextStartedActivity();
    }

    /** Opens the customer's details of the project (as its list row does) and taps the option of the id; the started intent. */
    protected Intent openOption(String projectId, int option) {
        ProjectDetailsBasicUserActivity details = launch(ProjectDetailsBasicUserActivity.class,
                new Intent().putExtra("project_id", projectId));
        idleUntil(() -> details.getMBinder().listView.getAdapter() != null);
        details.onItemClick(0, option);
        return nextStartedActivity();
    }

    /** A small PDF on the device, as a picker hands it back. */
    protected static String file(String name) throws Exception {
        File file = new File(Files.createTempDirectory("upload").toFile(), name);
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        return file.getPath();
    }
}

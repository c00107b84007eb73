package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService;
import com.gartelor.ahasolar.ui.activity.CameraActivity;
import com.gartelor.ahasolar.ui.activity.VideoCameraActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import testsupport.AppTest;

/** What the survey job tests do on the survey screens: rows, sheets, device results, the sync job. */
abstract class SurveyScreens extends AppTest {

    /** The row of the list at the position, laid out as the screen would show it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row (the first view of the row that takes taps). */
    protected void tapRow(RecyclerView list, int position) {
        tapFirst(row(list, position));
        idle();
    }

    private static boolean tapFirst(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapFirst(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view of the sheet or dialog the screen shows under the tag. */
    protected static View sheetView(FragmentActivity screen, String tag) {
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Picks the option at the position in the screen's selection dialog. */
    protected void chooseOption(FragmentActivity screen, int position) {
        tapRow(sheetView(screen, "dialog").findViewById(R.id.optionList), position);
    }

    protected static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A file the camera left on the device. */
    protected static File deviceFile(String name, String content) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            Files.write(file.toPath(), content.getBytes());
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the activity the screen started for a result, as the device would. */
    protected void deliverResult(Activity screen, Class<? extends Activity> started, int resultCode, Intent data) {
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        while (!forResult.intent.getComponent().getClassName().equals(started.getName())) {
            forResult = shadowOf(screen).getNextStartedActivityForResult();
        }
        shadowOf(screen).receiveResult(forResult.intent, resultCode, data);
        idle();
    }

    /** Taps the add control, then the camera of the media sheet; the camera returns a new photo. */
    protected void takePhoto(FragmentActivity screen, int addId, String name) {
        click(screen, addId);
        sheetView(screen, "selectMediaDialog").findViewById(R.id.llImageCamera).performClick();
        deliverResult(screen, CameraActivity.class, Activity.RESULT_OK,
                new Intent().putExtra("imagePath", deviceFile(name, "photo").getPath()));
    }

    /** The same with the video camera, which returns a recording of the given length. */
    protected void recordVideo(FragmentActivity screen, int addId, String name, long millis) {
        File video = deviceFile(name, "video");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        click(screen, addId);
        sheetView(screen, "selectMediaDialog").findViewById(R.id.llImageCamera).performClick();
        deliverResult(screen, VideoCameraActivity.class, Activity.RESULT_OK,
                new Intent().putExtra("videoUrl", video.getPath()));
    }

    /** The location CommonMapActivity hands back (result 1001). */
    protected static Intent pickedLocation(String address, double latitude, double longitude) {
        Bundle location = new Bundle();
        location.putString("address", address);
        location.putDouble("latitude", latitude);
        location.putDouble("longitude", longitude);
        location.putString("city", "Ahmedabad");
        location.putString("state", "Gujarat");
        location.putString("postalCode", "380015");
        location.putString("country", "India");
        return new Intent().putExtra("locationBundle", location);
    }

    /** Runs the sync job as JobScheduler would run job 101, and lets its replies arrive. */
    protected void runSyncJob() {
        AhaSolarAppService service = Robolectric.buildService(AhaSolarAppService.class).create().get();
        service.onStartJob(new JobParameters(null, null, 101, null, null, null, 0, false, false, false, null, null, null));
        for (int i = 0; i < 50; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected JsonObject record(String kind, String field, String value) {
        return store().find(kind, field, value);
    }
}

package jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The steps the commercial and execution tests share: the workspace tab's extras, options and popup menus. */
abstract class CommercialJobs extends LeadJobs {

    /** The extras the project workspace passes to a tab's screen, for the installer's project 1. */
    static Intent tab(String nameKey) {
        Intent intent = new Intent();
        intent.putExtra("project_id", "1");
        intent.putExtra(nameKey, "Shah Residence 5 kW");
        return intent;
    }

    /** The fragment of the type the screen shows, once it is there. */
    protected <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        return await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null));
    }

    /** Taps the field until its options have come in and their dialog shows, then picks the option. */
    protected void choose(FragmentActivity screen, int field, String name) {
        idleUntil(() -> {
            view(screen, field).performClick();
            idle();
            return screen.getSupportFragmentManager().findFragmentByTag("dialog") != null;
        });
        pick(screen, name);
    }

    /** The visible texts of all rows of a list, each row scrolled into view. */
    static List<String> listTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            texts.addAll(visibleTexts(rowAt(list, p)));
        }
        return texts;
    }

    /** Taps the item of the popup menu shown last. */
    protected void popupItem(String title) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews();
        ListView list = listIn(windows.get(windows.size() - 1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView listIn(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }
}

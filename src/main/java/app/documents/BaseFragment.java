package app.documents;

import androidx.fragment.app.Fragment;

/**
 * Base of the plain fragments (MyDashboardFragment): a Fragment with nothing added, for the ones
 * that need none of UploadFragment's picking and download helpers.
 */
public class BaseFragment extends Fragment {
}

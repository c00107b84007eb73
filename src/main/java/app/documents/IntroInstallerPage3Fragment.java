/*
 * Shows a static intro page by inflating one fixed layout and holds no state between calls.
 */
package app.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.greensolar.app.R;

public final class IntroInstallerPage3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the view detached here; the fragment manager attaches it to the container
        // afterwards.
        return inflater.inflate(R.layout.fragment_intro_installer_3, container, false);
    }
}

/*
 * Provides a static intro page whose whole view comes from one layout, so it keeps no fields.
 */
package app.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.greensolar.app.R;

/**
 * A simple {@link Fragment} subclass.
 */
public final class IntroInstallerPage2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching is left to the fragment host, which adds the returned view itself; passing
        // true would attach it twice.
        return inflater.inflate(R.layout.fragment_intro_installer_2, container, false);
    }
}

/*
 * Displays the second static intro page; the fragment just inflates its layout and holds no
 * fields.
 */
package app.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.greensolar.app.R;

public final class IntroCustomerPage2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false flag stops a double attach, since the fragment host inserts this view into the
        // container.
        return inflater.inflate(R.layout.fragment_intro_customer_2, container, false);
    }
}

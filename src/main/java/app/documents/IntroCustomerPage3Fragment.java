/*
 * Renders one static intro page from a fixed layout, with no listeners, arguments or saved state.
 */
package app.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.greensolar.app.R;

public final class IntroCustomerPage3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the view is returned unattached and the fragment manager places it in the
        // container.
        return inflater.inflate(R.layout.fragment_intro_customer_3, container, false);
    }
}

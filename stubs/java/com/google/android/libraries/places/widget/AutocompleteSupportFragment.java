// Stand-in for the Places SDK's AutocompleteSupportFragment (not usable here): a Fragment with a
// search field. On the keyboard's search action the text is looked up with the platform Geocoder
// (limited to the set countries) and the first match is passed to the listener as a Place; no
// match or a failed lookup is passed to onError.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private static final int NETWORK_ERROR = 7;
    private static final int ERROR = 13;

    private final List<Place.Field> placeFields = new ArrayList<>();
    private final List<String> countries = new ArrayList<>();
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the Places SDK widget, which shows live suggestions, this stub is a bare EditText
        // that searches only when the keyboard's search action fires, and then uses the platform
        // Geocoder rather than the Places service.
        EditText search = new EditText(requireContext());
        search.setHint("Search");
        search.setSingleLine(true);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        return search;
    }

    public void setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
    }

    /** Two-letter country codes the results must lie in; none means anywhere. */
    public void setCountries(String... countries) {
        this.countries.clear();
        this.countries.addAll(Arrays.asList(countries));
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void search(String query) {
        if (query.isEmpty() || listener == null) {
            return;
        }
        Geocoder geocoder = new Geocoder(requireContext());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocationName(query, 5);
                Address match = null;
                if (addresses != null) {
                    for (Address address : addresses) {
                        if (address.hasLatitude() && address.hasLongitude()
                                && (countries.isEmpty() || countries.contains(address.getCountryCode()))) {
                            match = address;
                            break;
                        }
                    }
                }
                Address found = match;
                main.post(() -> {
                    if (found == null) {
                        listener.onError(new Status(ERROR, "No place found for \"" + query + "\""));
                    } else {
                        // Only the coordinates are filled in: ID, NAME and ADDRESS are ignored
                        // even when requested, unlike the Places SDK, which fills each requested
                        // field of the Place.
                        LatLng latLng = placeFields.contains(Place.Field.LAT_LNG)
                                ? new LatLng(found.getLatitude(), found.getLongitude()) : null;
                        listener.onPlaceSelected(new Place(latLng));
                    }
                });
            } catch (IOException e) {
                main.post(() -> listener.onError(new Status(NETWORK_ERROR, e.getMessage())));
            }
        }).start();
    }
}

/*
 * Checks the generated data-binding layer under Robolectric. Inflating the barcode row layout
 * through DataBindingUtil must yield the binding class, map views by id, clear the temporary tags
 * and register the binding on its root view. Setting variables and then executing pending bindings
 * must push their values into the text views. A second test calls the generated mapper directly
 * with a root whose tag names another layout, a root with no tag, and a layout that has no
 * binding, to pin down its error messages and its null result.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.gartelor.ahasolar.DataBinderMapperImpl;
import com.google.gson.Gson;
import com.greensolar.app.R;

import app.model.BarcodeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {
    /**
     * Robolectric supplies the application context for each test; it feeds the LayoutInflater and
     * the LinearLayout root below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static BarcodeList.BarcodeItem item(String barcode) {
        // Builds the item through Gson, so only the barcode field is set. The barcode is pasted
        // into the JSON text unescaped, so it must not hold characters that JSON would need
        // escaped.
        return new Gson().fromJson("{\"barcode\":\"" + barcode + "\"}", BarcodeList.BarcodeItem.class);
    }

    @Test
    public void inflatingMapsIdAndTagViewsAndBindsTheVariables() {
        BarcodeSerialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.row_barcode_serial_number_list_item2, null, false);
        // The mapper must hand back a BarcodeBinding for this layout, even though the variable is
        // typed as BarcodeSerialItemBinding.
        assertTrue(binding instanceof BarcodeBinding);
        assertEquals(R.id.ivBarcodeImage, binding.ivBarcodeImage.getId());
        assertNull(binding.barcodeText.getTag());          // binding_N tags are freed after mapping
        // getBinding on the root returns the very same object, which shows the binding registered
        // itself on its root view during inflation.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        binding.setItem(item("SN-1001"));
        binding.setLabel("Module 1");
        // Setters only mark variables as changed; without executePendingBindings the views would
        // still show their old text when asserted.
        binding.executePendingBindings();
        assertEquals("SN-1001", binding.barcodeText.getText().toString());
        assertEquals("Module 1", binding.labelText.getText().toString());

        binding.setItem(item(""));                          // only the item's views change
        binding.executePendingBindings();
        assertEquals("", binding.barcodeText.getText().toString());
        assertEquals("Module 1", binding.labelText.getText().toString());
    }

    @Test
    public void mapperRejectsARootWithAnotherOrNoTag() {
        // The mapper is used directly rather than through DataBindingUtil, so the root's tag alone
        // decides the outcome.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new LinearLayout(context);
        // A tag in another layout's form makes the mapper reject the root with
        // IllegalArgumentException, whose message names both the expected layout and the received
        // tag.
        root.setTag("layout/activity_splash_0");
        try {
            mapper.getDataBinder(null, root, R.layout.row_barcode_serial_number_list_item2);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for row_barcode_serial_number_list_item2 is invalid. Received: layout/activity_splash_0",
                    e.getMessage());
        }
        // With no tag at all the failure is a RuntimeException with a fixed message; it is caught
        // more broadly because its exact class is not pinned.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.row_barcode_serial_number_list_item2);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        assertNull(mapper.getDataBinder(null, root, R.layout.custom_chart_marker_view));   // not a binding layout
    }
}

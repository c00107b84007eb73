package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/** The steps the lead, follow-up and enquiry tests share. */
abstract class LeadJobs extends AppTest {

    /** Picks the option with the name in the selection dialog (tag "dialog") the screen or sheet shows. */
    protected void pick(FragmentActivity screen, String name) {
        pick(screen.getSupportFragmentManager(), name);
    }

    protected void pick(FragmentManager fragments, String name) {
        idle();
        clickRow(((DialogFragment) fragments.findFragmentByTag("dialog")).requireView(), name);
    }

    /** Answers yes to the alert the screen shows last. */
    protected void confirm() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of a file the app saved as a PDF, which must be one. */
    protected static String pdfText(File pdf) throws IOException {
        return pdfText(Files.readAllBytes(pdf.toPath()));
    }

    protected static String pdfText(byte[] bytes) throws IOException {
        assertEquals("%PDF", new String(bytes, 0, 4));
        try (PDDocument document = Loader.loadPDF(bytes)) {
            return new PDFTextStripper().getText(document);
        }
    }

    /** Hands the result a launched screen set back to the screen that started it. */
    protected void returnResult(Activity caller, Intent started, Activity screen) {
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }
}

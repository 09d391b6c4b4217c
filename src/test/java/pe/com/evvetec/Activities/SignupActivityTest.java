/*
 * Robolectric tests of the sign-up flow against the stub backend: a terms dialog shown on start, a
 * popup that validates a document number, a form whose gender and location spinners fill from
 * backend replies, a birthdate picker and the register button. The helpers move the flow in the
 * order the screen needs: acceptTerms, validateDocument, waitForForm, pickBirthdate. Each test
 * stops at a different step to check the dialog or message that step gives. Only
 * signupRegistersAndLogsIn registers 12345678; the other tests use 11223344, whose registration
 * attempt shows the document popup again.
 */
package pe.com.evvetec.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /** Registers 12345678 (the only test that does), then follows the auto login to the new user's profile. */
  @Test
  public void signupRegistersAndLogsIn() throws Exception {
    // setup shows the terms dialog, which acceptTerms takes as the latest dialog.
    SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    validateDocument(acceptTerms(), "12345678");
    // The spinners must have adapters and choices before the birthdate and register steps, or the
    // form reports a missing gender.
    waitForForm(activity);
    pickBirthdate(activity);
    activity.findViewById(R.id.a_sgu_btn_registrer).performClick();

    // The success popup is recognised by its close button, which neither the terms dialog nor the
    // document popup has.
    TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.popup_regsucs_btn_close) != null);
    Dialog success = ShadowDialog.getLatestDialog();
    assertEquals("12345678", ((TextView) success.findViewById(R.id.popup_regsucs_txv_full_name)).getText().toString());
    // Closing the success popup starts the automatic login.
    success.findViewById(R.id.popup_regsucs_btn_close).performClick();

    // peek leaves the intent in place, so getNextStartedActivity below still returns it.
    TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("12345678", next.getStringExtra("USR_USERNAME"));

    // The profile shows what was registered: names from the DNI registry, the first gender, the birthdate.
    DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
    // Tapping the header name opens the profile of the user named in the intent.
    drawer.findViewById(R.id.nvh_txv_full_name).performClick();
    TestBackend.waitFor(() -> drawer.findViewById(R.id.f_pfl_txv_gender) != null
        && ((TextView) drawer.findViewById(R.id.f_pfl_txv_gender)).getText().length() > 0);
    // The first gender, selected by default, is expected to be MASCULINO.
    assertEquals("MASCULINO", ((TextView) drawer.findViewById(R.id.f_pfl_txv_gender)).getText().toString());
    assertEquals("PEREZ GARCIA JUAN CARLOS", ((TextView) drawer.findViewById(R.id.f_pfl_txv_full_name)).getText().toString());
    // The date picked in pickBirthdate comes back in year-month-day form.
    assertEquals("1990-01-15", ((TextView) drawer.findViewById(R.id.f_pfl_txv_birthdate)).getText().toString());
  }

  @Test
  public void termsAcceptNeedsTheCheckboxAndRejectGoesToLogin() {
    SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    Dialog terms = ShadowDialog.getLatestDialog();
    assertTrue(((TextView) terms.findViewById(R.id.terms_content)).getText().length() > 0);
    // The accept button stays disabled until the checkbox is ticked.
    assertFalse(terms.findViewById(R.id.terms_btn_accept).isEnabled());
    terms.findViewById(R.id.terms_checkbox).performClick();
    assertTrue(terms.findViewById(R.id.terms_btn_accept).isEnabled());

    // Rejecting closes the terms dialog and returns to login with the "EMPTY" username extra.
    terms.findViewById(R.id.terms_btn_reject).performClick();
    assertFalse(terms.isShowing());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("EMPTY", next.getStringExtra("REG_USERNAME"));
  }

  @Test
  public void eachMissingEntryShowsItsMessage() throws Exception {
    SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    Dialog popup = acceptTerms();
    TextView formError = activity.findViewById(R.id.a_sgu_txv_error);

    // An empty document shows its error inside the popup and keeps the popup open.
    popup.findViewById(R.id.popup_document_btn_validate).performClick();
    assertEquals(activity.getString(R.string.document_validation_empty),
        ((TextView) popup.findViewById(R.id.popup_document_txv_error)).getText().toString());
    assertTrue(popup.isShowing());

    // Registering before any document is validated reports the same empty-document message on the
    // form.
    activity.findViewById(R.id.a_sgu_btn_registrer).performClick();
    assertEquals(activity.getString(R.string.document_validation_empty), formError.getText().toString());

    // Before the genders arrive no gender is chosen.
    validateDocument(popup, "11223344");
    // No waitFor runs between validation and this click, so the gender replies have not been
    // handled yet.
    activity.findViewById(R.id.a_sgu_btn_registrer).performClick();
    assertEquals(activity.getString(R.string.sex_validation_empty), formError.getText().toString());

    waitForForm(activity);
    // Everything but the birthdate is set now, so its message comes next.
    activity.findViewById(R.id.a_sgu_btn_registrer).performClick();
    assertEquals(activity.getString(R.string.birthdate_validation_empty), formError.getText().toString());
  }

  @Test
  public void unknownDocumentShowsTheDocumentPopupAgain() throws Exception {
    SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    Dialog first = acceptTerms();
    validateDocument(first, "11223344");
    waitForForm(activity);
    pickBirthdate(activity);
    activity.findViewById(R.id.a_sgu_btn_registrer).performClick();

    // The first popup also has the description view, so the identity check is what tells the
    // reopened popup apart.
    TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != first
        && ShadowDialog.getLatestDialog().findViewById(R.id.popup_document_txv_desc) != null);
    Dialog again = ShadowDialog.getLatestDialog();
    assertTrue(again.isShowing());
    assertEquals(activity.getString(R.string.registrer_message_4),
        ((TextView) again.findViewById(R.id.popup_document_txv_desc)).getText().toString());
  }

  @Test
  public void repliesThatArriveAfterARotationDoNotCrash() throws Exception {
    ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class).setup();
    // Recreating right after validating leaves that request's reply to arrive at the destroyed
    // activity.
    validateDocument(acceptTerms(), "11223344");
    controller.recreate();
    TestBackend.waitFor(() -> true);
    // The new activity shows the terms dialog again; the test fails if the late reply threw.
    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.terms_btn_accept).isShown());
  }

  /** Ticks and accepts the terms; returns the document popup once its countries are shown. */
  private static Dialog acceptTerms() throws Exception {
    Dialog terms = ShadowDialog.getLatestDialog();
    terms.findViewById(R.id.terms_checkbox).performClick();
    terms.findViewById(R.id.terms_btn_accept).performClick();
    // Accepting replaces the terms dialog with the document popup as the latest dialog.
    Dialog popup = ShadowDialog.getLatestDialog();
    ChipGroup countries = popup.findViewById(R.id.popup_document_chpg_countries);
    // The country chips come from a backend reply, so the popup is usable only once at least one
    // chip exists.
    TestBackend.waitFor(() -> countries.getChildCount() > 0);
    return popup;
  }

  /**
   * Only types and clicks; callers wait for the reply themselves.
   */
  private static void validateDocument(Dialog popup, String document) {
    ((EditText) popup.findViewById(R.id.popup_document_edt_document)).setText(document);
    popup.findViewById(R.id.popup_document_btn_validate).performClick();
  }

  /** Waits until genders and the department -> province -> district chain are loaded and chosen. */
  private static void waitForForm(SignupActivity activity) throws Exception {
    Spinner genders = activity.findViewById(R.id.a_sgu_spn_genders);
    Spinner districts = activity.findViewById(R.id.a_sgu_spn_districts);
    TestBackend.waitFor(() -> genders.getAdapter() != null && districts.getAdapter() != null);
    // Waits again so the chained department, province and district requests sent by the first
    // replies also finish; waitFor returns only when none is running.
    TestBackend.waitFor(() -> true);
  }

  private static void pickBirthdate(SignupActivity activity) {
    activity.findViewById(R.id.a_sgu_btn_birthdate).performClick();
    // The cast relies on the birthdate button showing a DatePickerDialog.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Months are zero-based, so 0 is January and the chosen date is 1990-01-15.
    picker.updateDate(1990, 0, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the work posted by the positive button's listener.
    shadowOf(Looper.getMainLooper()).idle();
  }
}

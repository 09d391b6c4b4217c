/*
 * Robolectric tests of the static helpers in Utils, run against the test backend that is started
 * once for the class. Each test calls helpers directly and checks what they return. Two tests use
 * the DrawerActivity from TestBackend.drawer() to host UI: the snackbar, the bottom sheet and the
 * chips. Multipart results are read back through body() or the part's headers.
 */
package pe.com.evvetec.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.Country;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

  /**
   * Runs once before any test in the class, so every test after it can rely on the started backend
   * and its drawer activity.
   */
  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /**
   * Turns a RequestBody into text by writing it into an okio Buffer and reading that as UTF-8, so
   * a test can compare the sent content with a plain string.
   */
  private static String body(RequestBody body) throws Exception {
    Buffer buffer = new Buffer();
    body.writeTo(buffer);
    return buffer.readUtf8();
  }

  @Test
  public void snackbarAndBottomSheetShowTheMessage() {
    DrawerActivity drawer = TestBackend.drawer();
    Utils.displaySnackBar(drawer, "2 puntos registrados", 1200);
    // Runs the work queued on the main looper before the snackbar's message view is looked up in
    // the activity.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("2 puntos registrados", ((TextView) drawer.findViewById(R.id.i_sb_txv_message)).getText().toString());

    Utils.displayBottomSheetDialog(drawer, "1 noticia mundial registrada");
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("1 noticia mundial registrada", ((TextView) sheet.findViewById(R.id.i_bd_txv_message)).getText().toString());
    // The back press leaves the sheet showing; only its close button dismisses it.
    sheet.onBackPressed();
    assertTrue(sheet.isShowing());
    sheet.findViewById(R.id.i_bd_btn_close).performClick();
    assertFalse(sheet.isShowing());
  }

  @Test
  public void countryChipsFindTheirCountry() {
    DrawerActivity drawer = TestBackend.drawer();
    List<Country> countries = Arrays.asList(new Country(1, "Per\u00fa"), new Country(2, "Chile"));
    // With no country, the chip takes the given name, and the true flag goes with a visible chip
    // icon.
    Chip chip = Utils.createChip(drawer, null, "Chile", true);
    assertEquals("Chile", chip.getText().toString());
    assertTrue(chip.isChipIconVisible());
    // With 0 as the second argument, Chile is found by the name "CHILE" despite the different
    // case. The result carries id 2 and position 1, its index in the list.
    Country chosen = Utils.getCountryFromList(countries, 0, "CHILE");
    assertEquals(2, (int) chosen.getId());
    assertEquals(1, chosen.getPosition());
    assertEquals(0, Utils.getCountryPositionFromList(countries, 1));
    // No country has id 3 and the name is empty, so nothing matches and the result is null.
    assertNull(Utils.getCountryFromList(countries, 3, ""));

    // With country data the chip takes the country's name.
    assertEquals("Per\u00fa", Utils.createChip(drawer, countries.get(0), "x", true).getText().toString());
  }

  @Test
  public void validationTreatsEmptyAndNullTextAsMissing() {
    EditText field = new EditText(RuntimeEnvironment.getApplication());
    // The literal text "null" in a field is read back as an empty string.
    field.setText("null");
    assertEquals("", Utils.getText(field));
    assertNull(Utils.validateText(""));
    assertEquals("Lima", Utils.validateText("Lima"));
    assertEquals("", Utils.validateStringValue(null));
    assertEquals(0, Utils.validateIntegerValue("null"));
    assertEquals(0, Utils.validateIntegerValue(null));
    assertEquals(15, Utils.validateIntegerValue("15"));
    assertEquals(0, Utils.validateId(-4));
    // Commas and semicolons both become dots.
    assertEquals("1.5.2", Utils.replaceCharacter("1,5;2"));
  }

  @Test
  public void multipartBodiesOnlyForValues() throws Exception {
    // Empty text and the text "null" produce no request body at all.
    assertNull(Utils.convertToRequestBody(""));
    assertNull(Utils.convertToRequestBody("null"));
    RequestBody document = Utils.convertToRequestBody("44556677");
    assertEquals("44556677", body(document));

    Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    assertNull(Utils.bitmapToMultipart("", photo));
    assertNull(Utils.bitmapToMultipart("alt_img", null));
    MultipartBody.Part part = Utils.bitmapToMultipart("alt_img", photo);
    String disposition = part.headers().get("Content-Disposition");
    // The filename is checked with a pattern rather than exact text: IMG_USR_, then 8 digits, an
    // underscore, 6 digits and .jpg.
    assertTrue(disposition, disposition.matches("form-data; name=\"alt_img\"; filename=\"IMG_USR_\\d{8}_\\d{6}\\.jpg\""));
    assertEquals("image/jpeg", part.body().contentType().toString());
  }
}

/*
 * Robolectric tests of the attention-points fragment: points near the user's position, the all,
 * general and per-district lists, the district spinner and each point's popup links. points()
 * builds the drawer through TestBackend.drawer and, if coordinates are given, feeds a fix through
 * TestBackend.locate. It then shows the fragment and runs queued main-looper work. The backend
 * answers asynchronously, so each step is awaited through the snackbar message, the adapter's item
 * count or the spinner's state.
 */
package pe.com.evvetec.Activities.Module_area.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AttentionPointsFragmentTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  /** The drawer as a login opens it, with a fix from the location manager when lat/lon are given, showing the points. */
  private DrawerActivity points(Double lat, Double lon) {
    DrawerActivity drawer = TestBackend.drawer();
    // The fix is set before the fragment is shown, so the district lookup can use it; with no
    // coordinates the fragment starts without a position.
    if (lat != null) {
      TestBackend.locate(lat, lon);
    }
    drawer.showFragment(AttentionPointsFragment.newInstance());
    shadowOf(Looper.getMainLooper()).idle();
    return drawer;
  }

  private static void waitForSnackbar(DrawerActivity drawer, String message) throws Exception {
    // Polls for the snackbar's message view, which exists only while a snackbar is shown, until it
    // holds exactly this text.
    TestBackend.waitFor(() -> {
      TextView text = drawer.findViewById(R.id.i_sb_txv_message);
      return text != null && message.equals(text.getText().toString());
    });
  }

  private static String nameAt(RecyclerView list, int position) {
    // Position indexes attached child views, not adapter items, so only rows already laid out can
    // be read.
    return ((TextView) list.getChildAt(position).findViewById(R.id.iatp_name)).getText().toString();
  }

  @Test
  public void pointsOfPositionAllGeneralDistrictAndPopupLinks() throws Exception {
    DrawerActivity drawer = points(-12.1215, -77.0300);
    RecyclerView list = drawer.findViewById(R.id.fatp_recyclerview);
    // The position -12.1215, -77.0300 resolves to Miraflores, which has two points, and the police
    // station comes first.
    waitForSnackbar(drawer, "2 puntos de atenci\u00f3n registrados en Miraflores.");
    assertEquals("Comisar\u00eda de Miraflores", nameAt(list, 0));

    // The general "Central de Emergencias" has no district.
    drawer.findViewById(R.id.fatp_btn_all).performClick();
    // The all button lists six points, while the general button lists three.
    TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);
    drawer.findViewById(R.id.fatp_btn_general).performClick();
    TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
    assertEquals("Hospital Nacional", nameAt(list, 0));
    // Index 2 is the last of the three general points, and its district text is empty.
    assertEquals("", ((TextView) list.getChildAt(2).findViewById(R.id.iatp_district)).getText().toString());

    drawer.findViewById(R.id.fatp_btn_show).performClick();
    Spinner districts = drawer.findViewById(R.id.fatp_spinner_districts);
    View progress = drawer.findViewById(R.id.fatp_progressbar);
    // The shown spinner selects the user's district, whose points come again before the choice.
    TestBackend.waitFor(() -> districts.getCount() == 3 && progress.getVisibility() == View.GONE);
    // Index 2 is the third of the three districts; the snackbar that follows confirms it is
    // Santiago de Surco.
    districts.setSelection(2);
    waitForSnackbar(drawer, "1 punto de atenci\u00f3n registrado en Santiago de Surco.");

    // That district has a single point, whose row opens the popup.
    TestBackend.waitFor(() -> list.getChildCount() == 1);
    list.getChildAt(0).performClick();
    Dialog popup = ShadowDialog.getLatestDialog();
    assertEquals("Central de Bomberos", ((TextView) popup.findViewById(R.id.pupatp_name)).getText().toString());
    popup.findViewById(R.id.pupatp_btn_website).performClick();
    // The website button starts an intent whose data is the point's URL.
    assertEquals("https://bomberos.example", shadowOf(drawer).getNextStartedActivity().getDataString());
    popup.findViewById(R.id.pupatp_btn_location).performClick();
    Intent directions = shadowOf(drawer).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, directions.getAction());
    // The origin is the drawer's address, which Robolectric's Geocoder leaves empty.
    assertEquals("https://www.google.com.pe/maps/dir//Central+de+Bomberos,Av.+Benavides+5000/", directions.getDataString());
    // The close button must dismiss the popup.
    popup.findViewById(R.id.pupatp_btn_close).performClick();
    assertFalse(popup.isShowing());
  }

  @Test
  public void emptyDistrictAndMissingPosition() throws Exception {
    // Yanahuara has no points.
    DrawerActivity drawer = points(-16.3880, -71.5430);
    waitForSnackbar(drawer, "No se registraron puntos de atenci\u00f3n en Yanahuara.");
    // The empty district also leaves the adapter with no items.
    assertEquals(0, ((RecyclerView) drawer.findViewById(R.id.fatp_recyclerview)).getAdapter().getItemCount());

    // Without a fix the district lookup fails and the spinner falls back to province 135; opening
    // the search shows its first district.
    DrawerActivity noFix = points(null, null);
    Spinner districts = noFix.findViewById(R.id.fatp_spinner_districts);
    TestBackend.waitFor(() -> districts.getCount() == 3);
    noFix.findViewById(R.id.fatp_btn_show).performClick();
    // Miraflores is that first district, and opening the search loads its two points.
    waitForSnackbar(noFix, "2 puntos de atenci\u00f3n registrados en Miraflores.");
    // The progress bar must hide once the district's points have loaded.
    assertEquals(View.GONE, noFix.findViewById(R.id.fatp_progressbar).getVisibility());
  }

  @Test
  public void searchOpensOnTheUsersDistrict() throws Exception {
    // Santiago de Surco is the last district of its province.
    DrawerActivity drawer = points(-12.1459, -76.9913);
    waitForSnackbar(drawer, "1 punto de atenci\u00f3n registrado en Santiago de Surco.");
    drawer.findViewById(R.id.fatp_btn_show).performClick();
    View progress = drawer.findViewById(R.id.fatp_progressbar);
    // Waits for the district's points to finish loading. The spinner must then be on the user's
    // district, the last entry, rather than the first.
    TestBackend.waitFor(() -> progress.getVisibility() == View.GONE);
    assertEquals("Santiago de Surco", ((Spinner) drawer.findViewById(R.id.fatp_spinner_districts)).getSelectedItem());
    assertEquals("Central de Bomberos", nameAt(drawer.findViewById(R.id.fatp_recyclerview), 0));
  }
}

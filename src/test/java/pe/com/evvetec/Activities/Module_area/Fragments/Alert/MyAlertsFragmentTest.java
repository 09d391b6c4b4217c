/*
 * Robolectric tests of the My Alerts list in the drawer, fed by the local test backend, where
 * seeded user 1 owns the LARCO and BEGONIAS alerts. Each test builds the drawer from the intent a
 * login would send and opens the list from the navigation menu. row() finds a card by its address
 * text. The tests check that a card opens its detail and back returns to the list, that the type
 * filter narrows the list until it is closed, and that an unknown alert id leads to the
 * alert_error_data toast.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.Alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;
import pe.com.evvetec.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MyAlertsFragmentTest {

  private static final String LARCO = "Av. Larco 400, Miraflores";
  private static final String BEGONIAS = "Calle Las Begonias 450, San Isidro";

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void myAlertsOpenTheDetailAndReturn() throws Exception {
    DrawerActivity activity = start();
    ((NavigationView) activity.findViewById(R.id.adrw_navigationview)).getMenu().performIdentifierAction(R.id.nv_item_06, 0);
    // The list loads asynchronously, so the test waits until the LARCO card has been laid out.
    TestBackend.waitFor(() -> row(activity, LARCO) != null);
    assertTrue(row(activity, BEGONIAS) != null);

    row(activity, LARCO).performClick();
    TestBackend.waitFor(() -> LARCO.equals(text(activity, R.id.fdtlalt_txv_address)));
    assertTrue(activity.findViewById(R.id.fdtlalt_txv_address).isShown());
    assertEquals("Robo al paso", text(activity, R.id.fdtlalt_txv_commentary));
    assertEquals("Miraflores", text(activity, R.id.fdtlalt_txv_district));
    assertEquals(activity.getString(R.string.alert_text_1), text(activity, R.id.fdtlalt_txv_alert_type_name));
    // The state text is a string resource, so the seeded alert's state maps to detailalert_text_6.
    assertEquals(activity.getString(R.string.detailalert_text_6), text(activity, R.id.fdtlalt_txv_state));

    activity.findViewById(R.id.fdtlalt_btn_back).performClick();
    TestBackend.waitFor(() -> row(activity, LARCO) != null);
    // Null proves the detail views left the view hierarchy, not merely that they were hidden.
    assertNull(activity.findViewById(R.id.fdtlalt_txv_address));
  }

  @Test
  public void typeFilterShowsOnlyThatTypeUntilClosed() throws Exception {
    DrawerActivity activity = start();
    ((NavigationView) activity.findViewById(R.id.adrw_navigationview)).getMenu().performIdentifierAction(R.id.nv_item_06, 0);
    TestBackend.waitFor(() -> row(activity, LARCO) != null);

    activity.findViewById(R.id.fmyalts_btn_show).performClick();
    // Filtering by type 3 removes LARCO but keeps BEGONIAS, so only the BEGONIAS alert is of that
    // type.
    activity.findViewById(R.id.fmyalts_btn_3).performClick();
    TestBackend.waitFor(() -> row(activity, LARCO) == null);
    assertTrue(row(activity, BEGONIAS) != null);

    // Closing the filter must bring back the full list and hide the search panel.
    activity.findViewById(R.id.fmyalts_btn_close).performClick();
    TestBackend.waitFor(() -> row(activity, LARCO) != null);
    assertEquals(View.GONE, activity.findViewById(R.id.fmyalts_layout_search).getVisibility());
  }

  @Test
  public void unknownAlertShowsTheError() throws Exception {
    DrawerActivity activity = start();
    // Asks the drawer directly for the detail of an id the backend has no alert for.
    activity.showAlertDetailFragment(999999);
    TestBackend.waitFor(() -> activity.getString(R.string.alert_error_data).equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Starts the drawer with the extras the login sends for the seeded user. */
  private static DrawerActivity start() {
    Activity login = Robolectric.buildActivity(Activity.class).setup().get();
    // The same login extras that DrawerActivitySendAlertTest uses for user 1.
    Utils.redirectToDrawerActivity(login, "CODE_LA", 1, "44556677", "QUISPE", "MAMANI", "ROSA ELENA", "44556677");
    Intent intent = shadowOf(login).getNextStartedActivity();
    return Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
  }

  /** The shown card of the alert with that address, or null. */
  private static View row(Activity activity, String address) {
    // A null list covers the case where the fragment is not yet inflated, and waitFor then keeps
    // polling.
    RecyclerView list = activity.findViewById(R.id.fmyalts_recyclerview);
    if (list == null) {
      return null;
    }
    // Only children currently attached to the RecyclerView are searched, so a card scrolled off
    // screen counts as absent.
    for (int i = 0; i < list.getChildCount(); i++) {
      View card = list.getChildAt(i);
      if (address.equals(((TextView) card.findViewById(R.id.ialt_address)).getText().toString())) {
        // Returns the card view inside the item, so that performClick is sent to it rather than to
        // the item root.
        return card.findViewById(R.id.ialt_cardview);
      }
    }
    return null;
  }

  private static String text(Activity activity, int id) {
    TextView view = activity.findViewById(id);
    // Returns null when the view is absent, so conditions like LARCO.equals(text(...)) stay false
    // instead of throwing.
    return view == null ? null : view.getText().toString();
  }
}

/*
 * Robolectric tests of the drawer's alert-sending flow: location permission, GPS fixes, street
 * lookup and posting an alert to the local test backend. Before each test, phone() enables GPS and
 * makes the shadowed Geocoder return one Address holding STREET; a test may empty that list. The
 * drawer is built from the intent that Utils.redirectToDrawerActivity produces for a user id.
 * locate() feeds it a position through the shadow LocationManager, and the test then clicks
 * buttons. Results are read from the views, the started intents, toasts and dialogs. A sent alert
 * is also fetched back from the backend.
 */
package pe.com.evvetec.Activities.Module_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Models.Alert;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.TestBackend;
import pe.com.evvetec.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawerActivitySendAlertTest.StreetGeocoder.class)
public class DrawerActivitySendAlertTest {

  private static final String STREET = "Av. Test 123, Miraflores";

  /** The phone's geocoder, which finds the street of a position when it knows one. */
  @Implements(Geocoder.class)
  public static class StreetGeocoder {
    /**
     * Static so that phone() and the tests can swap the answer without reaching a shadow instance.
     * The list is shared by every Geocoder and is reset before each test.
     */
    static List<Address> addresses = Collections.emptyList();

    @Implementation
    protected static boolean isPresent() {
      // Reports a geocoder as available, so code that checks isPresent goes on to call
      // getFromLocation.
      return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // Ignores the coordinates and maxResults and returns the whole preset list, so the street
      // found does not depend on where the fix is.
      return addresses;
    }
  }

  private Application app;
  private LocationManager locationManager;

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Before
  public void phone() {
    app = RuntimeEnvironment.getApplication();
    locationManager = app.getSystemService(LocationManager.class);
    // Enabled so the drawer's GPS request has a provider to listen on; simulateLocation in
    // locate() reports on this same provider.
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Address street = new Address(Locale.getDefault());
    street.setAddressLine(0, STREET);
    // Reset on every run because the field is static and noAddressSendsNothing empties it. Without
    // this, that empty list could leak into whichever test runs next.
    StreetGeocoder.addresses = Collections.singletonList(street);
  }

  @Test
  public void sentAlertOpensItsDetail() throws Exception {
    // Granted before start so the drawer's startup finds the permission already held instead of
    // asking for it.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    DrawerActivity activity = start(1);
    locate();
    assertEquals(STREET, text(activity, R.id.adrw_address));
    // These strings are the coordinates that locate() set, shown in the latitude and longitude
    // views.
    assertEquals("-12.1211", text(activity, R.id.adrw_latitude));
    assertEquals("-77.0297", text(activity, R.id.adrw_lenght));
    assertTrue(activity.findViewById(R.id.adrw_address).isShown());

    // The intent below carries ALT_ID_ALTT 3, so this third button sends alert type 3.
    assertTrue(activity.findViewById(R.id.adrw_btn_3).isShown());
    activity.findViewById(R.id.adrw_btn_3).performClick();
    // The confirmation dialog may appear only after asynchronous work, so the test polls until a
    // dialog containing the yes button exists.
    TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_details_yes) != null);
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_details_yes).performClick();

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(AlertDetailUpdatedActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("USR_ID", 0));
    assertEquals(3, next.getIntExtra("ALT_ID_ALTT", 0));
    // Reads the alert back through the app's own Retrofit service, using the id the intent
    // carries. This proves the backend stored the sender, type, street and position, not just that
    // the screen changed.
    Alert alert = ApiServiceGenerator.createService(ApiService.class).fetchAlertById(next.getIntExtra("ALT_ID", 0)).execute().body();
    assertNotNull(alert);
    assertEquals(1, alert.getAlt_id_usr());
    assertEquals(3, alert.getAlt_id_altt());
    assertEquals(STREET, alert.getAlt_address());
    // A tolerance of 1e-4 accepts any stored value that rounds to the four decimals sent.
    assertEquals(-12.1211, alert.getAlt_latitude(), 1e-4);
    assertEquals(-77.0297, alert.getAlt_longitude(), 1e-4);
  }

  @Test
  public void noAddressSendsNothing() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Overrides, for this test only, the one-street answer that phone() set.
    StreetGeocoder.addresses = Collections.emptyList();
    DrawerActivity activity = start(1);
    locate();
    assertEquals("-12.1211", text(activity, R.id.adrw_latitude));

    // With a position but no street, pressing a send button must end in the location_error_address
    // toast and must not open a confirmation dialog.
    activity.findViewById(R.id.adrw_btn_1).performClick();
    TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(app.getString(R.string.location_error_address), ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void deniedLocationShowsWhyAndStartsNoUpdates() throws Exception {
    // Because a rationale is wanted, the drawer answers a denial with the explanation popup
    // checked below.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
    DrawerActivity activity = start(1);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    // Robolectric records the permission request but never answers it, so the test delivers the
    // denial itself, reusing the request code.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});

    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.puppermission_btn_understood).isShown());
    // A denied permission must leave no listener registered on any provider.
    assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
  }

  @Test
  public void updatesKeepOneListenerUntilTheScreenIsDestroyed() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The controller is kept so the test can drive the rest of the lifecycle later.
    ActivityController<DrawerActivity> controller = controller(1);
    // No position yet: the button asks for updates once more.
    controller.get().findViewById(R.id.adrw_btn_1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Exactly one GPS listener: the button's new request must not add a second listener beside the
    // one registered at startup.
    assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

    // ActivityController needs the lifecycle in order, so pause and stop come before destroy,
    // which must remove every listener.
    controller.pause().stop().destroy();
    assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
  }

  @Test
  public void rejectedAlertShowsTheError() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // 999999 is an id the backend holds no user for, so creating the alert fails.
    DrawerActivity activity = start(999999);
    locate();

    activity.findViewById(R.id.adrw_btn_2).performClick();
    // The test polls until the newest toast is the create error; no detail screen may be started.
    TestBackend.waitFor(() -> app.getString(R.string.alert_error_create).equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  /** Starts the drawer with the extras the login sends for that user. */
  private DrawerActivity start(int userId) {
    return controller(userId).get();
  }

  private ActivityController<DrawerActivity> controller(int userId) {
    // A plain Activity serves only as the context for redirectToDrawerActivity. The intent it
    // starts is then used to build the drawer, so the extras match what a real login sends.
    Activity login = Robolectric.buildActivity(Activity.class).setup().get();
    Utils.redirectToDrawerActivity(login, "CODE_LA", userId, "44556677", "QUISPE", "MAMANI", "ROSA ELENA", "44556677");
    Intent intent = shadowOf(login).getNextStartedActivity();
    return Robolectric.buildActivity(DrawerActivity.class, intent).setup();
  }

  /** The GPS reports a position in Miraflores. */
  private void locate() throws Exception {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(-12.1211);
    here.setLongitude(-77.0297);
    shadowOf(locationManager).simulateLocation(here);
    TestBackend.waitFor(() -> true);
  }

  private static String text(Activity activity, int id) {
    // Every id passed here belongs to a TextView; any other view type would throw a
    // ClassCastException.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}

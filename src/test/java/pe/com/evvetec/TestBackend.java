package pe.com.evvetec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pe.com.evvetec.Activities.LoginActivity;
import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.stub.StubBackend;

import retrofit2.Retrofit;

/**
 * Test helper: starts the stub backend once per JVM on 127.0.0.1 and points api.base.url at it
 * before the app's classes load; waits for replies on the main looper.
 */
public final class TestBackend {

  private TestBackend() { }

  /**
   * Synchronized and idempotent, so every test class can call it and all share one backend.
   */
  public static synchronized void start() throws Exception {
    // On a plain JVM Retrofit calls back on OkHttp's threads; under a phone's VM name it posts the
    // callbacks to the main looper, as the app gets them on a device.
    String vm = System.getProperty("java.vm.name");
    // Retrofit picks its platform when retrofit2.Platform initializes, so this must run before any
    // other code touches it.
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform");
    } finally {
      // Restored in finally so the rest of the JVM sees the real VM name even if loading fails.
      System.setProperty("java.vm.name", vm);
    }
    // Only the first call starts a backend; port 0 lets the system choose a free port.
    if (System.getProperty("api.base.url") == null) {
      System.setProperty("api.base.url", StubBackend.start(0).baseUrl());
    }
  }

  /**
   * Runs the main looper until no request to the backend is running and the condition holds, for
   * at most ten seconds; a reply that comes late cannot change the screen after the check.
   */
  public static void waitFor(BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      // Counted before and after idling, because a callback run while idling may start a new
      // request.
      int running = runningCalls();
      shadowOf(Looper.getMainLooper()).idle();
      if (running == 0 && runningCalls() == 0 && condition.getAsBoolean()) {
        return;
      }
      // Gives OkHttp's threads time to finish before the next round.
      Thread.sleep(20);
    }
    fail("condition not met in time");
  }

  /** Requests of the app's Retrofit client still running; their callbacks are posted when they end. */
  private static int runningCalls() throws Exception {
    // The service generator's Retrofit is a private static field; it is null until a service was
    // created, which counts as no running calls.
    Field field = ApiServiceGenerator.class.getDeclaredField("retrofit");
    field.setAccessible(true);
    Retrofit retrofit = (Retrofit) field.get(null);
    return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
  }

  /** Starts the activity that the manifest declares as launcher, as the home screen does. */
  @SuppressWarnings("unchecked")
  public static Activity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The launcher class must be an Activity, or the cast fails when the activity is built.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The drawer as a login opens it for the seeded user, with location permission granted. */
  public static DrawerActivity drawer() {
    Application app = RuntimeEnvironment.getApplication();
    // Granted before setup, so the drawer finds the permission in place when it asks for location.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The extras a login sends for the seeded user 44556677.
    Intent intent = new Intent(app, DrawerActivity.class)
        .putExtra("SEND_CODE", "CODE_LA").putExtra("USR_ID", 1).putExtra("USR_USERNAME", "44556677");
    return Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
  }

  /** Logs in as the seeded user and opens the drawer that the login starts. */
  public static DrawerActivity loggedIn() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.algn_edt_username)).setText("44556677");
    ((EditText) login.findViewById(R.id.algn_edt_password)).setText("44556677");
    login.findViewById(R.id.algn_btn_login).performClick();
    // peek leaves the intent for getNextStartedActivity below.
    waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    return Robolectric.buildActivity(DrawerActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
  }

  /** The GPS reports this position. */
  public static void locate(double latitude, double longitude) {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    Application app = RuntimeEnvironment.getApplication();
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    // Delivers the simulated fix to listeners on the main looper.
    shadowOf(Looper.getMainLooper()).idle();
  }
}

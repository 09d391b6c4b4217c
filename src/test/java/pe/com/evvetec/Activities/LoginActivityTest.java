/*
 * Robolectric tests that drive LoginActivity through its real views against a TestBackend started
 * once for the class. Each test types into the username and password fields through the login
 * helper, clicks the login button, and then checks what the user would see: the next activity
 * started, the latest toast, or a prefilled field. Replies arrive asynchronously, so a test that
 * sends a request waits through TestBackend.waitFor on a visible result before it asserts. One
 * test also attaches a java.util.logging handler to OkHttp's logger to inspect what the requests
 * log.
 */
package pe.com.evvetec.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @BeforeClass
  public static void backend() throws Exception {
    // Runs once before the first test, so every request in this class goes to the same backend.
    TestBackend.start();
  }

  @Test
  public void launcherShowsLoginScreen() throws Exception {
    Activity activity = TestBackend.launch();
    assertTrue(activity instanceof LoginActivity);
    assertTrue(activity.findViewById(R.id.algn_edt_username).isShown());
    assertTrue(activity.findViewById(R.id.algn_btn_login).isShown());
  }

  @Test
  public void loginOpensDrawerWithUserAndBranding() throws Exception {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login(activity, "44556677", "44556677");
    ShadowActivity shadow = shadowOf(activity);
    // The reply arrives asynchronously, so the test waits until an activity has been started
    // before reading its intent.
    TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null);
    Intent next = shadow.getNextStartedActivity();
    assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    // CODE_LA is the code LoginActivity passes to setAuthPreferences, and it must come back as the
    // SEND_CODE extra.
    assertEquals("CODE_LA", next.getStringExtra("SEND_CODE"));

    // The drawer is built from the intent the login itself started, so its header must show what
    // the login stored: the username as the full name and the backend's app name.
    DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
    assertEquals("44556677", ((TextView) drawer.findViewById(R.id.nvh_txv_full_name)).getText().toString());
    assertEquals("Alerta Vecinal", ((TextView) drawer.findViewById(R.id.nvh_txv_app_name)).getText().toString());
  }

  @Test
  public void requestLogHoldsNoCredentials() throws Exception {
    // A CopyOnWriteArrayList is used because OkHttp may log from its own threads while the test
    // reads the list.
    List<String> logged = new CopyOnWriteArrayList<>();
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        logged.add(record.getMessage());
      }

      @Override
      public void flush() { }

      @Override
      public void close() { }
    };
    // The handler goes on the logger named after OkHttpClient and is removed in finally, so later
    // tests do not feed this list.
    Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
    okhttp.addHandler(handler);
    try {
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      login(activity, "44556677", "44556677");
      TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    } finally {
      okhttp.removeHandler(handler);
    }
    // At least one line must be logged, so an empty log cannot pass the next check; since username
    // and password are both 44556677, no line may contain that value.
    assertFalse(logged.isEmpty());
    assertTrue(logged.stream().noneMatch(line -> line.contains("44556677")));
  }

  @Test
  public void wrongOrMissingCredentialsKeepTheUserHere() throws Exception {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    String message = activity.getString(R.string.login_error_credentials);

    // Empty fields are rejected before any request, so these toasts appear at once, with no wait.
    login(activity, "", "44556677");
    assertEquals(message, ShadowToast.getTextOfLatestToast());
    login(activity, "44556677", "");
    // The count shows that the second click produced its own toast, which the text alone could
    // not, since it matches the first.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(message, ShadowToast.getTextOfLatestToast());

    // A wrong password does reach the backend; the third toast comes from the rejected reply, and
    // no activity may have started.
    login(activity, "44556677", "wrong");
    TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 3);
    assertEquals(message, ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void usernameFromSignupIsPrefilledUnlessEmpty() {
    // The intent carries the extras SignupActivity sends; only REG_USERNAME decides what the field
    // shows.
    Intent fromSignup = new Intent().putExtra("SEND_CODE", "CODE_RA").putExtra("REG_USERNAME", "12345678");
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, fromSignup).setup().get();
    assertEquals("12345678", ((EditText) activity.findViewById(R.id.algn_edt_username)).getText().toString());

    // The same intent is reused with the marker EMPTY, which must leave the field blank rather
    // than show the word.
    fromSignup.putExtra("REG_USERNAME", "EMPTY");
    activity = Robolectric.buildActivity(LoginActivity.class, fromSignup).setup().get();
    assertEquals("", ((EditText) activity.findViewById(R.id.algn_edt_username)).getText().toString());
  }

  @Test
  public void signupButtonOpensSignup() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    activity.findViewById(R.id.algn_btn_signup).performClick();
    // The signup click starts SignupActivity with no request, so no waiting is needed.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
  }

  private static void login(LoginActivity activity, String username, String password) {
    ((EditText) activity.findViewById(R.id.algn_edt_username)).setText(username);
    ((EditText) activity.findViewById(R.id.algn_edt_password)).setText(password);
    activity.findViewById(R.id.algn_btn_login).performClick();
  }
}

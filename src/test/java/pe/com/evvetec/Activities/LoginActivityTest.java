package pe.com.evvetec.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

  @BeforeClass
  public static void backend() throws Exception {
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
  public void loginOpensDrawer() throws Exception {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.algn_edt_username)).setText("44556677");
    ((EditText) activity.findViewById(R.id.algn_edt_password)).setText("44556677");
    activity.findViewById(R.id.algn_btn_login).performClick();
    ShadowActivity shadow = shadowOf(activity);
    TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null);
    Intent next = shadow.getNextStartedActivity();
    assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("CODE_LA", next.getStringExtra("SEND_CODE"));
  }
}

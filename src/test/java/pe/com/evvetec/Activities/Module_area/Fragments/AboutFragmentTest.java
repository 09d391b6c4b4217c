package pe.com.evvetec.Activities.Module_area.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pe.com.evvetec.Activities.LoginActivity;
import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void aboutShowsTheBrandingStoredAtLogin() throws Exception {
    DrawerActivity drawer = loggedIn();
    NavigationView menu = drawer.findViewById(R.id.adrw_navigationview);
    menu.getMenu().performIdentifierAction(R.id.nv_item_08, 0);
    TestBackend.waitFor(() -> drawer.findViewById(R.id.f_abu_txv_app_name) != null);

    assertEquals(drawer.getString(R.string.menu_title_08), ((TextView) drawer.findViewById(R.id.adrw_title)).getText().toString());
    assertEquals("Alerta Vecinal", ((TextView) drawer.findViewById(R.id.f_abu_txv_app_name)).getText().toString());
    assertEquals("Proyecto de prueba servido por el backend local de reemplazo.",
        ((TextView) drawer.findViewById(R.id.f_abu_txv_description)).getText().toString());
  }

  /** Logs in as the seeded user and opens the drawer that the login starts. */
  private static DrawerActivity loggedIn() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.algn_edt_username)).setText("44556677");
    ((EditText) login.findViewById(R.id.algn_edt_password)).setText("44556677");
    login.findViewById(R.id.algn_btn_login).performClick();
    TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    return Robolectric.buildActivity(DrawerActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
  }
}

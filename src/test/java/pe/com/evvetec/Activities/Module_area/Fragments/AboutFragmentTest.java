/*
 * Robolectric test that logs in against the local test backend and opens the drawer's About entry.
 * It checks the toolbar title and the app name and description the fragment shows. The expected
 * texts match the branding data the backend serves, so the fragment must display stored login data
 * rather than built-in strings.
 */
package pe.com.evvetec.Activities.Module_area.Fragments;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    DrawerActivity drawer = TestBackend.loggedIn();
    NavigationView menu = drawer.findViewById(R.id.adrw_navigationview);
    menu.getMenu().performIdentifierAction(R.id.nv_item_08, 0);
    // The fragment's views exist only after it is attached, so the test polls for the app-name
    // view before reading anything.
    TestBackend.waitFor(() -> drawer.findViewById(R.id.f_abu_txv_app_name) != null);

    // The toolbar title must switch to the About menu title when the entry is chosen.
    assertEquals(drawer.getString(R.string.menu_title_08), ((TextView) drawer.findViewById(R.id.adrw_title)).getText().toString());
    assertEquals("Alerta Vecinal", ((TextView) drawer.findViewById(R.id.f_abu_txv_app_name)).getText().toString());
    assertEquals("Proyecto de prueba servido por el backend local de reemplazo.",
        ((TextView) drawer.findViewById(R.id.f_abu_txv_description)).getText().toString());
  }
}

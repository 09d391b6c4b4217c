/*
 * Logs in as the seeded user through the login screen, taps the name in the drawer header and
 * checks the profile fields that the stub backend returns. It then checks that the profile's menu
 * button opens the drawer. The drawer slides open with an animation, so drawerOpenAfterFrames
 * draws the window and advances the main looper clock in steps before it reads the open state.
 */
package pe.com.evvetec.Activities.Module_area.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void sidebarNameOpensTheProfileOfTheLoggedInUser() throws Exception {
    // loggedIn types the credentials, taps login, waits for the started intent and builds the
    // drawer from it.
    DrawerActivity drawer = TestBackend.loggedIn();
    drawer.findViewById(R.id.nvh_txv_full_name).performClick();
    // The null check comes first because the profile views exist only once its fragment is
    // attached; text() would throw on null.
    TestBackend.waitFor(() -> drawer.findViewById(R.id.f_pfl_txv_full_name) != null
        && text(drawer, R.id.f_pfl_txv_full_name).length() > 0);

    assertEquals("QUISPE MAMANI ROSA ELENA", text(drawer, R.id.f_pfl_txv_full_name));
    assertEquals("44556677", text(drawer, R.id.f_pfl_txv_document));
    assertEquals("FEMENINO", text(drawer, R.id.f_pfl_txv_gender));
    assertEquals("Miraflores", text(drawer, R.id.f_pfl_txv_district));

    // Closed before the tap, so the later true comes from the menu button.
    assertFalse(drawerOpenAfterFrames(drawer));
    drawer.findViewById(R.id.f_pfl_btn_menu).performClick();
    assertTrue(drawerOpenAfterFrames(drawer));
  }

  private static String text(DrawerActivity drawer, int id) {
    return ((TextView) drawer.findViewById(id)).getText().toString();
  }

  /** Draws the screen for a second, so that the drawer's slide runs as on a phone. */
  private static boolean drawerOpenAfterFrames(DrawerActivity drawer) {
    View screen = drawer.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    // Twenty frames of 50 ms advance one second of looper time; each draw lets the drawer take its
    // next animation step.
    for (int i = 0; i < 20; i++) {
      screen.draw(new Canvas(bitmap));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    return ((DrawerLayout) drawer.findViewById(R.id.adrw_drawerlayout)).isDrawerOpen(GravityCompat.START);
  }
}

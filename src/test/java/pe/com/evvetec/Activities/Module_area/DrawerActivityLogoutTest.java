/*
 * Robolectric tests of the drawer's logout menu entry, run against the local test backend that is
 * started once per class. Each test logs in, opens the logout item of the navigation menu and
 * answers the confirmation dialog. Confirming must erase the stored app name, start LoginActivity
 * with the CODE_DA send code and finish the drawer. Declining must close the dialog, keep the
 * stored app name and start nothing.
 */
package pe.com.evvetec.Activities.Module_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pe.com.evvetec.Activities.LoginActivity;
import pe.com.evvetec.R;
import pe.com.evvetec.TestBackend;
import pe.com.evvetec.Utils.PreferencesManager;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityLogoutTest {

  @BeforeClass
  public static void backend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void logoutClearsPreferencesAndOpensLogin() throws Exception {
    DrawerActivity drawer = loggedIn();
    AlertDialog confirm = askLogout(drawer);
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // A click's follow-up work can be queued on the main looper, and idling runs it before
    // anything is checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(PreferencesManager.getInstance(drawer).get("appName"));
    Intent next = shadowOf(drawer).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // CODE_DA is the send code the logout path passes to the login screen.
    assertEquals("CODE_DA", next.getStringExtra("SEND_CODE"));
    // Back on the login screen does not return to the logged-in drawer.
    assertTrue(drawer.isFinishing());
  }

  @Test
  public void answeringNoStaysLoggedIn() throws Exception {
    DrawerActivity drawer = loggedIn();
    AlertDialog confirm = askLogout(drawer);
    confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(confirm.isShowing());
    assertEquals("Alerta Vecinal", PreferencesManager.getInstance(drawer).get("appName"));
    // Null means nothing was started after loggedIn() emptied the queue, so a leftover intent from
    // the login cannot mask a stray start.
    assertNull(shadowOf(drawer).getNextStartedActivity());
  }

  /**
   * Fires the menu item as a tap would, then returns the newest AlertDialog Robolectric recorded,
   * which is the logout question the drawer showed.
   */
  private static AlertDialog askLogout(DrawerActivity drawer) {
    NavigationView menu = drawer.findViewById(R.id.adrw_navigationview);
    menu.getMenu().performIdentifierAction(R.id.nv_item_09, 0);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /** Logs in as the seeded user; what the login started is cleared. */
  private static DrawerActivity loggedIn() throws Exception {
    DrawerActivity drawer = TestBackend.loggedIn();
    // Without this, the intent started by the login itself would be the first one that
    // getNextStartedActivity returns, and the assertions would inspect it instead of the logout's.
    shadowOf(drawer).clearNextStartedActivities();
    return drawer;
  }
}

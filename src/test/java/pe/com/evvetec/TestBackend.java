package pe.com.evvetec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pe.com.evvetec.stub.StubBackend;

/**
 * Test helper: starts the stub backend once per JVM on 127.0.0.1 and points api.base.url at it
 * before the app's classes load; waits for replies on the main looper.
 */
public final class TestBackend {

  private TestBackend() { }

  public static synchronized void start() throws Exception {
    // On a plain JVM Retrofit calls back on OkHttp's threads; under a phone's VM name it posts the
    // callbacks to the main looper, as the app gets them on a device.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform");
    } finally {
      System.setProperty("java.vm.name", vm);
    }
    if (System.getProperty("api.base.url") == null) {
      System.setProperty("api.base.url", StubBackend.start(0).baseUrl());
    }
  }

  /** Runs the main looper until the condition holds, for at most ten seconds. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    fail("condition not met in time");
  }

  /** Starts the activity that the manifest declares as launcher, as the home screen does. */
  @SuppressWarnings("unchecked")
  public static Activity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }
}

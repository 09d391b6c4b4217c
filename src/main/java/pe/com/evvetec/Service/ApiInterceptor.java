package pe.com.evvetec.Service;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the shared client; it passes each request on unchanged.
 */
public class ApiInterceptor implements Interceptor {

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    // OkHttp requires an interceptor to call proceed once per request; its reply is returned as
    // received.
    return chain.proceed(chain.request());
  }
}

package pe.com.evvetec.Service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceGenerator {

  /**
   * One shared builder for all services: only request lines and response codes are logged, never
   * headers or bodies, and each timeout is 30 seconds, callTimeout covering the whole call.
   */
  private static final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
      .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
      .addNetworkInterceptor(new ApiInterceptor())
      .connectTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .callTimeout(30, TimeUnit.SECONDS);

  /**
   * Base URL ends with "/" as Retrofit requires for relative paths to resolve.
   */
  private static final Retrofit.Builder builder = new Retrofit.Builder()
      .baseUrl(System.getProperty("api.base.url", "https://app.backend.example/api/"))
      .addConverterFactory(GsonConverterFactory.create())
      .client(okHttpBuilder.build());

  private static Retrofit retrofit;

  /**
   * Builds the Retrofit instance the first time and reuses it after that; the null check is not
   * synchronized.
   */
  public static <S> S createService(Class<S> serviceClass) {
    if (retrofit == null) {
      retrofit = builder.build();
    }
    return retrofit.create(serviceClass);
  }
}

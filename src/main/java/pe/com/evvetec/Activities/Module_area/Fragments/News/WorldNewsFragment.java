/*
 * Shows world news, request type 3, from the remote API in a one-column list or a two-column grid.
 * onCreateView chains four steps: binding the views, creating the Retrofit service, choosing the
 * layout manager with an empty NewsAdapter, and enqueuing the fetch. On success the callback fills
 * the adapter, hides the spinner and reports the count in a bottom sheet. On an HTTP error, a null
 * body or a network failure, it hides the spinner and shows a toast. The fetch relies on the
 * service and adapter created by the earlier steps, so their order is fixed.
 */
package pe.com.evvetec.Activities.Module_area.Fragments.News;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import pe.com.evvetec.Adapters.NewsAdapter;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorldNewsFragment extends Fragment {

    private static String TAG = WorldNewsFragment.class.getSimpleName();
    /**
     * Captured from getActivity() in init. It may be null if the fragment is not attached, which
     * customOrientation checks explicitly.
     */
    private Activity currentActivity;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * Assigned in uploadSettings and read only by fetchNewsType.
     */
    private ApiService service;

    public WorldNewsFragment() {

    }

    /**
     * Returns a fragment with an empty arguments bundle; no argument is read back.
     */
    public static WorldNewsFragment newInstance() {
        WorldNewsFragment fragment = new WorldNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_world_news, container, false);

        init(rootView);
        uploadSettings();
        customOrientation(rootView);
        // Returns at once. The list is filled later by the enqueued call.
        fetchNewsType(3);

        return rootView;
    }

    private void init(View rootView){
        currentActivity = getActivity();
        recyclerView = rootView.findViewById(R.id.fwnws_recyclerview);
        progressBar = rootView.findViewById(R.id.fwnws_progressbar);
    }

    private void uploadSettings(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        service = ApiServiceGenerator.createService(ApiService.class);
    }

    private void customOrientation(View rootView){
        // Throws NullPointerException right here if the fragment had no activity when init ran.
        int orientation = Objects.requireNonNull(currentActivity).getResources().getConfiguration().orientation;

        // Landscape gives two columns, whatever the display's natural orientation; portrait gives
        // one.
        if(orientation==Configuration.ORIENTATION_LANDSCAPE){
            recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(),2));
        }else{
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        }

        // The adapter starts empty. onResponse later fetches it back with a cast to NewsAdapter.
        recyclerView.setAdapter(new NewsAdapter(currentActivity));
    }

    private void fetchNewsType(int type){
        Call<List<News>> call = service.fetchNewsByType(type);

        // Runs the call asynchronously. On Android, Retrofit posts the result back to the main
        // thread.
        call.enqueue(new Callback<List<News>>() {
            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {

                int statusCode  = response.code();
                Log.i(TAG, "HTTP status code : " + statusCode);
                Log.i(TAG,"Response Message : " + response.message());

                //checking whether it is successful
                try{
                    //checking for unsuccess response
                    if(!response.isSuccessful()){
                        Log.e(TAG,"onError: " + response.errorBody());
                        // Non-2xx statuses are turned into an exception so one catch block handles
                        // them together with null-body errors.
                        throw new Exception("Error en el servicio");
                    }
                    List<News> newsList = response.body();

                    Log.i(TAG,"NEWS SIZE : " + newsList.size());
                    String alertMessage;
                    int size = newsList.size();

                    // For a list size, this test matches only 0. A count of 1 gives "1 noticia
                    // mundial registrada" and 3 gives "3 noticias mundiales registradas".
                    if(size<=0){
                        alertMessage = "No se registraron noticias mundiales.";
                    }else
                    if(size==1){
                        alertMessage = size+" noticia mundial registrada";
                    }else{
                        alertMessage = size+" noticias mundiales registradas";
                    }

                    NewsAdapter adapter = (NewsAdapter) recyclerView.getAdapter();
                    adapter.setNews(newsList);
                    // Needed because setNews only replaces the list reference.
                    adapter.notifyDataSetChanged();

                    progressBar.setVisibility(ProgressBar.GONE);
                    Utils.displayBottomSheetDialog(currentActivity,alertMessage);

                }catch (Throwable t){
                    progressBar.setVisibility(ProgressBar.GONE);
                    Log.e(TAG,"onThrowable: " + t.toString(),t);
                    Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                // No response exists here, so the throwable's message is the only detail shown.
                progressBar.setVisibility(ProgressBar.GONE);
                Log.e(TAG,"onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Shows official news fetched from the remote API in a list or grid. onCreateView runs init to
 * bind the views, uploadSettings to build the Retrofit service, customOrientation to pick the
 * layout and install an empty NewsAdapter, and fetchNewsType to start an asynchronous request. The
 * callback puts the received list in that adapter, hides the progress bar and shows a count
 * message in a bottom sheet. Any error, including a non-2xx status, hides the progress bar and
 * shows a toast. The calls must run in this order because the callback uses the service and
 * adapter that the earlier steps set.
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

import pe.com.evvetec.Adapters.NewsAdapter;
import pe.com.evvetec.Models.News;
import pe.com.evvetec.R;
import pe.com.evvetec.Service.ApiService;
import pe.com.evvetec.Service.ApiServiceGenerator;
import pe.com.evvetec.Utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficialNewsFragment extends Fragment {

    private static String TAG = OfficialNewsFragment.class.getSimpleName();
    /**
     * Host activity, set in init. It is used for resources, the adapter, dialogs and toasts, so
     * init must run before anything else.
     */
    private Activity currentActivity;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * Built in uploadSettings. fetchNewsType dereferences it, so uploadSettings has to run first.
     */
    private ApiService service;

    public OfficialNewsFragment() {

    }

    /**
     * Factory with an empty argument bundle; nothing in this class reads arguments.
     */
    public static OfficialNewsFragment newInstance() {
        OfficialNewsFragment fragment = new OfficialNewsFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_official_news, container, false);

        init(rootView);
        uploadSettings();
        customOrientation(rootView);
        // The response arrives later on the callback, so the view is returned before any news is
        // loaded.
        fetchNewsType(2);

        return rootView;
    }


    private void init(View rootView){
        currentActivity = getActivity();
        recyclerView = rootView.findViewById(R.id.fonws_recyclerview);
        progressBar = rootView.findViewById(R.id.fonws_progressbar);
    }

    private void uploadSettings(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        service = ApiServiceGenerator.createService(ApiService.class);
    }

    private void customOrientation(View rootView){
        int orientation = currentActivity.getResources().getConfiguration().orientation;

        // Landscape gets the grid, whatever the display's natural orientation; portrait gets the
        // single list.
        if(orientation==Configuration.ORIENTATION_LANDSCAPE){
            recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(),2));
        }else{
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        }

        // onResponse casts getAdapter() to NewsAdapter, so the adapter installed here must stay a
        // NewsAdapter.
        recyclerView.setAdapter(new NewsAdapter(currentActivity));
    }

    //TYPE 2:OFICIALES // 3:MUNDIAL
    private void fetchNewsType(int type){
        Call<List<News>> call = service.fetchNewsByType(type);

        // Retrofit on Android delivers onResponse and onFailure on the main thread, so the
        // callbacks can touch views directly.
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
                        // Throwing sends a non-2xx response into the same catch as every other
                        // error, so the user sees this text as a toast.
                        throw new Exception("Error en el servicio");
                    }
                    // A null body makes the size call below throw, and the catch turns that into a
                    // toast as well.
                    List<News> newsList = response.body();

                    Log.i(TAG,"NEWS SIZE : " + newsList.size());
                    String alertMessage;
                    int size = newsList.size();

                    // Picks the wording by count: 0 gives the no-news text, 1 gives "1 noticia
                    // nacional oficial registrada", and 4 gives "4 noticias nacionales oficiales
                    // registradas".
                    if(size<1){
                        alertMessage = "No se registraron noticias nacionales oficiales.";
                    }else
                    if(size==1){
                        alertMessage = size+" noticia nacional oficial registrada";
                    }else{
                        alertMessage = size+" noticias nacionales oficiales registradas";
                    }

                    NewsAdapter adapter = (NewsAdapter) recyclerView.getAdapter();
                    adapter.setNews(newsList);
                    // setNews only swaps the data, so this redraw is what makes the new items
                    // appear.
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
                // Reached when no HTTP response was obtained at all, for example a network or
                // conversion failure.
                progressBar.setVisibility(ProgressBar.GONE);
                Log.e(TAG,"onFailure: " + t.toString());
                Toast.makeText(currentActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}

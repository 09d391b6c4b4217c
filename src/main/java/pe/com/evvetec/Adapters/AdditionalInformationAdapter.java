/*
 * Feeds a ViewPager with one page per additional-information item. instantiateItem inflates a
 * page, fills its image, date, title, description and source, and wires the source text and social
 * buttons to open their links. It then adds the page to the container and returns the page view
 * itself as the page key. isViewFromObject and destroyItem both rely on that key choice.
 * setAdditionalInformation replaces the list without notifying, so the caller must call
 * notifyDataSetChanged for a new count to reach the pager.
 */
package pe.com.evvetec.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pe.com.evvetec.Models.AdditionalInformation;
import pe.com.evvetec.R;
import pe.com.evvetec.Utils.Utils;

public class AdditionalInformationAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Starts empty so getCount returns 0 before any data is set.
     */
    private List<AdditionalInformation> additionalInformationList;

    public AdditionalInformationAdapter(Activity activity) {
        this.activity = activity;
        this.additionalInformationList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference. A null list would make getCount throw.
     */
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformationList) {
        this.additionalInformationList = additionalInformationList;
    }

    @Override
    public int getCount() {
        return additionalInformationList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is its own key, so the view and the key match only when they are the same
        // page.
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem. The object is the page view returned there.
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_additionali,container,false);
        ImageView img;
        TextView date, title,desc, source;
        ImageView facebook, instagram, youtube;

        img = view.findViewById(R.id.iadi_img);
        date = view.findViewById(R.id.iadi_date);
        title = view.findViewById(R.id.iadi_title);
        desc = view.findViewById(R.id.iadi_desc);
        source = view.findViewById(R.id.iadi_source);
        facebook = view.findViewById(R.id.iadi_btn_1);
        instagram = view.findViewById(R.id.iadi_btn_2);
        youtube = view.findViewById(R.id.iadi_btn_3);

        // The pager asks only for positions below getCount, so this get stays in range.
        AdditionalInformation information = additionalInformationList.get(position);
        // Image address is the API base, then the path resource, then the item's image name.
        final String imgPath = "https://app.newsportal.example/api/"
                + activity.getString(R.string.path_additional_information)
                + information.getAdi_img();

        final String sourceUrl = information.getAdi_url();

        final String facebookUrl = information.getAdi_facebook();
        final String instagramUrl = information.getAdi_instagram();
        final String youtubeUrl = information.getAdi_youtube();

        String datePart="";

        // The date is expected as "date time"; only the date part is shown, and a null date leaves
        // it empty.
        try{
            String[] dateList = information.getAdi_date().split(" ");
            datePart = dateList[0];
        }catch (Exception e){
            e.printStackTrace();
        }

        Utils.loadImageFromUrl(activity,imgPath,img,0);
        title.setText(information.getAdi_title());
        desc.setText(information.getAdi_desc());
        source.setText(information.getAdi_source());
        date.setText(datePart);

        if(facebookUrl!=null){
            facebook.setVisibility(View.VISIBLE);
        }else if(instagramUrl!=null){
            instagram.setVisibility(View.VISIBLE);
        }else if(youtubeUrl!=null){
            youtube.setVisibility(View.VISIBLE);
        }

        // Each listener captures its own URL. A null or empty one ends in the toast in
        // sendtoWebsite.
        source.setOnClickListener(v -> sendtoWebsite(sourceUrl));
        facebook.setOnClickListener(v -> sendtoWebsite(facebookUrl));
        instagram.setOnClickListener(v -> sendtoWebsite(instagramUrl));
        youtube.setOnClickListener(v -> sendtoWebsite(youtubeUrl));

        // PagerAdapter expects the page to be added to the container here, because the pager does
        // not add it itself.
        container.addView(view);
        return view;
    }

    private void sendtoWebsite(String sourceUrl) {
        if(sourceUrl!=null && sourceUrl.length()!=0){
            if(Uri.parse(sourceUrl).getScheme()==null){
                sourceUrl = "http://"+sourceUrl;
            }

            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl)));
        }
        else{
            Toast.makeText(activity,"Informaci\u00f3n adicional no tiene referencia web.",Toast.LENGTH_SHORT).show();
        }
    }
}

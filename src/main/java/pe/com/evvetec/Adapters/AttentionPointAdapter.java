/*
 * Lists attention points as cards and opens a popup with website and directions buttons when one
 * is tapped. onBindViewHolder fills the name, address, district and image and picks the card
 * background from the type id. It also builds a Google Maps directions URL from the address typed
 * in the hosting DrawerActivity to the point's name and address. showDialog displays the popup,
 * and both of its link buttons go through sendtoWebsite. That method opens the link with an
 * external viewer, or shows a toast when the link is empty. The constructor's activity must be a
 * DrawerActivity because binding reads its address field.
 */
package pe.com.evvetec.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pe.com.evvetec.Activities.Module_area.DrawerActivity;
import pe.com.evvetec.Models.AttentionPoint;
import pe.com.evvetec.R;
import pe.com.evvetec.Utils.Utils;

public class AttentionPointAdapter extends RecyclerView.Adapter<AttentionPointAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty so the list shows nothing until setAttentionPoint is called.
     */
    private List<AttentionPoint> attentionPointList;

    public AttentionPointAdapter(Activity activity) {
        this.activity = activity;
        this.attentionPointList = new ArrayList<>();
    }

    /**
     * Replaces the reference only. The caller must notify the adapter for the change to appear.
     */
    public void setAttentionPoint(List<AttentionPoint> attentionPointList) {
        this.attentionPointList = attentionPointList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attentionp,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        AttentionPoint attentionPoint = attentionPointList.get(position);

        // Image address is the API base, then the points path resource, then the point's image
        // name.
        final String imgPath = "https://app.newsportal.example/api/"+activity.getString(R.string.path_points)
                + attentionPoint.getAtp_img();
        final String attentionPointName = attentionPoint.getAtp_name();
        final String attentionPointAddress = attentionPoint.getAtp_address();
        final String attentionPointWebsite = attentionPoint.getAtp_url();

        int idAtpt = attentionPoint.getAtp_id_atpt();

        // A missing district gives an empty label, as in AlertAdapter.
        String attentionPointDistrict = attentionPoint.getInfo_district()!=null ? attentionPoint.getInfo_district().getDst_name() : "";

        // Type 1 gets card_outln_pd and any other type gets card_w. Both branches set it because
        // holders are recycled.
        if(idAtpt == 1){
            viewHolder.layout.setBackgroundResource(R.drawable.card_outln_pd);
        }else{
            viewHolder.layout.setBackgroundResource(R.drawable.card_w);
        }

        Utils.loadImageFromUrl(activity,imgPath,viewHolder.img,0);

        viewHolder.name.setText(attentionPointName);
        viewHolder.address.setText(attentionPointAddress);
        viewHolder.district.setText(attentionPointDistrict);


        // The start point is the text of the DrawerActivity address field. Spaces become "+" and
        // "/" becomes "%2F", so "Av Sol 1/2" becomes "Av+Sol+1%2F2".
        final String sourceAddress = ((DrawerActivity) Objects.requireNonNull(activity)).address.getText()
                .toString()
                .replace(" ","+")
                .replace("/","%2F");
        // Name and address form one path segment joined by a comma. Name "Posta Central" with
        // address "Jr Lima 100" gives "Posta+Central,Jr+Lima+100".
        final String destinationAddress = attentionPointName.replace(" ","+")
                .replace("/","%2F")+",";

        final String encodedAddress = attentionPointAddress.replace(" ","+").replace("/","%2F");

        // With source "Av+Sol", the URL becomes maps/dir/Av+Sol/Posta+Central,Jr+Lima+100/, the
        // path form Maps reads as a route from the first place to the second.
        final String searchUrl = "https://www.google.com.pe/maps/dir/"
                + sourceAddress
                + "/"
                + destinationAddress + encodedAddress
                + "/";

        // The listener captures the strings built in this bind, so the popup shows the data of the
        // tapped item.
        viewHolder.cardview.setOnClickListener(v -> showDialog(attentionPointName, imgPath, searchUrl, attentionPointWebsite));

    }

    private void showDialog(String attentionPointName, String imgPath, String searchUrl, String websiteUrl) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Inflated with no parent because the dialog supplies its own container.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_attentionpoint, null);
        alertDialogBuilder.setView(view);

        AlertDialog alertDialog = alertDialogBuilder.create();
        // A transparent window means only the popup layout's own background shows.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        // With both cancel paths turned off, only the close button can dismiss the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The lookups come after show(), because the dialog installs its content during show and
        // findViewById would return null before that.
        ImageButton website = alertDialog.findViewById(R.id.pupatp_btn_website);
        ImageButton googleMaps = alertDialog.findViewById(R.id.pupatp_btn_location);
        ImageButton close = alertDialog.findViewById(R.id.pupatp_btn_close);

        TextView name = alertDialog.findViewById(R.id.pupatp_name);
        ImageView img = alertDialog.findViewById(R.id.pupatp_img);

        name.setText(attentionPointName);

        Utils.loadImageFromUrl(activity,imgPath,img,0);

        website.setOnClickListener(v -> sendtoWebsite(websiteUrl));
        // The directions URL always has a scheme, so it opens as built.
        googleMaps.setOnClickListener(v -> sendtoWebsite(searchUrl));

        close.setOnClickListener(v -> alertDialog.dismiss());

    }

    private void sendtoWebsite(String website){
        if(website!=null && website.length()!=0){

            if(Uri.parse(website).getScheme()==null){
                website = "http://"+website;
            }

            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
        }
        else{
            Toast.makeText(activity,"Noticia no tiene referencia web.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return attentionPointList.size();
    }

    /**
     * Holds the card's child views found once at inflation. Its fields are read only by
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardview;
        private LinearLayout layout;
        private TextView name;
        private TextView district;
        private TextView address;
        private ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardview = itemView.findViewById(R.id.iatp_cardview);
            layout = itemView.findViewById(R.id.iatp_layout);
            name = itemView.findViewById(R.id.iatp_name);
            district = itemView.findViewById(R.id.iatp_district);
            address = itemView.findViewById(R.id.iatp_address);
            img = itemView.findViewById(R.id.iatp_img);

        }
    }
}

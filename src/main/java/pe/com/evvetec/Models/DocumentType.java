/*
 * Document-type record that Gson maps from JSON by its annotated keys: an id, dcmt_id_cnt, a name
 * and a description, plus three unannotated fields set through setters. toString returns only
 * dcmt_name, so a display that uses toString shows the name alone, and a null name yields null.
 */
package pe.com.evvetec.Models;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentType {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("dcmt_id_cnt")
    @Expose
    public  Integer dcmt_id_cnt;

    @SerializedName("dcmt_name")
    @Expose
    public  String dcmt_name;

    @SerializedName("dcmt_desc")
    @Expose
    public  String dcmt_desc;

    public  int position;
    public  int image;
    public Drawable imageBackground;

    public DocumentType() {}

    /**
     * Leaves dcmt_desc null; id and dcmt_id_cnt are boxed and may be passed as null.
     */
    public DocumentType(Integer id, Integer dcmt_id_cnt, String dcmt_name) {
        this.id = id;
        this.dcmt_id_cnt = dcmt_id_cnt;
        this.dcmt_name = dcmt_name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDcmt_id_cnt() {
        return dcmt_id_cnt;
    }

    public void setDcmt_id_cnt(Integer dcmt_id_cnt) {
        this.dcmt_id_cnt = dcmt_id_cnt;
    }

    public String getDcmt_name() {
        return dcmt_name;
    }

    public void setDcmt_name(String dcmt_name) {
        this.dcmt_name = dcmt_name;
    }

    public String getDcmt_desc() {
        return dcmt_desc;
    }

    public void setDcmt_desc(String dcmt_desc) {
        this.dcmt_desc = dcmt_desc;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Drawable getImageBackground() {
        return imageBackground;
    }

    public void setImageBackground(Drawable imageBackground) {
        this.imageBackground = imageBackground;
    }

    @Override
    public String toString() {
        return dcmt_name;
    }
}

/*
 * Country record that Gson maps from JSON by the keys in its annotations. It carries a name, a
 * nationality and nested lists of document types and departments, plus three unannotated fields
 * set only through setters. toString returns only the name, so anything that renders an item by
 * toString shows the country name.
 */
package pe.com.evvetec.Models;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("cnt_name")
    @Expose
    public  String cnt_name;

    @SerializedName("cnt_nationality")
    @Expose
    public  String cnt_nationality;

    @SerializedName("document_types")
    @Expose
    public List<DocumentType> document_types = null;

    /**
     * Defaults to null, so a JSON reply without this key leaves null rather than an empty list;
     * the same holds for document_types.
     */
    @SerializedName("departments")
    @Expose
    public List<Department> departments = null;

    public  int position;
    public  int image;
    public Drawable imageBackground;

    /**
     * Gson can build instances through this no-argument constructor.
     */
    public Country() { }

    /**
     * Sets only id and name; the nationality and both lists stay null.
     */
    public Country(Integer id, String cnt_name) {
        this.id = id;
        this.cnt_name = cnt_name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCnt_name() {
        return cnt_name;
    }

    public void setCnt_name(String cnt_name) {
        this.cnt_name = cnt_name;
    }

    public String getCnt_nationality() {
        return cnt_nationality;
    }

    public void setCnt_nationality(String cnt_nationality) {
        this.cnt_nationality = cnt_nationality;
    }

    public List<DocumentType> getDocument_types() {
        return document_types;
    }

    public void setDocument_types(List<DocumentType> document_types) {
        this.document_types = document_types;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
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
        return cnt_name;
    }
}

package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gender {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("gnd_name")
    @Expose
    public  String gnd_name;

    public Integer getId() {
        return id;
    }

    /**
     * Returns only the name, as the gender spinner shows it.
     */
    @Override
    public String toString() {
        // A missing name makes this return null, so the spinner item has no text.
        return gnd_name;
    }
}

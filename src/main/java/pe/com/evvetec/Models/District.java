/*
 * Gson model of a district whose "dst_id_prv" holds the id of the province it belongs to, the one
 * whose districts list nests it; any field missing from the JSON stays null.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("dst_name")
    @Expose
    public  String dst_name;

    @SerializedName("dst_id_prv")
    @Expose
    public  Integer dst_id_prv;

    public Integer getId() {
        return id;
    }

    public String getDst_name() {
        return dst_name;
    }

    public Integer getDst_id_prv() {
        return dst_id_prv;
    }

    /**
     * Returns only the name, as the district spinner shows it.
     */
    @Override
    public String toString() {
        return dst_name;
    }
}

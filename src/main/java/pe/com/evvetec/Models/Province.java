/*
 * Gson model of a province, nested in Department.provinces, holding its districts under
 * "districts", with prv_id_dpm as the id of its department. The districts list stays null when the
 * JSON omits it, so code that fills the district spinner from it must check for null.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Province {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("prv_name")
    @Expose
    public  String prv_name;

    @SerializedName("prv_id_dpm")
    @Expose
    public  Integer prv_id_dpm;

    @SerializedName("districts")
    @Expose
    public List<District> districts = null;

    public Integer getId() {
        return id;
    }

    public List<District> getDistricts() {
        return districts;
    }

    /**
     * Returns only the name, as the province spinner shows it.
     */
    @Override
    public String toString() {
        return prv_name;
    }
}

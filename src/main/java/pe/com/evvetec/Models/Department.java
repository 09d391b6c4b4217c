/*
 * Gson model of a department with its provinces nested under "provinces"; that list stays null
 * when the JSON has no such key, so code reading getProvinces must allow for null.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Department {

    @SerializedName("id")
    @Expose
    public  Integer id;

    @SerializedName("dpm_name")
    @Expose
    public  String dpm_name;

    @SerializedName("provinces")
    @Expose
    public List<Province> provinces = null;

    public Integer getId() {
        return id;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    /**
     * Returns only the name, as the department spinner shows it.
     */
    @Override
    public String toString() {
        return dpm_name;
    }
}

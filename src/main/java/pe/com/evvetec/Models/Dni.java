/*
 * Gson model that maps the keys dni, nombres, apellidoPaterno, apellidoMaterno and codVerifica one
 * to one onto public fields with plain getters. Any key missing from the reply leaves its field
 * null, so code that joins the names into a full name must allow for null parts.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the document validation; the names are those of the validation service.
 */
public class Dni {

    @SerializedName("dni")
    @Expose
    public  String dni;

    @SerializedName("nombres")
    @Expose
    public  String nombres;

    @SerializedName("apellidoPaterno")
    @Expose
    public  String apellidoPaterno;

    @SerializedName("apellidoMaterno")
    @Expose
    public  String apellidoMaterno;

    @SerializedName("codVerifica")
    @Expose
    public  String codVerifica;

    public String getDni() {
        return dni;
    }

    public String getNombres() {
        return nombres;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public String getCodVerifica() {
        return codVerifica;
    }
}

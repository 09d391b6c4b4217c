/*
 * Holds a list of Country items under "data" together with a "size" count; the constructor sets
 * only data and leaves size null.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCountries {

  @Expose
  @SerializedName("size")
  public Integer size;

  @Expose
  @SerializedName("data")
  public List<Country> data;

  public ResponseCountries(List<Country> data) {
    this.data = data;
  }

  public List<Country> getData() {
    return data;
  }
}

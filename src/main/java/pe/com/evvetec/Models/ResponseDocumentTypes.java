/*
 * Wraps a list of DocumentType with a size, as the reply type of fetchDocumentTypesByCountry in
 * ApiService.
 */
package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDocumentTypes {

  @Expose
  @SerializedName("size")
  public Integer size;

  @Expose
  @SerializedName("data")
  public List<DocumentType> data;

  /**
   * Sets only data, and nothing derives size from it: a list of 3 items still reports size null
   * until setSize or parsed JSON fills it.
   */
  public ResponseDocumentTypes(List<DocumentType> data) {
    this.data = data;
  }

  public List<DocumentType> getData() {
    return data;
  }

  public void setData(List<DocumentType> data) {
    this.data = data;
  }

  public Integer getSize() {
    return size;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  @Override
  public String toString() {
    return "ResponseDocumentTypes{" +
            "data=" + data +
            ", size=" + size +
            '}';
  }
}

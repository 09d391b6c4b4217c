package pe.com.evvetec.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the create and update calls; alert carries the alert the call created.
 */
public class ResponseMessage {

  @Expose
  @SerializedName("type")
  public String type;

  @Expose
  @SerializedName("message")
  public String message;

  /**
   * Null when the reply has no alert key. The alert tests read getAlert().getId() right after
   * createAlert.
   */
  @Expose
  @SerializedName("alert")
  public Alert alert;

  public String getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public Alert getAlert() {
    return alert;
  }
}

/*
 * Lookup pair of a nullable Integer id and a description; the setters keep values as given, and
 * toString prints both with the description quoted.
 */
package pe.com.evvetec.Models;

public class AlertType {
  private Integer id;

  private String altt_desc;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getAltt_desc() {
    return altt_desc;
  }

  public void setAltt_desc(String altt_desc) {
    this.altt_desc = altt_desc;
  }

  @Override
  public String toString() {
    return "AlertType{" +
            "id=" + id +
            ", altt_desc='" + altt_desc + '\'' +
            '}';
  }
}

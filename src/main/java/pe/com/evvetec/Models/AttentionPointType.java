/*
 * Lookup pair of a nullable Integer id and a description string; setters store values unchecked,
 * and toString prints both, quoting the description.
 */
package pe.com.evvetec.Models;

public class AttentionPointType {
  private Integer id;

  private String atpt_desc;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getAtpt_desc() {
    return atpt_desc;
  }

  public void setAtpt_desc(String atpt_desc) {
    this.atpt_desc = atpt_desc;
  }

  @Override
  public String toString() {
    return "AttentionPointType{" +
            "id=" + id +
            ", atpt_desc='" + atpt_desc + '\'' +
            '}';
  }
}

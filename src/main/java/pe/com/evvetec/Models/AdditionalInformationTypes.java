/*
 * Pairs a nullable Integer id with a description string; setters store values unchecked, and
 * toString prints both with the description quoted.
 */
package pe.com.evvetec.Models;

public class AdditionalInformationTypes {
  private Integer id;

  private String adit_desc;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getAdit_desc() {
    return adit_desc;
  }

  public void setAdit_desc(String adit_desc) {
    this.adit_desc = adit_desc;
  }

  @Override
  public String toString() {
    return "AdditionalInformationTypes{" +
            "id=" + id +
            ", adit_desc='" + adit_desc + '\'' +
            '}';
  }
}

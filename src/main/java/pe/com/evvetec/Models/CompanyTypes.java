/*
 * Lookup pair of a nullable Integer id and a description string; setters keep values as given, and
 * toString prints both, quoting the description.
 */
package pe.com.evvetec.Models;

public class CompanyTypes {
  private Integer id;

  private String cmpt_desc;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getCmpt_desc() {
    return cmpt_desc;
  }

  public void setCmpt_desc(String cmpt_desc) {
    this.cmpt_desc = cmpt_desc;
  }

  @Override
  public String toString() {
    return "CompanyTypes{" +
            "id=" + id +
            ", cmpt_desc='" + cmpt_desc + '\'' +
            '}';
  }
}

/*
 * Holds an id and its description text as a mutable pair, with no checks on either value.
 */
package pe.com.evvetec.Models;

public class NewsType {
  private Integer id;
  private String nwst_desc;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getNwst_desc() {
    return nwst_desc;
  }

  public void setNwst_desc(String nwst_desc) {
    this.nwst_desc = nwst_desc;
  }
}

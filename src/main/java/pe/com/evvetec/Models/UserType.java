/*
 * Holds an id, a description and an int enable flag as mutable properties, all printed together by
 * toString.
 */
package pe.com.evvetec.Models;

public class UserType {
    private Integer id;
    private String usrt_desc;
    /**
     * Stored as an int, so any number is accepted, and an absent JSON key leaves 0.
     */
    private int usrt_enable;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getUsrt_desc() {
    return usrt_desc;
  }

  public void setUsrt_desc(String usrt_desc) {
    this.usrt_desc = usrt_desc;
  }

  public int getUsrt_enable() {
    return usrt_enable;
  }

  public void setUsrt_enable(int usrt_enable) {
    this.usrt_enable = usrt_enable;
  }

  @Override
  public String toString() {
    return "UserType{" +
      "id=" + id +
      ", usrt_desc='" + usrt_desc + '\'' +
      ", usrt_enable=" + usrt_enable +
      '}';
  }
}

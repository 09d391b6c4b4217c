/*
 * Holds one attention-point record: user, district and type ids, a name, an image name, two
 * position values kept as strings, an address, a url and a nested District. Getters and setters
 * pass values through unchecked, and toString prints each field, nesting District's own text.
 */
package pe.com.evvetec.Models;

public class AttentionPoint {
  /**
   * Boxed Integer, so null means unset; the int ids default to 0.
   */
  private Integer id;

  private int atp_id_usr;

  private int atp_id_dst;

  private int atp_id_atpt;

  private String atp_name;

  private String atp_img;

  /**
   * Stored as text, unlike Alert's float coordinates, so any arithmetic needs parsing first, and a
   * value that is not a number is not caught here. atp_length is stored the same way.
   */
  private String atp_latitude;

  private String atp_length;

  private String atp_address;

  private String atp_url;

  /**
   * Independent of atp_id_dst: both are set separately and may disagree, and this one may be null.
   */
  private District info_district;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public int getAtp_id_usr() {
    return atp_id_usr;
  }

  public void setAtp_id_usr(int atp_id_usr) {
    this.atp_id_usr = atp_id_usr;
  }

  public int getAtp_id_dst() {
    return atp_id_dst;
  }

  public void setAtp_id_dst(int atp_id_dst) {
    this.atp_id_dst = atp_id_dst;
  }

  public int getAtp_id_atpt() {
    return atp_id_atpt;
  }

  public void setAtp_id_atpt(int atp_id_atpt) {
    this.atp_id_atpt = atp_id_atpt;
  }

  public String getAtp_name() {
    return atp_name;
  }

  public void setAtp_name(String atp_name) {
    this.atp_name = atp_name;
  }

  public String getAtp_img() {
    return atp_img;
  }

  public void setAtp_img(String atp_img) {
    this.atp_img = atp_img;
  }

  public String getAtp_latitude() {
    return atp_latitude;
  }

  public void setAtp_latitude(String atp_latitude) {
    this.atp_latitude = atp_latitude;
  }

  public String getAtp_length() {
    return atp_length;
  }

  public void setAtp_length(String atp_length) {
    this.atp_length = atp_length;
  }

  public String getAtp_address() {
    return atp_address;
  }

  public void setAtp_address(String atp_address) {
    this.atp_address = atp_address;
  }

  public String getAtp_url() {
    return atp_url;
  }

  public void setAtp_url(String atp_url) {
    this.atp_url = atp_url;
  }

  public District getInfo_district() {
    return info_district;
  }

  public void setInfo_district(District info_district) {
    this.info_district = info_district;
  }

  @Override
  public String toString() {
    return "AttentionPoint{" +
            "id=" + id +
            ", atp_id_usr=" + atp_id_usr +
            ", atp_id_dst=" + atp_id_dst +
            ", atp_id_atpt=" + atp_id_atpt +
            ", atp_name='" + atp_name + '\'' +
            ", atp_img='" + atp_img + '\'' +
            ", atp_latitude='" + atp_latitude + '\'' +
            ", atp_length='" + atp_length + '\'' +
            ", atp_address='" + atp_address + '\'' +
            ", atp_url='" + atp_url + '\'' +
            ", info_district=" + info_district +
            '}';
  }
}

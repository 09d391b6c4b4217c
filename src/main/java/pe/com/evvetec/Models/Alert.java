/*
 * Holds one alert record: user, district and type ids, an address, float coordinates, a date
 * string, a comment, image and video names, an int alt_attended flag and a nested District.
 * Accessors store and return values unchecked, and toString nests the District's own toString
 * output.
 */
package pe.com.evvetec.Models;

public class Alert {
  /**
   * Boxed, so an unset id is null, unlike the int ids, which default to 0.
   */
  private Integer id;

  private int alt_id_usr;

  private int alt_id_dst;

  private int alt_id_altt;

  private String alt_address;

  /**
   * A float keeps about seven significant digits, so a coordinate with two integer digits holds
   * roughly five decimals. alt_longitude has the same limit.
   */
  private float alt_latitude;

  private float alt_longitude;

  private String alt_date;

  private String alt_comentary;

  private String alt_img;

  private String alt_video;

  private int alt_attended;

  /**
   * Set separately from alt_id_dst; nothing here keeps the nested district and that id in
   * agreement, and it may be null.
   */
  private District info_district;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public int getAlt_id_usr() {
    return alt_id_usr;
  }

  public void setAlt_id_usr(int alt_id_usr) {
    this.alt_id_usr = alt_id_usr;
  }

  public int getAlt_id_dst() {
    return alt_id_dst;
  }

  public void setAlt_id_dst(int alt_id_dst) {
    this.alt_id_dst = alt_id_dst;
  }

  public int getAlt_id_altt() {
    return alt_id_altt;
  }

  public void setAlt_id_altt(int alt_id_altt) {
    this.alt_id_altt = alt_id_altt;
  }

  public String getAlt_address() {
    return alt_address;
  }

  public void setAlt_address(String alt_address) {
    this.alt_address = alt_address;
  }

  public float getAlt_latitude() {
    return alt_latitude;
  }

  public void setAlt_latitude(float alt_latitude) {
    this.alt_latitude = alt_latitude;
  }

  public float getAlt_longitude() {
    return alt_longitude;
  }

  public void setAlt_longitude(float alt_longitude) {
    this.alt_longitude = alt_longitude;
  }

  public String getAlt_date() {
    return alt_date;
  }

  public void setAlt_date(String alt_date) {
    this.alt_date = alt_date;
  }

  public String getAlt_comentary() {
    return alt_comentary;
  }

  public void setAlt_comentary(String alt_comentary) {
    this.alt_comentary = alt_comentary;
  }

  public String getAlt_img() {
    return alt_img;
  }

  public void setAlt_img(String alt_img) {
    this.alt_img = alt_img;
  }

  public String getAlt_video() {
    return alt_video;
  }

  public void setAlt_video(String alt_video) {
    this.alt_video = alt_video;
  }

  public int getAlt_attended() {
    return alt_attended;
  }

  public void setAlt_attended(int alt_attended) {
    this.alt_attended = alt_attended;
  }

  public District getInfo_district() {
    return info_district;
  }

  public void setInfo_district(District info_district) {
    this.info_district = info_district;
  }

  @Override
  public String toString() {
    // A null info_district prints as null without quotes, while a null string field shows as
    // 'null' inside quotes.
    return "Alert{" +
            "id=" + id +
            ", alt_id_usr=" + alt_id_usr +
            ", alt_id_dst=" + alt_id_dst +
            ", alt_id_altt=" + alt_id_altt +
            ", alt_address='" + alt_address + '\'' +
            ", alt_latitude=" + alt_latitude +
            ", alt_longitude=" + alt_longitude +
            ", alt_date='" + alt_date + '\'' +
            ", alt_comentary='" + alt_comentary + '\'' +
            ", alt_img='" + alt_img + '\'' +
            ", alt_video='" + alt_video + '\'' +
            ", alt_attended=" + alt_attended +
            ", info_district=" + info_district +
            '}';
  }
}

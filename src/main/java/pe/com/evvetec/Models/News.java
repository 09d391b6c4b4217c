/*
 * Holds one news record as plain mutable properties: every field has a matching getter and setter,
 * none checks its input, and toString prints all of them. ApiService returns lists of it for its
 * news endpoints. With the Gson converter set up in ApiServiceGenerator, each JSON key fills the
 * field with exactly the same name.
 */
package pe.com.evvetec.Models;

public class News {
  /**
   * Boxed, so it stays null when the JSON has no id. The int fields below fall back to 0 instead,
   * so for them a missing value looks the same as a real zero.
   */
  private Integer id;
  private int nws_id_usr;
  private int nws_id_nwst;
  private int nws_id_dst;
  private String nws_author;
  private String nws_title;
  private String nws_desc;
  private String nws_source;
  private String nws_url;
  private String nws_img;
  /**
   * Kept as the text received; no date parsing happens here.
   */
  private String nws_date;
  /**
   * An int, not a boolean, so any number the server sends is kept as it is, and an absent key
   * leaves 0.
   */
  private int nws_enable;
  /**
   * Filled from a nested JSON object under the key info_district, and left null when that key is
   * absent.
   */
  private District info_district;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public int getNws_id_usr() {
    return nws_id_usr;
  }

  public void setNws_id_usr(int nws_id_usr) {
    this.nws_id_usr = nws_id_usr;
  }

  public int getNws_id_nwst() {
    return nws_id_nwst;
  }

  public void setNws_id_nwst(int nws_id_nwst) {
    this.nws_id_nwst = nws_id_nwst;
  }

  public int getNws_id_dst() {
    return nws_id_dst;
  }

  public void setNws_id_dst(int nws_id_dst) {
    this.nws_id_dst = nws_id_dst;
  }

  public String getNws_author() {
    return nws_author;
  }

  public void setNws_author(String nws_author) {
    this.nws_author = nws_author;
  }

  public String getNws_title() {
    return nws_title;
  }

  public void setNws_title(String nws_title) {
    this.nws_title = nws_title;
  }

  public String getNws_desc() {
    return nws_desc;
  }

  public void setNws_desc(String nws_desc) {
    this.nws_desc = nws_desc;
  }

  public String getNws_source() {
    return nws_source;
  }

  public void setNws_source(String nws_source) {
    this.nws_source = nws_source;
  }

  public String getNws_url() {
    return nws_url;
  }

  public void setNws_url(String nws_url) {
    this.nws_url = nws_url;
  }

  public String getNws_img() {
    return nws_img;
  }

  public void setNws_img(String nws_img) {
    this.nws_img = nws_img;
  }

  public String getNws_date() {
    return nws_date;
  }

  public void setNws_date(String nws_date) {
    this.nws_date = nws_date;
  }

  public int getNws_enable() {
    return nws_enable;
  }

  public void setNws_enable(int nws_enable) {
    this.nws_enable = nws_enable;
  }

  public District getInfo_district() {
    return info_district;
  }

  public void setInfo_district(District info_district) {
    this.info_district = info_district;
  }

  @Override
  public String toString() {
    // Null fields print as null, and the district is rendered through its own toString.
    return "News{" +
            "id=" + id +
            ", nws_id_usr=" + nws_id_usr +
            ", nws_id_nwst=" + nws_id_nwst +
            ", nws_id_dst=" + nws_id_dst +
            ", nws_author='" + nws_author + '\'' +
            ", nws_title='" + nws_title + '\'' +
            ", nws_desc='" + nws_desc + '\'' +
            ", nws_source='" + nws_source + '\'' +
            ", nws_url='" + nws_url + '\'' +
            ", nws_img='" + nws_img + '\'' +
            ", nws_date='" + nws_date + '\'' +
            ", nws_enable=" + nws_enable +
            ", info_district=" + info_district +
            '}';
  }
}

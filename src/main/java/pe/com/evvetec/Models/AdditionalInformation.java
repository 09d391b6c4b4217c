/*
 * Plain data holder for one record of this kind: two int ids, a title, a description, a source,
 * several link strings, an image name, a date string and an int adi_enable flag. Each field sits
 * behind a getter and setter that store and return values exactly as given, with no checks or
 * derived values. toString prints every field.
 */
package pe.com.evvetec.Models;

public class AdditionalInformation {
  /**
   * The id is a boxed Integer, so it can be null, while the other numeric fields are primitives
   * that read 0 when never set.
   */
  private Integer id;

  private int adi_id_usr;

  private int adi_id_adit;

  private String adi_title;

  private String adi_desc;

  private String adi_source;

  private String adi_url;

  private String adi_youtube;

  private String adi_instagram;

  private String adi_facebook;

  private String adi_img;

  private String adi_date;

  /**
   * Kept as an int rather than a boolean; no range is enforced here, so any int is stored.
   */
  private int adi_enable;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public int getAdi_id_usr() {
    return adi_id_usr;
  }

  public void setAdi_id_usr(int adi_id_usr) {
    this.adi_id_usr = adi_id_usr;
  }

  public int getAdi_id_adit() {
    return adi_id_adit;
  }

  public void setAdi_id_adit(int adi_id_adit) {
    this.adi_id_adit = adi_id_adit;
  }

  public String getAdi_title() {
    return adi_title;
  }

  public void setAdi_title(String adi_title) {
    this.adi_title = adi_title;
  }

  public String getAdi_desc() {
    return adi_desc;
  }

  public void setAdi_desc(String adi_desc) {
    this.adi_desc = adi_desc;
  }

  public String getAdi_source() {
    return adi_source;
  }

  public void setAdi_source(String adi_source) {
    this.adi_source = adi_source;
  }

  public String getAdi_url() {
    return adi_url;
  }

  public void setAdi_url(String adi_url) {
    this.adi_url = adi_url;
  }

  public String getAdi_youtube() {
    return adi_youtube;
  }

  public void setAdi_youtube(String adi_youtube) {
    this.adi_youtube = adi_youtube;
  }

  public String getAdi_instagram() {
    return adi_instagram;
  }

  public void setAdi_instagram(String adi_instagram) {
    this.adi_instagram = adi_instagram;
  }

  public String getAdi_facebook() {
    return adi_facebook;
  }

  public void setAdi_facebook(String adi_facebook) {
    this.adi_facebook = adi_facebook;
  }

  public String getAdi_img() {
    return adi_img;
  }

  public void setAdi_img(String adi_img) {
    this.adi_img = adi_img;
  }

  public String getAdi_date() {
    return adi_date;
  }

  public void setAdi_date(String adi_date) {
    this.adi_date = adi_date;
  }

  public int getAdi_enable() {
    return adi_enable;
  }

  public void setAdi_enable(int adi_enable) {
    this.adi_enable = adi_enable;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes, so a null one prints as 'null', the same text as
    // the string "null". The int fields print bare.
    return "AdditionalInformation{" +
            "id=" + id +
            ", adi_id_usr=" + adi_id_usr +
            ", adi_id_adit=" + adi_id_adit +
            ", adi_title='" + adi_title + '\'' +
            ", adi_desc='" + adi_desc + '\'' +
            ", adi_source='" + adi_source + '\'' +
            ", adi_url='" + adi_url + '\'' +
            ", adi_youtube='" + adi_youtube + '\'' +
            ", adi_instagram='" + adi_instagram + '\'' +
            ", adi_facebook='" + adi_facebook + '\'' +
            ", adi_img='" + adi_img + '\'' +
            ", adi_date='" + adi_date + '\'' +
            ", adi_enable=" + adi_enable +
            '}';
  }
}

/*
 * Holds one company record: user, district and type ids, a name, an image name, latitude and
 * longitude as strings, an address, a url, and nested District and CompanyTypes objects. Accessors
 * pass values through unchecked. toString prints every field and nests both objects' own toString,
 * so the type shows as CompanyTypes{id=..., cmpt_desc='...'}.
 */
package pe.com.evvetec.Models;

public class Company {
  /**
   * Nullable boxed id; the int ids read 0 until set.
   */
  private Integer id;

  private int cmp_id_usr;

  private int cmp_id_dst;

  private int cmp_id_cmpt;

  private String cmp_name;

  private String cmp_img;

  /**
   * Both coordinates are kept as text, so callers parse them before use, and a value that is not a
   * number is not rejected here.
   */
  private String cmp_latitude;

  private String cmp_longitude;

  private String cmp_address;

  private String cmp_url;

  private District info_district;

  /**
   * This is stored apart from cmp_id_cmpt, and info_district apart from cmp_id_dst. No code here
   * keeps each id in step with its object, and either object may be null.
   */
  private CompanyTypes info_company_type;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public int getCmp_id_usr() {
    return cmp_id_usr;
  }

  public void setCmp_id_usr(int cmp_id_usr) {
    this.cmp_id_usr = cmp_id_usr;
  }

  public int getCmp_id_dst() {
    return cmp_id_dst;
  }

  public void setCmp_id_dst(int cmp_id_dst) {
    this.cmp_id_dst = cmp_id_dst;
  }

  public int getCmp_id_cmpt() {
    return cmp_id_cmpt;
  }

  public void setCmp_id_cmpt(int cmp_id_cmpt) {
    this.cmp_id_cmpt = cmp_id_cmpt;
  }

  public String getCmp_name() {
    return cmp_name;
  }

  public void setCmp_name(String cmp_name) {
    this.cmp_name = cmp_name;
  }

  public String getCmp_img() {
    return cmp_img;
  }

  public void setCmp_img(String cmp_img) {
    this.cmp_img = cmp_img;
  }

  public String getCmp_latitude() {
    return cmp_latitude;
  }

  public void setCmp_latitude(String cmp_latitude) {
    this.cmp_latitude = cmp_latitude;
  }

  public String getCmp_longitude() {
    return cmp_longitude;
  }

  public void setCmp_longitude(String cmp_longitude) {
    this.cmp_longitude = cmp_longitude;
  }

  public String getCmp_address() {
    return cmp_address;
  }

  public void setCmp_address(String cmp_address) {
    this.cmp_address = cmp_address;
  }

  public String getCmp_url() {
    return cmp_url;
  }

  public void setCmp_url(String cmp_url) {
    this.cmp_url = cmp_url;
  }

  public District getInfo_district() {
    return info_district;
  }

  public void setInfo_district(District info_district) {
    this.info_district = info_district;
  }

  public CompanyTypes getInfo_company_type() {
    return info_company_type;
  }

  public void setInfo_company_type(CompanyTypes info_company_type) {
    this.info_company_type = info_company_type;
  }

  @Override
  public String toString() {
    return "Company{" +
            "id=" + id +
            ", cmp_id_usr=" + cmp_id_usr +
            ", cmp_id_dst=" + cmp_id_dst +
            ", cmp_id_cmpt=" + cmp_id_cmpt +
            ", cmp_name='" + cmp_name + '\'' +
            ", cmp_img='" + cmp_img + '\'' +
            ", cmp_latitude='" + cmp_latitude + '\'' +
            ", cmp_longitude='" + cmp_longitude + '\'' +
            ", cmp_address='" + cmp_address + '\'' +
            ", cmp_url='" + cmp_url + '\'' +
            ", info_district=" + info_district +
            ", info_company_type=" + info_company_type +
            '}';
  }
}

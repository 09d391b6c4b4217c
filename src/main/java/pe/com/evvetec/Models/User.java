/*
 * Holds one user account and its profile as mutable properties, and is the reply type of login,
 * fetchUserById and fetchUserByDocument in ApiService. Gson fills each field by its exact name, so
 * a JSON key must match the spelling here. The form-encoded registerUser sends most of these names
 * as form fields, plus usr_id_prj, which has no field in this class. No setter checks or trims its
 * input.
 */
package pe.com.evvetec.Models;

public class User {
  /**
   * Boxed, so it is null when the response has no id, while every int field below defaults to 0
   * instead.
   */
  private Integer id;
  private String usr_document;
  private String usr_patname;
  private String usr_matname;
  private String usr_name;
  /**
   * Stored as the raw string sent or received; its format is not checked here.
   */
  private String usr_birthdate;
  private int usr_id_gnd;
  private int usr_id_dst;
  private String usr_address;
  private String usr_email;
  /**
   * Numeric here, while registerUser sends usr_phone_1 as a String. An int holds at most
   * 2147483647, and Gson fails the parse on a larger JSON number rather than truncating it.
   */
  private int usr_phone_1;
  private int usr_phone_2;
  /**
   * Unprefixed, unlike the other fields, so its JSON key is username. Both getUsername and
   * getUsr_username read this field.
   */
  private String username;
  private String password;
  private int usr_type_id;
  private int usr_enable;
  /**
   * Set from an error key in the response JSON or through setError; the class never derives it.
   */
  private String error;
  /**
   * Parsed from a nested district object, separately from usr_id_dst, and nothing here keeps the
   * two consistent.
   */
  private District district;
  /**
   * Both logo strings are stored as received; this class neither loads nor checks them.
   */
  private String usr_dst_logo;
  private String usr_dst_logo_horizontal;
  private String appname;
  private String app_description;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getUsr_document() {
    return usr_document;
  }

  public void setUsr_document(String usr_document) {
    this.usr_document = usr_document;
  }

  public String getUsr_patname() {
    return usr_patname;
  }

  public void setUsr_patname(String usr_patname) {
    this.usr_patname = usr_patname;
  }

  public String getUsr_matname() {
    return usr_matname;
  }

  /**
   * A second getter over the same username field as getUsername, so both always return the same
   * value.
   */
  public String getUsr_username() {
    return username;
  }

  public void setUsr_matname(String usr_matname) {
    this.usr_matname = usr_matname;
  }

  public String getUsr_name() {
    return usr_name;
  }

  public void setUsr_name(String usr_name) {
    this.usr_name = usr_name;
  }

  public String getUsr_birthdate() {
    return usr_birthdate;
  }

  public void setUsr_birthdate(String usr_birthdate) {
    this.usr_birthdate = usr_birthdate;
  }

  public int getUsr_id_gnd() {
    return usr_id_gnd;
  }

  public void setUsr_id_gnd(int usr_id_gnd) {
    this.usr_id_gnd = usr_id_gnd;
  }

  public int getUsr_id_dst() {
    return usr_id_dst;
  }

  public void setUsr_id_dst(int usr_id_dst) {
    this.usr_id_dst = usr_id_dst;
  }

  public String getUsr_address() {
    return usr_address;
  }

  public void setUsr_address(String usr_address) {
    this.usr_address = usr_address;
  }

  public String getUsr_email() {
    return usr_email;
  }

  public void setUsr_email(String usr_email) {
    this.usr_email = usr_email;
  }

  public int getUsr_phone_1() {
    return usr_phone_1;
  }

  public void setUsr_phone_1(int usr_phone_1) {
    this.usr_phone_1 = usr_phone_1;
  }

  public int getUsr_phone_2() {
    return usr_phone_2;
  }

  public void setUsr_phone_2(int usr_phone_2) {
    this.usr_phone_2 = usr_phone_2;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public int getUsr_type_id() {
    return usr_type_id;
  }

  public void setUsr_type_id(int usr_type_id) {
    this.usr_type_id = usr_type_id;
  }

  public int getUsr_enable() {
    return usr_enable;
  }

  public void setUsr_enable(int usr_enable) {
    this.usr_enable = usr_enable;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public District getDistrict() {
    return district;
  }

  public void setDistrict(District district) {
    this.district = district;
  }

  public String getUsr_dst_logo() {
    return usr_dst_logo;
  }

  public void setUsr_dst_logo(String usr_dst_logo) {
    this.usr_dst_logo = usr_dst_logo;
  }

  public String getUsr_dst_logo_horizontal() {
    return usr_dst_logo_horizontal;
  }

  public void setUsr_dst_logo_horizontal(String usr_dst_logo_horizontal) {
    this.usr_dst_logo_horizontal = usr_dst_logo_horizontal;
  }

  public String getAppname() {
    return appname;
  }

  public void setAppname(String appname) {
    this.appname = appname;
  }

  public String getApp_description() {
    return app_description;
  }

  public void setApp_description(String app_description) {
    this.app_description = app_description;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, and a null String appears as null inside the
    // quotes.
    return "User{" +
            "id=" + id +
            ", usr_document='" + usr_document + '\'' +
            ", usr_patname='" + usr_patname + '\'' +
            ", usr_matname='" + usr_matname + '\'' +
            ", usr_name='" + usr_name + '\'' +
            ", usr_birthdate='" + usr_birthdate + '\'' +
            ", usr_id_gnd=" + usr_id_gnd +
            ", usr_id_dst=" + usr_id_dst +
            ", usr_address='" + usr_address + '\'' +
            ", usr_email='" + usr_email + '\'' +
            ", usr_phone_1=" + usr_phone_1 +
            ", usr_phone_2=" + usr_phone_2 +
            ", username='" + username + '\'' +
            ", password='" + password + '\'' +
            ", usr_type_id=" + usr_type_id +
            ", usr_enable=" + usr_enable +
            ", error='" + error + '\'' +
            ", district=" + district +
            ", usr_dst_logo='" + usr_dst_logo + '\'' +
            ", usr_dst_logo_horizontal='" + usr_dst_logo_horizontal + '\'' +
            ", appname='" + appname + '\'' +
            ", app_description='" + app_description + '\'' +
            '}';
  }
}

/*
 * Carries a username, a password and an int usr_id_prj, all set together by the only constructor.
 * Because no no-argument constructor exists, code creates instances only by supplying all three
 * values, and setters can change them afterwards.
 */
package pe.com.evvetec.Models;

public class Login {
  private String username;

  private String password;

  private int usr_id_prj;

  public Login(String username, String password, int usr_id_prj) {
    this.username = username;
    this.password = password;
    this.usr_id_prj = usr_id_prj;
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

  public int getUsr_id_prj() {
    return usr_id_prj;
  }

  public void setUsr_id_prj(int usr_id_prj) {
    this.usr_id_prj = usr_id_prj;
  }

  @Override
  public String toString() {
    return "Login{" +
            "username='" + username + '\'' +
            ", password='" + password + '\'' +
            ", usr_id_prj=" + usr_id_prj +
            '}';
  }
}

/*
 * Form-bound account: username keys the registry; password is compared with equals.
 */
package org.sample.booking.models;

@juzu.Mapped
public class User {
  public String username;
  public String name;
  public String password;
}
